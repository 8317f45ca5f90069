/*
 * Builds a FragmentTabHost in code with four tabs and makes it the whole content view. Each tab
 * creates its fragment class the first time it is shown, into R.id.realtabcontent. A Receiver is
 * registered for connectivity changes in onCreate and unregistered in onDestroy, so the two calls
 * stay paired over the activity's life.
 */
package com.example.zxlj;

import Service.Receiver;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;

import com.cmstop.zxlj.R;

import fragment.FragmentFaxian;
import fragment.FragmentZXJ;
import fragment.Fragmentfenlei;
import fragment.Fragmentshoucang;

/** 主界面：发现、分类、ZXJ和收藏四个tab，运行时注册网络变化的广播 */
public class MainActivity extends FragmentActivity {
	/**
	 * A single instance, so the one unregistered in onDestroy is the one registered in onCreate.
	 */
	Receiver receiver = new Receiver();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentTabHost tabhost = new FragmentTabHost(this);
		tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
		// FragmentTabHost uses each tab's tag as its fragment's tag, so
		// findFragmentByTag("faxian") and the like find these fragments.
		tabhost.addTab(tabhost.newTabSpec("faxian").setIndicator("发现"), FragmentFaxian.class, null);
		tabhost.addTab(tabhost.newTabSpec("fenlei").setIndicator("分类"), Fragmentfenlei.class, null);
		tabhost.addTab(tabhost.newTabSpec("zxj").setIndicator("ZXJ"), FragmentZXJ.class, null);
		tabhost.addTab(tabhost.newTabSpec("shoucang").setIndicator("收藏"), Fragmentshoucang.class, null);
		setContentView(tabhost);
		registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
