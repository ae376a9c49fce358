package com.renvanix.teamofc.mvp.util;

import android.view.View;

/**
 * Popup helpers.
 */
public class PopupUtils {

    /** Measures the popup content, so its measured width and height are known before it shows. */
    public static void setupView(View contentView) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(spec, spec);
    }
}
