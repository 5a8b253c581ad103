/*
 * Web-view activity that, on every resume, reads userid, uid and token from the clientID
 * preferences, sends them with a fixed URI value "fk" to window.login168 as JSON, and then blanks
 * the stored id. There is no empty-id check, so the call is made each time.
 */
package com.brivovia.ucgamesdk;

import android.content.SharedPreferences;
import android.util.Log;

import org.apache.cordova.DroidGap;
import org.json.JSONObject;

public class relogin extends DroidGap  {
	
     public static relogin  loginuc;
	 

	 public void onResume() {
    super.onResume();
     Log.v("onr","onResume");
          SharedPreferences settings =getSharedPreferences("clientID", MODE_PRIVATE); 
         // With nothing stored, the defaults give userid "1", uid "123" and token "123"; once id
         // is blanked below, the stored "" is returned instead of "1".
         String getmessage=	settings.getString("id","1");
         String getuid=	settings.getString("uid","123");
         String gettoken=	settings.getString("token","123");
         
        Log.v("TAG", "gettokenresume ===");
         String gettxid=	settings.getString("txid","");
         int getstatus=	settings.getInt("status", 0);
         int getamount=	settings.getInt("amount", 0);
         String getresuleMessage=settings.getString("resuleMessage", "");
         
         
		Log.v("TAG", "getmessage ===" + getmessage);
		Log.v("TAG", "gettoken ===");
		JSONObject	tojson2 = new JSONObject();
		
		   try{  
			   tojson2.put("userid", getmessage) ; 
			   tojson2.put("uid", getuid) ; 
			   tojson2.put("token", gettoken) ;
			   tojson2.put("URI", "fk") ;
		   }catch(Exception e){  
		   Log.e("CommTest", e.getMessage());  
		   }  
		   String js2 = String.format("window.login168('%s');",tojson2.toString());
			sendJavascript(js2);
			Log.v("window.login168('%s');","loginuc168");
			// commit writes the blank id synchronously before the method returns.
			SharedPreferences.Editor PE= settings.edit();
			PE.putString("id","");
			PE.commit();
		 
	}
	}
