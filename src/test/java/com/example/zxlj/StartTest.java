/*
 * Tests the launch flow and the connectivity receiver. The launcher must be WelcomeActivity, and
 * on first launch its tap stores isLoad and enters MainActivity, while a second launch goes
 * straight to MainActivity. The no-network toast appears only when both mobile and wifi are gone.
 */
package com.example.zxlj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.cmstop.zxlj.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends StubTest {

	private static WelcomeActivity launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails if the manifest's launcher is not WelcomeActivity.
		assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
	}

	@Test
	public void welcomeOnFirstLaunchOnlyAndItsTapEntersMain() throws Exception {
		WelcomeActivity welcome = launch();
		welcome.findViewById(R.id.imgLoding).performClick();
		// The flag lives in the info1 preferences file and is what lets the next launch skip the
		// welcome page.
		assertTrue(welcome.getSharedPreferences("info1", Context.MODE_PRIVATE).getBoolean("isLoad", false));
		assertTrue(welcome.isFinishing());
		assertTrue(started(welcome) instanceof MainActivity);

		// Preferences persist within the test, so this launch sees isLoad set and never adds the
		// welcome fragment.
		WelcomeActivity again = launch();
		assertNull(again.findViewById(R.id.imgLoding));
		assertTrue(again.isFinishing());
		assertTrue(started(again) instanceof MainActivity);
	}

	@Test
	public void networkWarningOnlyWithoutWifiAndMobile() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Mobile is off but wifi is connected, so no toast is expected.
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// Sending the broadcast by hand and idling the main looper runs the Receiver that
		// MainActivity registered.
		main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowToast.getTextOfLatestToast());

		// With wifi gone as well, the receiver's toast must appear.
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("meiwang", ShadowToast.getTextOfLatestToast());
	}
}
