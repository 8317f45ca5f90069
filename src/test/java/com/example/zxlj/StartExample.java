/*
 * Resolves the first activity from the package's launch intent rather than naming a class, so it
 * follows whatever the manifest marks as launcher. The stub is stopped in finally, so a failure
 * still frees it.
 */
package com.example.zxlj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import backend.StubServer;

import com.cmstop.zxlj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's example, not one of the tests: starts the app as Android would against the stub
 * backend, taps the welcome page and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		StubServer stub = StubServer.start();
		try {
			Context app = RuntimeEnvironment.getApplication();
			// Null here would mean the manifest has no launcher activity for this package.
			Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			Activity welcome = Robolectric.buildActivity(
					Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
					.setup().get();
			print(welcome);
			welcome.findViewById(R.id.imgLoding).performClick();
			// Reads the intent the welcome tap started and builds that activity with it.
			Activity main = StubTest.started(welcome);
			ListView list = (ListView) main.findViewById(R.id.LvFaxian);
			// Waits for both an adapter and laid-out rows, so the printout shows real rows.
			StubTest.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
			Thread.sleep(1000); // the images load on background threads
			shadowOf(Looper.getMainLooper()).idle();
			print(main);
		} finally {
			stub.stop();
		}
	}

	private static void print(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView(), "");
	}

	/**
	 * Depth-first walk that skips a hidden view together with its whole subtree, adding one space
	 * of indent per level. A TextView with text prints its text, and an ImageView with a drawable
	 * prints [image].
	 */
	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + ((TextView) view).getText());
		} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			System.out.println(indent + "[image]");
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i), indent + " ");
		}
	}
}
