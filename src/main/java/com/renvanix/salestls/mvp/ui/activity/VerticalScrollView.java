/*
 * ScrollView that remembers where a touch started and, while the finger moves, declines to take
 * the gesture from its children whenever horizontal and vertical travel differ. The four
 * constructors only forward to ScrollView; all logic is in onInterceptTouchEvent.
 */
package com.renvanix.salestls.mvp.ui.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {
    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Start point of the current gesture, written on ACTION_DOWN and compared with every later
     * move.
     */
    private float downX = 0;
    private float downY = 0;

    // Move gestures are left to the children unless the horizontal and vertical distances are equal.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch(e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float dX = Math.abs(x - downX);
                float dY = Math.abs(y - downY);
                // Example: a move of 30 to the right and 5 down gives dX 30 and dY 5, so false is
                // returned and the child keeps the events; only equal distances such as 10 and 10
                // reach ScrollView's own interception, as do up and cancel events.
                if (dX < dY || dX > dY) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
