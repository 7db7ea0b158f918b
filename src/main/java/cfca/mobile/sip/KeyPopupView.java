package cfca.mobile.sip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

/**
 * The preview of a pressed key: the bubble image with the key's character in its upper part,
 * above the finger.
 */
final class KeyPopupView extends ImageView
{
  private String keyText = "";
  private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  KeyPopupView(Context context) {
    super(context);
    this.paint.setColor(0xFF000000);
    this.paint.setTextAlign(Paint.Align.CENTER);
  }

  final void setKeyText(String keyText) {
    this.keyText = keyText;
    invalidate();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    this.paint.setTextSize(getWidth() / 2);
    canvas.drawText(this.keyText, getWidth() / 2, getHeight() * 0.4F, this.paint);
  }
}
