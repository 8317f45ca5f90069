/*
 * Sends GET and POST requests through one shared xUtils HttpUtils that is created on first use,
 * and hands each successful response body to a JsonCallBack together with an int flag. GET callers
 * choose the flag, while each POST helper reports a fixed one, so the callback tells responses
 * apart by that number.
 */
package Utils;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class ZXLJHttpUtils {
	private static com.lidroid.xutils.HttpUtils httpUtils;
	private static com.lidroid.xutils.HttpUtils getHttpUtils() {
		if (httpUtils == null) {
			// The constructor argument is the connection timeout in milliseconds.
			httpUtils = new com.lidroid.xutils.HttpUtils(4000);
		}
		return httpUtils;
	}

	public static void getJsonFromNet(String path,
			final JsonCallBack jsonCallBack, final int jsonFlag) {
		httpUtils = getHttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.GET, path, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				jsonCallBack.callback(responseInfo.result, jsonFlag);					
			}

			// Failures are ignored: the callback is not invoked and nothing is logged, so callers
			// waiting on it get no signal.
			@Override
			public void onFailure(HttpException error, String msg) {

			}

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				super.onLoading(total, current, isUploading);
				// Percent done; 512 of 2048 bytes gives 25.
				int progress = (int) (current * 100 / total);
				Log.i("test", current + "/" + total + "=" + progress);
			}

		});
	}
	/** post请求, 回调标志为1*/
	public static void postJsonFromNet(final String path, RequestParams params,final JsonCallBack jsonCallBack) {
		httpUtils = getHttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, path, params , new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// Flag 1 whatever the path, matching Constants.FaxianLvData.
				jsonCallBack.callback(responseInfo.result,1);			
			}
			@Override
			public void onFailure(HttpException error, String msg) {
				Log.i("httpUtils", msg+error+"");
			};
		});
		
	}
	/** post请求, 回调标志为3*/
	public static void postJsonFromNetZXJ(final String path, RequestParams params,final JsonCallBack jsonCallBack) {
		httpUtils = getHttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, path, params , new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// Flag 3 from Constants, so the handler can route the response as zhixiangjia
				// data.
				jsonCallBack.callback(responseInfo.result,Constants.zhixiangjiadata);			
			}
			@Override
			public void onFailure(HttpException error, String msg) {
				Log.i("httpUtils", msg+error+"");
			};
		});
		
	}
	/**
	 * Receives the raw response text and the flag chosen by the sending method; it is called only
	 * on success.
	 */
	public interface JsonCallBack {
		public void callback(String json, int jsonFlag);
	}
	
}
