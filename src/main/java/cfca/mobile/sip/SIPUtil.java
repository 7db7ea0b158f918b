/*
 * Byte and crypto helpers for the secure keyboard: random bytes from one shared SecureRandom, byte
 * concatenation and truncation, triple-DES CBC encryption and decryption, UTF-8 encoding of the
 * password, and RSA encryption under a public key parsed by hand from DER bytes. Crypto and
 * key-format failures are turned into a CodeException with code "-1".
 */
package cfca.mobile.sip;

import cfca.mobile.exception.CodeException;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class SIPUtil
{
  private static SecureRandom random = new SecureRandom();

  static byte[] getRandomBytes(int length) {
    byte[] bytes = new byte[length];
    random.nextBytes(bytes);
    return bytes;
  }

  static byte[] combineBytes(byte[] first, byte[] second) {
    // copyOf zero-pads the first array to the combined length, then arraycopy fills the tail.
    // Joining 16 and 8 bytes gives 24.
    byte[] combined = Arrays.copyOf(first, first.length + second.length);
    System.arraycopy(second, 0, combined, first.length, second.length);
    return combined;
  }

  static byte[] leadingBytes(byte[] bytes, int length) {
    // Arrays.copyOf truncates when length is smaller than the array and zero-pads when it is
    // larger.
    return Arrays.copyOf(bytes, length);
  }

  static byte[] encrypt(byte[] key, byte[] iv, byte[] data) throws CodeException {
    return tripleDes(Cipher.ENCRYPT_MODE, key, iv, data);
  }

  static byte[] decrypt(byte[] key, byte[] iv, byte[] data) throws CodeException {
    return tripleDes(Cipher.DECRYPT_MODE, key, iv, data);
  }

  // Triple DES in CBC mode. A 16-byte key is the two-key form: its first 8 bytes serve again as
  // the third key.
  private static byte[] tripleDes(int mode, byte[] key, byte[] iv, byte[] data) throws CodeException {
    // A 16-byte key K1‖K2 becomes K1‖K2‖K1, the 24 bytes DESede expects. Any other length is
    // passed on as is, and a length the cipher rejects fails in init and becomes a CodeException.
    byte[] fullKey = key.length == 16 ? combineBytes(key, leadingBytes(key, 8)) : key;
    try {
      // PKCS5 padding always adds 1 to 8 bytes, so an 8-byte input encrypts to 16 bytes.
      Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
      // The IV must be 8 bytes, the DES block size, or init throws and the error is reported as
      // code "-1".
      cipher.init(mode, new SecretKeySpec(fullKey, "DESede"), new IvParameterSpec(iv));
      return cipher.doFinal(data);
    } catch (GeneralSecurityException e) {
      throw new CodeException("-1", "加解密出错：" + e.getMessage());
    }
  }

  static byte[] encodePassword(String password) {
    try {
      return password.getBytes("UTF-8");
    } catch (UnsupportedEncodingException e) {
      // Every Java platform is required to support UTF-8, so this branch is not expected to run.
      throw new IllegalStateException(e);
    }
  }

  // RSA with PKCS#1 padding. The key is a bare PKCS#1 RSAPublicKey, SEQUENCE { modulus, exponent },
  // as SipBox holds it.
  static byte[] encryptWithPublicKey(byte[] publicKey, byte[] data) throws CodeException {
    try {
      KeyFactory keyFactory = KeyFactory.getInstance("RSA");
      // A one-element array lets the reader methods advance a shared position.
      int[] offset = { 0 };
      // Skips the outer SEQUENCE tag and length, which leaves the offset at the modulus INTEGER.
      readLength(publicKey, offset);
      // DER INTEGERs are signed two's complement. A modulus whose top bit is set carries a leading
      // 0x00 byte, which keeps the BigInteger positive.
      BigInteger modulus = new BigInteger(readInteger(publicKey, offset));
      BigInteger exponent = new BigInteger(readInteger(publicKey, offset));
      PublicKey key = keyFactory.generatePublic(new RSAPublicKeySpec(modulus, exponent));
      Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      cipher.init(Cipher.ENCRYPT_MODE, key);
      return cipher.doFinal(data);
    } catch (GeneralSecurityException e) {
      throw new CodeException("-1", "公钥加密出错：" + e.getMessage());
    } catch (RuntimeException e) {
      throw new CodeException("-1", "公钥格式错误");
    }
  }

  // Reads a DER tag and its length at offset[0], leaving offset[0] at the contents.
  private static int readLength(byte[] der, int[] offset) {
    // Skips the tag byte without checking its value.
    offset[0]++;
    // Short form: a byte up to 0x7F is the length itself. Long form: the low 7 bits give how many
    // length bytes follow. For example, 0x82 0x01 0x0A gives two bytes and a length of 266.
    int length = der[offset[0]++] & 0xFF;
    if (length > 0x7F) {
      int count = length & 0x7F;
      length = 0;
      for (int i = 0; i < count; i++)
        length = (length << 8) | (der[offset[0]++] & 0xFF);
    }
    return length;
  }

  private static byte[] readInteger(byte[] der, int[] offset) {
    int length = readLength(der, offset);
    byte[] value = Arrays.copyOfRange(der, offset[0], offset[0] + length);
    // Moves past the value so the next read starts at the following element, such as the exponent
    // after the modulus.
    offset[0] += length;
    return value;
  }
}
