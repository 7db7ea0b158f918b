package cfca.mobile.util;

/**
 * Base64 in the form the secure keyboard uses it: encode gives the characters as bytes, without
 * line breaks.
 */
public final class Base64
{
  public static byte[] encode(byte[] data) {
    return android.util.Base64.encode(data, android.util.Base64.NO_WRAP);
  }

  public static byte[] decode(String data) {
    return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
  }
}
