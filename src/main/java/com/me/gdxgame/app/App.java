package com.me.gdxgame.app;

import com.badlogic.gdx.Gdx;
import com.dorverel.feiji.MyGdxGame;

public class App {
	// Touches go to the shared game stage, where the screens and the shop have their buttons.
	public static void init() {
		Gdx.input.setInputProcessor(MyGdxGame.getGameStage());
	}
}
