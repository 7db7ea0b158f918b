package cfca.mobile.sip;

/**
 * The keys of the full keyboard: three letter rows, and the four symbol rows that take the place
 * of the digits and letters in symbol mode (10, 9, 8 and 5 keys: every ASCII symbol).
 */
final class KeyChars
{
  static final char[] firstLetterRow = "qwertyuiop".toCharArray();
  static final char[] secondLetterRow = "asdfghjkl".toCharArray();
  static final char[] thirdLetterRow = "zxcvbnm".toCharArray();
  static final char[] firstSymbolRow = "!@#$%^&*()".toCharArray();
  static final char[] secondSymbolRow = "`~-_=+[]\\".toCharArray();
  static final char[] thirdSymbolRow = "{}|;:'\",".toCharArray();
  static final char[] fourthSymbolRow = "<>./?".toCharArray();
}
