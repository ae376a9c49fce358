package com.renvanix.common.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a click coming less than a second after the one it acted on, so
 * a double tap does not run the action twice.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 1000L;
    private long lastClickTime = -MIN_INTERVAL;

    protected abstract void onClick();

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            onClick();
        }
    }
}
