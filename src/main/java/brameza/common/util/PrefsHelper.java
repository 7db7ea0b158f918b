/*
 * Wraps one private SharedPreferences file, named by the caller, for reading and writing string
 * values.
 */
package brameza.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
	private final SharedPreferences prefs;
	private final String prefsName = "innoview";
	private final int prefsMode = Context.MODE_PRIVATE;

	public PrefsHelper(Context context, String name) {
		prefs = context.getSharedPreferences(name, prefsMode);
	}

	public final String getString(String k) {
		// Null means the key is absent.
		return prefs.getString(k, null);
	}

	public final boolean putString(String k, String v) {
		SharedPreferences.Editor ed = prefs.edit();
		ed.putString(k, v);
		// commit writes synchronously and returns whether the values reached storage.
		return ed.commit();
	}
}
