package cfca.mobile.sip;

/**
 * What SipBox.getValue returns: the encrypted password and the encrypted session key, both Base64.
 */
public class SipResult
{
  private String encryptedPassword;
  private String encryptedKey;

  public String getEncryptedPassword() {
    return this.encryptedPassword;
  }

  public void setEncryptedPassword(String encryptedPassword) {
    this.encryptedPassword = encryptedPassword;
  }

  public String getEncryptedKey() {
    return this.encryptedKey;
  }

  public void setEncryptedKey(String encryptedKey) {
    this.encryptedKey = encryptedKey;
  }
}
