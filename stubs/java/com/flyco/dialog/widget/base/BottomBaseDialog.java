// Stand-in for FlycoDialog's BottomBaseDialog: a BaseDialog whose content sits at the bottom of the screen, full width.
package com.flyco.dialog.widget.base;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends BaseDialog<T> {

    public BottomBaseDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
