package cfca.mobile.exception;

/**
 * An error of the secure keyboard, with its code (for example "-7" for an invalid parameter).
 */
public class CodeException extends Exception
{
  private String code;

  public CodeException(String code, String message) {
    super(message);
    this.code = code;
  }

  public String getCode() {
    return this.code;
  }
}
