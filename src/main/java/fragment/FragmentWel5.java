/*
 * Last page of the welcome flow: tapping its image sets a shared-preferences flag through
 * SharedPreferencesUtil.setIfLoad, starts MainActivity and finishes the hosting activity.
 */
package fragment;

import Utils.SharedPreferencesUtil;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cmstop.zxlj.R;
import com.example.zxlj.MainActivity;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 欢迎页的最后一页，点击图片进入主界面
 * 
 */
public class FragmentWel5 extends Fragment {
	@ViewInject(R.id.imgLoding)
	ImageView img;
	SharedPreferencesUtil sputils;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.fragmentwel5, null);
		// ViewUtils.inject is not called in this class, so this lookup is what assigns img despite
		// the annotation.
		img = (ImageView) v.findViewById(R.id.imgLoding);
		sputils = SharedPreferencesUtil.getInstance(getActivity());
		// 点击图片使欢迎页不再出现
		setupImageClick();

		return v;
	}

	private void setupImageClick() {
		img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 点击图片设置sp标记，再跳转到主界面
				SharedPreferencesUtil.setIfLoad();
				// 跳转到主界面
				Intent intent = new Intent(getActivity(), MainActivity.class);
				// Finishing the host activity after starting MainActivity takes the welcome
				// screens off the back stack.
				startActivity(intent);
				// finish欢迎页的Activity
				getActivity().finish();
			}

		});

	}

}
