/*
 * Converts a byte array to lowercase hex, two characters per byte.
 */
package brameza.common.util;

public final class HexUtils {
	private static final char[] hexChars = "0123456789abcdef".toCharArray();

	/**
	 * 字节数组转为十六进制字符串
	 */
	public static String bytesToHex(byte[] bytes) {
		char[] chars = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			// The mask after the shift removes sign extension. For example, byte 0xAB is -85; -85
			// >> 4 gives -6, and -6 & 0x0f gives 10, which is 'a'. The low nibble gives 11, which
			// is 'b'.
			chars[i * 2] = hexChars[(bytes[i] >> 4) & 0x0f];
			chars[i * 2 + 1] = hexChars[bytes[i] & 0x0f];
		}
		return new String(chars);
	}
}
