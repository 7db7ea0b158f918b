package cfca.mobile.sip;

import android.util.Log;

/**
 * Started when the keyboard is shown: waits for the popup to settle, then has SipBox.keyHandler
 * bring back the box's cursor.
 */
final class SipBoxKeyboardTask implements Runnable
{
  private SipBox sipBox;

  SipBoxKeyboardTask(SipBox sipBox) {
    this.sipBox = sipBox;
  }

  @Override
  public final void run() {
    try {
      Thread.sleep(200);
    } catch (InterruptedException e) {
      Log.e("cfca_sip", "等待键盘出错run()：" + e.getMessage(), e);
    }
    SipBox.keyHandler.obtainMessage(0, this.sipBox).sendToTarget();
  }
}
