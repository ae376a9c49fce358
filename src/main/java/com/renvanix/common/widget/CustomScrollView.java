/*
 * A ScrollView that passes each scroll-position change and each intercept check to one optional
 * ScrollCallbacks object. The callback only observes: the intercept result is always ScrollView's
 * own.
 */
package com.renvanix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {


    public interface ScrollCallbacks {
        void onScrolled(int l, int t, int oldl, int oldt);
        void onTouchIntercepted(MotionEvent ev);
    }

    /**
     * Replaces any earlier callback; null stops the reports.
     */
    public void setCallbacks(ScrollCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public ScrollCallbacks callbacks;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != callbacks) {
            callbacks.onScrolled(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Runs before super, so the callback sees the event before ScrollView decides whether to
        // take over the gesture.
        if (null != callbacks) {
            callbacks.onTouchIntercepted(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
