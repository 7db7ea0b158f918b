/*
 * Lays out radio buttons in rows left to right, starting a new row when the next child would pass
 * the width; onMeasure and onLayout repeat the same arithmetic so the measured height matches
 * placement.
 */
package brameza.core.domain;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**RadioGroup布局，流式布局
 * 继承自RadioGroup,在布局文件中和普通RadioGroup一样使用即可。
 * **/
public class FlowRadioGroup extends RadioGroup {

	public FlowRadioGroup(Context context) {
		super(context);
	}
	public FlowRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		
		int cCount = getChildCount();
		int maxWidth = r -l;
		int xIndex=0,yIndex =0;
		int width =0,height =0;
		int row = 0;
		for (int i = 0; i < cCount; i++) {
			View child = getChildAt(i);
			if(child.getVisibility() != View.GONE) {
				width = child.getMeasuredWidth();
				height = child.getMeasuredHeight();
				xIndex+=width;
				yIndex = row*height +height;
				// A row's top is its index times the current child's height. Width 300, children
				// 120 by 40: the third would reach 360, over 300, so it goes to row 1 at x 0 to
				// 120, y 40 to 80.
				if (xIndex > maxWidth) {
					row++;
					xIndex = width;
					yIndex = row*height +height;
				}
				child.layout(xIndex - width,yIndex - height,xIndex,yIndex);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec); // 获取可设置的最大宽度
		int childCount = getChildCount();
		int xIndex = 0, yIndex = 0;
		int width = 0, height = 0;
		int row = 0;

		for (int i = 0; i < childCount; i++) {
			View childView = getChildAt(i);
			if (childView.getVisibility() != View.GONE) {
				// Zero specs mean UNSPECIFIED, so each child reports its preferred size whatever
				// the group's limits.
				childView.measure(0, 0);// 强制子View计算宽高
				width = childView.getMeasuredWidth();
				height = childView.getMeasuredHeight();
				xIndex += width;
				yIndex = row * height + height;
				if (xIndex > maxWidth) { // 如果换行
					row++;
					xIndex = width;
					yIndex = row * height + height;
				}
			}
		}
		// Height is the bottom of the last visible child, 0 if none.
		setMeasuredDimension(maxWidth, yIndex);
	}
}
