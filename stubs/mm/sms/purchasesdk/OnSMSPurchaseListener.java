package mm.sms.purchasesdk;

import java.util.HashMap;

/**
 * Stand-in for the SMS billing SDK's listener, which can't be had here: the answers of
 * SMSPurchase.
 */
public interface OnSMSPurchaseListener {
	void onInitFinish(int code);

	@SuppressWarnings("rawtypes")
	void onBillingFinish(int code, HashMap data);
}
