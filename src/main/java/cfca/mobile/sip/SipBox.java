/*
 * A password EditText that keeps its real value apart from its masked text. updatePassword adds or
 * removes one character by decrypting the stored bytes with a random per-instance session key and
 * IV, editing the string and encrypting it again. getValue checks the stored password against
 * length and pattern rules and encrypts it under a key built from the caller's random value and
 * the session key. It then encrypts the session key itself with a public key. Touch and focus
 * listeners show the custom popup keyboard, and the system soft keyboard is hidden when it would
 * appear.
 */
package cfca.mobile.sip;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import cfca.mobile.exception.CodeException;
import cfca.mobile.util.Base64;

import java.util.regex.Pattern;

public class SipBox extends EditText
{
  public static final int COMPLETE_KEYBOARD = 0;
  public static final int NUMBER_KEYBOARD = 1;
  static Handler keyHandler = new SipBoxHandler();

  Activity activity;
  CFCASipDelegator sipDelegator;
  PopupWindow popupWindow;
  /**
   * Base64 text supplied by the caller; its decoded bytes in randomKeyBytes feed the key and IV
   * used in getValue.
   */
  private String randomKeyS;
  private int passwordMinLength = 6;
  private int passwordMaxLength = 8;
  /**
   * 1 encrypts the Base64 of SIPUtil.encodePassword output, 2 encrypts the raw password bytes;
   * getValue rejects any other value.
   */
  private int outputValueType = 1;
  /**
   * Must match the whole password, as Pattern.matches requires; the default accepts any text.
   */
  private String passwordRegularExpression = ".*";
  private byte[] publicKey = null;
  /**
   * Session key of 16 random bytes, created on first use and dropped by clearText.
   */
  private byte[] key;
  /**
   * 8 random bytes, created on first use and, unlike key, not reset by clearText.
   */
  private byte[] ivBytes;
  private byte[] passwordIv;
  int keyBoardType = COMPLETE_KEYBOARD;
  /**
   * The password as entered, encrypted with key and ivBytes; null means empty.
   */
  private byte[] encryptedPassword;
  private byte[] randomKeyBytes;
  /**
   * First part of the Base64 public key; getValue appends two more literals to it.
   */
  private String publicKeyConstant = "MIGJAoGBAN8ysVELxwIrJCKy0Rg4RDw7+t9UjVsS8z954dyMCzxlIHXX13q";

  public int getKeyBoardType() {
    return this.keyBoardType;
  }

  public int getOutputValueType() {
    return this.outputValueType;
  }

  public int getPasswordMaxLength() {
    return this.passwordMaxLength;
  }

  public int getPasswordMinLength() {
    return this.passwordMinLength;
  }

  public String getPasswordRegularExpression() {
    return this.passwordRegularExpression;
  }

  public byte[] getPublicKey() {
    return this.publicKey;
  }

  public String getRandomKey_S() {
    return this.randomKeyS;
  }

  public CFCASipDelegator getSipDelegator() {
    return this.sipDelegator;
  }

  private byte[] getKeyBytes() {
    if (this.key == null) this.key = SIPUtil.getRandomBytes(16);
    return this.key;
  }

  private byte[] getIvBytes() {
    if (this.ivBytes == null) this.ivBytes = SIPUtil.getRandomBytes(8);
    return this.ivBytes;
  }

  private byte[] computePasswordIv() {
    // Needs key and randomKeyBytes of at least 16 bytes; the 8-byte IV takes 4 bytes from the end
    // of each, random key part first.
    byte[] keyTail = { this.key[12], this.key[13], this.key[14], this.key[15] };
    byte[] randomKeyTail = { this.randomKeyBytes[12], this.randomKeyBytes[13], this.randomKeyBytes[14], this.randomKeyBytes[15] };
    this.passwordIv = SIPUtil.combineBytes(randomKeyTail, keyTail);
    return this.passwordIv;
  }

  public static String getVersion() {
    return "1.8.6.1";
  }

