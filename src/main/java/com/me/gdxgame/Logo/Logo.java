package com.me.gdxgame.Logo;

import com.dorverel.feiji.MyGdxGame;
import com.lee.planegame.tools.Def;
import com.me.gdxgame.app.StageScreen;

public class Logo extends StageScreen {
	private int shownAt;

	public Logo() {
		super("logo.png");
	}

	/**
	 * Shown first, with no loading screen before it, so it builds its group as it loads.
	 */
	@Override
	public void load() {
		super.load();
		loadFinish();
	}

	@Override
	public void show() {
		super.show();
		shownAt = Def.time_count;
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// About two seconds at 60 frames a second.
		if (Def.time_count - shownAt >= 120)
			MyGdxGame.MGG.setGameSCREEN(MyGdxGame.GAME_LOADING, MyGdxGame.GAME_CG);
	}
}
