// Stand-in for FlycoRoundView's RoundViewDelegate: draws a view's rounded background, stroke and pressed colour.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

public class RoundViewDelegate {

    private final View view;
    private int backgroundColor;
    private int backgroundPressColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private boolean isRadiusHalfHeight;

    /**
     * Only these six attributes are read; FlycoRoundView also offers per-corner radii, pressed
     * stroke and text colours and a ripple, none of which this stub applies.
     */
    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        backgroundColor = a.getColor(R.styleable.RoundView_rv_backgroundColor, Color.TRANSPARENT);
        backgroundPressColor = a.getColor(R.styleable.RoundView_rv_backgroundPressColor, Integer.MAX_VALUE);
        cornerRadius = a.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = a.getColor(R.styleable.RoundView_rv_strokeColor, Color.TRANSPARENT);
        isRadiusHalfHeight = a.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        a.recycle();
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        float radius = isRadiusHalfHeight ? view.getHeight() / 2f : cornerRadius;
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    /** Puts the background, with the pressed colour when one is set, on the view. */
    void setBgSelector() {
        StateListDrawable background = new StateListDrawable();
        if (backgroundPressColor != Integer.MAX_VALUE) {
            background.addState(new int[]{android.R.attr.state_pressed}, shape(backgroundPressColor));
        }
        background.addState(new int[]{}, shape(backgroundColor));
        view.setBackground(background);
    }
}
