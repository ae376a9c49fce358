/*
 * Turns taps inside the pinned header's band into a position callback. PinnedHeaderItemDecoration
 * reports which adapter position is pinned and how tall it is. onInterceptTouchEvent claims a
 * gesture that starts within that height. onTouchEvent then swallows the gesture and calls the
 * listener on ACTION_UP if the finger lifts still inside the band.
 */
package com.renvanix.common.widget.pinnedheader;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * RecyclerView that reports a tap on the pinned header drawn by PinnedHeaderItemDecoration.
 */
public class PinnedHeaderRecyclerView extends RecyclerView {

    public interface OnPinnedHeaderClickListener {
        void onPinnedHeaderClick(int position);
    }

    private OnPinnedHeaderClickListener listener;
    /**
     * -1 until the decoration has drawn a header.
     */
    private int pinnedPosition = -1;
    private int pinnedHeight;
    private boolean downOnHeader;

    public PinnedHeaderRecyclerView(Context context) {
        super(context);
    }

    public PinnedHeaderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPinnedHeaderClickListener(OnPinnedHeaderClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called by PinnedHeaderItemDecoration on every draw that shows a header.
     */
    void setPinnedHeader(int position, int height) {
        pinnedPosition = position;
        pinnedHeight = height;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Only a press that starts at or above the header's bottom edge is taken, with y measured
        // from the list top; without a listener, touches pass through as usual.
        if (listener != null && pinnedPosition >= 0 && e.getY() <= pinnedHeight) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                downOnHeader = true;
                // Intercepting the down sends it and the rest of the gesture to onTouchEvent, and
                // the children never see them.
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Every event of a claimed gesture is consumed, so the list does not scroll. The click
        // fires only if the finger lifts inside the band, and a cancel clears the flag without a
        // click.
        if (downOnHeader) {
            if (e.getAction() == MotionEvent.ACTION_UP) {
                downOnHeader = false;
                if (e.getY() <= pinnedHeight) {
                    listener.onPinnedHeaderClick(pinnedPosition);
                }
            } else if (e.getAction() == MotionEvent.ACTION_CANCEL) {
                downOnHeader = false;
            }
            return true;
        }
        return super.onTouchEvent(e);
    }
}
