/*
 * Null-tolerant string checks and conversions, all built on isEmpty, which also treats the exact
 * text "null" as empty.
 */
package brameza.common.text;

public final class StringUtils {

	private static String trueText="TRUE";
	public static boolean isEmpty(String source) {
		return source == null || source.trim().length() == 0 || "null".equals(source);
	}

	/**
	 * 检查字符串中是否含有空字符串
	 * */
	public static boolean isAnyEmpty(String... source) {
		boolean empty = false;
		for (String item : source) {
			if (StringUtils.isEmpty(item)) {
				empty = true;
				break;
			}
		}
		return empty;
	}

	public static boolean isTrue(String source) {
		return isEmpty(source) ? false : source.toUpperCase().equals(trueText);
	}

	public static int toInt(String number) {
		// Example: "null" or "  " give 0, but " 5" or "abc" reach parseInt and throw
		// NumberFormatException.
		return isEmpty(number) ? 0 : Integer.parseInt(number);
	}
	
}
