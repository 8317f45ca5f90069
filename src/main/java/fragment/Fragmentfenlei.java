/*
 * Shows a category grid: onCreateView starts an AsyncTask that fetches and parses the category
 * JSON into listfenlei off the main thread, then onPostExecute attaches Customfenleiadapter and
 * the click listener. The adapter and the click handler both read listfenlei by position, so they
 * address the same list. Each cell loads its image with BitmapUtils from imgurlfirst plus the
 * item's thumb, and a tap opens fenleiActivity with the category's catid and name.
 */
package fragment;

import Utils.HttpUtils;
import Utils.JsonUtils;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmstop.zxlj.R;
import com.example.zxlj.fenleiActivity;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import enity.FenleiData;

import java.lang.reflect.Field;
import java.util.List;

/**
 *实现http访问，用jsonutil和httputil得到jsonstring并解析 
 *把请求的网络jsonstring解析成List<FenleiData>，请求网络写在asynctask的doinbackground里，更新UI的操作
 *在onpostexcute里面
 * 实现加载图片功能，使用xutils，加载图片的网络字符串（这里为thumb）要拼接成完整的路径
 */
public class Fragmentfenlei extends Fragment {


	@ViewInject(R.id.fenleiGv)
	GridView gv;
	Customfenleiadapter adapter;
	List<FenleiData>listfenlei;
	/**
	 * Prepended to each thumb by plain concatenation with no separator added, so thumb has to
	 * supply its own leading slash.
	 */
	String imgurlfirst="http://open.portal.example/Public";
	BitmapUtils bitmaputils;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		bitmaputils=new BitmapUtils(getActivity());
		View v=inflater.inflate(R.layout.fragmentfenlei, null);
		gv=(GridView) v.findViewById(R.id.fenleiGv);
		new asynctask().execute("http://open.portal.example/inter/app_cat.php");
		return v;
	}

	public static Fragmentfenlei newInstance() {
		Bundle args = new Bundle();
		Fragmentfenlei fragment1 = new Fragmentfenlei();
		fragment1.setArguments(args);
		return fragment1;
	}

	// 	adpter
	class Customfenleiadapter extends BaseAdapter{

		@Override
		public int getCount() {
			// Reads the field, not the task's result; the adapter is created only after
			// doInBackground has assigned it.
			return listfenlei.size();
		}

		@Override
		public Object getItem(int position) {
			return listfenlei.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			viewholder holder;
			// A holder is inflated and injected only for new cells; recycled cells get theirs back
			// from the view tag.
			if (convertView==null) {
				holder=new viewholder();
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.fenleigv_item, null);
				// inject fills the holder's annotated fields with the matching views inside
				// convertView.
				ViewUtils.inject(holder,convertView);
				convertView.setTag(holder);
			}else{
				holder=(viewholder) convertView.getTag();
			}
			FenleiData	data=listfenlei.get(position);
			bitmaputils.display(holder.img, imgurlfirst+data.getThumb());
			holder.tvenglishname.setText(data.getEnglishname());
			holder.tvname.setText(data.getName());
			return convertView;
		}

		class viewholder {
			@ViewInject(R.id.ImgfenleiGvItem)
			ImageView img;
			@ViewInject(R.id.fenleigvtvenglishname)
			TextView tvenglishname;
			@ViewInject(R.id.fenleigvtvname)
			TextView tvname;
		}

	}

	//   异步访问网络，解析
	class asynctask extends AsyncTask<String, Void, List<FenleiData>>{

		@Override
		protected List<FenleiData> doInBackground(String... params) {
			// 先解析后取值
			String str=HttpUtils.getJsonFromNet(params[0]);
			// Stored in the field because the adapter and CustomItemClick read listfenlei, not the
			// value returned here.
			listfenlei=JsonUtils.convertTofenlei(str);
			return listfenlei;
		}

		@Override
		protected void onPostExecute(List<FenleiData> fenleiDatas) {
			super.onPostExecute(fenleiDatas);
			// The parameter is not passed on; the adapter reads listfenlei, which is the same
			// object.
			adapter=new Customfenleiadapter();
			gv.setAdapter(adapter);
			gv.setOnItemClickListener(new CustomItemClick());
		}
	}
	@Override
	public void onDetach() {
		super.onDetach();
		try {
			// Clears the support Fragment's private child manager field by reflection; the name
			// has to match the library's field, otherwise NoSuchFieldException is rethrown as a
			// RuntimeException on every detach.
			Field childFragmentManager = Fragment.class
					.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);
		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
	//gridview的item的被点击事件，被点击后跳到fenleiactivity
	class CustomItemClick implements AdapterView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// position indexes listfenlei, the list the grid adapter shows, so the tapped cell and
			// its data match.
			FenleiData data=listfenlei.get(position);
			String catid=data.getCatid();
			String name=data.getName();
			Intent i=new Intent(getActivity(), fenleiActivity.class);
			i.putExtra("catid", catid);
			i.putExtra("name",name);
			startActivity(i);
		}

	}

}
