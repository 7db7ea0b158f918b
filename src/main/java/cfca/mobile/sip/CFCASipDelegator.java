package cfca.mobile.sip;

/**
 * Told by a SipBox when its done key is pressed and when its keyboard shows or hides, with the
 * keyboard's height.
 */
public interface CFCASipDelegator
{
  void afterClickDown(SipBox sipBox);

  void afterKeyboardHidden(SipBox sipBox, int keyboardHeight);

  void beforeKeyboardShow(SipBox sipBox, int keyboardHeight);
}
