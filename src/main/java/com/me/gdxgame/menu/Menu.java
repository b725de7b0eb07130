/*
 * Menu from menu.png with one start button, drawn from page row 800 and placed at stage (160,
 * 300), so it covers 160–320 by 300–364; a click loads play through the loading screen.
 */
package com.me.gdxgame.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.dorverel.feiji.MyGdxGame;
import com.me.gdxgame.app.StageScreen;

public class Menu extends StageScreen {
	public Menu() {
		super("menu.png");
	}

	@Override
	public void loadFinish() {
		super.loadFinish();
		// 开始
		addButton(800, 160, 300, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MyGdxGame.MGG.setGameSCREEN(MyGdxGame.GAME_LOADING, MyGdxGame.GAME_GAME);
			}
		});
	}
}
