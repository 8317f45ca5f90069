/*
 * Turns a list of GvFaxiandata into grid cells, each showing an image and the item's title. The
 * image is loaded through xUtils BitmapUtils from a fixed prefix plus the item's thumb. getView
 * reuses recycled cells through a ViewHolder kept as the view's tag, so inflating and injecting
 * views happens only once per cell.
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

import enity.GvFaxiandata;

import java.util.List;

public class FaxianGvAdapter extends BaseAdapter {
	private Context con;
	/**
	 * Joined in front of every thumb with no separator, so thumb values are taken as paths under
	 * it.
	 */
	String imgurlfirst="http://upload.appserver.example/";
    BitmapUtils bitmapUtils ;
	 private List<GvFaxiandata> Gvlist;

	public FaxianGvAdapter(List<GvFaxiandata> list, Context con) {
		bitmapUtils = new BitmapUtils(con);
		Gvlist = list;
		this.con = con;
	}

	@Override
	public int getCount() {
		return Gvlist.size();
	}

	@Override
	public Object getItem(int position) {
		return Gvlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder;
		// A null convertView means no recycled cell is available, so a new one is inflated and its
		// holder is filled by ViewUtils from the @ViewInject ids.
		if (convertView == null) {
			viewholder = new ViewHolder();
			convertView = LayoutInflater.from(con).inflate(
					R.layout.faxiangv_item, null);
			ViewUtils.inject(viewholder, convertView);
			convertView.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}
		// The list is the one given to the constructor, held without copying, so changes the
		// caller makes to it show up on later getView calls.
		GvFaxiandata data = Gvlist.get(position);
		/** 加载图片*/
		bitmapUtils .display(viewholder.img, imgurlfirst+data.getThumb());
		viewholder.tv.setText(data.getTitle());
		return convertView;

	}

	class ViewHolder {
		@ViewInject(R.id.ImgGvFaxian)
		ImageView img;
		@ViewInject(R.id.TvGvFaxian)
		TextView tv;
	}

}
