/*
 * Stand-in for xUtils 2's HttpUtils, which no registry serves: the members the app calls, doing
 * real HTTP on a background thread and calling back on the main thread.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each send() on a three-thread pool shared with BitmapUtils, then posts onSuccess, with the
 * body as a String, or onFailure to the main thread; unlike xUtils, it never calls onLoading.
 */
public class HttpUtils {
	static final ExecutorService POOL = Executors.newFixedThreadPool(3);
	private final int timeout;

	public HttpUtils(int connTimeout) {
		timeout = connTimeout;
	}

	public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
		send(method, url, null, callBack);
	}

	@SuppressWarnings("unchecked")
	public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
		callBack.onStart();
		POOL.execute(() -> {
			Runnable done;
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(timeout);
				conn.setReadTimeout(timeout);
				conn.setRequestMethod(method.name());
				if (params != null) {
					conn.setDoOutput(true);
					conn.getOutputStream().write(params.toString().getBytes(StandardCharsets.UTF_8));
				}
				if (conn.getResponseCode() >= 300) {
					throw new HttpException(conn.getResponseCode() + " " + conn.getResponseMessage());
				}
				T body = (T) new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
				done = () -> callBack.onSuccess(new ResponseInfo<T>(body));
			} catch (Exception e) {
				HttpException error = e instanceof HttpException ? (HttpException) e : new HttpException(e);
				done = () -> callBack.onFailure(error, e.getMessage());
			}
			new Handler(Looper.getMainLooper()).post(done);
		});
	}
}
