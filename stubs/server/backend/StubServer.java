/*
 * Stand-in for the app's backend, which can't be had: a small server on the JDK's
 * com.sun.net.httpserver that computes each endpoint the app calls from stubdata.json (pages,
 * catid and contentid filters) and answers every other path with placeholder.png. The app's URLs
 * stay as they are: start() points the JVM's http proxy at this server, stop() clears it.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * handle() merges query and form-body parameters, with the body winning on a clash, and names the
 * endpoint from app and action on the root path or else from the last path segment; only root or
 * .php paths reach answer(). An unknown endpoint or contentid gives 404 with the body null, and a
 * parse or lookup failure gives 400 with the exception text. Discover pages are 1-based and three
 * long, so page 2 gives the 4th to 6th article of the category.
 */
public class StubServer {
	static final int PAGE_SIZE = 3;
	static final String UPLOAD = "http://upload.appserver.example/";
	private final HttpServer server;
	private final JSONObject data;
	private final byte[] placeholder;

	private StubServer() throws IOException, JSONException {
		data = new JSONObject(new String(read("stubdata.json"), StandardCharsets.UTF_8));
		placeholder = read("placeholder.png");
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static StubServer start() throws Exception {
		StubServer stub = new StubServer();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(stub.server.getAddress().getPort()));
		return stub;
	}

	public void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	private byte[] read(String name) throws IOException {
		return StubServer.class.getResourceAsStream(name).readAllBytes();
	}

	private void handle(HttpExchange ex) throws IOException {
		Map<String, String> q = params(ex.getRequestURI().getRawQuery());
		q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
		String path = ex.getRequestURI().getPath();
		String endpoint = path.equals("/") ? q.get("app") + "." + q.get("action")
				: path.substring(path.lastIndexOf('/') + 1);
		byte[] body = placeholder;
		int code = 200;
		if (path.equals("/") || path.endsWith(".php")) {
			try {
				JSONObject answer = answer(endpoint, q);
				code = answer == null ? 404 : 200;
				body = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
			} catch (JSONException | RuntimeException e) {
				code = 400;
				body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
			}
		}
		ex.getResponseHeaders().set("Content-Type", body == placeholder ? "image/png" : "application/json");
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** The answer of one endpoint, or null where there is none. */
	JSONObject answer(String endpoint, Map<String, String> q) throws JSONException {
		switch (endpoint) {
		case "app_cat.php":
			return new JSONObject().put("data", data.getJSONArray("cats"));
		case "page.get": // a section, nested in an outer array; the pager shows its thumbs as given
			String section = q.get("sectionid");
			return new JSONObject().put("data", new JSONArray().put(listed("section" + section, "296".equals(section))));
		case "system.ls": // zhixiangjia
			return new JSONObject().put("data", listed("zxj", false));
		case "wis_sclist.php":
			return new JSONObject().put("data", listed("fav", true));
		case "app_auth.php": // the discover list, a page at a time
			int page = Integer.parseInt(q.get("page"));
			return new JSONObject().put("data",
					inCategory(q.get("catid"), (page - 1) * PAGE_SIZE, page * PAGE_SIZE, false));
		case "wis_catlist.php":
			return new JSONObject().put("data", inCategory(q.get("catid"), 0, Integer.MAX_VALUE, true));
		case "article.get":
		case "wis_comlist.php":
			JSONObject a = find(q.get("contentid"));
			return a == null ? null : new JSONObject().put("data", endpoint.equals("article.get")
					? new JSONObject().put("content", a.getString("content")) : a.getJSONArray("comments"));
		default:
			return null;
		}
	}

	private JSONArray listed(String list, boolean absoluteThumb) throws JSONException {
		JSONArray ids = data.getJSONObject("lists").getJSONArray(list);
		JSONArray rows = new JSONArray();
		for (int i = 0; i < ids.length(); i++) {
			rows.put(row(find(ids.getString(i)), absoluteThumb));
		}
		return rows;
	}

	/** The articles of a category from index from (inclusive) to to (exclusive). */
	private JSONArray inCategory(String catid, int from, int to, boolean absoluteThumb) throws JSONException {
		JSONArray articles = data.getJSONArray("articles");
		JSONArray rows = new JSONArray();
		for (int i = 0, n = 0; i < articles.length(); i++) {
			if (articles.getJSONObject(i).getString("catid").equals(catid) && n++ >= from && n <= to) {
				rows.put(row(articles.getJSONObject(i), absoluteThumb));
			}
		}
		return rows;
	}

	private JSONObject find(String contentid) throws JSONException {
		JSONArray articles = data.getJSONArray("articles");
		for (int i = 0; i < articles.length(); i++) {
			if (articles.getJSONObject(i).getString("contentid").equals(contentid)) {
				return articles.getJSONObject(i);
			}
		}
		return null;
	}

	/** An article as a list row: with contentId beside contentid, and the thumb as a full URL where the app shows it as given. */
	private static JSONObject row(JSONObject article, boolean absoluteThumb) throws JSONException {
		JSONObject row = new JSONObject(article.toString()).put("contentId", article.getString("contentid"));
		return absoluteThumb ? row.put("thumb", UPLOAD + article.getString("thumb")) : row;
	}

	private static Map<String, String> params(String form) {
		Map<String, String> map = new HashMap<>();
		for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
			String[] kv = pair.split("=", 2);
			map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
					kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		return map;
	}
}
