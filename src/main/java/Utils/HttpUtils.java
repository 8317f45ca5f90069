/*
 * Blocking HTTP helpers that return a response body decoded as UTF-8. Both public methods go
 * through request, which sends no body for a plain fetch and writes the given body otherwise, with
 * 4-second connect and read timeouts.
 */
package Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 同步的http请求，在AsyncTask的doInBackground里调用，返回json字符串；请求失败时返回null
 */
public class HttpUtils {

	public static String getJsonFromNet(String path) {
		return request(path, null);
	}

	/** post catid和page，取发现列表的一页 */
	public static String FaxianLv(String catid, String page, String path) {
		// URLEncoder.encode declares UnsupportedEncodingException, an IOException, hence the
		// catch. For example, catid "3" and page "2" give the body catid=3&page=2.
		try {
			return request(path, "catid=" + URLEncoder.encode(catid, "UTF-8") + "&page="
					+ URLEncoder.encode(page, "UTF-8"));
		} catch (IOException e) {
			return null;
		}
	}

	private static String request(String path, String body) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
			conn.setConnectTimeout(4000);
			conn.setReadTimeout(4000);
			if (body != null) {
				conn.setDoOutput(true);
				OutputStream out = conn.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream json = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads 4 KB at a time until read returns -1, collecting raw bytes first, so a
			// multi-byte character split across two chunks still decodes correctly.
			for (int n; (n = in.read(buffer)) != -1;) {
				json.write(buffer, 0, n);
			}
			in.close();
			return json.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
