/* Stand-in for the UC game SDK, a sign-in and billing service: one local account, a float button, and payments that are never charged. */
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Random;
import java.util.UUID;

import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

public class UCGameSDK {
	private static final String TAG = "UCGameSDK";
	private static final UCGameSDK sdk = new UCGameSDK();
	private final String accountId = String.valueOf(1 + new Random().nextInt(Integer.MAX_VALUE - 1));
	private boolean inited;
	private String sid;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	public void initSDK(Context context, int cpId, int gameId, int serverId, boolean debugMode, UCCallbackListener<String> listener) {
		Log.i(TAG, "initSDK cpId=" + cpId + " gameId=" + gameId + " serverId=" + serverId + " debugMode=" + debugMode);
		inited = true;
		listener.callback(0, null);
	}

	public void login(Activity activity, UCCallbackListener<String> listener) {
		if (!inited) {
			listener.callback(-1, null);
			return;
		}
		// Login shows no sign-in screen in this stub, unlike the UC SDK; each call after initSDK
		// gives a new random sid and the same account id.
		sid = UUID.randomUUID().toString();
		listener.callback(0, accountId);
	}

	public String getSid() {
		return sid;
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
		if (floatButton(activity) == null) {
			Button button = new Button(activity);
			button.setText("UC");
			button.setTag("UC");
			button.setVisibility(View.GONE);
			activity.addContentView(button, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	public void showFloatButton(Activity activity, int x, int y, boolean visible) throws UCCallbackListenerNullException {
		View button = floatButton(activity);
		if (button == null) {
			throw new UCCallbackListenerNullException();
		}
		button.setX(x);
		button.setY(y);
		button.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void destoryFloatButton(Activity activity) {
		View button = floatButton(activity);
		if (button != null) {
			((ViewGroup) button.getParent()).removeView(button);
		}
	}

	public void pay(Context context, PaymentInfo info, UCCallbackListener<OrderInfo> listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
		Log.i(TAG, "pay roleId=" + info.getRoleId() + " amount=" + info.getAmount() + " customInfo=" + info.getCustomInfo());
		// This stub answers every payment with -1 and no order, unlike the UC SDK, which charges
		// the player.
		listener.callback(-1, null);
	}

	private View floatButton(Activity activity) {
		return activity.getWindow().getDecorView().findViewWithTag("UC");
	}
}
