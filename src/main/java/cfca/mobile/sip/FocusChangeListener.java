/*
 * Shows the secure keyboard when its SipBox gains focus and hides it when focus is lost. On focus,
 * unless the popup is already showing, it hides any system soft keyboard and builds the popup once
 * from a complete or number layout chosen by keyBoardType. It then shows the popup at the bottom
 * of the root view and starts a SipBoxKeyboardTask thread. TouchListener repeats the same steps
 * for touches.
 */
package cfca.mobile.sip;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

final class FocusChangeListener
  implements View.OnFocusChangeListener
{
  private SipBox sipBox;

  FocusChangeListener(SipBox sipBox)
  {
    this.sipBox = sipBox;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus) {
      // A showing popup means the keyboard is already up, so a repeated focus event does nothing.
      if ((this.sipBox.popupWindow == null) || (!this.sipBox.popupWindow.isShowing())) {
        this.sipBox.requestFocus();
        this.sipBox.setCursorVisible(true);
        // Dismisses any earlier popup and notifies the delegator before the popup is shown again.
        this.sipBox.hideSecurityKeyBoard();
        InputMethodManager inputMethodManager = (InputMethodManager)this.sipBox.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null)
          inputMethodManager.hideSoftInputFromWindow(this.sipBox.getWindowToken(), 0);
        KeyboardLayout keyboardLayout;
        // The popup is created on the first show and kept on the SipBox for later shows.
        if (this.sipBox.popupWindow == null) {
          Activity activity = this.sipBox.activity;
          if (this.sipBox.keyBoardType == SipBox.COMPLETE_KEYBOARD)
            keyboardLayout = new CompleteKeyboardLayout(activity, this.sipBox);
          else {
            keyboardLayout = new NumberKeyboardLayout(activity, this.sipBox);
          }
          RelativeLayout layout = keyboardLayout.createLayout();
          int width = keyboardLayout.keyboardWidth;
          // The window height is keyboardHeight plus toolbarHeight, which createLayout sets equal
          // to keyWidth.
          int height = keyboardLayout.keyboardHeight + keyboardLayout.toolbarHeight;
          this.sipBox.popupWindow = new PopupWindow(layout, width, height);
        }
        int[] location = new int[2];
        this.sipBox.getRootView().getLocationOnScreen(location);
        int top = location[1];
        // Without a window token the root view isn't attached yet, so neither the popup nor the
        // delegator call happens.
        if (this.sipBox.getRootView().getWindowToken() != null) {
          if (this.sipBox.sipDelegator != null)
            this.sipBox.sipDelegator.beforeKeyboardShow(this.sipBox, this.sipBox.popupWindow.getHeight());
          // The y offset is top + root height − display height, e.g. 50 + 1230 − 1280 = 0.
          this.sipBox.popupWindow.showAtLocation(this.sipBox.getRootView(), Gravity.BOTTOM, 0, top + this.sipBox.getRootView().getHeight() - this.sipBox.activity.getWindowManager().getDefaultDisplay().getHeight());
        }
        // The cursor stays hidden while the custom keyboard is in use.
        this.sipBox.setCursorVisible(false);
        new Thread(new SipBoxKeyboardTask(this.sipBox)).start();
      }
    } else {
      // Losing focus dismisses the popup and notifies the delegator.
      this.sipBox.hideSecurityKeyBoard();
    }
  }
}
