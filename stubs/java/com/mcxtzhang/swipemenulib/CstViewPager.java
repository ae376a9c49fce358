// Stand-in for SwipeDelMenuLayout's CstViewPager: a ViewPager that leaves horizontal drags on an open swipe menu to the menu.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CstViewPager extends ViewPager {

    public CstViewPager(Context context) {
        super(context);
    }

    public CstViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (SwipeMenuLayout.getViewCache() != null) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
