/*
 * Same fields as the base class, but its constructor takes thumb before title.
 */
package enity;

/** 分类具体列表的一行 */
public class fenleiLvdata extends shoucanglvdata {
	public fenleiLvdata(String contentid, String thumb, String title, String url) {
		super(contentid, title, thumb, url);
	}
}
