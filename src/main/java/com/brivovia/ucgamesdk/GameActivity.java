/*
 * Runs UC sign-in as a short-lived activity: init, login, save the account and session to the
 * clientID preferences, then finish, so the page reads them on resume; a REORDER_TO_FRONT intent
 * ends the game instead.
 */
package com.brivovia.ucgamesdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;

public class GameActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The exit request arrives with this flag, and the page is reached through the static
		// mainlogin.loginuc rather than through this activity.
		if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
			Log.v("TAG", "exit ===");
			mainlogin.loginuc.ucSdkDestoryFloatButton();
			mainlogin.loginuc.exit();
			finish();
			return;
		}
		UCGameSDK.defaultSDK().initSDK(this, UCSdkConfig.cpId, UCSdkConfig.gameId, UCSdkConfig.serverId, UCSdkConfig.debugMode,
				new UCCallbackListener<String>() {
					@Override
					public void callback(int statuscode, String data) {
						Log.d("GameActivity`initSDK Callback", "statusCode == " + statuscode);
						if (statuscode == 0) {
							ucSdkLogin();
						} else {
							finish();
						}
					}
				});
	}

	public void ucSdkLogin() {
		UCGameSDK.defaultSDK().login(this, new UCCallbackListener<String>() {
			@Override
			public void callback(int statuscode, String data) {
				Log.d("GameActivity`login Callback", "statusCode == " + statuscode + "  data == " + data);
				if (statuscode == 0) {
					// Both id and uid get the account id, and commit writes at once, before finish
					// hands control back to the page.
					getSharedPreferences("clientID", MODE_PRIVATE).edit()
							.putString("id", data)
							.putString("uid", data)
							.putString("token", UCGameSDK.defaultSDK().getSid())
							.commit();
				}
				finish();
			}
		});
	}
}
