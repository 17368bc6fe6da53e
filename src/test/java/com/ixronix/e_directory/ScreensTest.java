/*
 * Runs the app's screens under Robolectric against a local HTTP server started once for the class.
 * The server is reached because the http.proxyHost and http.proxyPort properties send
 * HttpURLConnection's requests through it. start() builds MainActivity, and settle() waits out a
 * screen's load by running the main looper until its progress dialog closes. click() taps a row
 * and builds the screen that the tap started, and shown() reads a row's text from the adapter.
 * startService must run before start(), which reads the port.
 */
package com.ixronix.e_directory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixronix.setting.AboutMCC;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What a user does, from the screen they are on, against the web service's stand-in in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Matched word for word against the toast a screen shows when its load gives null.
	 */
	static final String FAILED = "Connectivity Problem. Please Check your internet connection.";

	static String port;

	@BeforeClass
	public static void startService() throws Exception {
		// The stand-in has no package, so that `java stubs/DirectoryService.java` runs it.
		HttpServer service = (HttpServer) Class.forName("DirectoryService")
				.getMethod("start", int.class, String.class).invoke(null, 0, "stubs/directory.txt");
		// Port 0 lets the system pick a free port, and the port actually used is read back here.
		port = String.valueOf(service.getAddress().getPort());
		System.setProperty("http.proxyHost", "127.0.0.1");
	}

	/** The app's start: MainActivity, with the main menus loaded. */
	static Activity start() throws Exception {
		// Set on every start because aFailedOrEmptyLoadShowsTheConnectivityToast points it
		// elsewhere, and system properties outlive a test.
		System.setProperty("http.proxyPort", port);
		// setup() runs onCreate through onResume, so the main-menu load is already running.
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		settle();
		return main;
	}

	/** Lets the screen's loading task end, which its progress dialog shows. */
	static void settle() throws Exception {
		// At most 500 rounds of 10 ms, about five seconds; after that it returns quietly and the
		// test's asserts report the failure. Sleeping gives the background task time, and idle()
		// runs its onPostExecute on the main looper.
		for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Clicks a row of the screen's list and returns the screen that it opened. */
	static Activity click(Activity screen, int row) throws Exception {
		shadowOf((ListView) screen.findViewById(R.id.listView1)).performItemClick(row);
		settle();
		return next(screen);
	}

	@SuppressWarnings("unchecked")
	static Activity next(Activity screen) throws Exception {
		// Each call takes the next recorded intent, so asserts must follow the order of the
		// clicks.
		Intent intent = shadowOf(screen).getNextStartedActivity();
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// Built with the started intent so that the new screen gets the same extras.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static View row(Activity screen, int row) {
		ListView list = (ListView) screen.findViewById(R.id.listView1);
		// A fresh view from the adapter, not one on screen, so it reflects the adapter's data
		// without a layout pass.
		return list.getAdapter().getView(row, null, list);
	}

	static String shown(Activity screen, int row) {
		View view = row(screen, row);
		// SubMenu_Adapter's rows are a bare TextView; other row layouts are searched for
		// textView1.
		return ((TextView) (view instanceof TextView ? view : view.findViewById(R.id.textView1))).getText().toString();
	}

	@Test
	public void startShowsTheServedMainMenus() throws Exception {
		Activity main = start();
		assertEquals(4, ((ListView) main.findViewById(R.id.listView1)).getCount());
		assertEquals("Emergency", shown(main, 3));
	}

	@Test
	public void emergencyGoesFromItsSubMenusToTheDirectory() throws Exception {
		Activity sub = click(start(), 3);
		assertEquals(SubMenu_Activity.class, sub.getClass());
		assertEquals("Ambulance", shown(sub, 1));
		Activity directory = click(sub, 1);
		assertEquals(Content_List.class, directory.getClass());
		assertEquals("Chittagong Ambulance", shown(directory, 1));
	}

	@Test
	public void hospitalsGoFromTheirSubSubMenusToTheDirectory() throws Exception {
		Activity subSub = click(click(start(), 1), 0);
		assertEquals(SubSubMenu_Activity.class, subSub.getClass());
		assertEquals("Private Clinics", shown(subSub, 1));
		Activity directory = click(subSub, 1);
		assertEquals(Content_List.class, directory.getClass());
		assertEquals("Green Clinic", shown(directory, 0));
	}

	@Test
	public void ministriesGoThroughTheDeepestMenusToTheDirectory() throws Exception {
		Activity subSubSub = click(click(click(start(), 0), 0), 1);
		assertEquals(SubSubSubMenu_Activity.class, subSubSub.getClass());
		assertEquals("Training", shown(subSubSub, 1));
		Activity directory = click(subSubSub, 1);
		assertEquals(Content_List.class, directory.getClass());
		assertEquals("Academy Office", shown(directory, 1));
	}

	@Test
	public void aFailedOrEmptyLoadShowsTheConnectivityToast() throws Exception {
		SubMenu_Activity sub = (SubMenu_Activity) click(start(), 3);
		// The server is still reachable here, so this toast covers the empty-answer case.
		sub.getJsonData("416", "69");
		settle();
		assertEquals(FAILED, ShadowToast.getTextOfLatestToast());

		// Moves the proxy off the running server so that the next request fails; start() resets it
		// for later tests.
		System.setProperty("http.proxyPort", "1");
		shadowOf((ListView) sub.findViewById(R.id.listView1)).performItemClick(0);
		settle();
		// One toast from each of the two loads in this test.
		assertEquals(2, ShadowToast.shownToastCount());
		// A failed load opens no screen.
		assertNull(shadowOf(sub).getNextStartedActivity());
	}

	@Test
	public void theCallImageDialsTheEntrysPhone() throws Exception {
		Activity directory = click(click(start(), 3), 1);
		row(directory, 0).findViewById(R.id.imageView1).performClick();
		Intent call = shadowOf(directory).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:01711000603", call.getDataString());

		// With no app to take the call, the screen says so.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		row(directory, 0).findViewById(R.id.imageView1).performClick();
		assertEquals("Your call has failed...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theTitleBarSharesOpensAboutAndGoesHome() throws Exception {
		Activity sub = click(start(), 3);
		sub.findViewById(R.id.share).performClick();
		// The started intent wraps the send intent in EXTRA_INTENT, as a chooser intent does.
		Intent share = shadowOf(sub).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("E-Directory", share.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString());
		assertEquals("\nLet me recommend you this App \n\nhttps://play.google.com/store/apps/details?id=com.ixronix.e_directory",
				share.getStringExtra(Intent.EXTRA_TEXT));

		sub.findViewById(R.id.about).performClick();
		assertEquals(AboutMCC.class, next(sub).getClass());

		sub.findViewById(R.id.header).performClick();
		Intent home = shadowOf(sub).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		// Flags are compared exactly, so any extra flag fails this.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
	}

	@Test
	public void stringCutterKeepsTheTextInTheLastBrackets() {
		// The cutters run on screens built with new, without a lifecycle. The cases keep the text
		// inside the last brackets, and "ab)", with no opening bracket, gives "ab".
		assertEquals("0123", new Content_List().StringCutter1("Dhaka (a) (0123)"));
		assertEquals("0123", new SubMenu_Activity().StringCutter1("Dhaka (0123)"));
		assertEquals("0123", new SubSubMenu_Activity().StringCutter1("Dhaka (0123)"));
		assertEquals("ab", new SubSubSubMenu_Activity().StringCutter1("ab)"));
	}
}
