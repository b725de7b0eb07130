package com.me.gdxgame.app;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.dorverel.feiji.MyGdxGame;

/**
 * What the game's screens share: a 512x1024 page of art whose 480x800 background, with the
 * screen's buttons, is shown as one group on the shared game stage, which the screen draws.
 */
public class StageScreen implements Screen {
	private String page;
	private Texture texture;
	protected Group group;

	public StageScreen(String page) {
		this.page = page;
	}

	public void load() {
		if (texture != null)
			texture.dispose();
		texture = new Texture(Gdx.files.internal(page));
	}

	public void loadFinish() {
		group = new Group();
		group.addActor(new Image(new TextureRegion(texture, 0, 0, 480, 800)));
	}

	/**
	 * The button's two 160x64 regions, up and pressed, lie side by side at the page's row y.
	 */
	protected void addButton(int row, float x, float y, ClickListener listener) {
		Button button = new Button(new TextureRegionDrawable(new TextureRegion(texture, 0, row, 160, 64)), new TextureRegionDrawable(new TextureRegion(texture, 160, row, 160, 64)));
		button.setPosition(x, y);
		button.addListener(listener);
		group.addActor(button);
	}

	@Override
	public void show() {
		MyGdxGame.getGameStage().addActor(group);
	}

	@Override
	public void hide() {
		group.remove();
	}

	@Override
	public void render(float delta) {
		MyGdxGame.getGameStage().act(delta);
		MyGdxGame.getGameStage().draw();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
