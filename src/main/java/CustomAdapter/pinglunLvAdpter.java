/*
 * Turns a list of Pinglunliebiaodata comment entries into ListView rows showing the commenter's
 * icon, the comment text and the username. Unlike the thumbnail adapters, this one hands the icon
 * string to BitmapUtils unchanged, so it must already be a full URL. Rows are recycled through a
 * ViewHolder stored in each row's tag.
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

import enity.Pinglunliebiaodata;

import java.util.List;

public class pinglunLvAdpter extends BaseAdapter {
	private Context con;
	String imgurlfirst="http://upload.appserver.example/";
	String imgphoto="http://upload.appserver.example/avatar/";
    BitmapUtils bitmapUtils ;
	 private List<Pinglunliebiaodata> Lvlist;

	/**
	 * The list is read live by reference, so the ListView reflects changes only after the adapter
	 * is notified of them.
	 */
	public pinglunLvAdpter(List<Pinglunliebiaodata> list, Context con) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder;
		if (convertView == null) {
			viewholder = new ViewHolder();
			convertView = LayoutInflater.from(con).inflate(
					R.layout.pinglun_item, null);
			ViewUtils.inject(viewholder, convertView);
			convertView.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}
		// The index is always below getCount(), which the ListView keeps to for the current list
		// size.
		Pinglunliebiaodata data = Lvlist.get(position);
		/** 加载图片*/
		bitmapUtils .display(viewholder.img,data.getIcon());
		viewholder.tv.setText(data.getComment());
		viewholder.tvusername.setText(data.getUsername());
		return convertView;

	}

	class ViewHolder {
		@ViewInject(R.id. pinglunxingqing )
		ImageView img;
		@ViewInject(R.id. commentpinglun )
		TextView tv;
		@ViewInject(R.id. usernamepinglun )
		TextView tvusername;
	}

}
