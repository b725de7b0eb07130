/*
 * Play screen from game.png; while the back key is down, each frame sends the game through the
 * loading screen to the rest menu.
 */
package com.lee.planegame.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.dorverel.feiji.MyGdxGame;
import com.me.gdxgame.app.StageScreen;

public class GamePlay extends StageScreen {
	public GamePlay() {
		super("game.png");
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		if (Gdx.input.isKeyPressed(Keys.BACK))
			MyGdxGame.MGG.setGameSCREEN(MyGdxGame.GAME_LOADING, MyGdxGame.GAME_RestM);
	}
}
