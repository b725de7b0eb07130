package mm.sms.purchasesdk;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the SMS billing SDK, which can't be had here. It sends no SMS: init always
 * finishes, and every order answers unpaid. Only test code puts a paying instance in its place.
 */
public class SMSPurchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_UNPAID = 401;

	protected static SMSPurchase instance = new SMSPurchase();

	private String appId;
	private String appKey;
	private int payType;

	public static SMSPurchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey, int payType) {
		this.appId = appId;
		this.appKey = appKey;
		this.payType = payType;
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void smsOrder(Context context, String payCode, OnSMSPurchaseListener listener) {
		listener.onBillingFinish(ORDER_UNPAID, new HashMap<String, String>());
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case ORDER_UNPAID:
			return "未付费：计费替身不发短信";
		default:
			return "未知结果：" + code;
		}
	}
}
