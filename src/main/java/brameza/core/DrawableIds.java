/*
 * Named int constants, so callers can use these values by name.
 */
package brameza.core;

public final class DrawableIds {
	public static final int sms_btn_counting = 2130837628;
	public static final int sms_btn_icon = 2130837629;
	public static final int sms_btn_normal = 2130837630;
	public static final int sms_input_icon = 2130837631;
}
