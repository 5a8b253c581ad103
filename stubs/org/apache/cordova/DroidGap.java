/* Stand-in for Cordova 2.x's DroidGap: a WebView activity whose page reaches the plugins of res/xml/config.xml. */
package org.apache.cordova;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaInterface;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class DroidGap extends Activity implements CordovaInterface {
	public WebView appView;
	private final Map<String, CordovaPlugin> plugins = new HashMap<String, CordovaPlugin>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appView = new WebView(this);
		appView.getSettings().setJavaScriptEnabled(true);
		appView.addJavascriptInterface(this, "cordova");
		setContentView(appView);
	}

	public void loadUrl(String url) {
		appView.loadUrl(url);
	}

	/**
	 * Loads the statement at once as a javascript: URL, so it shows as the last loaded URL;
	 * Cordova 2.x's DroidGap instead queues it on the WebView's message queue for the bridge to
	 * deliver.
	 */
	public void sendJavascript(String statement) {
		appView.loadUrl("javascript:" + statement);
	}

	public Activity getActivity() {
		return this;
	}

	@JavascriptInterface
	public boolean exec(String service, String action, String argsJson) {
		try {
			CordovaPlugin plugin = plugins.get(service);
			if (plugin == null) {
				XmlResourceParser xml = getResources().getXml(getResources().getIdentifier("config", "xml", getPackageName()));
				for (int event = xml.getEventType(); plugin == null && event != XmlResourceParser.END_DOCUMENT; event = xml.next()) {
					if (event == XmlResourceParser.START_TAG && "plugin".equals(xml.getName()) && service.equals(xml.getAttributeValue(null, "name"))) {
						plugin = (CordovaPlugin) Class.forName(xml.getAttributeValue(null, "value")).getDeclaredConstructor().newInstance();
						plugin.cordova = this;
						plugins.put(service, plugin);
					}
				}
			}
			return plugin != null && plugin.execute(action, new JSONArray(argsJson), new CallbackContext());
		} catch (JSONException e) {
			return false;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
