/* Starts the app under Robolectric, its host here: mvn -q test -Dtest=Launch [-Dpage='UC;UCpay ["42",6,0,"gold"];exit'] */
package com.brivovia.ucgamesdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.apache.cordova.DroidGap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		// Sends android.util.Log output to the console, so SDK and page logs show between the
		// printed steps.
		ShadowLog.stream = System.out;
		Context app = RuntimeEnvironment.getApplication();
		ActivityController<? extends Activity> page = run(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		print("start", page.get(), page.get());
		// Each call in the page property is an action, a space and its JSON arguments, split at
		// the first space; UCpay ["42",6,0,"gold"] runs UCpay with that array, and a bare action
		// gets [].
		for (String call : System.getProperty("page", "").split(";")) {
			if (call.isBlank()) {
				continue;
			}
			String[] part = call.trim().split(" ", 2);
			boolean result = exec(page.get(), part[0], part.length > 1 ? part[1] : "[]");
			Intent next = shadowOf(page.get()).getNextStartedActivity();
			Activity front = page.get();
			if (next != null) {
				// A started activity is run in front after the page is stopped; if it finished at
				// once, the page is restarted and resumed so it can pick up what that activity
				// left.
				page.pause().stop();
				front = run(next).get();
				if (front.isFinishing() && !page.get().isFinishing()) {
					page.restart().resume();
				}
			}
			// A finishing front activity is reported as the page, which is what would show again.
			print(call.trim() + " -> " + result, front.isFinishing() ? page.get() : front, page.get());
		}
	}

	static ActivityController<? extends Activity> run(Intent intent) throws ClassNotFoundException {
		// Passing the intent keeps its flags for getIntent, and setup runs create, start and
		// resume.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
	}

	static boolean exec(Activity page, String action, String args) {
		// The cordova JavaScript interface is the DroidGap itself; this calls exec under the
		// service plusin, as the page's script would.
		return ((DroidGap) shadowOf(((DroidGap) page).appView).getJavascriptInterface("cordova")).exec("plusin", action, args);
	}

	static void print(String what, Activity front, Activity page) {
		System.out.println(what + "; in front: " + front.getClass().getSimpleName() + (front.isFinishing() ? " (finishing)" : "")
				+ "; page got: " + lastUrl(page));
	}

	static String lastUrl(Activity page) {
		return shadowOf(((DroidGap) page).appView).getLastLoadedUrl();
	}
}
