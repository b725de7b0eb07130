/*
 * Builds a purchase dialog on the shared game stage for one pay code, using images from two
 * texture atlases. The code selects which images to show, confirm and cancel buttons close the
 * dialog and report to MainActivity, and two static tables hold per-code text and purchase
 * details. show must run before render or dispose, because the stage, the atlases and the group
 * are only assigned there.
 */
package com.dorverel.feiji;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.HashMap;
import java.util.Map;

public class ShopScreen implements Screen {
	private TextureAtlas atlas, atlas_bg;
	/**
	 * Kept as passed in: it is parsed to pick image regions and handed on unchanged to the confirm
	 * callback.
	 */
	private String payCode;
	private Stage stage;
	/**
	 * Holds every actor of the dialog, so they reach the stage in one add and are all removed by
	 * one clear.
	 */
	private Group group;

	/**
	 * The key should be a string of digits, because show parses it with Integer.parseInt and a
	 * non-numeric key throws NumberFormatException there.
	 */
	public ShopScreen(String key) {
		payCode = key;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Steps the stage with the frame time from Gdx.graphics instead of the delta argument,
		// then draws it.
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		group = new Group();
		// The stage is shared rather than created here, so this screen adds its group to it and
		// never disposes the stage itself.
		stage = MyGdxGame.getGameStage();
		atlas = new TextureAtlas(Gdx.files.internal("shop/shop.pack"));
		atlas_bg = new TextureAtlas(Gdx.files.internal("shop/shop_bg.pack"));

		Image box0 = new Image(atlas_bg.findRegion("box0"));
		box0.setPosition(0, 0);
		group.addActor(box0);

		Image box1 = new Image(atlas.findRegion("box1"));
		// Centres the panel on a 480 by 800 layout; a 400 by 300 region, for example, lands at
		// (40, 250).
		box1.setPosition((480 - box1.getWidth()) / 2, (800 - box1.getHeight()) / 2);
		group.addActor(box1);

		Image box2 = new Image(atlas.findRegion("box2"));
		// Every later offset is measured from box1's top-left corner, so moving the panel moves
		// the whole dialog with it.
		box2.setPosition(box1.getX() + 70, box1.getY() + box1.getHeight() - 17 - box2.getHeight());
		group.addActor(box2);
		// Leading zeros are lost in parsing, so code "002" selects region "box22", not "box2002".
		Image box2x = new Image(atlas.findRegion("box2" + Integer.parseInt(payCode)));
		box2x.setPosition(box2.getX() + (box2.getWidth() - box2x.getWidth()) / 2, box2.getY() + (box2.getHeight() - box2x.getHeight()) / 2);
		group.addActor(box2x);

		Image box3x = new Image(atlas.findRegion("box3" + Integer.parseInt(payCode)));
		box3x.setPosition(box1.getX() + 22, box1.getY() + box1.getHeight() - 64 - box3x.getHeight());
		group.addActor(box3x);

		Image box4x = new Image(atlas.findRegion("box4" + Integer.parseInt(payCode)));
		box4x.setPosition(box1.getX() + 18, box1.getY() + box1.getHeight() - 201 - box4x.getHeight());
		group.addActor(box4x);

		// The first drawable is the idle look and the second is shown while the button is pressed.
		Button box5 = new Button(new TextureRegionDrawable(atlas.findRegion("box51")), new TextureRegionDrawable(atlas.findRegion("box52")));
		box5.setTouchable(Touchable.enabled);
		box5.addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The atlases are released before the confirm callback, so this dialog must not be
				// drawn again afterwards.
				dispose();
				MainActivity.onPayComfirm(payCode);

			}
		});
		// Right-aligns the confirm button with the panel and puts it 30 units below the panel's
		// bottom edge.
		box5.setPosition(box1.getX() + box1.getWidth() - box5.getWidth(), box1.getY() - 30);
		group.addActor(box5);

		// The same region is used for the up and down states, so this button shows no change when
		// pressed.
		Button box6 = new Button(new TextureRegionDrawable(atlas.findRegion("box6")), new TextureRegionDrawable(atlas.findRegion("box6")));
		box6.setTouchable(Touchable.enabled);
		box6.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				dispose();
				MainActivity.onPayCancel();
			}
		});
		// Pins the close button 394 units in from the panel's left edge and 3 units below its top.
		box6.setPosition(box1.getX() + 394, box1.getY() + box1.getHeight() - 3 - box6.getHeight());
		group.addActor(box6);

		stage.addActor(group);

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		atlas.dispose();
		atlas_bg.dispose();
		// Removes the children but leaves the group attached to the stage, so the stage afterwards
		// draws an empty group.
		group.clear();
	}

	/**
	 * Each entry holds a message that has a {p} placeholder in its fee line, followed by the
	 * labels for the two buttons.
	 */
	private static final Map<String, String[]> tipInfo = new HashMap<String, String[]>();
	static {
		tipInfo.put("001", new String[] {
				"尊敬的战神阁下，战机提升立即生效！\n战机提升后，机枪子弹、导弹全部满级！雷霆战神将拥有终极绝对防御下的终极毁灭性攻击能力！\n摧毁任何坚固的堡垒，轰掉全部狡猾的敌机。\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    123456789", "购买", "取消" });
		tipInfo.put("002", new String[] {
				"十万火急拯救战神！原地复活并赠送5枚终极核弹，为了荣誉战斗到底！\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    123456789", "购买",
				"取消" });
		tipInfo.put("003", new String[] {
				"战神阁下，您将装填5枚终极核弹，核弹之所在，毁天灭地，灰飞烟烬！\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    123456789", "购买",
				"取消" });
		tipInfo.put("004", new String[] {
				"战神阁下，您将拥有能力最均衡的喷火战机，智者攻守兼备！\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    123456789", "购买", "取消" });
		tipInfo.put("005", new String[] {
				"战神阁下，您将配置火力最霸道的LA-7！最高伤害，获得毁灭性攻击能力！\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    123456789", "购买", "取消" });
		tipInfo.put("006", new String[] {
				"战神阁下，您将配置最强防御BR-693，终极绝对防御之机，藐视一切攻击！\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    123456789", "购买", "取消" });
		tipInfo.put("007", new String[] {
				"战神阁下，您正提升战机机枪子弹、导弹为满级！ 如虎添翼，火力全开！\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    123456789", "购买", "取消" });
		tipInfo.put("008", new String[] {
				"战神阁下，提升战机机枪子弹、导弹为满级，血色恐怖攻击，直接毁灭性秒杀敌机！\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    123456789", "购买", "取消" });
		tipInfo.put("009", new String[] {
				"战神阁下，您将提升战机机枪子弹、导弹为满级！ 终极绝对防御下的终极毁灭性攻击能力！\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    123456789", "购买", "取消" });
	}
	/**
	 * buyInfo: 1.cp buyCode 2.计费点名称
	 **/
	private static final Map<String, String[]> buyInfo = new HashMap<String, String[]>();
	static {
		// Each array has five fields: a four-digit code, the item name, a price that matches the
		// {p} slot in the tip text, a type flag, and a pay code string.
		buyInfo.put("001", new String[] { "0001", "激活正版", "6", "1", "YOUR_PAY_CODE_0001" });
		buyInfo.put("002", new String[] { "0002", "复活", "2", "2", "YOUR_PAY_CODE_0002" });
		buyInfo.put("003", new String[] { "0003", "核弹头", "2", "2", "YOUR_PAY_CODE_0003" });
		buyInfo.put("004", new String[] { "0004", "英国战机", "2", "2", "YOUR_PAY_CODE_0004" });
		buyInfo.put("005", new String[] { "0005", "苏联战机", "4", "2", "YOUR_PAY_CODE_0005" });
		buyInfo.put("006", new String[] { "0006", "法国战机", "6", "2", "YOUR_PAY_CODE_0006" });
		buyInfo.put("007", new String[] { "0007", "升级英国战机", "2", "2", "YOUR_PAY_CODE_0007" });
		buyInfo.put("008", new String[] { "0008", "升级苏联战机", "2", "2", "YOUR_PAY_CODE_0008" });
		buyInfo.put("009", new String[] { "0009", "升级法国战机", "4", "2", "YOUR_PAY_CODE_0009" });
	}
}
