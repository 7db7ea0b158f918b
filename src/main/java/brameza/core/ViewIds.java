/*
 * Holds three named int constants for use by name instead of literals.
 */
package brameza.core;

public final class ViewIds {
	public static final int btu_send_sms = 2131296450;
	public static final int ed_send_sms = 2131296449;
	public static final int downloadProgressBar = 2131296305;
}
