/*
 * Page container whose swiping can be switched off with setScroll. While it is off, both touch
 * handlers stop passing events to the parent class, so a drag starts no page change.
 */
package com.renvanix.common.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.mcxtzhang.swipemenulib.CstViewPager;

public class NoScrollViewPager extends CstViewPager {

    private boolean scrollEnabled = true;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否可以滑动
     */
    public void setScroll(boolean  scrollEnabled){

        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (scrollEnabled){
            return super.onInterceptTouchEvent(ev);
        }else {
            // Not intercepting leaves the touches for child views.
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (scrollEnabled){
            return super.onTouchEvent(ev);
        }else {
            // Returning true consumes the touch without paging, so it is not passed on to views
            // behind.
            return true;
        }

    }
}
