/*
 * Takes title first but stores the fields in the base class's contentid, title, thumb, url order.
 */
package enity;

/** 发现页头部幻灯片的一页 */
public class ViewPagerdata extends shoucanglvdata {
	public ViewPagerdata(String title, String contentid, String url, String thumb) {
		super(contentid, title, thumb, url);
	}
}
