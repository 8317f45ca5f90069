/*
 * A plain Gallery under another name, with only the two-argument constructor that layout inflation
 * calls.
 */
package Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/** 横向滚动的列表，发现页的图片栏用它 */
@SuppressWarnings("deprecation")
public class HorizontalListView extends Gallery {

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
