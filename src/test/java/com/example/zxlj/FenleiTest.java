/*
 * Tests the category tab and the category screen against the stub backend. A tap on the category
 * grid opens fenleiActivity with the chosen catid and name. Each catid lists its own articles, and
 * tapping one opens XiangQingActivity.
 */
package com.example.zxlj;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cmstop.zxlj.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FenleiTest extends StubTest {

	@Test
	public void categoriesGridTapCarriesCatidAndName() throws Exception {
		// Tab index 1 is the category tab, the second one MainActivity adds.
		MainActivity main = mainOnTab(1);
		AdapterView<?> grid = (AdapterView<?>) main.findViewById(R.id.fenleiGv);
		waitFor(() -> grid.getAdapter() != null);
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals("Tech", text(grid, 1, R.id.fenleigvtvenglishname));
		assertEquals("科技", text(grid, 1, R.id.fenleigvtvname));
		grid.performItemClick(null, 1, 1);
		fenleiActivity category = started(main);
		assertEquals("2", category.getIntent().getStringExtra("catid"));
		assertEquals("科技", ((TextView) category.findViewById(R.id.TvfenleiName)).getText().toString());
	}

	/**
	 * Starts fenleiActivity directly with catid and a name built from it, so catid 2 gives the
	 * name c2, then checks the row count.
	 */
	private static ListView categoryList(String catid, int rows) throws Exception {
		Intent intent = new Intent().putExtra("catid", catid).putExtra("name", "c" + catid);
		fenleiActivity category = Robolectric.buildActivity(fenleiActivity.class, intent).setup().get();
		ListView list = (ListView) category.findViewById(R.id.Lvfenlei);
		waitFor(() -> list.getAdapter() != null);
		assertEquals(rows, list.getAdapter().getCount());
		return list;
	}

	@Test
	public void eachCategoryListsItsOwnArticlesAndATapOpensTheArticle() throws Exception {
		// Catid 1 and catid 2 get 5 and 2 rows, which shows the catid reaches the request.
		ListView first = categoryList("1", 5);
		assertEquals("周末花市开幕", text(first, 2, R.id.tvshoucangitem));
		ListView second = categoryList("2", 2);
		assertEquals("5G覆盖全市", text(second, 1, R.id.tvshoucangitem));
		second.performItemClick(null, 1, 1);
		assertEquals("202", openedArticle((fenleiActivity) second.getContext()));
	}
}
