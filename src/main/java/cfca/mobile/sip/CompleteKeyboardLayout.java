/*
 * Builds the full keyboard as a RelativeLayout of keys placed by id: digits 991–1000, letter rows
 * from 1001, the shift key 1027 and symbol keys from 2027. createLayout sizes everything from the
 * keyboard width, then adds rows from the bottom up, each row anchored above, right of or aligned
 * with ids added before it. Letter and symbol keys share the same area. The shiftState, changed by
 * ClickListener, decides through updateButtonVisibility which set shows, and updateShiftIcon shows
 * the matching image. One key popup view is created lazily and reused.
 */
package cfca.mobile.sip;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

final class CompleteKeyboardLayout extends KeyboardLayout
{
  // 0: lower case letters, 1: upper case letters, 2: symbols
  int shiftState = 0;
  /**
   * Every letter key from the three letter rows; ClickListener rewrites their captions and
   * updateButtonVisibility hides them in symbol mode.
   */
  List caseButtons = new ArrayList();
  /**
   * Popup size, set in getPopView: twice the key width wide, and tall enough to keep the popup
   * image's aspect ratio.
   */
  int popupWidth;
  int popupHeight;
  private KeyPopupView popupView;
  /**
   * Symbol keys from all four symbol rows, shown only when shiftState is 2.
   */
  private List symbolButtons = new ArrayList();

  /**
   * Stores only the activity and the owning SipBox; sizes and views are set later in createLayout.
   */
  CompleteKeyboardLayout(Activity activity, SipBox sipBox) {
    this.activity = activity;
    this.sipBox = sipBox;
  }

  @Override
  final Button createCharButton(char keyChar, int id) {
    Button button = super.createCharButton(keyChar, id);
    // Every character key, including digits and symbols, gets a KeyButtonTouchListener bound to
    // this layout.
    button.setOnTouchListener(new KeyButtonTouchListener(this));
    return button;
  }

  private void addFirstSymbolRow() {
    for (int i = 0; i < KeyChars.firstSymbolRow.length; i++) {
      // Ids run from 2027 upward, and the row takes the same doubled top margin as the digit row
      // it lines up with.
      Button button = createCharButton(KeyChars.firstSymbolRow[i], 2000 + 27 + i);
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
      layoutParams.setMargins(0, this.keyMargin << 1, 0, this.keyMargin);
      // Each symbol row sits above the first key of the next symbol row, here 2037. Each key lines
      // up with the digit key in the same place in the other mode.
      layoutParams.addRule(RelativeLayout.ABOVE, 2010 + 27);

      layoutParams.addRule(RelativeLayout.ALIGN_LEFT, 991 + i);

      this.symbolButtons.add(button);

      this.layout.addView(button, layoutParams);
    }
  }

