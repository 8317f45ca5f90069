/*
 * Base for the Robolectric tests: a fresh StubServer starts before each test and stops after it.
 * Static helpers poll the main looper for async results, select tabs, render adapter rows off
 * screen, and follow the intents a tap started.
 */
package com.example.zxlj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TabHost;
import android.widget.TextView;

import backend.StubServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs each test against the stub backend, with helpers to wait for answers and follow taps. */
@RunWith(RobolectricTestRunner.class)
public abstract class StubTest {
	StubServer stub;

	@Before
	public void startStub() throws Exception {
		stub = StubServer.start();
	}

	@After
	public void stopStub() {
		stub.stop();
	}

	/** Runs the main looper until the condition holds; fails after 5 s. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Each round idles the looper to deliver posted results, checks, then sleeps 10 ms so
		// background threads can progress. The condition is checked once more before failing.
		long deadline = System.currentTimeMillis() + 5000;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(10);
		} while (System.currentTimeMillis() < deadline);
		assertTrue("timed out", condition.getAsBoolean());
	}

	/** MainActivity with the tab at this index tapped. */
	static MainActivity mainOnTab(int tab) {
		// setup runs create, start and resume, so the first tab's fragment is already built.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TabHost host = (TabHost) main.findViewById(android.R.id.tabhost);
		// A tab's tap selects it; Robolectric's TabHost keeps no indicator views to tap.
		host.setCurrentTab(tab);
		// Idling runs the fragment transaction the tab change posted, so the new tab's fragment
		// exists on return.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	/** The text of a view in the row that the adapter makes for this position. */
	static String text(AdapterView<?> list, int position, int id) {
		// A null convertView makes the adapter build a fresh row, so the row need not be on
		// screen.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** The contentid that the last tap sent to XiangQingActivity. */
	static String openedArticle(Activity from) {
		// getNextStartedActivity consumes the intent, so each call sees the next one.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(XiangQingActivity.class.getName(), intent.getComponent().getClassName());
		return intent.getStringExtra("contentid");
	}

	/** The activity that the last tap started from this one, created as Android would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T started(Activity from) throws ClassNotFoundException {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Looks up the class from the intent's component, then builds it with that intent so its
		// extras reach onCreate.
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
