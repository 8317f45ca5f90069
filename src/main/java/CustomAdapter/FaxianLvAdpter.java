/*
 * Turns a list of FaxianListviewdata items into ListView rows, each showing a thumbnail and an
 * avatar loaded by xUtils BitmapUtils plus title, description and name text. getView reuses
 * recycled rows by storing an annotation-injected ViewHolder in the row's tag, so inflation and
 * view lookup happen once per row view. Image URLs are the item's thumb and photo paths appended
 * to the two base-URL fields.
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

import enity.FaxianListviewdata;

import java.util.List;

public class FaxianLvAdpter extends BaseAdapter {
	private Context con;
	/**
	 * Prefix for getThumb; the item holds only the path relative to it.
	 */
	String imgurlfirst="http://upload.appserver.example/";
	String imgphoto="http://upload.appserver.example/avatar/";
    BitmapUtils bitmapUtils ;
	 private List<FaxianListviewdata> Lvlist;

	public FaxianLvAdpter(List<FaxianListviewdata> list, Context con) {
		bitmapUtils = new BitmapUtils(con);
		// The caller's list is kept by reference and read on every getCount and getView call.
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
		// Ids are just positions, so they change when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder;
		if (convertView == null) {
			viewholder = new ViewHolder();
			convertView = LayoutInflater.from(con).inflate(
					R.layout.listitem_faxian, null);
			ViewUtils.inject(viewholder, convertView);
			convertView.setTag(viewholder);
		} else {
			// A recycled row already carries its holder in its tag, so child views are looked up
			// only when a row is first inflated.
			viewholder = (ViewHolder) convertView.getTag();
		}
		FaxianListviewdata data = Lvlist.get(position);
		/** 加载图片*/
		bitmapUtils .display(viewholder.img, imgurlfirst+data.getThumb());
		bitmapUtils .display(viewholder.imgphoto, imgphoto+data.getPhoto());
		viewholder.tv.setText(data.getTitle());
		viewholder.tvdescription.setText(data.getDescription());
		viewholder.tvname.setText(data.getName());
		return convertView;

	}

	class ViewHolder {
		@ViewInject(R.id. ImgListItemfaxian )
		ImageView img;
		@ViewInject(R.id. LvFaxianPhoto )
		ImageView imgphoto;
		@ViewInject(R.id. TvItemFaxian )
		TextView tv;
		@ViewInject(R.id. TvItemdescription )
		TextView tvdescription;
		@ViewInject(R.id.LvFxianName )
		TextView tvname;
	}

}
