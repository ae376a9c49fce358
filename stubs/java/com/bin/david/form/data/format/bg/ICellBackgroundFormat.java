// Stand-in for SmartTable's per-cell background and text colour contract.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface ICellBackgroundFormat<T> {
    void drawBackground(Canvas canvas, Rect rect, T t, Paint paint);

    /** 0 (TableConfig.INVALID_COLOR) keeps the font style's colour. */
    int getTextColor(T t);
}
