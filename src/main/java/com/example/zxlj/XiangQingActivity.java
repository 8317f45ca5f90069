/*
 * Opens one article from the contentid extra. It fires a GET for the article body and a POST of
 * contentid for its comments, and both answers come back to callback, which tells them apart by
 * jsonFlag. ItemClick is the row listener other lists attach: it reads the clicked row as
 * shoucanglvdata and passes its fields here as extras.
 */
package com.example.zxlj;

import CustomAdapter.pinglunLvAdpter;

import Utils.Constants;
import Utils.JsonUtils;
import Utils.ZXLJHttpUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cmstop.zxlj.R;
import com.lidroid.xutils.http.RequestParams;

import enity.XiangQingWebView;
import enity.shoucanglvdata;

/** 详情页：标题，WebView里的文章内容，和文章的评论列表 */
public class XiangQingActivity extends Activity implements ZXLJHttpUtils.JsonCallBack {
	WebView web;
	ListView lv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xiangqing);
		String contentid = getIntent().getStringExtra("contentid");
		TextView tv = (TextView) findViewById(R.id.TvXiangQingTitle);
		tv.setText(getIntent().getStringExtra("title"));
		web = (WebView) findViewById(R.id.WebXiangQing);
		lv = (ListView) findViewById(R.id.LvPinglun);
		// Both requests start together and may answer in either order; web and lv are already
		// found above, so callback can handle either first.
		ZXLJHttpUtils.getJsonFromNet(Constants.XiangQing + "&contentid=" + contentid, this,
				Constants.Xiangqingdata);
		RequestParams params = new RequestParams();
		params.addBodyParameter("contentid", contentid);
		ZXLJHttpUtils.postJsonFromNet(Constants.pinglunlvpost, params, this);
	}

	/** 文章的回调标志为Constants.Xiangqingdata，评论列表的为1 */
	@Override
	public void callback(String json, int jsonFlag) {
		if (jsonFlag == Constants.Xiangqingdata) {
			// Each parsed entry is loaded in turn, so with several the WebView shows the last one,
			// and with none it stays blank.
			for (XiangQingWebView x : JsonUtils.convertToWebView(json)) {
				web.loadDataWithBaseURL(null, x.getContent(), "text/html", "utf-8", null);
			}
		} else {
			// Any flag other than the article's is taken as the comment list.
			lv.setAdapter(new pinglunLvAdpter(JsonUtils.convertTopinglun(json), this));
		}
	}

	/** 文章列表的行被点击时，打开该行文章的详情页 */
	public static class ItemClick implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The adapter's getItem must return a shoucanglvdata or a subclass, as all the article
			// entities are; any other type fails the cast.
			shoucanglvdata data = (shoucanglvdata) parent.getItemAtPosition(position);
			Context con = parent.getContext();
			Intent i = new Intent(con, XiangQingActivity.class);
			i.putExtra("contentid", data.getContentid());
			i.putExtra("url", data.getUrl());
			i.putExtra("title", data.getTitle());
			i.putExtra("thumb", data.getThumb());
			con.startActivity(i);
		}
	}
}
