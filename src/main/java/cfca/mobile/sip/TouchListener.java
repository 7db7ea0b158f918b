/*
 * Opens the secure keyboard on any touch of its SipBox while keeping the system keyboard away.
 * While the touch is handled the input type is TYPE_NULL. If the popup isn't showing, the same
 * steps as in FocusChangeListener run: hide the system keyboard, build the popup once, show it at
 * the bottom and start a SipBoxKeyboardTask. Afterwards the masked password type is restored and
 * the cursor moves to the end of the text.
 */
package cfca.mobile.sip;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

final class TouchListener
  implements View.OnTouchListener
{
  private SipBox sipBox;

  TouchListener(SipBox sipBox)
  {
    this.sipBox = sipBox;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // The touch is passed to the EditText with no input type, then the masked password type is
    // restored.
    this.sipBox.setInputType(InputType.TYPE_NULL);

    // Runs only when the popup is absent or hidden; touches while it is showing just reach the
    // text field.
    if ((this.sipBox.popupWindow == null) || (!this.sipBox.popupWindow.isShowing())) {
      this.sipBox.requestFocus();
      this.sipBox.setCursorVisible(true);
      this.sipBox.hideSecurityKeyBoard();
      InputMethodManager inputMethodManager = (InputMethodManager)this.sipBox.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (inputMethodManager != null)
        inputMethodManager.hideSoftInputFromWindow(this.sipBox.getWindowToken(), 0);
      KeyboardLayout keyboardLayout;
      // Built on the first touch or focus and kept on SipBox, so later touches reuse it.
      if (this.sipBox.popupWindow == null) {
        Activity activity = this.sipBox.activity;

        if (this.sipBox.keyBoardType == SipBox.COMPLETE_KEYBOARD)
          keyboardLayout = new CompleteKeyboardLayout(activity, this.sipBox);
        else {
          keyboardLayout = new NumberKeyboardLayout(activity, this.sipBox);
        }
        RelativeLayout layout = keyboardLayout.createLayout();
        int width = keyboardLayout.keyboardWidth;
        int height = keyboardLayout.keyboardHeight + keyboardLayout.toolbarHeight;
        this.sipBox.popupWindow = new PopupWindow(layout, width, height);
      }
      int[] location = new int[2];
      this.sipBox.getRootView().getLocationOnScreen(location);
      int top = location[1];
      // Skipped while the root view has no window token, since the popup needs an attached window.
      if (this.sipBox.getRootView().getWindowToken() != null) {
        if (this.sipBox.sipDelegator != null)
          this.sipBox.sipDelegator.beforeKeyboardShow(this.sipBox, this.sipBox.popupWindow.getHeight());
        this.sipBox.popupWindow.showAtLocation(this.sipBox.getRootView(), Gravity.BOTTOM, 0, top + this.sipBox.getRootView().getHeight() - this.sipBox.activity.getWindowManager().getDefaultDisplay().getHeight());
      }
      this.sipBox.setCursorVisible(false);
      // A new thread starts on each show.
      new Thread(new SipBoxKeyboardTask(this.sipBox)).start();
    }
    // The event is handled here explicitly; returning true stops the view from handling it a
    // second time.
    this.sipBox.onTouchEvent(event);
    this.sipBox.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    // Places the cursor after the last character.
    this.sipBox.setSelection(this.sipBox.getText().length());
    return true;
  }
}
