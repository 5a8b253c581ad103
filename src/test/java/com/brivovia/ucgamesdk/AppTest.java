/*
 * Drives the game page, mainlogin, under Robolectric. Launch.exec calls its plugin actions as page
 * JavaScript would, and each test checks the URL the WebView last got, the clientID preferences,
 * the UC float button and the activities started. Robolectric gives each test a fresh application,
 * so preferences start empty unless a test writes them.
 */
package com.brivovia.ucgamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.brivovia.ucgamesdk.Launch.lastUrl;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;

import cn.uc.gamesdk.UCGameSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = app.getSharedPreferences("clientID", Context.MODE_PRIVATE);

	/**
	 * Builds the URL mainlogin sends for a stored login; login("7", "8", "t") gives
	 * javascript:window.login168('{"userid":"7","uid":"8","token":"t"}');.
	 */
	private static String login(String id, String uid, String token) {
		return "javascript:window.login168('{\"userid\":\"" + id + "\",\"uid\":\"" + uid + "\",\"token\":\"" + token + "\"}');";
	}

	/**
	 * Finds the button by the tag UC that the SDK's createFloatButton sets; null means none was
	 * made or it was removed.
	 */
	private static View floatButton(Activity page) {
		return page.getWindow().getDecorView().findViewWithTag("UC");
	}

	@Test
	public void launcherStartsMainloginOnThePage() throws Exception {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity page = Launch.run(launch).get();
		assertSame(mainlogin.loginuc, page);
		assertEquals("file:///android_asset/www/index.html", lastUrl(page));
		// Opening the asset throws if www/index.html is not packaged, so this checks that the page
		// the WebView was told to load exists.
		page.getAssets().open("www/index.html").close();
		assertTrue((page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}

	@Test
	public void resumeHandsStoredLoginToPageOnce() {
		ActivityController<mainlogin> empty = Robolectric.buildActivity(mainlogin.class).setup();
		assertEquals("file:///android_asset/www/index.html", lastUrl(empty.get()));
		assertNull(floatButton(empty.get()));
		prefs.edit().putString("id", "7").putString("uid", "8").putString("token", "t").commit();
		ActivityController<mainlogin> page = Robolectric.buildActivity(mainlogin.class).setup();
		assertEquals(login("7", "8", "t"), lastUrl(page.get()));
		assertEquals(View.VISIBLE, floatButton(page.get()).getVisibility());
		// The page blanks the stored id once it has sent the login, and the about:blank load and
		// pause/resume below show that a second resume sends nothing.
		assertEquals("", prefs.getString("id", null));
		page.get().appView.loadUrl("about:blank");
		page.pause().resume();
		assertEquals("about:blank", lastUrl(page.get()));
	}

	@Test
	public void reloginSendsDefaultLogin() {
		relogin page = Robolectric.buildActivity(relogin.class).setup().get();
		assertEquals("javascript:window.login168('{\"userid\":\"1\",\"uid\":\"123\",\"token\":\"123\",\"URI\":\"fk\"}');",
				lastUrl(page));
		// relogin sends fixed values rather than the stored ones, yet it also blanks the id.
		assertEquals("", prefs.getString("id", null));
	}

	@Test
	public void ucSignsInThroughGameActivity() throws Exception {
		ActivityController<mainlogin> page = Robolectric.buildActivity(mainlogin.class).setup();
		assertTrue(Launch.exec(page.get(), "UC", "[]"));
		assertEquals(UCGameSDK.class.getName(), shadowOf(page.get()).getNextStartedService().getComponent().getClassName());
		Intent next = shadowOf(page.get()).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, next.getFlags());
		// The page is stopped first, as GameActivity would cover it; GameActivity finishes during
		// setup because the SDK here answers init and login before returning.
		page.pause().stop();
		assertTrue(Launch.run(next).get().isFinishing());
		String id = prefs.getString("id", "");
		assertEquals(id, prefs.getString("uid", null));
		page.restart().resume();
		// On return, the page passes the saved account id as both userid and uid, with the session
		// id as the token.
		assertEquals(login(id, id, UCGameSDK.defaultSDK().getSid()), lastUrl(page.get()));
	}

	@Test
	public void ucPayRequestsBillingOnlyWithAllArguments() {
		mainlogin page = Robolectric.buildActivity(mainlogin.class).setup().get();
		assertTrue(Launch.exec(page, "UCpay", "[\"42\",6,0,\"gold\"]"));
		assertFalse(Launch.exec(page, "UCpay", "[\"42\"]"));
		// Only the four-argument call reached pay; the short one returned false without billing.
		assertEquals(1, ShadowLog.getLogsForTag("UCGameSDK").size());
		// The role id is the first argument prefixed with setRoleId, the amount is the second and
		// the custom info is the fourth; the third does not appear.
		assertEquals("pay roleId=setRoleId42 amount=6 customInfo=gold", ShadowLog.getLogsForTag("UCGameSDK").get(0).msg);
	}

	@Test
	public void exitEndsTheGameThroughGameActivity() throws Exception {
		prefs.edit().putString("id", "7").commit();
		mainlogin page = Robolectric.buildActivity(mainlogin.class).setup().get();
		assertFalse(Launch.exec(page, "nothing", "[]"));
		// exit returns false yet still starts GameActivity with REORDER_TO_FRONT, which removes
		// the float button, exits the page and finishes itself.
		assertFalse(Launch.exec(page, "exit", "[]"));
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, next.getFlags());
		assertTrue(Launch.run(next).get().isFinishing());
		assertNull(floatButton(page));
		assertTrue(page.isFinishing());
	}
}
