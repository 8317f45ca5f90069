/*
 * Turns a list of ZhiXiangJiadata items into ListView rows with title and description text and one
 * thumbnail. BitmapUtils loads the thumbnail from the base URL plus the item's thumb path.
 * Recycled rows keep their injected ViewHolder in the row tag, so each row view is inflated and
 * bound to its child views only once.
 */
package CustomAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmstop.zxlj.R;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import enity.ZhiXiangJiadata;

import java.util.List;

public class ZXJLvAdpter extends BaseAdapter {
	private Context con;
	String imgurlfirst="http://upload.appserver.example/";
	String imgphoto="http://upload.appserver.example/avatar/";
    BitmapUtils bitmapUtils ;
	 private List<ZhiXiangJiadata> Lvlist;

	/**
	 * Holds the caller's list by reference; getCount and getView read it live.
	 */
	public ZXJLvAdpter(List<ZhiXiangJiadata> list, Context con) {
		bitmapUtils = new BitmapUtils(con);
		Lvlist = list;
		this.con = con;
	}

	@Override
	public int getCount() {
		return Lvlist.size();
	}

	@Override
	public Object getItem(int position) {
		return Lvlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position serves as id, so ids follow index rather than item.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder;
		if (convertView == null) {
			viewholder = new ViewHolder();
			convertView = LayoutInflater.from(con).inflate(
					R.layout.list_item_zhixiangjia, null);
			ViewUtils.inject(viewholder, convertView);
			convertView.setTag(viewholder);
		} else {
			// This adapter has a single row type, so a recycled convertView came from the
			// inflation above and its tag holds a ViewHolder.
			viewholder = (ViewHolder) convertView.getTag();
		}
		ZhiXiangJiadata data = Lvlist.get(position);
		/** 加载图片*/
		bitmapUtils .display(viewholder.img, imgurlfirst+data.getThumb());
		viewholder.tv.setText(data.getTitle());
		viewholder.tvdescription.setText(data.getDescription());
		return convertView;

	}

	class ViewHolder {
		@ViewInject(R.id. ImgListItemZXJ )
		ImageView img;
		@ViewInject(R.id. TvItemZXJ )
		TextView tv;
		@ViewInject(R.id. TvZXJItemdescription )
		TextView tvdescription;
	}

}
