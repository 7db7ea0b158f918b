package cfca.mobile.sip;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs on the main thread what SipBoxKeyboardTask asks once the keyboard shows: the box (the
 * message's obj) gets its cursor back, at the end of the text.
 */
final class SipBoxHandler extends Handler
{
  SipBoxHandler() {
    super(Looper.getMainLooper());
  }

  @Override
  public final void handleMessage(Message msg) {
    SipBox sipBox = (SipBox)msg.obj;
    if ((sipBox.popupWindow != null) && (sipBox.popupWindow.isShowing())) {
      sipBox.setCursorVisible(true);
      sipBox.setSelection(sipBox.getText().length());
    }
  }
}
