/*
 * Handles a broadcast by asking ConnectivityManager for the Wi-Fi and mobile network entries and
 * showing a long toast when neither reports available. A null entry, returned when the device
 * lacks that network type, counts as unavailable, and the intent's contents are never read.
 */
package Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class Receiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiinfo = manager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobileinfo = manager
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// 只有wifi和移动网络都不可用时才提示
		if ((wifiinfo == null || !wifiinfo.isAvailable())
				&& (mobileinfo == null || !mobileinfo.isAvailable())) {
			Toast.makeText(context, "meiwang", Toast.LENGTH_LONG).show();
		}

	}
}
