/*
 * Draws 27 index labels, A to Z then #, in equal vertical cells and turns touches into selections.
 * Moving into a new cell highlights it in red, reports the letter to the listener and shows it in
 * the optional dialog view. Lifting or cancelling the touch clears the highlight and hides that
 * view.
 */
package com.brameza.bocpay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 右侧A-Z字母索引条
 */
public final class SideBar extends View {

	private static final String[] LETTERS = { "A", "B", "C", "D", "E", "F",
			"G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
			"T", "U", "V", "W", "X", "Y", "Z", "#" };

	private OnSelectListener listener;
	private TextView dialogView;
	/**
	 * -1 means no cell is selected, so no label is drawn in red.
	 */
	private int selected = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnSectionSelectListener(OnSelectListener listener) {
		this.listener = listener;
	}

	public void setDialogView(TextView dialogView) {
		this.dialogView = dialogView;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cellHeight = (float) getHeight() / LETTERS.length;
		// The text size is 70% of the smaller of cell height and view width, so labels fit in
		// narrow and short bars alike.
		paint.setTextSize(Math.min(cellHeight, getWidth()) * 0.7f);
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == selected ? Color.RED : Color.GRAY);
			float x = (getWidth() - paint.measureText(LETTERS[i])) / 2;
			// The baseline sits 20% of a cell above the cell's bottom. For example, a view 540 px
			// tall has 20 px cells, and 'A' is drawn at y = 16.
			canvas.drawText(LETTERS[i], x, cellHeight * (i + 1) - cellHeight * 0.2f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Maps the touch height to a cell. For example, y = 100 in a 540 px view gives 100 / 540 ×
		// 27 ≈ 5.0, which truncates to 5, the letter 'F'. Results outside 0 to 26, from touches
		// dragged past the ends, are ignored by the bounds check below.
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			selected = -1;
			if (dialogView != null) {
				dialogView.setVisibility(View.INVISIBLE);
			}
		} else if (index != selected && index >= 0 && index < LETTERS.length) {
			selected = index;
			if (listener != null) {
				listener.onSelect(LETTERS[index]);
			}
			if (dialogView != null) {
				dialogView.setText(LETTERS[index]);
				dialogView.setVisibility(View.VISIBLE);
			}
		}
		// Redraws after every event so the highlight follows the current selection.
		invalidate();
		// Always consumes the event, so the bar receives the rest of the gesture.
		return true;
	}
}
