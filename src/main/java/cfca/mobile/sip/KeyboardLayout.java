package cfca.mobile.sip;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * The base of both keyboards: sizes, the key factories, and what a key does when clicked. A
 * character key types its text, the delete key removes the last character, the done key (the
 * bottom key) hides the keyboard and tells the delegator.
 */
abstract class KeyboardLayout
  implements View.OnClickListener
{
  Activity activity;
  SipBox sipBox;
  RelativeLayout layout;
  int rowCount = 4;
  int keyboardWidth;
  int keyboardHeight;
  // Room above the top row, where the key preview of a top-row key can show.
  int toolbarHeight;
  int keyWidth;
  int keyHeight;
  int specialKeyWidth;
  int specialKeyHeight;
  int keyMargin;
  Button doneButton;
  // Never shown: its text size, set for a "W" on a key, is the text size of every character key.
  Button wKeyButton;
  ImageButton shiftButton;
  ImageButton deleteButton;
  Button bottomButton;
  List numberButtons = new ArrayList();
  private List keys = new ArrayList();

  public abstract RelativeLayout createLayout();

  final int getKeyboardWidth() {
    return this.activity.getWindowManager().getDefaultDisplay().getWidth();
  }

  // The digits 0–9 in a random order.
  final int[] shuffleDigits() {
    int[] digits = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
    SecureRandom random = new SecureRandom();
    for (int i = digits.length - 1; i > 0; i--) {
      int j = random.nextInt(i + 1);
      int digit = digits[i];
      digits[i] = digits[j];
      digits[j] = digit;
    }
    return digits;
  }

  final RelativeLayout createBaseLayout() {
    RelativeLayout baseLayout = new RelativeLayout(this.activity);
    baseLayout.setBackgroundColor(0xFFD2D5DB);
    return baseLayout;
  }

  final Drawable loadDrawable(String path) {
    return new BitmapDrawable(this.activity.getResources(), loadBitmap(path));
  }

  private Bitmap loadBitmap(String path) {
    InputStream inputStream = SipBox.class.getResourceAsStream(path);
    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
    try {
      inputStream.close();
    } catch (IOException e) {
      Log.e("cfca_sip", "关闭流出错loadBitmap()：" + e.getMessage(), e);
    }
    return bitmap;
  }

  // The text size fits the text into the width divided by textScale, and into the height.
  final Button createTextButton(int width, int height, String text, float textScale) {
    Button button = new Button(this.activity);
    button.setText(text);
    button.setTextColor(0xFF000000);
    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(width / (textScale * text.length()), height / textScale));
    return button;
  }

  Button createCharButton(char keyChar, int id) {
    Button button = new Button(this.activity);
    button.setId(id);
    button.setText("" + keyChar);
    button.setTextColor(0xFF000000);
    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.wKeyButton.getTextSize());
    button.setBackgroundDrawable(loadDrawable("/picture/cfca_key.png"));
    button.setOnClickListener(this);
    registerKey(button);
    return button;
  }

  // Registers a key of this keyboard, for setKeyPadding.
  final void registerKey(View key) {
    this.keys.add(key);
  }

  /**
   * Makes the delete key and takes the done key as the bottom key. The delete icon fills 90% of a
   * key's width on the full keyboard (type 0), and 60% of a key's height on the number keyboard,
   * whose keys are wide.
   */
  final void setupKeyboard(int keyboardType) {
    Bitmap source = loadBitmap("/picture/cfca_key_del.png");
    float scale = keyboardType == SipBox.COMPLETE_KEYBOARD ? this.keyWidth * 0.9F / source.getWidth() : this.keyHeight * 0.6F / source.getHeight();
    this.deleteButton = new ImageButton(this.activity);
    this.deleteButton.setImageBitmap(Bitmap.createScaledBitmap(source, (int)(source.getWidth() * scale), (int)(source.getHeight() * scale), true));
    this.deleteButton.setBackgroundDrawable(loadDrawable("/picture/cfca_grey.png"));
    this.deleteButton.setOnClickListener(this);
    registerKey(this.deleteButton);
    this.doneButton.setBackgroundDrawable(loadDrawable("/picture/cfca_grey.png"));
    this.doneButton.setOnClickListener(this);
    registerKey(this.doneButton);
    this.bottomButton = this.doneButton;
  }

  // Gives every key the padding, in place of a button's own, which would crowd a small key.
  final void setKeyPadding(int padding) {
    for (int i = 0; i < this.keys.size(); i++)
      ((View)this.keys.get(i)).setPadding(padding, padding, padding, padding);
  }

  @Override
  public final void onClick(View view) {
    Editable text = this.sipBox.getText();
    int length = text.length();
    if (view == this.deleteButton) {
      if (length > 0) {
        text.delete(length - 1, length);
        this.sipBox.updatePassword(true, null);
      }
    } else if (view == this.doneButton) {
      this.sipBox.hideSecurityKeyBoard();
      this.sipBox.clickDoneButton();
    } else {
      // The field holds only a mask character; the character itself goes into the encrypted
      // password, and only when the field took it (its length filter may refuse).
      text.append("*");
      if (text.length() > length)
        this.sipBox.updatePassword(false, ((Button)view).getText().toString());
    }
  }
}
