package com.renvanix.common.widget.XImageview;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Reports finger drags: on each move, the distance since the last reported point.
 */
public class ScrollDetector {

    public interface ScrollListener {
        boolean onScroll(ScrollDetector detector);
    }

    private final ScrollListener listener;
    private float lastX;
    private float lastY;
    private float distanceX;
    private float distanceY;

    public ScrollDetector(Context context, ScrollListener listener) {
        this.listener = listener;
    }

    public boolean handleTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                distanceX = event.getX() - lastX;
                distanceY = event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                return listener.onScroll(this);
            default:
                return false;
        }
    }

    /** Horizontal drag since the last report, positive to the right. */
    public float getDistanceX() {
        return distanceX;
    }

    /** Vertical drag since the last report, positive downwards. */
    public float getDistanceY() {
        return distanceY;
    }
}
