/*
 * Robolectric tests of the discover tab against the stub backend. The list, the slide pager with
 * its dots, and the image grid each fill from their requests and open XiangQingActivity on tap.
 * Pull-up paging and pull-down reloading change the list only through the main thread, keeping the
 * adapter count and the list count equal. With no network a toast shows and nothing loads.
 */
package com.example.zxlj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cmstop.zxlj.R;

import fragment.FragmentFaxian;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public class FaxianTest extends StubTest {

	/**
	 * Drawables from the same resource share a ConstantState, so an identical state means the
	 * dot's background is the selected drawable.
	 */
	private static boolean lit(LinearLayout dots, int index) {
		Object selected = dots.getResources().getDrawable(R.drawable.circle_point_selected, null).getConstantState();
		return dots.getChildAt(index).getBackground().getConstantState() == selected;
	}

	@Test
	public void discoverShowsListPagerDotsAndGridAndTheirTapsOpenTheItem() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) main.findViewById(R.id.LvFaxian);
		ViewPager pager = (ViewPager) main.findViewById(R.id.VpFaxian);
		LinearLayout dots = (LinearLayout) main.findViewById(R.id.llPoints);
		AdapterView<?> grid = (AdapterView<?>) main.findViewById(R.id.GvFaxian);
		// Waits for all three requests, which can answer in any order.
		waitFor(() -> list.getAdapter() != null && pager.getChildCount() > 0 && grid.getAdapter() != null);

		assertEquals(3, list.getAdapter().getCount());
		assertEquals("老街改造完成", text(list, 1, R.id.TvItemFaxian));
		assertEquals("老街重新开放", text(list, 1, R.id.TvItemdescription));
		assertEquals("王芳", text(list, 1, R.id.LvFxianName));
		// Row 1 is the second article, so the intent must carry its contentid, title, url and
		// thumb exactly as served.
		list.performItemClick(null, 1, 1);
		Intent row = shadowOf(main).getNextStartedActivity();
		assertEquals("102", row.getStringExtra("contentid"));
		assertEquals("老街改造完成", row.getStringExtra("title"));
		assertEquals("http://www.appserver.example/a/102.html", row.getStringExtra("url"));
		assertEquals("http://upload.portal.example/a102.png", row.getStringExtra("thumb"));

		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(3, dots.getChildCount());
		// Dot 0 is lit on load, and the lit dot follows the pager's current page.
		assertEquals(true, lit(dots, 0));
		pager.setCurrentItem(1);
		assertEquals(false, lit(dots, 0));
		assertEquals(true, lit(dots, 1));
		// Child 0 is the first page view, and tapping it opens article 101.
		pager.getChildAt(0).performClick();
		assertEquals("101", openedArticle(main));

		assertEquals(3, grid.getAdapter().getCount());
		assertEquals("图书馆延长开放时间", text(grid, 2, R.id.TvGvFaxian));
		// Grid position 2 is the third image, article 104.
		grid.performItemClick(null, 2, 2);
		assertEquals("104", openedArticle(main));
	}

	@Test
	public void pullUpAppendsThenPullDownReloadsOnTheMainThreadAndARowTapOpensTheRowShown() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		FragmentFaxian faxian = (FragmentFaxian) main.getSupportFragmentManager().findFragmentByTag("faxian");
		ListView list = (ListView) main.findViewById(R.id.LvFaxian);
		waitFor(() -> list.getAdapter() != null);
		// Each fetch runs when runAll is called; its result reaches the main thread at the next idle.
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		// Pull-up fetches the next page and appends it: 3 rows become 5.
		faxian.onPullUpToRefresh(null);
		background.runAll();
		// ListView fails its next layout when its adapter's count changes without a notification.
		assertEquals(list.getCount(), list.getAdapter().getCount());
		waitFor(() -> list.getAdapter().getCount() == 5);
		assertEquals("公园新增步道", text(list, 4, R.id.TvItemFaxian));
		// Pull-down replaces the rows instead of appending: 5 become 2.
		faxian.onPullDownToRefresh(null);
		background.runAll();
		waitFor(() -> list.getAdapter().getCount() == 2);
		// A second reload whose result is not yet delivered: the list and adapter counts must
		// still agree, and after idle the first row opens article 104.
		faxian.onPullDownToRefresh(null);
		background.runAll();
		assertEquals(list.getCount(), list.getAdapter().getCount());
		shadowOf(Looper.getMainLooper()).idle();
		list.performItemClick(null, 0, 0);
		assertEquals("104", openedArticle(main));
	}

	@Test
	public void offlineToastsAndLoadsNothing() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Checked right after setup, because the toast shows during creation, before any wait.
		assertEquals("无网络连接！请检查您的网络", ShadowToast.getTextOfLatestToast());
		// The sleep lets any background task finish, so idling would deliver its result if one had
		// been started.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(((ListView) main.findViewById(R.id.LvFaxian)).getAdapter());
		assertNull(((ViewPager) main.findViewById(R.id.VpFaxian)).getAdapter());
		assertNull(((AdapterView<?>) main.findViewById(R.id.GvFaxian)).getAdapter());
	}
}
