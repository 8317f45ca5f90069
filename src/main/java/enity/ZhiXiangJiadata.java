/*
 * Adds a description to the base article; FaxianListviewdata extends it, so those rows carry one
 * too.
 */
package enity;

/** ZhiXiangJia列表的一行 */
public class ZhiXiangJiadata extends shoucanglvdata {
	private String description;

	public ZhiXiangJiadata(String description, String thumb, String url, String contentid, String title) {
		super(contentid, title, thumb, url);
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
