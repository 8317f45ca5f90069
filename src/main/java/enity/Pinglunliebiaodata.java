/*
 * A comment entry holding its text, author name and icon, all set once in the constructor and read
 * through getters.
 */
package enity;

/** 评论列表的一条 */
public class Pinglunliebiaodata {
	private String comment;
	private String username;
	private String icon;

	public Pinglunliebiaodata(String comment, String username, String icon) {
		this.comment = comment;
		this.username = username;
		this.icon = icon;
	}

	public String getComment() {
		return comment;
	}

	public String getUsername() {
		return username;
	}

	public String getIcon() {
		return icon;
	}
}
