/*
 * Holds two named int constants, so code can use them by name.
 */
package brameza.core;

public final class LayoutIds {
	public static final int downloadProgress = 2130903046;
	public static final int send_sms = 2130903076;
}
