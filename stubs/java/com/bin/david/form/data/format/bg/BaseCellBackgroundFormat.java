// Stand-in for SmartTable's BaseCellBackgroundFormat: a fill colour per cell (0 = none), text colour optional.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;

public abstract class BaseCellBackgroundFormat<T> implements ICellBackgroundFormat<T> {

    @Override
    public void drawBackground(Canvas canvas, Rect rect, T t, Paint paint) {
        int color = getBackGroundColor(t);
        if (color != TableConfig.INVALID_COLOR) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            canvas.drawRect(rect, paint);
        }
    }

    public abstract int getBackGroundColor(T t);

    @Override
    public int getTextColor(T t) {
        return TableConfig.INVALID_COLOR;
    }
}
