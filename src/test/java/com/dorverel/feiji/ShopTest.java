/*
 * Drives the pay shop on a 480x800 phone. MainActivity.onPay opens the shop over the current
 * screen, and a tap on its confirm or close spot sets MyGdxGame.sms. A confirm made once billing
 * is inited also logs an onPay event through SdkProxy. Billing answers unpaid unless a test swaps
 * in PaidPurchase.
 */
package com.dorverel.feiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.myapp.sdkproxy.SdkProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	/** Billing that answers paid: set by the tests alone. */
	static class PaidPurchase extends SMSPurchase {
		/**
		 * Read when the class first loads, before any use call, so it keeps the default unpaid
		 * instance that unpaid() puts back.
		 */
		static final SMSPurchase unpaid = instance;

		@SuppressWarnings("rawtypes")
		@Override
		public void smsOrder(Context context, String payCode, OnSMSPurchaseListener listener) {
			// Answers 1001 with an empty map, which the game takes as paid.
			listener.onBillingFinish(1001, new HashMap());
		}

		static void use(SMSPurchase purchase) {
			instance = purchase;
		}
	}

	// A 480x800 surface, so screen pixels are stage points with y running down.
	private Phone phone;
	private Stage stage;

	@Before
	public void start() throws Exception {
		phone = new Phone(480, 800);
		stage = MyGdxGame.getGameStage();
		// events is static, so events from earlier tests would otherwise be counted.
		SdkProxy.events.clear();
	}

	@After
	public void unpaid() {
		PaidPurchase.use(PaidPurchase.unpaid);
	}

	private Group open(String payCode) {
		MainActivity.onPay(payCode);
		phone.frames(1);
		// The shop is the last actor added, so it sits above the screen's group.
		return (Group) stage.getActors().peek();
	}

	private void confirm() {
		// Pixel (380, 705) is stage (380, 95), since y runs down: the shop's confirm spot.
		phone.tap(380, 705);
	}

	@Test
	public void showsTheItemOverTheScreenAndRefusesABadCode() {
		Group shop = open("003");
		assertEquals(2, stage.getActors().size);
		List<String> regions = new ArrayList<String>();
		for (Actor actor : shop.getChildren())
			if (actor instanceof Image)
				regions.add(((AtlasRegion) ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion()).name);
		assertEquals("[box0, box1, box2, box23, box33, box43]", regions.toString());
		try {
			// A pay code that isn't a number throws before a shop is added, so two actors remain.
			MainActivity.onPay("3a");
			fail();
		} catch (NumberFormatException e) {
		}
		assertEquals(2, stage.getActors().size);
	}

	@Test
	public void confirmUnpaidCancelsAndReportsTheOrder() {
		Group shop = open("003");
		confirm();
		assertEquals(0, shop.getChildren().size);
		assertEquals(SMSPurchase.getReason(SMSPurchase.ORDER_UNPAID), ShadowToast.getTextOfLatestToast());
		assertFalse(MyGdxGame.sms.paid);
		assertEquals(2, MyGdxGame.sms.number);
		assertEquals(1, SdkProxy.events.size());
		String event = SdkProxy.events.get(0);
		// The event carries the order's id, pay code, item name and amount; result_code 100099
		// goes with the unpaid answer.
		assertTrue(event, event.startsWith("onPay {order=<id>909939653620131210171522677400003</id><code>003</code><name>核弹头</name><amount>200</amount>"));
		assertTrue(event, event.contains("result_code=100099"));
	}

	@Test
	public void confirmBeforeBillingInitRefuses() {
		// inited is static; while it is false, confirm shows a wait toast and no event is logged.
		MainActivity.inited = false;
		open("003");
		confirm();
		assertEquals("支付接口初始化中，请稍候重试！", ShadowToast.getTextOfLatestToast());
		assertFalse(MyGdxGame.sms.paid);
		assertEquals(2, MyGdxGame.sms.number);
		assertTrue(SdkProxy.events.isEmpty());
	}

	@Test
	public void confirmPaid() {
		PaidPurchase.use(new PaidPurchase());
		open("003");
		confirm();
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertTrue(MyGdxGame.sms.paid);
		assertEquals(9, MyGdxGame.sms.number);
		assertTrue(SdkProxy.events.get(0).contains("result_code=100000"));
	}

	@Test
	public void closeCancels() {
		Group shop = open("003");
		// Pixel (456, 125) is stage (456, 675), the shop's close spot.
		phone.tap(456, 125);
		assertEquals(0, shop.getChildren().size);
		assertFalse(MyGdxGame.sms.paid);
		assertEquals(2, MyGdxGame.sms.number);
	}
}
