/*
 * Stand-in for xUtils 2's BitmapUtils, which no registry serves: display() fetches the image on a
 * background thread and sets it on the main thread; a failed load leaves the view as it was.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Fetches and decodes the image on every display() call, and keeps no cache as xUtils does.
 */
public class BitmapUtils {
	public BitmapUtils(Context context) {
	}

	public void display(ImageView view, String uri) {
		HttpUtils.POOL.execute(() -> {
			try (InputStream in = new URL(uri).openStream()) {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				if (bitmap != null) {
					new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
				}
			} catch (Exception e) {
				Log.i("BitmapUtils", uri + ": " + e);
			}
		});
	}
}
