/*
 * Pause screen from restmenu.png, reached by back during play. Continue, drawn from page row 800
 * at stage y 420, returns straight to the game and skips the loading screen; quit, drawn from row
 * 880 at y 300, exits.
 */
package com.me.gdxgame.restmenu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.dorverel.feiji.MyGdxGame;
import com.me.gdxgame.app.StageScreen;

public class RestMenu extends StageScreen {
	public RestMenu() {
		super("restmenu.png");
	}

	@Override
	public void loadFinish() {
		super.loadFinish();
		// 继续: the game is still loaded.
		addButton(800, 160, 420, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MyGdxGame.MGG.setGameSCREEN(MyGdxGame.GAME_GAME, 0);
			}
		});
		// 退出
		addButton(880, 160, 300, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MyGdxGame.MGG.exit();
			}
		});
	}
}
