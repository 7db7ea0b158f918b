/*
 * Reports whether a mobile or Wi-Fi network is connected by asking ConnectivityManager about each
 * type in turn and returning true if either one is.
 */
package brameza.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public final class NetworkUtil {
    private static Uri preferApnUri = Uri
	    .parse("content://telephony/carriers/preferapn");

    public static boolean isOnline(final Context context) {
	ConnectivityManager cm = (ConnectivityManager) context
		.getSystemService(Context.CONNECTIVITY_SERVICE);
	boolean MoblieConnected = false;
	// A device without this network type gets null here, so the flag stays false instead of
	// throwing.
	NetworkInfo mt = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	if (null != mt)
	    MoblieConnected = mt.isConnected();

	boolean wifiConnected = false;
	NetworkInfo wf = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	if (null != wf)
	    wifiConnected = wf.isConnected();
	return MoblieConnected || wifiConnected;
    }

}
