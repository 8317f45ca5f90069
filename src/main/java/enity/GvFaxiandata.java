/*
 * Reorders its arguments into shoucanglvdata's contentid, title, thumb, url order.
 */
package enity;

/** 发现页横向gridview的一项 */
public class GvFaxiandata extends shoucanglvdata {
	public GvFaxiandata(String contentid, String thumb, String title, String url) {
		super(contentid, title, thumb, url);
	}
}
