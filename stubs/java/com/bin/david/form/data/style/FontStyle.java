// Stand-in for SmartTable's FontStyle: text size (sp) and colour.
package com.bin.david.form.data.style;

import android.content.Context;
import android.graphics.Paint;

public class FontStyle {
    private int textSize;
    private int textColor = 0xFF636363;

    public FontStyle() {
        textSize = 36;
    }

    public FontStyle(int textSizePx, int textColor) {
        this.textSize = textSizePx;
        this.textColor = textColor;
    }

    public FontStyle(Context context, int sizeSp, int textColor) {
        this.textSize = (int) (sizeSp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public FontStyle setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public FontStyle setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public void fillPaint(Paint paint) {
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
    }
}
