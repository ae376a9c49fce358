/*
 * Resizes an activity's content child to the visible window height while the soft keyboard is up,
 * and back to the full root height when it goes away. attach creates an instance that stays
 * reachable only through the global layout listener it registers on the first child of
 * android.R.id.content. On each layout pass the visible frame is measured, and when its height has
 * changed the child's FrameLayout height is rewritten and a new layout is requested.
 */
package com.renvanix.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftInputResizer {

    /**
     * Starts at 0, so the first layout pass always sets a height.
     */
    private int previousVisibleHeight;

    public static void attach(Activity activity) {
        new SoftInputResizer(activity);
    }

    private Activity activity;
    private boolean firstLayout = true;
    private View contentView;
    private int statusBarHeight;
    private int initialHeight;
    private FrameLayout.LayoutParams contentParams;

    private SoftInputResizer(Activity activity) {
        // getIdentifier returns 0 when the platform has no such dimen, and
        // getDimensionPixelSize(0) then throws Resources.NotFoundException.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        this.activity = activity;
        // The content frame must have a child whose layout params are FrameLayout.LayoutParams;
        // the casts here and below fail otherwise.
        final FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (firstLayout) {
                            initialHeight = contentView.getHeight();
                            firstLayout = false;
                        }
                        adjustContentHeight();
                    }
                }
        );
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void adjustContentHeight() {
        int visibleHeight = computeVisibleHeight();
        if (visibleHeight != previousVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDiff = rootViewHeight - visibleHeight;
            // More than a quarter of the root hidden is taken as the keyboard being up; e.g. root
            // 2000 and visible 1200 give a difference of 800, above 500, so the height becomes
            // 1200, plus statusBarHeight on KITKAT and later; otherwise the child gets the full
            // root height again.
            if (heightDiff > (rootViewHeight / 4)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentParams.height = rootViewHeight - heightDiff + statusBarHeight;
                } else {
                    contentParams.height = rootViewHeight - heightDiff;
                }
            } else {
                contentParams.height = contentView.getRootView().getHeight();
            }
            contentView.requestLayout();
            previousVisibleHeight = visibleHeight;
        }
    }

    private int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }
}