  // Removes the last character when isDelete is set, otherwise appends the given letter.
  final void updatePassword(boolean isDelete, String letter)
  {
    try
    {
      String password = decryptPassword();
      // With "ab" stored, a delete stores "a" and appending "c" stores "abc". With nothing stored,
      // an append stores the letter alone and a delete leaves null.
      if (isDelete) {
        if ((password != null) && (password.length() > 0))
          letter = password.substring(0, password.length() - 1);
        else
          letter = password;
      }
      else if (password != null)
        letter = password + letter;

      // An empty result clears the stored value instead of encrypting an empty string.
      if ((letter == null) || (letter.length() == 0))
        this.encryptedPassword = null;
      else
        this.encryptedPassword = SIPUtil.encrypt(getKeyBytes(), getIvBytes(), letter.getBytes());
    } catch (CodeException e) {
      // On a decryption failure the stored value stays as it was.
      Log.e("cfca_sip", "解密密码出错insertLetterToPassword()" + e.getMessage(), e);
    }
  }

  private String decryptPassword() throws CodeException
  {
    String password;
    // Null or empty stored bytes give null, which callers treat as no password.
    if ((this.encryptedPassword != null) && (this.encryptedPassword.length > 0)) {
      byte[] decrypted = SIPUtil.decrypt(getKeyBytes(), getIvBytes(), this.encryptedPassword);
      password = new String(decrypted);
    } else {
      password = null;
    }
    return password;
  }

  public String bytesToString(byte[] bytes) {
    StringBuffer buffer = new StringBuffer("");
    byte[] array = bytes;
    int length = array.length;
    for (int j = 0; j < length; j++) {
      // value & 0xFF maps a byte to 0–255, e.g. -1 becomes char 255.
      int value = array[j];
      buffer.append((char)(value & 0xFF));
    }
    return buffer.toString();
  }

  public void clearText() {
    Editable text = getText();
    int length = getText().toString().length();
    this.encryptedPassword = null;
    // Dropping key makes the next getKeyBytes create a fresh session key; ivBytes is kept.
    this.key = null;
    if (text.length() > 0)
      text.delete(0, length);
  }

  public void clickDoneButton()
  {
    if (this.sipDelegator != null)
      this.sipDelegator.afterClickDown(this);
  }

  public SipResult getValue()
    throws CodeException
  {
    String text = getText().toString();

    // The random value must be set and the visible text non-empty before the stored password is
    // checked.
    if ((this.randomKeyS == null) || (this.randomKeyS.length() <= 0))
      throw new CodeException("-7", "随机参数不合法");
    if ((text == null) || (text.length() <= 0))
      throw new CodeException("-7", "口令参数不合法");
    String password = decryptPassword();
    // The bounds are inclusive: with the defaults 6 and 8, lengths 6 to 8 pass.
    if ((password == null) || (password.length() < this.passwordMinLength) || (password.length() > this.passwordMaxLength)) {
      throw new CodeException("-7", "口令长度应在" + this.passwordMinLength + "到" + this.passwordMaxLength + "之间");
    }
    if (!Pattern.matches(this.passwordRegularExpression, password)) {
      throw new CodeException("-7", "口令不符合正则表达式");
    }

    // Calling getKeyBytes here also makes sure key exists before computePasswordIv reads it.
    byte[] keyPrefix = SIPUtil.leadingBytes(getKeyBytes(), 12);
    // publicKey is reassigned from these literals on every call, so the encryption at the end uses
    // them whatever setPublicKey stored.
    this.publicKey = Base64.decode(this.publicKeyConstant + "WDYphqyjadxnqAnpvw5uR708toSaaUgp1JfC+gdqrzDJY7A81v3AsGfLhYcJbe/A" + "Y9YLpOyvCNgG+sFKa5NKb6gKgFH1vuIrThSEEYe4uushOqzt/pLqeRW0zAgMBAAEA");

    // The cipher key is the first 12 random-key bytes plus the first 12 session-key bytes, 24
    // bytes in all. The IV comes from computePasswordIv.
    byte[] randomKeyPrefix = SIPUtil.leadingBytes(this.randomKeyBytes, 12);
    String encryptedValue;
    if (this.outputValueType == 1) {
      // Type 1 encodes the password and Base64s it before encrypting; type 2 encrypts the plain
      // bytes. Both results become Base64 text.
      byte[] passwordBytes = Base64.encode(SIPUtil.encodePassword(password));
      byte[] cipherBytes = SIPUtil.encrypt(SIPUtil.combineBytes(randomKeyPrefix, keyPrefix), computePasswordIv(), passwordBytes);
      encryptedValue = new String(Base64.encode(cipherBytes));
    }
    else {
      if (this.outputValueType != 2) {
        throw new CodeException("-7", "口令输出格式错误");
      }
      byte[] passwordBytes = password.getBytes();
      byte[] cipherBytes = SIPUtil.encrypt(SIPUtil.combineBytes(randomKeyPrefix, keyPrefix), computePasswordIv(), passwordBytes);
      encryptedValue = new String(Base64.encode(cipherBytes));
    }

    // The session key is returned encrypted with the public key, alongside the password
    // ciphertext.
    byte[] encryptedKeyBytes = SIPUtil.encryptWithPublicKey(this.publicKey, getKeyBytes());

    SipResult result = new SipResult();
    result.setEncryptedPassword(encryptedValue);
    result.setEncryptedKey(new String(Base64.encode(encryptedKeyBytes)));
    return result;
  }

