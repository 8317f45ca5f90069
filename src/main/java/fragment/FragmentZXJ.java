/*
 * Returns a bare ListView at once and fills it when the request answers, dropping any reply with
 * another flag. Rows open their article through XiangQingActivity.ItemClick.
 */
package fragment;

import CustomAdapter.ZXJLvAdpter;

import Utils.Constants;
import Utils.JsonUtils;
import Utils.ZXLJHttpUtils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.zxlj.XiangQingActivity;
import com.lidroid.xutils.http.RequestParams;

/** ZXJ列表：post到Constants.zhixiangjia，回调标志为Constants.zhixiangjiadata */
public class FragmentZXJ extends Fragment implements ZXLJHttpUtils.JsonCallBack {
	ListView lv;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		lv = new ListView(getActivity());
		lv.setOnItemClickListener(new XiangQingActivity.ItemClick());
		// A new request is sent each time this view is created.
		ZXLJHttpUtils.postJsonFromNetZXJ(Constants.zhixiangjia, new RequestParams(), this);
		return lv;
	}

	@Override
	public void callback(String json, int jsonFlag) {
		if (jsonFlag == Constants.zhixiangjiadata) {
			// The adapter gets the list's context, which is the activity the list was built with.
			lv.setAdapter(new ZXJLvAdpter(JsonUtils.convertTozhixiangjiaList(json), lv.getContext()));
		}
	}
}
