/*
 * Hosts the libGDX game on Android and links it to SMS billing. onCreate starts MyGdxGame, then
 * SdkProxy and the SMS purchase SDK, whose init callback sets the static inited flag. Game code
 * then calls the static entry points. onPay shows a ShopScreen for a pay code. onPayComfirm places
 * the order from the buyInfo table and reports the outcome to MyGdxGame.sms and SdkProxy.onEvent.
 * onPayCancel reports a cancel. Every static entry point reaches the activity through
 * MyGdxGame.activity, which the MyGdxGame constructor sets to this activity.
 */
package com.dorverel.feiji;

import android.os.Bundle;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.myapp.sdkproxy.PayOrder;
import com.myapp.sdkproxy.SdkProxy;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class MainActivity extends AndroidApplication {
	/**
	 * Stays false until the SMS SDK's init callback fires, and onPayComfirm refuses to order while
	 * it is false. It is reset before smsInit so that a recreated activity waits for its own init.
	 */
	static boolean inited = false;
	/**
	 * Keyed by the same three-digit pay codes as buyInfo. Each value is the prompt text, which
	 * contains a {p} marker before the currency unit, followed by the buy and cancel button
	 * labels.
	 */
	private static final Map<String, String[]> tipInfo = new HashMap<String, String[]>();
	static {
		tipInfo.put("001", new String[] { "尊敬的战神阁下，战机提升立即生效！\n战机提升后，机枪子弹、导弹全部满级！雷霆战神将拥有终极绝对防御下的终极毁灭性攻击能力！\n摧毁任何坚固的堡垒，轰掉全部狡猾的敌机。\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    1000000000",
				"购买", "取消" });// 战机激活
		tipInfo.put("002", new String[] { "十万火急拯救战神！原地复活并赠予5枚终极核弹，为了荣誉战斗到底！\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    1000000000",
				"购买", "取消" });// 即时复活
		tipInfo.put("003", new String[] { "战神阁下，您将装备5枚终极核弹，核弹之所在，毁天灭地，灰飞烟灭！\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    1000000000",
				"购买", "取消" });// 核弹
		tipInfo.put("004", new String[] { "战神阁下，您将拥有能力最均衡的喷火战机，智者攻守兼备！\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    1000000000",
				"购买", "取消" });// 英国战机
		tipInfo.put("005", new String[] { "战神阁下，您将配置火力最霸道的LA-7！最高伤害，获得毁灭性攻击能力！\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    1000000000",
				"购买", "取消" });// 苏联战机
		tipInfo.put("006", new String[] { "战神阁下，您将配置最强防御BR-693，终极绝对防御之机，藐视一切攻击！\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    1000000000",
				"购买", "取消" });// 法国战机
		tipInfo.put("007", new String[] { "战神阁下，您正提升战机机枪子弹、导弹为满级！ 如虎添翼，火力全开！\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    1000000000",
				"购买", "取消" });// 升级英国战机
		tipInfo.put("008", new String[] { "战神阁下，提升战机机枪子弹、导弹为满级，血色恐怖攻击，直接毁灭性秒杀敌机！\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    1000000000",
				"购买", "取消" });// 升级苏联战机
		tipInfo.put("009", new String[] { "战神阁下，您将提升战机机枪子弹、导弹为满级！ 终极绝对防御下的终极毁灭性攻击能力！\n战神使命：以暴制暴，捍卫和平!\n战神宗旨：为了荣誉战斗到底！\n资费提示：通过短信方式支付{p}元话费\n咨询QQ    1000000000",
				"购买", "取消" });// 升级法国战机
	}

	// 计费点1-9
	static final Map<String, String[]> buyInfo = new HashMap<String, String[]>();
	static {
		// Index 0 is the code handed to smsOrder, index 1 the item name and index 2 the price in
		// whole currency units, which onPayComfirm multiplies by 100. Index 4 becomes the fourth
		// PayOrder argument. Index 2 must parse as an int.
		buyInfo.put("001", new String[] { "30000833599210", "激活正版", "6", "1", "909939653620131210171522677400001" });// 激活正版
		buyInfo.put("002", new String[] { "30000833599211", "即时复活", "2", "2", "909939653620131210171522677400002" });// 即时复活
		buyInfo.put("003", new String[] { "30000833599212", "核弹头", "2", "2", "909939653620131210171522677400003" });// 核弹头
		buyInfo.put("004", new String[] { "30000833599213", "英国战机", "2", "2", "909939653620131210171522677400004" });// 英国战机
		buyInfo.put("005", new String[] { "30000833599214", "苏联战机", "4", "2", "909939653620131210171522677400005" });// 苏联战机
		buyInfo.put("006", new String[] { "30000833599215", "法国战机", "6", "2", "909939653620131210171522677400006" });// 法国战机
		buyInfo.put("007", new String[] { "30000833599216", "升级英国战机", "2", "2", "909939653620131210171522677400007" });// 升级英国战机
		buyInfo.put("008", new String[] { "30000833599217", "升级苏联战机", "2", "2", "909939653620131210171522677400008" });// 升级苏联战机
		buyInfo.put("009", new String[] { "30000833599218", "升级法国战机", "4", "2", "909939653620131210171522677400009" });// 升级法国战机
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		// Selects GL 1.x rendering, which matches the GL10 constants MyGdxGame.render uses.
		cfg.useGL20 = false;
		// The MyGdxGame constructor stores this activity in MyGdxGame.activity, so the static
		// payment methods can reach it once this line has run.
		initialize(new MyGdxGame(this), cfg);
		// 初始化SDK信息
		SdkProxy.init(this);
		// If setAppInfo or smsInit throws, the exception is only logged. If the callback never
		// runs, inited stays false, and each onPayComfirm then only shows the wait toast and
		// cancels.
		try {
			inited = false;
			SMSPurchase.getInstance().setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY", 2);
			SMSPurchase.getInstance().smsInit(this, new OnSMSPurchaseListener() {
						@Override
						public void onInitFinish(int code) {
							// The result code is not checked, so any completion of init enables
							// ordering.
							inited = true;
						}

						@Override
						public void onBillingFinish(int code, HashMap data) {

						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public static void onExit() {
		Gdx.app.exit();
	}

	/**
	 * Resolves a resource by name and type inside the app package, for example ("icon",
	 * "drawable"). getIdentifier returns 0 when no such resource exists.
	 */
	public static int getResourceId(String name, String type) {
		return MyGdxGame.activity.getResources().getIdentifier(name, type, MyGdxGame.activity.getPackageName());
	}

	/**
	 * Creates a new ShopScreen for the pay code on each call and shows it. No order is placed
	 * here.
	 */
	public static void onPay(String payCode) {
		ShopScreen shop = new ShopScreen(payCode);
		shop.show();
	}

	public static void onPayComfirm(final String payCode) {
		// The work is posted to the UI thread. payCode must be a key of buyInfo, or the
		// buyInfo.get lookups below return null and throw.
		MyGdxGame.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!inited) {
					showToast("支付接口初始化中，请稍候重试！");
					MyGdxGame.sms.smsCancel(2);
				} else {
					// The price is converted to hundredths. For example, "005" has price "4",
					// which gives an amount of 400.
					PayOrder order = new PayOrder(payCode, buyInfo.get(payCode)[1], Integer.parseInt(buyInfo.get(payCode)[2]) * 100, buyInfo.get(payCode)[4], "");
					// A LinkedHashMap keeps insertion order, so order, provider, result_code and
					// result_msg reach SdkProxy.onEvent in that sequence. The map is final so the
					// billing callback can add the result fields.
					final Map<String, String> extras = new LinkedHashMap<String, String>();
					extras.put("order", "<id>" + order.getId() + "</id>" + "<code>" + order.getCode() + "</code>" + "<name>" + order.getName() + "</name>" + "<amount>" + order.getAmount() + "</amount>" + "<desc>" + order.getDesc() + "</desc>");
					extras.put("provider", "mm1");
					SMSPurchase.getInstance().smsOrder(MyGdxGame.activity, buyInfo.get(payCode)[0], new OnSMSPurchaseListener() {
						@Override
						public void onInitFinish(int code) {
						}

						@SuppressWarnings("rawtypes")
						@Override
						public void onBillingFinish(int code, HashMap data) {
							// Codes 1000 and 1001 both count as success. Any other code counts as
							// failure, and its getReason text is both shown and recorded.
							if (code == 1001 || code == 1000) {
								showToast("支付成功");
								// Success passes 9 and failure passes 2 to the game's sms object.
								// Result codes 100000 and 100099 mark the same split in the event
								// sent to SdkProxy.
								MyGdxGame.sms.smsOK(9);
								extras.put("result_code", "100000");
								extras.put("result_msg", "支付成功");
								SdkProxy.onEvent("onPay", extras);
							} else {
								showToast(SMSPurchase.getReason(code));
								MyGdxGame.sms.smsCancel(2);
								extras.put("result_code", "100099");
								extras.put("result_msg", SMSPurchase.getReason(code));
								SdkProxy.onEvent("onPay", extras);
							}
						}
					});
				}
			}
		});
	}
	/**
	 * Reports a cancel with the same call that the failure paths use.
	 */
	public static void onPayCancel()
	{
		MyGdxGame.sms.smsCancel(2);
	}
	/**
	 * Can be called from the render thread, because the toast itself is posted to the UI thread.
	 */
	static void showToast(final String msg) {
		MyGdxGame.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(MyGdxGame.activity, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
