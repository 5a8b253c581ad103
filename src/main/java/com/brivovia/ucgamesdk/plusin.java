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

/**
 * Cordova plugin for page actions. It returns true only for UC and UCpay; any other action,
 * including exit, returns false.
 */
public class plusin extends CordovaPlugin {

	GameActivity gy;
	mainlogin ic;

	private boolean StageMode = true;

	public static final int GAME_UID = 60;

	/**
	 * These constants are shadowed by the locals and parameters of the same name in execute and
	 * ucSdkPay.
	 */
	public static final String value = "";
	public static final int value1 = 0;
	public static final int value2 = 0;
	public static final int value3 = 0;
	@Override
	    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {		     



		if (action.equals("UC")){
			Intent yayaintent = new Intent(this.cordova.getActivity(), UCGameSDK.class);			
			this.cordova.getActivity().startService(yayaintent);
			starLogin();
			return true;
		}

		if (action.equals("UCpay")){

			Log.i("1", "UCPAY");
			// Argument order is 0 role id suffix, 1 amount, 3 custom info. A missing index throws
			// JSONException.
			String value = args.getString(0);
			int value1 = args.getInt(1);
			int value2 = args.getInt(2);
			String value3 = args.getString(3);	
			ucSdkPay( value,value1,value2,value3);
			Log.e("payment", "payment1");
			return true;
		}
       
		else if(action.equals("exit")){

			// REORDER_TO_FRONT brings an existing GameActivity forward instead of creating another
			// one.
			Intent yayaintent = new Intent(this.cordova.getActivity(), GameActivity.class);
			yayaintent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			this.cordova.getActivity().startActivity(yayaintent);
			Log.i("1","exit");
		}

		return false;


	}

	public void starLogin() {
		Log.v("MyTag", "login starLoginddd");

		Intent yayaintent = new Intent(this.cordova.getActivity(),
				GameActivity.class);
		// CLEAR_TOP with SINGLE_TOP reuses a running GameActivity and finishes the activities
		// above it.
		yayaintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		yayaintent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		this.cordova.getActivity().startActivity(yayaintent);

		Log.d("TAG", "GO TO startActivity");

	}

	public void ucSdkPay(String value,int value1,int value2,String value3) {

		PaymentInfo pInfo = new PaymentInfo();
		Log.e("payment", "payment2");

		pInfo.setCustomInfo("callback");
		pInfo.setCustomInfo(value3);
		// The role id gets a literal prefix, e.g. "42" gives "setRoleId42".
		pInfo.setRoleId("setRoleId" + value);
		pInfo.setAmount(value1);

		try {
			// A null-listener exception is swallowed, so the page gets no signal that the call
			// failed.
			UCGameSDK.defaultSDK().pay(
					this.cordova.getActivity()
							.getApplicationContext(), pInfo,
							payResultListener);
		} catch (UCCallbackListenerNullException e1) {
		}

	}

	private UCCallbackListener<OrderInfo> payResultListener = new UCCallbackListener<OrderInfo>() {

		@Override
		public void callback(int statudcode, OrderInfo data) {
			 // Order details are read only for status 0 with data; other codes are ignored.
			 if (statudcode == 0 && data != null) {
	             String ordereId = data.getOrderId();
	             float orderAmount = data.getOrderAmount();
	             int payWay = data.getPayWay();
	             String payWayName = data.getPayWayName();
	             System.out.print(ordereId + "," + orderAmount + "," + payWay + "," + payWayName);
	         }
	}};
}
