package com.me.gdxgame.nowload;

import com.dorverel.feiji.MyGdxGame;
import com.me.gdxgame.app.StageScreen;

/**
 * Loads the screen that data names: its init on the first frame shown, its finish on the next,
 * then switches to it.
 */
public class NowLoading extends StageScreen {
	public int data;
	private boolean inited;

	public NowLoading() {
		super("loading.png");
		load();
		loadFinish();
	}

	@Override
	public void show() {
		super.show();
		inited = false;
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		MyGdxGame game = MyGdxGame.MGG;
		switch (data) {
		case MyGdxGame.GAME_CG:
			if (inited)
				game.finishCG();
			else
				game.initCG();
			break;
		case MyGdxGame.GAME_MENU:
			if (inited)
				game.finishMenu();
			else
				game.initMenu();
			break;
		case MyGdxGame.GAME_GAME:
			if (inited)
				game.finishGame();
			else
				game.initGame();
			break;
		case MyGdxGame.GAME_RestM:
			if (inited)
				game.finishRestMenu();
			else
				game.initRestMenu();
			break;
		}
		if (inited)
			game.setGameSCREEN(data, 0);
		inited = true;
	}
}
