/*
 * Wraps a platform Dialog that shows the given layout with the given theme and ignores outside
 * taps.
 */
package com.renvanix.common.view.dialog;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {
    private int layoutId;
    public CustomDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        setContentView(layoutId);
        this.layoutId = layoutId;
        setCanceledOnTouchOutside(false);
    }

}
