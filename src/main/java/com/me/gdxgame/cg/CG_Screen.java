/*
 * Intro screen from cg.png: once loadFinish has built the background group, a tap anywhere on it
 * sends the game through the loading screen to the menu.
 */
package com.me.gdxgame.cg;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.dorverel.feiji.MyGdxGame;
import com.me.gdxgame.app.StageScreen;

public class CG_Screen extends StageScreen {
	public CG_Screen() {
		super("cg.png");
	}

	@Override
	public void loadFinish() {
		super.loadFinish();
		// A tap anywhere goes on to the menu.
		group.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MyGdxGame.MGG.setGameSCREEN(MyGdxGame.GAME_LOADING, MyGdxGame.GAME_MENU);
			}
		});
	}
}
