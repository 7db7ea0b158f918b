/*
 * ListView that, on each touch down, switches its selector drawable to fit the touched row's place
 * in the list, so the highlight rounds only the list's outer corners.
 */
package com.brameza.bocpay.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brameza.bocpay.R;

public class MyCornerListView extends ListView{  
    
    public MyCornerListView(Context context, AttributeSet attrs,  
            int defStyle) {  
        super(context, attrs, defStyle);  
    }  
  
    public MyCornerListView(Context context, AttributeSet attrs) {  
        super(context, attrs);
    }  
  
    public MyCornerListView(Context context) {  
        super(context);  
    }  
  
    @Override  
    public boolean onInterceptTouchEvent(MotionEvent ev) {  
        switch (ev.getAction()) {  
        
        case MotionEvent.ACTION_DOWN: {  
            // A touch outside any row gives INVALID_POSITION and leaves the selector unchanged.
            int selectedPosition = pointToPosition((int)ev.getX(), (int)ev.getY());  
            if (selectedPosition != AdapterView.INVALID_POSITION) {  
                // Example with 3 rows: row 0 gets the top-rounded selector, row 1 the plain shape
                // and row 2 the bottom-rounded one. A single row is both first and last, so it
                // gets the fully round one.
                if (selectedPosition == 0) {
                	if(selectedPosition == getAdapter().getCount()-1){
						this.setSelector(R.drawable.app_list_corner_round);
                	}else {
                		this.setSelector(R.drawable.app_list_corner_round_top);	
					}
				}else {
					if(selectedPosition == getAdapter().getCount()-1){
						this.setSelector(R.drawable.app_list_corner_round_bottom);
					}else {
						this.setSelector(R.drawable.app_list_corner_shape);						
					}
				}
            }
            break;  
        }  
        }  
        // Returns the parent's interception result unchanged; only the selector is affected.
        return super.onInterceptTouchEvent(ev);  
    }  
}
