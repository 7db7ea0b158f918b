package cfca.mobile.sip;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

/**
 * Number keyboard (keyBoardType 1): shuffled digits in three rows of three, then done, the tenth
 * digit and delete. Digit IDs 991–1000.
 */
final class NumberKeyboardLayout extends KeyboardLayout
{
  NumberKeyboardLayout(Activity activity, SipBox sipBox) {
    this.activity = activity;
    this.sipBox = sipBox;
  }

  // Places a key in cell 0–11, three to a row, with the row spacing of the full keyboard.
  private void addKey(View key, int cell) {
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.keyWidth, this.keyHeight);
    layoutParams.setMargins(cell % 3 * this.keyWidth, this.toolbarHeight + (this.keyMargin << 1) + cell / 3 * (this.keyHeight + (this.keyMargin << 1)), 0, this.keyMargin);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    this.layout.addView(key, layoutParams);
  }

  @Override
  public final RelativeLayout createLayout() {
    // Keys are a third of the width wide and as tall as those of the full keyboard.
    this.keyboardWidth = getKeyboardWidth();
    this.keyWidth = (this.keyboardWidth / 3);
    this.keyHeight = (this.keyboardWidth * 7 / 50);
    this.specialKeyWidth = this.keyWidth;
    this.specialKeyHeight = this.keyHeight;
    this.keyMargin = (this.keyHeight / 10);
    this.keyboardHeight = (this.rowCount * (this.keyHeight + (this.keyMargin << 1)) + this.keyMargin);
    this.toolbarHeight = 0;
    this.doneButton = createTextButton(this.specialKeyWidth, this.specialKeyHeight, "完成", 2.0F);
    this.wKeyButton = createTextButton(this.keyWidth, this.keyHeight, "W", 2.0F);
    this.layout = createBaseLayout();
    setupKeyboard(SipBox.NUMBER_KEYBOARD);
    int[] digits = shuffleDigits();
    for (int i = 0; i < 10; i++) {
      Button button = createCharButton((char)(digits[i] + 48), 991 + i);
      this.numberButtons.add(button);
      // The tenth digit sits in the middle of the bottom row.
      addKey(button, i < 9 ? i : 10);
    }
    addKey(this.bottomButton, 9);
    addKey(this.deleteButton, 11);
    setKeyPadding(0);
    return this.layout;
  }
}
