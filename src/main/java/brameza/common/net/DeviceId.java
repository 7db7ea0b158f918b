/*
 * Builds a device identifier from telephony subscriber data: the default subscriber ID, joined by
 * a comma to a second value when one of three reflective lookups, tried in turn, finds one.
 */
package brameza.common.net;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public final class DeviceId {
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static String getDeviceId(Context context){
		String deviceId = null;
		// Slot 0 holds the default subscriber ID. Slot 1 collects the second value, and each
		// fallback below runs only while slot 1 is still null or empty.
		String[] imeiIMISI = new String[2];
		// Only IllegalArgumentException is caught at this level, so other exceptions from the
		// first getSubscriberId call reach the caller.
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			imeiIMISI[0] = tm.getSubscriberId();
			try {
				Method method = tm.getClass().getDeclaredMethod("getSubscriberIdGemini",int.class);
				method.setAccessible(true);
				imeiIMISI[1] = (String) method.invoke(tm, 1);
			} catch (Exception e) {
				imeiIMISI[1]=null;
			}
			if (imeiIMISI[1] == null || "".equals(imeiIMISI[1])) {
				Class clasz;
				try {
					clasz = Class.forName("com.android.internal.telephony.PhoneFactory");
					Method getServiceName = clasz.getMethod("getServiceName",String.class, int.class);
					String telephony = (String) getServiceName.invoke(clasz,Context.TELEPHONY_SERVICE, 1);
					TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(telephony);
					imeiIMISI[1] = telephonyManager.getSubscriberId();
				} catch (Exception e) {
					imeiIMISI[1]=null;
				}
			}
			if (imeiIMISI[1] == null || "".equals(imeiIMISI[1])) {
				try {
					Method method = tm.getClass().getDeclaredMethod("getSimSerialNumber",int.class);
					method.setAccessible(true);
					imeiIMISI[1] = (String) method.invoke(tm, 1);
				} catch (Exception e) {
					imeiIMISI[1]=null;
				}
			}
		} catch (IllegalArgumentException e) {
		}
		// Example: slot 0 "A" with slot 1 "B" gives "A,B". With slot 1 empty the result is slot 0
		// alone, which may itself be null.
		if (imeiIMISI[1] == null || "".equals(imeiIMISI[1])) {
			deviceId = imeiIMISI[0];
		} else {
			deviceId = imeiIMISI[0]+","+imeiIMISI[1];
		}
		return deviceId;
	} 
}
