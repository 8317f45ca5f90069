/*
 * Article fields set once in the constructor with getters only. XiangQingActivity.ItemClick reads
 * these four from any subclass to build the detail intent.
 */
package enity;

/** 一条文章：收藏列表的一行，也是其他列表数据的基类 */
public class shoucanglvdata {
	private String contentid;
	private String title;
	private String thumb;
	private String url;

	public shoucanglvdata(String contentid, String title, String thumb, String url) {
		this.contentid = contentid;
		this.title = title;
		this.thumb = thumb;
		this.url = url;
	}

	public String getContentid() {
		return contentid;
	}

	public String getTitle() {
		return title;
	}

	public String getThumb() {
		return thumb;
	}

	public String getUrl() {
		return url;
	}
}
