/*
 * Tests the ZXJ and favourites tabs, whose ListViews are built in code without ids, so tabList
 * finds them through the fragment tag. Also checks JsonUtils.parseJson with and without a success
 * field.
 */
package com.example.zxlj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;

import Utils.JsonUtils;

import com.cmstop.zxlj.R;

import org.junit.Test;

public class ListTabsTest extends StubTest {

	private static ListView tabList(MainActivity main, String tag, int rows) throws Exception {
		// The support library wraps a fragment's view in a frame.
		ViewGroup view = (ViewGroup) main.getSupportFragmentManager().findFragmentByTag(tag).getView();
		// Child 0 of that frame is the ListView the fragment returned.
		ListView list = (ListView) view.getChildAt(0);
		waitFor(() -> list.getAdapter() != null);
		assertEquals(rows, list.getAdapter().getCount());
		return list;
	}

	@Test
	public void zxjTabListsItsRowsAndATapOpensTheArticle() throws Exception {
		// Tab index 2 is ZXJ and index 3 is favourites, matching the order MainActivity adds them.
		MainActivity main = mainOnTab(2);
		ListView list = tabList(main, "zxj", 3);
		assertEquals("本地企业发布新芯片", text(list, 2, R.id.TvItemZXJ));
		assertEquals("功耗降低一半", text(list, 2, R.id.TvZXJItemdescription));
		// Position 2 is the third row, article 201.
		list.performItemClick(null, 2, 2);
		assertEquals("201", openedArticle(main));
	}

	@Test
	public void favouritesTabListsItsRowsAndATapOpensTheArticle() throws Exception {
		MainActivity main = mainOnTab(3);
		ListView list = tabList(main, "shoucang", 2);
		assertEquals("图书馆延长开放时间", text(list, 1, R.id.tvshoucangitem));
		list.performItemClick(null, 1, 1);
		assertEquals("104", openedArticle(main));
	}

	@Test
	public void parseJsonReadsSuccessAndNothingWithoutIt() {
		assertEquals("1", JsonUtils.parseJson("{\"success\":\"1\"}").get(0).getSuccess());
		assertTrue(JsonUtils.parseJson("{\"msg\":\"no\"}").isEmpty());
	}
}
