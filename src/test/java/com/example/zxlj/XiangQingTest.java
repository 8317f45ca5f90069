/*
 * Opens XiangQingActivity for two articles against the stub backend and checks each shows its own
 * title, HTML body and comments. This requires contentid to reach both requests.
 */
package com.example.zxlj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.cmstop.zxlj.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class XiangQingTest extends StubTest {

	private static XiangQingActivity open(String contentid, String title) throws Exception {
		Intent intent = new Intent().putExtra("contentid", contentid).putExtra("title", title);
		XiangQingActivity detail = Robolectric.buildActivity(XiangQingActivity.class, intent).setup().get();
		WebView web = (WebView) detail.findViewById(R.id.WebXiangQing);
		ListView comments = (ListView) detail.findViewById(R.id.LvPinglun);
		// Waits for both answers, which can arrive in either order.
		waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null && comments.getAdapter() != null);
		assertEquals(title, ((TextView) detail.findViewById(R.id.TvXiangQingTitle)).getText().toString());
		return detail;
	}

	@Test
	public void eachArticleShowsItsOwnContentAndComments() throws Exception {
		XiangQingActivity first = open("101", "城市新地铁线开通");
		assertEquals("<p>三号线今天早上开通。</p>",
				shadowOf((WebView) first.findViewById(R.id.WebXiangQing)).getLastLoadDataWithBaseURL().data);
		ListView comments = (ListView) first.findViewById(R.id.LvPinglun);
		assertEquals(2, comments.getAdapter().getCount());
		// Row 1 is the second comment; its text and username come from the answer.
		assertEquals("上班方便多了", text(comments, 1, R.id.commentpinglun));
		assertEquals("张伟", text(comments, 1, R.id.usernamepinglun));

		XiangQingActivity second = open("102", "老街改造完成");
		assertEquals("<p>老街改造历时一年。</p>",
				shadowOf((WebView) second.findViewById(R.id.WebXiangQing)).getLastLoadDataWithBaseURL().data);
		// Article 102 has no comments, yet an adapter is still set, with a count of 0.
		assertEquals(0, ((ListView) second.findViewById(R.id.LvPinglun)).getAdapter().getCount());
	}
}
