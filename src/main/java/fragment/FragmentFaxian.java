/*
 * Builds a discovery screen from three network requests started in onCreateView: a banner pager
 * with one indicator dot per item, a horizontal strip, and a list inside a pull-to-refresh scroll
 * view. Each AsyncTask fetches and parses in doInBackground, stores its list in a field, and
 * builds the adapter in onPostExecute on the main thread. Pulling up raises page and appends the
 * result to totaList, while pulling down fetches again with the current page and replaces
 * totaList. Tapping a banner, strip item or row opens XiangQingActivity with the item's contentid,
 * url, title and thumb as extras.
 */
package fragment;

import CustomAdapter.FaxianGvAdapter;
import CustomAdapter.FaxianLvAdpter;

import Utils.CustomListView;
import Utils.HorizontalListView;
import Utils.HttpUtils;
import Utils.JsonUtils;
import Utils.netutils;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.cmstop.zxlj.R;
import com.example.zxlj.XiangQingActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;

import enity.FaxianListviewdata;
import enity.GvFaxiandata;
import enity.ViewPagerdata;

import java.util.ArrayList;
import java.util.List;

/***
 * 
 * 发现页面的fragment，实现上拉和下拉刷新，异步任务分别解析jsonString生成ViewPager、listview和gridview的
 * 数据list，listview放在scroll里面以便上下拉刷新。
 *
 */

public class FragmentFaxian  extends Fragment implements PullToRefreshBase.OnRefreshListener2<ScrollView>{

	private View v;
	PullToRefreshScrollView scroll;
	ViewPager vp;
	HorizontalListView hlv;
	CustomListView lv;
	/**
	 * Filled by AsyncTskVp on its background thread; pointsInit and the pager's click listeners
	 * index it by page position, matching ivAdList entry for entry.
	 */
	List<ViewPagerdata>adList;
	ViewPagerdata vpdata;

	FaxianLvAdpter adapterlv;
	FaxianGvAdapter adaptergv;
	/**
	 * Holds only the most recently fetched page; each list task's doInBackground replaces it
	 * wholesale.
	 */
	List<FaxianListviewdata>Lvlist=new ArrayList<FaxianListviewdata>();
	List<FaxianListviewdata>totaList=new ArrayList<FaxianListviewdata>();
	List<GvFaxiandata> listGv;
	List<ImageView> ivAdList;

	/**
	 * Index of the lit dot; it starts at 0 to match the dot pointsInit lights first.
	 */
	int prePosition;
	LinearLayout llPoints;