  private void addSecondSymbolRow() {
    for (int i = 0; i < KeyChars.secondSymbolRow.length; i++) {
      Button button = createCharButton(KeyChars.secondSymbolRow[i], 2000 + 37 + i);

      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
      // A left margin of +keyWidth/2 and a right margin of -keyWidth/2 move each key half a key
      // right of the letter key 1001+i it aligns to, e.g. 36 px for a 72 px key, without changing
      // its width.
      layoutParams.setMargins(keyWidth / 2, this.keyMargin, -keyWidth / 2, this.keyMargin);
      // 2046 is the first key of the third symbol row.
      layoutParams.addRule(RelativeLayout.ABOVE, 2010 + 36);

      layoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1001 + i);

      this.symbolButtons.add(button);

      this.layout.addView(button, layoutParams);
    }
  }

  private void addThirdSymbolRow() {
    for (int i = 0; i < KeyChars.thirdSymbolRow.length; i++) {
      Button button = createCharButton(KeyChars.thirdSymbolRow[i], 2000 + 46 + i);
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
      layoutParams.setMargins(0, this.keyMargin, 0, this.keyMargin);
      // 2055 is the first key of the fourth symbol row.
      layoutParams.addRule(RelativeLayout.ABOVE, 2010 + 45);

      // Aligns with second letter row key 1012+i, one key in from that row's start at 1011.
      layoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1012 + i);

      this.symbolButtons.add(button);

      this.layout.addView(button, layoutParams);
    }
  }

  private void addFourthSymbolRow() {
    for (int i = 0; i < KeyChars.fourthSymbolRow.length; i++) {
      Button button = createCharButton(KeyChars.fourthSymbolRow[i], 2000 + 55 + i);
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
      layoutParams.setMargins(0, this.keyMargin, 0, this.keyMargin);

      // The lowest symbol row sits on the parent bottom like the third letter row; key i lines up
      // with letter key 1021+i.
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

      layoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1021 + i);

      this.layout.addView(button, layoutParams);
      this.symbolButtons.add(button);
    }
  }

  private void addNumberRow() {
    // Each value from shuffleDigits becomes a character by adding 48, so 7 becomes '7'.
    int[] digits = shuffleDigits();
    for (int i = 0; i < 10; i++) {
      int id = 991 + i;
      Button button = createCharButton((char)(digits[i] + 48), id);
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
      layoutParams.setMargins(0, this.keyMargin << 1, 0, this.keyMargin);
      // The row sits above 1001, the first letter row. The first key is pinned to the left edge,
      // and each later key sits right of the previous id.
      layoutParams.addRule(RelativeLayout.ABOVE, 1000 + 1);
      if (i == 0)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      else {
        layoutParams.addRule(RelativeLayout.RIGHT_OF, 990 + i);
      }
      // Kept in the inherited numberButtons list, so updateButtonVisibility hides digits together
      // with letters in symbol mode.
      this.numberButtons.add(button);

      this.layout.addView(button, layoutParams);
    }
  }

  private void addFirstLetterRow() {
    for (int i = 0; i < KeyChars.firstLetterRow.length; i++) {
      int id = 1000 + 1 + i;
      Button button = createCharButton(KeyChars.firstLetterRow[i], id);
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
      layoutParams.setMargins(0, this.keyMargin, 0, this.keyMargin);
      // 1011 is the first key of the second letter row.
      layoutParams.addRule(RelativeLayout.ABOVE, 1000 + 11);
      if (i == 0)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      else {
        // 1000 + i is the id of the previous key in this row.
        layoutParams.addRule(RelativeLayout.RIGHT_OF, 1000 + i);
      }

      this.layout.addView(button, layoutParams);
      this.caseButtons.add(button);
    }
  }

  private void addSecondLetterRow() {
    for (int i = 0; i < KeyChars.secondLetterRow.length; i++) {
      int id = 1000 + 11 + i;
      Button button = createCharButton(KeyChars.secondLetterRow[i], id);
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
      layoutParams.setMargins(0, this.keyMargin, 0, this.keyMargin);
      // 1027 is the shift key, which addBottomRow places before this row.
      layoutParams.addRule(RelativeLayout.ABOVE, 1000 + 1 + 26);
      if (i == 0)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      else {
        // 1010 + i is the previous key of this row, whose ids start at 1011.
        layoutParams.addRule(RelativeLayout.RIGHT_OF, 1010 + i);
      }

      this.layout.addView(button, layoutParams);
      this.caseButtons.add(button);
    }

    // The delete key follows on the same line, right of id 1019, the key at index 8 of this row.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
    layoutParams.addRule(RelativeLayout.ABOVE, 1000 + 1 + 26);
    layoutParams.addRule(RelativeLayout.RIGHT_OF, 1 + (1000 + 18));
    layoutParams.setMargins(0, this.keyMargin, 0, this.keyMargin);
    this.layout.addView(this.deleteButton, layoutParams);
  }

  private void addBottomRow() {
    // The shift key takes the special key size in the bottom left corner; its id 1027 is set in
    // createLayout before this runs.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.specialKeyWidth, this.specialKeyHeight);
    layoutParams.setMargins(0, this.keyMargin, 0, this.keyMargin);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

    this.layout.addView(this.shiftButton, layoutParams);

    for (int i = 0; i < KeyChars.thirdLetterRow.length; i++) {
      // Ids run from 1020 upward.
      int id = 1000 + 19 + 1 + i;
      Button button = createCharButton(KeyChars.thirdLetterRow[i], id);

      layoutParams = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
      layoutParams.setMargins(0, this.keyMargin, 0, this.keyMargin);
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      if (i == 0)
        layoutParams.addRule(RelativeLayout.RIGHT_OF, 1027);
      else {
        layoutParams.addRule(RelativeLayout.RIGHT_OF, 1019 + i);
      }

      this.layout.addView(button, layoutParams);
      this.caseButtons.add(button);
    }
    layoutParams = new RelativeLayout.LayoutParams(this.specialKeyWidth, this.specialKeyHeight);
    layoutParams.setMargins(0, this.keyMargin, 0, this.keyMargin);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    // 1026 is the key at index 6 of the third letter row; the bottom button follows it.
    layoutParams.addRule(RelativeLayout.RIGHT_OF, 1026);

    this.layout.addView(this.bottomButton, layoutParams);
  }

  final void updateButtonVisibility() {
    // INVISIBLE, not GONE. Hidden keys keep their space, so alignment rules that anchor
    // symbol keys on letter and digit keys still resolve.
    int symbolVisibility = View.INVISIBLE;
    int letterVisibility = View.VISIBLE;

    // Only state 2 shows symbols; states 0 and 1 show digits and letters.
    if (this.shiftState == 2) {
      letterVisibility = View.INVISIBLE;
      symbolVisibility = View.VISIBLE;
    }
    for (int k = 0; k < this.symbolButtons.size(); k++) {
      ((Button)this.symbolButtons.get(k)).setVisibility(symbolVisibility);
    }
    for (int k = 0; k < this.numberButtons.size(); k++) {
      ((Button)this.numberButtons.get(k)).setVisibility(letterVisibility);
    }
    for (int k = 0; k < this.caseButtons.size(); k++)
      ((Button)this.caseButtons.get(k)).setVisibility(letterVisibility);
  }

  final void updateShiftIcon()
  {
    // The image is picked by shiftState (0 the _fn file, 1 _fa, 2 _sy) and read as a resource
    // relative to the SipBox class.
    String path = "/picture/cfca_key_shift_fn.png";
    if (this.shiftState == 1) {
    	path = "/picture/cfca_key_shift_fa.png";
    }
    if (this.shiftState == 2) {
    	path = "/picture/cfca_key_shift_sy.png";
    }

    InputStream inputStream = SipBox.class.getResourceAsStream(path);
    Bitmap source = BitmapFactory.decodeStream(inputStream);
    float sourceWidth = source.getWidth();
    float sourceHeight = source.getHeight();
    // Scales to 90% of the special key width and keeps the aspect ratio: with specialKeyWidth 108
    // and a 60×40 image, the target 97.2 gives 97×64.
    float targetWidth = this.specialKeyWidth * 0.9F;
    Bitmap scaled = Bitmap.createScaledBitmap(source, (int) targetWidth, (int) (targetWidth / sourceWidth * sourceHeight), true);
    try {
      inputStream.close();
    } catch (IOException e) {
      Log.e("cfca_sip", "关闭流出错getDelButtonBitmap()：" + e.getMessage(), e);
    }
    this.shiftButton.setImageBitmap(scaled);
  }

  final KeyPopupView getPopView()
  {
    // Built once and then reused; createLayout calls this twice, first to hide it and then to add
    // it to the layout.
    if (this.popupView == null) {
      this.popupView = new KeyPopupView(this.activity);
      InputStream inputStream = SipBox.class.getResourceAsStream("/picture/cfca_btnpop.png");
      Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
      float bitmapWidth = bitmap.getWidth();
      float bitmapHeight = bitmap.getHeight();
      // keyWidth must already be set by createLayout; e.g. keyWidth 72 and a 100×60 image give a
      // 144×86 popup.
      this.popupWidth = this.keyWidth << 1;
      this.popupHeight = (int) (this.popupWidth / bitmapWidth * bitmapHeight);
      try
      {
        inputStream.close();
      } catch (IOException e) {
        Log.e("cfca_sip", "关闭流出错getPopImageView()：" + e.getMessage(), e);
      }
      this.popupView.setImageDrawable(new BitmapDrawable(bitmap));
    }
    return this.popupView;
  }

  @Override
  public final RelativeLayout createLayout() {
    // All sizes come from the width. A width of 720 gives keyWidth 72, keyHeight 100, special keys
    // 108 wide and a margin of 10, so each row takes 100 plus two margins, 120.
    this.keyboardWidth = getKeyboardWidth();
    this.keyWidth = (this.keyboardWidth / 10);
    this.keyHeight = (this.keyWidth * 7 / 5);
    this.specialKeyWidth = (3 * this.keyboardWidth / 20);
    this.specialKeyHeight = this.keyHeight;
    this.keyMargin = (this.keyHeight / 10);
    this.keyboardHeight = (this.rowCount * (this.keyHeight + (this.keyMargin << 1)) + this.keyMargin);
    this.toolbarHeight = this.keyWidth;
    this.doneButton = createTextButton(this.specialKeyWidth, this.specialKeyWidth, "完成", 1.5F);
    this.wKeyButton = createTextButton(this.keyWidth, this.keyHeight, "W", 2.0F);
    this.layout = createBaseLayout();
    super.setupKeyboard(SipBox.COMPLETE_KEYBOARD);
    // The shift key is set up with id 1027 before any row is added, since the second and third
    // letter rows refer to that id.
    this.shiftButton = new ImageButton(this.activity);
    this.shiftButton.setId(1027);
    this.shiftButton.setBackgroundDrawable(loadDrawable("/picture/cfca_grey.png"));
    // shiftState is 0 at this point, so the lower case icon is shown first.
    updateShiftIcon();
    this.shiftButton.setPadding(0, 0, 0, 0);
    this.shiftButton.setOnClickListener(new ClickListener(this));
    registerKey(this.shiftButton);
    // Creates the popup view here, hidden, before the key rows are built.
    getPopView().setVisibility(View.INVISIBLE);
    // Rows go from the bottom up, each referring through ABOVE, RIGHT_OF or ALIGN_LEFT to ids in
    // rows added earlier.
    addBottomRow();
    addSecondLetterRow();
    addFirstLetterRow();
    addNumberRow();
    addFourthSymbolRow();
    addThirdSymbolRow();
    addSecondSymbolRow();
    addFirstSymbolRow();
    // Starts in state 0, so symbols are hidden and letters and digits are shown.
    updateButtonVisibility();
    setKeyPadding(0);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.specialKeyWidth, this.specialKeyHeight);
    layoutParams.setMargins(0, this.keyMargin, 0, this.keyMargin);
    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    // Added last among the children, so it is drawn over the keys.
    this.layout.addView(getPopView(), layoutParams);
    return this.layout;
  }
}
