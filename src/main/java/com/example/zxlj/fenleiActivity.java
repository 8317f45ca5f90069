/*
 * Lists a category's articles with the same row adapter as the favourites tab, and rows open
 * through XiangQingActivity.ItemClick. Only one request is made, so callback ignores jsonFlag and
 * always sets a new adapter.
 */
package com.example.zxlj;

import CustomAdapter.shoucangLvAdpter;

import Utils.Constants;
import Utils.JsonUtils;
import Utils.ZXLJHttpUtils;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.cmstop.zxlj.R;
import com.lidroid.xutils.http.RequestParams;

import enity.shoucanglvdata;

import java.util.ArrayList;

/** 分类的文章列表：显示分类名，post catid到Constants.fenleipost */
public class fenleiActivity extends Activity implements ZXLJHttpUtils.JsonCallBack {
	ListView lv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fenlei);
		TextView tv = (TextView) findViewById(R.id.TvfenleiName);
		tv.setText(getIntent().getStringExtra("name"));
		lv = (ListView) findViewById(R.id.Lvfenlei);
		lv.setOnItemClickListener(new XiangQingActivity.ItemClick());
		RequestParams params = new RequestParams();
		params.addBodyParameter("catid", getIntent().getStringExtra("catid"));
		ZXLJHttpUtils.postJsonFromNet(Constants.fenleipost, params, this);
	}

	@Override
	public void callback(String json, int jsonFlag) {
		// Copying into an ArrayList<shoucanglvdata> gives the parsed entries a list typed by their
		// base class for shoucangLvAdpter.
		lv.setAdapter(new shoucangLvAdpter(
				new ArrayList<shoucanglvdata>(JsonUtils.convertTofenleiList(json)), this));
	}
}
