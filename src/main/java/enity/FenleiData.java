/*
 * Holds one category's fields, set once in the constructor and exposed only through getters.
 * englishname is shown beside name in the category grid.
 */
package enity;

/** 一个分类 */
public class FenleiData {
	private String catid;
	private String name;
	private String thumb;
	private String englishname;

	public FenleiData(String catid, String name, String thumb, String englishname) {
		this.catid = catid;
		this.name = name;
		this.thumb = thumb;
		this.englishname = englishname;
	}

	public String getCatid() {
		return catid;
	}

	public String getName() {
		return name;
	}

	public String getThumb() {
		return thumb;
	}

	public String getEnglishname() {
		return englishname;
	}
}
