/*
 * Prepares SharedPreferencesUtil with this context before reading the first-launch flag. When the
 * flag is set, it forwards to MainActivity and finishes. Otherwise it adds FragmentWel5 only on a
 * fresh start, because on recreation the fragment manager restores it.
 */
package com.example.zxlj;

import Utils.SharedPreferencesUtil;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import fragment.FragmentWel5;

/** 启动页：第一次启动显示欢迎页，点过欢迎页以后直接进入主界面 */
public class WelcomeActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferencesUtil.getInstance(this);
		if (SharedPreferencesUtil.getIfLoad()) {
			startActivity(new Intent(this, MainActivity.class));
			finish();
		} else if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new FragmentWel5()).commit();
		}
	}
}