	String imgphoto="http://upload.portal.example/avatar/";
	String imgurlfirst="http://upload.portal.example/";
	BitmapUtils bitmapUtils;
	// data for listview
	String catid="1";
	/**
	 * Page number kept as a string for HttpUtils.FaxianLv; onPullUpToRefresh parses and increments
	 * it, e.g. "1" becomes "2", and no shown code resets it.
	 */
	String page="1";
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.fragmentfaxian, container, false);
		ViewUtils.inject(this, v);
		lv=(CustomListView) v.findViewById(R.id.LvFaxian);
		scroll=(PullToRefreshScrollView) v.findViewById(R.id.scroll);
		// BOTH enables pull-down and pull-up, which reach onPullDownToRefresh and
		// onPullUpToRefresh through the listener set next.
		scroll.setMode(PullToRefreshBase.Mode.BOTH);
		scroll.setOnRefreshListener(this);
		vp=(ViewPager) v.findViewById(R.id.VpFaxian);
		bitmapUtils=new BitmapUtils(getActivity());
		llPoints=(LinearLayout) v.findViewById(R.id.llPoints);

		// 解析数据
		if (netutils.isNetworkConnected(getActivity())) {
			new Asynctask().execute("http://open.portal.example/inter/app_auth.php");
			new AsyncTskVp().execute("http://api.portal.example/?app=page&controller=section&action=get&sectionid=296&key=YOUR_API_KEY&sign=YOUR_SECTION_296_SIGN");
			new AsynctaskGv().execute("http://api.portal.example/?app=page&controller=section&action=get&sectionid=293&key=YOUR_API_KEY&sign=YOUR_SECTION_293_SIGN");
			lv.setOnItemClickListener(new CustomItemOnclick());
		}else{
			Toast.makeText(getActivity(), "无网络连接！请检查您的网络", Toast.LENGTH_LONG).show();
		}
		// hlv is assigned after AsynctaskGv starts, but that task's onPostExecute runs on the main
		// thread only after onCreateView returns, so hlv is set by then.
		hlv=(HorizontalListView) v.findViewById(R.id.GvFaxian);
		return v;
	}
	public static FragmentFaxian newInstance() {
		Bundle args = new Bundle();
		FragmentFaxian fragment1 = new FragmentFaxian();
		fragment1.setArguments(args);
		return fragment1;
	}


	// viewpager所需数据
	class AsyncTskVp extends AsyncTask<String, Void, List<ViewPagerdata>>{

		@Override
		protected List<ViewPagerdata> doInBackground(String... params) {
			String jsonstr=HttpUtils.getJsonFromNet(params[0]);
			// The field is assigned here as well as returned, because pointsInit and the pager
			// adapter read adList rather than the result passed to onPostExecute.
			adList= JsonUtils.convertTofaxianVp(jsonstr);
			return adList;
		}

		@Override
		protected void onPostExecute(List<ViewPagerdata> viewPagerdatas) {
			super.onPostExecute(viewPagerdatas);
			// A null or empty result leaves the pager without an adapter, and no dots are added.
			if (viewPagerdatas!=null&&viewPagerdatas.size()>0) {
				adInitImageViewList(viewPagerdatas);
				pointsInit();
				ViewPagerAdpter vpadapter=new ViewPagerAdpter();
				vp.setAdapter(vpadapter);
				vp.setOnPageChangeListener(new AdCustmomViewPagerListener());
			}
		}
	}
	//viewpager小点
	public void pointsInit() {
		if (adList!=null&&adList.size()>0) {
			// Dots are appended to whatever llPoints already holds; child i stands for page i,
			// which onPageSelected relies on.
			for (int i = 0; i < adList.size(); i++) {
				ImageView ivPoint = new ImageView(getActivity());
				ivPoint.setScaleType(ImageView.ScaleType.FIT_XY);
				ivPoint.setBackgroundResource(R.drawable.circle_point_normal);
				llPoints.addView(ivPoint);
			}
			// 点亮第一个点
			llPoints.getChildAt(0).setBackgroundResource(
					R.drawable.circle_point_selected);
		}
	}
	//声明viewpager
	public void adInitImageViewList(List<ViewPagerdata> adList) {
		if (adList != null&&adList.size()>0) {
			ivAdList = new ArrayList<ImageView>();

			for (int i = 0; i < adList.size(); i++) {
				ImageView ivPic = new ImageView(getActivity());
				ivPic.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT));
				ivPic.setScaleType(ImageView.ScaleType.FIT_XY);
				// thumb is used as it comes, with no imgurlfirst prefix, unlike the thumb extra
				// the list and strip click handlers send.
				bitmapUtils.display(ivPic, adList.get(i).getThumb());
				ivAdList.add(ivPic);
			}
		}

	}


	class AdCustmomViewPagerListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int position) {
			// The new dot is lit before the old one is dimmed, and prePosition then remembers it.
			// Example: moving from page 0 to page 2 lights dot 2, dims dot 0 and sets prePosition
			// to 2.
			llPoints.getChildAt(position).setBackgroundResource(
					R.drawable.circle_point_selected);
			llPoints.getChildAt(prePosition).setBackgroundResource(
					R.drawable.circle_point_normal);
			prePosition = position;

		}

	}
	//listview数据解析
	class Asynctask extends AsyncTask<String, Void, List<FaxianListviewdata>>{

		@Override
		protected List<FaxianListviewdata> doInBackground(String... params) {

			// Sends catid and the current page; after a pull-up, page has already been
			// incremented, so this fetches the next page.
			String str=HttpUtils.FaxianLv(catid, page, params[0]);
			// totaList holds its own references to the earlier elements, so clearing the previous
			// page here does not empty the rows shown.
			Lvlist.clear();
			Lvlist=JsonUtils.convertTofaxianList(str);

			// The new page is never null, so onPostExecute always builds an adapter from the whole
			// accumulated list.
			return Lvlist;
		}

		@Override
		protected void onPostExecute(List<FaxianListviewdata> faxianListviewdatas) {
			super.onPostExecute(faxianListviewdatas);
			if (faxianListviewdatas!=null) {
				// totaList keeps every page loaded so far, and backs the list shown, so it changes
				// here on the main thread. Each run appends the new page instead of replacing it.
				totaList.addAll(faxianListviewdatas);
				// A new adapter over totaList is built and set on every load instead of notifying
				// the old one.
				adapterlv=new FaxianLvAdpter(totaList, getActivity());
				adapterlv.notifyDataSetChanged();
				lv.setAdapter(adapterlv);
				// Reached only for a non-null result; it ends the pull indicator for both the
				// initial load and pull-ups, which share this task.
				scroll.onRefreshComplete();
			}
		}
	}
	//gridview数据解析
	class AsynctaskGv extends AsyncTask<String, Void, List<GvFaxiandata>>{

		@Override
		protected List<GvFaxiandata> doInBackground(String... params) {


			String strpath=HttpUtils.getJsonFromNet(params[0]);
			// CustomItemOnclicktwo indexes this field by position, so it is the same list the
			// strip adapter is built from.
			listGv=JsonUtils.convertTofaxiangv(strpath);

			return  listGv;
		}

		@Override
		protected void onPostExecute(List<GvFaxiandata> gvFaxiandatas) {
			super.onPostExecute(gvFaxiandatas);
			adaptergv=new FaxianGvAdapter(gvFaxiandatas, getActivity());
			// The adapter and click listener are attached only once data has arrived, so the strip
			// shows nothing and handles no taps before then.
			hlv.setAdapter(adaptergv);
			hlv.setOnItemClickListener(new CustomItemOnclicktwo());
		}
	}

	//listview被点击时.
	class CustomItemOnclick implements AdapterView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// position indexes totaList because the adapter set in onPostExecute is built over
			// that same list.
			FaxianListviewdata data=totaList.get(position);
			if (data!=null) {
				String contentid=data.getContentid();
				Log.e("1111111111111111111111111111111", contentid);
				Intent i = new Intent(getActivity(), XiangQingActivity.class);
				String url=data.getUrl();
				String title=data.getTitle();
				String thumb=data.getThumb();
				String description=data.getDescription();
				i.putExtra("contentid", contentid);
				i.putExtra("url", url);
				i.putExtra("title", title);
				// Only thumb gets the imgurlfirst prefix; url, title and description pass through
				// unchanged.
				i.putExtra("thumb", imgurlfirst+thumb);
				i.putExtra("description", description);

				startActivity(i);
			}
		}

	}
	//gridview被点击时。
	class CustomItemOnclicktwo implements AdapterView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			GvFaxiandata data=listGv.get(position);
			if (data!=null) {
				String contentid=data.getContentid();
				Intent i = new Intent(getActivity(), XiangQingActivity.class);
				i.putExtra("contentid", contentid);
				String url=data.getUrl();
				String title=data.getTitle();
				String thumb=data.getThumb();
				i.putExtra("url", url);
				i.putExtra("title", title);
				i.putExtra("thumb", imgurlfirst+thumb);
				// Unlike the list rows, strip items send no description extra.
				startActivity(i);
			}
		}

	}




	// ViewPager的adpter
	class ViewPagerAdpter extends PagerAdapter{

		@Override
		public int getCount() {
			// The count follows ivAdList, which adInitImageViewList fills with one view per adList
			// entry before this adapter is created.
			return ivAdList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			return view==obj;
		}
		@Override
		public Object instantiateItem(ViewGroup container,final int position) {
			// Each page reuses the single ImageView made for its position, so a page instantiated
			// again after destroyItem adds that same view back.
			View view=ivAdList.get(position);
			view.setOnClickListener(new View.OnClickListener() {
				// This field initializer runs once, when the listener is created, and captures the
				// item for this position.
				ViewPagerdata vpdatatwo=adList.get(position);
				@Override
				public void onClick(View arg0) {
					Log.e("gvjyftcvjygcychgfcgtfchgtf", vpdatatwo.getContentid());
					Intent in=new Intent(getActivity(), XiangQingActivity.class);
					in.putExtra("contentid", vpdatatwo.getContentid());
					in.putExtra("thumb", vpdatatwo.getThumb());
					in.putExtra("url", vpdatatwo.getUrl());
					in.putExtra("title", vpdatatwo.getTitle());

					startActivity(in);
				}
			});
			// container is the pager this adapter is set on, so vp keeps pointing at the same
			// ViewPager.
			vp=(ViewPager) container;
			vp.addView(view);
			// Returning the view itself lets isViewFromObject match pages by identity.
			return ivAdList.get(position);
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(ivAdList.get(position));
		}
	}

	//listview下拉刷新的方法
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		// The current catid and page are sent. The result replaces the list shown, and totaList
		// with it, so a row tap and the next pull-up go by the rows shown.
		new Asynctasklvtop().execute("http://open.portal.example/inter/app_auth.php");

	}
	//listview上拉刷新的方法
	// 当上拉刷新时的方法
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

		// page is incremented before the request, so it stays advanced even if that load returns
		// null.
		int p=Integer.parseInt(page);
		page=String.valueOf(p+1);
		new Asynctask().execute("http://open.portal.example/inter/app_auth.php");

	}
	//下拉刷新时重新加载的数据List
	class Asynctasklvtop extends AsyncTask<String, Void, List<FaxianListviewdata>>{

		@Override
		protected List<FaxianListviewdata> doInBackground(String... params) {

			// Uses the same catid and page as the last request; page is not reset to the first
			// page here.
			String str=HttpUtils.FaxianLv(catid, page, params[0]);
			Lvlist.clear();
			Lvlist=JsonUtils.convertTofaxianList(str);

			return Lvlist;
		}

		@Override
		protected void onPostExecute(List<FaxianListviewdata> faxianListviewdatas) {
			super.onPostExecute(faxianListviewdatas);
			if (faxianListviewdatas!=null) {
				// Clearing before adding leaves totaList holding only this result, so later
				// pull-ups append after it.
				totaList.clear();
				totaList.addAll(faxianListviewdatas);
				adapterlv=new FaxianLvAdpter(totaList, getActivity());
				adapterlv.notifyDataSetChanged();
				lv.setAdapter(adapterlv);
				scroll.onRefreshComplete();
			}
		}
	}


}
