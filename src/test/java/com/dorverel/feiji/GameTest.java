/*
 * Plays the game on a 720x1280 phone under Robolectric, frame by frame, and checks start-up, the
 * screen path from logo to quit, unknown screen states, the camera shake and the frame count's
 * wrap.
 */
package com.dorverel.feiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.MathUtils;
import com.cylaza.feiji_ltzs.R;
import com.lee.planegame.game.GamePlay;
import com.lee.planegame.tools.Def;
import com.me.gdxgame.Logo.Logo;
import com.me.gdxgame.cg.CG_Screen;
import com.me.gdxgame.menu.Menu;
import com.me.gdxgame.restmenu.RestMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	// A 720x1280 surface: stage points are scaled by 1.5 and 1.6, and y runs down.
	private Phone phone;

	@Before
	public void start() throws Exception {
		phone = new Phone(720, 1280);
	}

	private void tapStage(float x, float y) {
		// Stage y runs up from the bottom of the 800-high stage, so it is flipped before scaling:
		// stage (240, 332) becomes pixel (360, 748.8).
		phone.tap(x * 1.5f, (800 - y) * 1.6f);
	}

	@Test
	public void startsWithBillingInitedLogoShowingAndScale() {
		assertTrue(MainActivity.inited);
		assertTrue(phone.screen() instanceof Logo);
		// 720 / 480 = 1.5 and 1280 / 800 = 1.6.
		assertEquals(1.5f, Def.OFFX, 0);
		assertEquals(1.6f, Def.OFFY, 0);
		assertEquals(R.string.app_name, MainActivity.getResourceId("app_name", "string"));
	}

	@Test
	public void playsFromLogoToExit() {
		phone.frames(120);
		assertTrue(phone.screen() instanceof Logo);
		// The loading screen takes one frame to init the CG screen and one more to finish it and
		// switch.
		phone.frames(3);
		assertTrue(phone.screen() instanceof CG_Screen);
		tapStage(240, 400);
		phone.frames(1);
		assertTrue(phone.screen() instanceof Menu);
		// 开始
		tapStage(240, 332);
		phone.frames(1);
		assertTrue(phone.screen() instanceof GamePlay);
		phone.back();
		phone.frames(1);
		assertTrue(phone.screen() instanceof RestMenu);
		// 继续
		tapStage(240, 452);
		// Continue switches without the loading screen, so no extra frame is needed.
		assertTrue(phone.screen() instanceof GamePlay);
		phone.back();
		phone.frames(1);
		// 退出
		tapStage(240, 332);
		// Runs what is queued on the main looper, so that the activity's finishing shows.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(phone.activity.isFinishing());
	}

	@Test
	public void unknownStateKeepsTheScreen() {
		// 42 names no screen state, so the logo stays.
		MyGdxGame.MGG.setGameSCREEN(42, 0);
		phone.frames(1);
		assertTrue(phone.screen() instanceof Logo);
	}

	@Test
	public void shakeStaysNearTheCentreAndEndsAfterFiveFrames() {
		Camera cam = MyGdxGame.getGameStage().getCamera();
		// A fixed seed repeats the same shake offsets on every run.
		MathUtils.random.setSeed(1);
		MyGdxGame.MGG.openShake();
		for (int i = 0; i < 4; i++) {
			phone.frames(1);
			// A call during the shake doesn't lengthen it.
			MyGdxGame.MGG.openShake();
			assertEquals(240, cam.position.x, 10);
			assertEquals(400, cam.position.y, 10);
		}
		phone.frames(1);
		assertEquals(240, cam.position.x, 0);
		assertEquals(400, cam.position.y, 0);
	}

	@Test
	public void frameCountWrapsPastAMillion() {
		Def.time_count = 1000000;
		phone.frames(1);
		assertEquals(0, Def.time_count);
	}
}
