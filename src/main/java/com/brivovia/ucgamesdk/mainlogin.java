/*
 * Web-view activity that loads the bundled index page full screen and records itself in a static
 * field. Each time it resumes, it reads the clientID preferences. When a non-empty id is stored,
 * it passes userid, uid and token as JSON to the page's window.login168 function and blanks the
 * stored id so the same login is handed over only once. It then creates and shows the UC float
 * button, and each float-button helper posts its SDK call to the UI thread through runOnUiThread.
 */
package com.brivovia.ucgamesdk;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;

import org.apache.cordova.DroidGap;
import org.json.JSONObject;

public class mainlogin extends DroidGap {
	/**
	 * Assigned in onCreate, so it stays null until the first instance is created and afterwards
	 * refers to the most recently created one.
	 */
	public static mainlogin  loginuc;

	/**
	 * The anonymous Runnables below need the activity, and inside them this would refer to the
	 * Runnable instead.
	 */
	final mainlogin me = this;
   public  void exit(){
	   
	   this.finish(); 
				}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.v("TAG", "onCreate ===");

		super.onCreate(savedInstanceState);
		// The force-not-fullscreen flag is cleared before FLAG_FULLSCREEN is set, so the two
		// conflicting window flags do not both apply.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		loadUrl("file:///android_asset/www/index.html");
		loginuc= this;

	}

	@Override
	public void onResume() {
		 super.onResume();
	     Log.v("onr","onResume");
         SharedPreferences settings =getSharedPreferences("clientID", MODE_PRIVATE); 
         String getmessage=	settings.getString("id","");
         String getuid=	settings.getString("uid","");
         String gettoken=	settings.getString("token","");
         Log.v("TAG", "gettokenresume ===");
         String gettxid = settings.getString("txid", "");
         int getstatus=	settings.getInt("status", 0);
         int getamount=	settings.getInt("amount", 0);
         String getresuleMessage=settings.getString("resuleMessage", "");
         // The empty default means a missing id skips the handoff; for example, id "42" sends
         // {"userid":"42","uid":...,"token":...} to the page.
         if (!"".equals(getmessage)){
         Log.v("TAG", "getmessage ===" + getmessage);
		Log.v("TAG", "gettoken ===");
		JSONObject	tojson2 = new JSONObject();
		   try{  
			   tojson2.put("userid", getmessage) ; 
			   tojson2.put("uid", getuid) ; 
			   tojson2.put("token", gettoken) ; 
		   }catch(Exception e){  
		   Log.e("CommTest", e.getMessage());  
		   }  
		   String js2 = String.format("window.login168('%s');",tojson2.toString());
			sendJavascript(js2);
			Log.v("window.login168('%s');","loginuc168");
			// commit writes synchronously, and only id is blanked, so uid and token stay stored
			// while the next resume sends nothing.
			SharedPreferences.Editor PE= settings.edit();
			PE.putString("id","");
			PE.commit();
		// 创建并显示浮动按钮
		ucSdkCreateFloatButton();
		ucSdkShowFloatButton();

		}
	}

	public void ucSdkCreateFloatButton() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// The callback only logs the status code and data it receives.
					UCGameSDK.defaultSDK().createFloatButton(me,
							new UCCallbackListener<String>() {
								@Override
								public void callback(int statuscode, String data) {
									Log.d("SelectServerActivity`floatButton Callback", "statusCode == "
											+ statuscode + "  data == " + data);
								}
							});
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				} catch (UCFloatButtonCreateException e) {
					e.printStackTrace();
				}
			}
		});
	}
	public void ucSdkShowFloatButton() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Runs on the UI thread; a null-listener exception is printed and otherwise
					// ignored.
					UCGameSDK.defaultSDK().showFloatButton(me, 100, 50, true);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});

	}
	public void ucSdkDestoryFloatButton() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSDK.defaultSDK().destoryFloatButton(me);
			}
		});
		
}
}
