/*
 * Holds the HTML string that XiangQingActivity loads into its WebView.
 */
package enity;

/** 详情页WebView的内容 */
public class XiangQingWebView {
	private String content;

	public XiangQingWebView(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
