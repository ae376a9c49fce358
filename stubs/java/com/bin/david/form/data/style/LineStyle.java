// Stand-in for SmartTable's LineStyle: grid line width and colour.
package com.bin.david.form.data.style;

import android.graphics.Paint;

public class LineStyle {
    private float width = 2f;
    private int color = 0xFFDDDDDD;

    public LineStyle() {
    }

    public LineStyle(float width, int color) {
        this.width = width;
        this.color = color;
    }

    public float getWidth() {
        return width;
    }

    public LineStyle setWidth(float width) {
        this.width = width;
        return this;
    }

    public int getColor() {
        return color;
    }

    public LineStyle setColor(int color) {
        this.color = color;
        return this;
    }

    public void fillPaint(Paint paint) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
    }
}
