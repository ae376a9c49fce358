package com.renvanix.common.widget.videoView.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the Activity behind a view's context.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** The Activity the context is or wraps, or null when there is none. */
    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
