/*
 * A ScrollView that, once scrolled to its top or bottom edge, lets a drag shift its first child
 * and a separately supplied header image by moving their layout bounds. On release it springs both
 * back with 200 ms animations. ACTION_DOWN records the header's rest position, ACTION_MOVE applies
 * a scaled-down share of the finger's movement, and ACTION_UP restores the saved bounds.
 * setHeaderView must be called before touches arrive.
 */
package brameza.common.viewhelper;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;

/** 拉动时移动头部图片和内容，松手后回弹 */
public class ScrollListView extends ScrollView {
    private ImageView headerView;
    private View contentView;

    /**
     * Y of the previous move event, used to turn each move into a delta.
     */
    private float lastY;

    /** 保存原位置 */
    private Rect originalRect = new Rect();

    /** 是否要移动布局 */
    private boolean moved = false;
    /** 是否拉动 */
    private boolean pulling = false;

    /**
     * headerTop and headerBottom hold the header's rest bounds from touch-down, and downTop and
     * downBottom track its dragged position.
     */
    private int headerTop;
    private int headerBottom;
    private int downTop;
    private int downBottom;

    public ScrollListView(Context context, AttributeSet attr) {
	super(context, attr);
    }

    public void setHeaderView(ImageView headerView) {
	this.headerView = headerView;
    }

    @Override
    protected void onFinishInflate() {
	// ScrollView holds at most one direct child, so the first child is the whole scrolled content.
	// Without a child the touch handling below is skipped.
	if (getChildCount() > 0)
	    contentView = getChildAt(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
	if (contentView != null) {
	    switch (ev.getAction()) {
	    case MotionEvent.ACTION_DOWN:
		// The header's position at touch-down is both the rest position to return to and the
		// starting point of the drag. A new gesture drops the first step, as a first pull does.
		moved = false;
		downTop = headerTop = headerView.getTop();
		downBottom = headerBottom = headerView.getBottom();
		break;
	    case MotionEvent.ACTION_UP:
		pulling = false;
		boolean needAnimation = !originalRect.isEmpty();
		if (needAnimation) {// 拖回动画

		    TranslateAnimation trans = new TranslateAnimation(0f, 0f,
			    downTop + 200, headerTop + 200);
		    trans.setDuration(200);
		    headerView.startAnimation(trans);
		    // layout puts the header back at its rest bounds at once, and the translation only
		    // offsets how it is drawn during the 200 ms.
		    headerView.layout(headerView.getLeft(), headerTop,
			    headerView.getRight(), headerBottom);

		    TranslateAnimation trans2 = new TranslateAnimation(0f, 0f,
			    contentView.getTop(), originalRect.top);
		    trans2.setDuration(200);
		    contentView.startAnimation(trans2);
		    contentView.layout(originalRect.left, originalRect.top,
			    originalRect.right, originalRect.bottom);

		    // Emptying the rect lets the next pull capture fresh rest bounds. It also keeps the
		    // next release from animating if no pull happens.
		    originalRect.setEmpty();
		    moved = false;
		    lastY = 0;
		}
		break;
	    case MotionEvent.ACTION_MOVE:
		float nowY = ev.getY();
		// 手指下移是正数,上移是负数
		int deltaY = (int) (nowY - lastY);
		// 没动过表示刚开始拉,不要这时的第一个deltaY值
		if (!moved)
		    deltaY = 0;
		// An upward move while the header is not below its rest top is ordinary scrolling. It goes
		// to ScrollView without updating moved or lastY.
		if (deltaY < 0 && downTop <= headerTop)
		    return super.onTouchEvent(ev);

		// stop_y 最大滚动距离
		int stop_y = contentView.getMeasuredHeight() - getHeight();

		// getScrollY() -- Return the scrolled top of this view
		int scrollY = getScrollY();
		// 到顶或者到底部
		if (scrollY == 0 || scrollY == stop_y) {
		    // pulling stays true for the rest of the gesture even after the scroll leaves the
		    // edge, and only ACTION_UP clears it.
		    pulling = true;
		}

		// 拉动了
		if (pulling) {
		    // 保存原位置
		    if (originalRect.isEmpty())
			originalRect.set(contentView.getLeft(),
				contentView.getTop(), contentView.getRight(),
				contentView.getBottom());

		    // layout来移动
		    contentView.layout(contentView.getLeft(),
			    contentView.getTop() + deltaY / 3,
			    contentView.getRight(),
			    contentView.getBottom() + deltaY / 3);

		    // The header moves half as far as the content (deltaY/6 versus deltaY/3, integer
		    // division). A 30-pixel drag shifts the content 10 and the header 5, and moves under 3
		    // pixels shift neither.
		    downTop += deltaY / 6;
		    downBottom = deltaY / 6 + downBottom;
		    headerView.layout(headerView.getLeft(), downTop,
			    headerView.getRight(), downBottom);
		}
		moved = true;
		lastY = nowY;
		break;
	    default:
		break;
	    }
	}
	return super.onTouchEvent(ev);
    }

}
