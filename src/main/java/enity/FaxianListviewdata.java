/*
 * A ZhiXiangJiadata row plus the author's name and photo. The constructor's argument order differs
 * from the parent's, so callers must follow this one.
 */
package enity;

/** 发现页listview的一行，带作者名和头像 */
public class FaxianListviewdata extends ZhiXiangJiadata {
	private String name;
	private String photo;

	public FaxianListviewdata(String description, String name, String photo, String thumb, String url,
			String contentid, String title) {
		super(description, thumb, url, contentid, title);
		this.name = name;
		this.photo = photo;
	}

	public String getName() {
		return name;
	}

	public String getPhoto() {
		return photo;
	}
}