  public void hideSecurityKeyBoard() {
    if (this.popupWindow != null) {
      // The delegator is told, with the popup height, whenever a popup exists, even if it isn't
      // currently showing.
      if (this.sipDelegator != null)
        this.sipDelegator.afterKeyboardHidden(this, this.popupWindow.getHeight());
      this.popupWindow.dismiss();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean handled = false;
    // Back closes the custom keyboard and is consumed; other keys get default handling.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (this.popupWindow != null) && (this.popupWindow.isShowing())) {
      hideSecurityKeyBoard();
      handled = true;
    } else {
      handled = super.onKeyDown(keyCode, event);
    }
    return handled;
  }

  @Override
  public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    // Each time an input connection is created, the system soft keyboard is hidden so only the
    // custom keyboard appears.
    InputConnection connection = super.onCreateInputConnection(outAttrs);

    if (this.activity != null) {
      InputMethodManager inputMethodManager = (InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (inputMethodManager != null)
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
    }
    return connection;
  }

  public SipBox(Activity activity)
  {
    // Uses the application context for the view but keeps the Activity for system services and the
    // popup.
    super(activity.getApplicationContext());
    this.activity = activity;
    // Text with the password variation, so characters are shown masked.
    setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

    setOnTouchListener(new TouchListener(this));
    setOnFocusChangeListener(new FocusChangeListener(this));
    setLongClickable(false);
  }

  public SipBox(Context context, AttributeSet attrs) {
    super(context, attrs);
    // When inflated with a context that isn't an Activity, activity stays null and no touch or
    // focus listener is set.
    if ((context instanceof Activity)) {
      this.activity = ((Activity)context);
      setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      setOnTouchListener(new TouchListener(this));
      setOnFocusChangeListener(new FocusChangeListener(this));
    }
    setLongClickable(false);
  }

  public void setKeyBoardType(int keyBoardType) {
    this.keyBoardType = keyBoardType;
  }

  public void setOutputValueType(int outputValueType) {
    this.outputValueType = outputValueType;
  }

  public int getOutPutValueType() {
    return this.outputValueType;
  }

  public void setPasswordMaxLength(int maxLength) {
    this.passwordMaxLength = maxLength;
    // Replaces all input filters with one length limit on the visible text.
    setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
  }

  public void setPasswordMinLength(int minLength) {
    this.passwordMinLength = minLength;
  }

  public void setPasswordRegularExpression(String regularExpression) {
    this.passwordRegularExpression = regularExpression;
  }

  public void setPublicKey(byte[] publicKey) {
    this.publicKey = publicKey;
  }

  public void setRandomKey_S(String randomKeyS) {
    this.randomKeyS = randomKeyS;
    // Null or empty input leaves any earlier randomKeyBytes in place.
    if ((this.randomKeyS != null) && (this.randomKeyS.length() > 0))
      this.randomKeyBytes = Base64.decode(this.randomKeyS);
  }

  public void setSipDelegator(CFCASipDelegator sipDelegator)
  {
    this.sipDelegator = sipDelegator;
  }
}
