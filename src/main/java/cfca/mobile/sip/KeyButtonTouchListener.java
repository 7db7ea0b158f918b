package cfca.mobile.sip;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

/**
 * Shows the key preview over a character key while it is pressed. The touch is not consumed, so
 * the key still gets its click.
 */
final class KeyButtonTouchListener
  implements View.OnTouchListener
{
  private CompleteKeyboardLayout keyboard;

  KeyButtonTouchListener(CompleteKeyboardLayout keyboard) {
    this.keyboard = keyboard;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    KeyPopupView popupView = this.keyboard.getPopView();
    int action = event.getAction();
    if (action == MotionEvent.ACTION_DOWN) {
      // Centred over the key, its bottom on the key's bottom, kept inside the keyboard.
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.keyboard.popupWidth, this.keyboard.popupHeight);
      int left = view.getLeft() + view.getWidth() / 2 - this.keyboard.popupWidth / 2;
      left = Math.max(0, Math.min(left, this.keyboard.keyboardWidth - this.keyboard.popupWidth));
      layoutParams.setMargins(left, Math.max(0, view.getBottom() - this.keyboard.popupHeight), 0, 0);
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      popupView.setLayoutParams(layoutParams);
      popupView.setKeyText(((Button)view).getText().toString());
      popupView.setVisibility(View.VISIBLE);
    } else if ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL)) {
      popupView.setVisibility(View.INVISIBLE);
    }
    return false;
  }
}
