/*
 * Cordova plugin that maps JavaScript actions to native work. The "UC" action starts a service and
 * brings up GameActivity via startLogin, "UCpay" reads four arguments and requests a UC SDK
 * payment, and "exit" reorders GameActivity to the front. execute returns true for the first two
 * actions and false for everything else, and callbackContext is not used, so the page gets no
 * result through it. Payment results reach payResultListener, which prints order details only on
 * success.
 */
package com.brivovia.ucgamesdk;

import android.content.Intent;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class plusin extends CordovaPlugin {

	GameActivity gy;
	mainlogin ic;

	private boolean StageMode = true;

	public static final int GAME_UID = 60;

	/**
	 * value2 is shadowed by the local and parameter of the same name in execute and ucSdkPay.
	 */
	public static final String value = "";
	public static final int value1 = 0;
	public static final int value2 = 0;
	public static final int value3 = 0;
	@Override
	    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {		     



		// action must be non-null, since equals is called on it.
		if (action.equals("UC")){
			Intent intent = new Intent(this.cordova.getActivity(), UCGameSDK.class);			
			this.cordova.getActivity().startService(intent);
			startLogin();
			return true;
		}

		if (action.equals("UCpay")){

			Log.i("1", "UCPAY");
			// Arguments are positional, for example ["r1", 6, 0, "note"], and a missing or
			// mistyped entry throws JSONException out of execute.
			String roleId = args.getString(0);
			int amount = args.getInt(1);
			int value2 = args.getInt(2);
			String customInfo = args.getString(3);	
			ucSdkPay( roleId,amount,value2,customInfo);
			Log.e("payment", "payment1");
			return true;
		}
       
		else if(action.equals("exit")){

			// After this launch, control falls through to return false.
			Intent intent = new Intent(this.cordova.getActivity(), GameActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			this.cordova.getActivity().startActivity(intent);
			Log.i("1","exit");
		}

		return false;


	}

	public void startLogin() {
		Log.v("MyTag", "login starLoginddd");

		Intent intent = new Intent(this.cordova.getActivity(),
				GameActivity.class);
		// With both flags, an existing GameActivity in the task is reused: activities above it are
		// finished and it receives the intent in onNewIntent.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		this.cordova.getActivity().startActivity(intent);

		Log.d("TAG", "GO TO startActivity");

	}

	public void ucSdkPay(String roleId,int amount,int value2,String customInfo) {

		PaymentInfo pInfo = new PaymentInfo();
		Log.e("payment", "payment2");

		pInfo.setCustomInfo("callback");
		pInfo.setCustomInfo(customInfo);
		// The role id gets a literal prefix, so "r1" becomes "setRoleIdr1".
		pInfo.setRoleId("setRoleId" + roleId);
		pInfo.setAmount(amount);

		try {
			// Uses the application context; the null-listener exception is swallowed, so execute
			// still returns true.
			UCGameSDK.defaultSDK().pay(
					this.cordova.getActivity()
							.getApplicationContext(), pInfo,
							payResultListener);
		} catch (UCCallbackListenerNullException e1) {
		}

	}

	/**
	 * Initialized as a field, so it is already non-null whenever ucSdkPay passes it to the SDK.
	 */
	private UCCallbackListener<OrderInfo> payResultListener = new UCCallbackListener<OrderInfo>() {

		@Override
		public void callback(int statuscode, OrderInfo data) {
			 // A nonzero status or null data is ignored.
			 if (statuscode == 0 && data != null) {
	             String orderId = data.getOrderId();
	             float orderAmount = data.getOrderAmount();
	             int payWay = data.getPayWay();
	             String payWayName = data.getPayWayName();
	             System.out.print(orderId + "," + orderAmount + "," + payWay + "," + payWayName);
	         }
	}};
}
