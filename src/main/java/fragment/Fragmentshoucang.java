/*
 * Favourites tab: returns a ListView built in code at once and sends an empty post. Since that is
 * its only request, any callback fills the list, whatever the flag.
 */
package fragment;

import CustomAdapter.shoucangLvAdpter;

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

/** 收藏列表：post到Constants.shoucanglv */
public class Fragmentshoucang extends Fragment implements ZXLJHttpUtils.JsonCallBack {
	ListView lv;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		lv = new ListView(getActivity());
		lv.setOnItemClickListener(new XiangQingActivity.ItemClick());
		// As in the ZXJ tab, every view creation sends a fresh request.
		ZXLJHttpUtils.postJsonFromNet(Constants.shoucanglv, new RequestParams(), this);
		return lv;
	}

	@Override
	public void callback(String json, int jsonFlag) {
		lv.setAdapter(new shoucangLvAdpter(JsonUtils.convertToshoucangList(json), lv.getContext()));
	}
}
