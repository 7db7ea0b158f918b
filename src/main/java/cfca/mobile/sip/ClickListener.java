/*
 * Handles taps on the shift key. Each tap advances the shiftState of the keyboard it was given,
 * rewrites the letter key captions for the new case, and then asks that keyboard to refresh key
 * visibility and the shift icon.
 */
package cfca.mobile.sip;

import android.view.View;
import android.widget.Button;

final class ClickListener
  implements View.OnClickListener
{
  private CompleteKeyboardLayout keyboard;

  ClickListener(CompleteKeyboardLayout keyboard)
  {
    this.keyboard = keyboard;
  }

  // Cycles lower case -> upper case -> symbols -> lower case.
  @Override
  public final void onClick(View view) {
    if (this.keyboard.shiftState == 2)
      this.keyboard.shiftState = 0;
    else {
      this.keyboard.shiftState += 1;
    }

    for (int i = 0; i < this.keyboard.caseButtons.size(); i++) {
      // Case changes by the ASCII offset 32: 'a' (97) becomes 'A' (65) in state 1. State 2 leaves
      // the captions upper case but hidden, and the return to state 0 adds 32 back.
      int letter = ((Button)this.keyboard.caseButtons.get(i)).getText().charAt(0);
      if (this.keyboard.shiftState == 1)
        ((Button)this.keyboard.caseButtons.get(i)).setText("" + (char)(letter - 32));
      if (this.keyboard.shiftState == 0) {
        ((Button)this.keyboard.caseButtons.get(i)).setText("" + (char)(letter + 32));
      }
    }
    this.keyboard.updateButtonVisibility();

    this.keyboard.updateShiftIcon();
  }
}
