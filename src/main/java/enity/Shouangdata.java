/*
 * Wraps one success string; JsonUtils.parseJson returns one of these per reply that carries
 * success and none otherwise.
 */
package enity;

/** 接口返回的success值 */
public class Shouangdata {
	private String success;

	public Shouangdata(String success) {
		this.success = success;
	}

	public String getSuccess() {
		return success;
	}
}
