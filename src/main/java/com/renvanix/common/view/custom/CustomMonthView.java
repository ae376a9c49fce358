/*
 * Draws each day cell of a month grid for the calendar library's MonthView: a ring around the
 * selected day, a filled circle with 今 for today, a small dot under days that carry a scheme, and
 * the day number for every other cell. The constructor builds the private paints once and
 * onPreviewHook sizes the circle from the measured cell. The base class then calls onDrawSelected,
 * onDrawScheme and onDrawText for each cell, passing the cell's top-left corner. Paints, including
 * the library's own, are shared across cells and recoloured on each call, so every branch sets the
 * colors it needs before it draws.
 */
package com.renvanix.common.view.custom;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomMonthView extends MonthView {

    private Paint titlePaint = new Paint();
    private Paint schemeTextPaint = new Paint();
    private Paint schemeDotPaint = new Paint();
    private Paint todayBgPaint = new Paint();
    private Paint blurPaint = new Paint();

    /**
     * Radius in pixels of the selection ring and today's fill; it is set only in onPreviewHook, so
     * it stays 0 until that hook has run.
     */
    private int circleRadius = 0;
    private float textBaseline = 0;
    private float schemeRadius = 0;
    private float dotRadius = 0;
    /**
     * 3dp in pixels; the scheme dot's centre sits 4 × this above the cell's bottom edge.
     */
    private int dotOffset;

    public CustomMonthView(Context context) {
        super(context);

        titlePaint.setTextSize(dp2px(context, 8));
        titlePaint.setColor(0xffffffff);
        titlePaint.setAntiAlias(true);
        titlePaint.setFakeBoldText(true);

        schemeTextPaint.setColor(0xff489dff);
        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setTextAlign(Paint.Align.CENTER);

        blurPaint.setAntiAlias(true);
        blurPaint.setStyle(Paint.Style.FILL);
        blurPaint.setTextAlign(Paint.Align.CENTER);
        blurPaint.setFakeBoldText(true);
        blurPaint.setColor(0xffffffff);

        todayBgPaint.setAntiAlias(true);
        todayBgPaint.setStyle(Paint.Style.FILL);
        todayBgPaint.setColor(0xffeaf4fe);

        schemeDotPaint.setAntiAlias(true);
        schemeDotPaint.setStyle(Paint.Style.FILL);
        schemeDotPaint.setTextAlign(Paint.Align.CENTER);
        schemeDotPaint.setColor(0xffff0000);

        // Sizes are converted once, at the density current at construction; at density 3.0, 7dp
        // becomes 21px and 3dp becomes 9px.
        schemeRadius = dp2px(getContext(), 7);
        dotOffset = dp2px(getContext(), 3);
        dotRadius = dp2px(context,2);

        Paint.FontMetrics metrics = blurPaint.getFontMetrics();
        final float top = schemeRadius - metrics.descent;
        // Half the full font height plus schemeRadius minus the descent, pushed 1dp lower, giving
        // a baseline that centres blurPaint text in a circle of schemeRadius.
        textBaseline = (metrics.bottom - metrics.top) / 2 + top + dp2px(getContext(),1);

        // 关闭库内文字画笔的粗体
        mSelectTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mCurDayTextPaint.setFakeBoldText(false);
        mCurDayLunarTextPaint.setFakeBoldText(false);

        // Hardware-accelerated canvases on older Android versions do not draw mask filters, so the
        // view is moved to a software layer before the blur filter is attached.
        setLayerType(View.LAYER_TYPE_SOFTWARE,blurPaint);
        // SOLID keeps the shape itself opaque and blurs only outside its edge, here with a 28px
        // blur radius.
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(28f, BlurMaskFilter.Blur.SOLID);
        blurPaint.setMaskFilter(blurMaskFilter);
    }

    @Override
    protected void onPreviewHook() {
        // Gives the private scheme paint the same size as the library's lunar text.
        schemeTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Integer division runs before the multiply, so the radius is 5/11 of the shorter cell
        // side, rounded down first: a 100×90 cell gives 90 / 11 = 8, then 8 × 5 = 40.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        // The library's selected paint is restyled on each call into a 1dp outline, so the
        // selected day gets a ring instead of a filled disc.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setStrokeWidth(dp2px(getContext(),1));
        mSelectedPaint.setColor(0xff3296fa);
        mSelectTextPaint.setFakeBoldText(false);

        canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);

        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSelectTextPaint.setFakeBoldText(false);

        // Selected today gets the same color as selected-today text, so the dot shows on the
        // filled circle. Unselected today gets the ring color. Every other day gets the color also
        // used for other-month text.
        if (isSelected(calendar)){
            if (calendar.isCurrentDay()){
                schemeDotPaint.setColor(0xffffffff);
            }else {
                schemeDotPaint.setColor(0xffcbcccd);
            }
        }else {
            if (calendar.isCurrentDay()){
                schemeDotPaint.setColor(0xff3296fa);
            }else {
                schemeDotPaint.setColor(0xffcbcccd);
            }
        }

        // Centred horizontally, 4 × dotOffset above the cell bottom: a 150px cell at y = 0 with
        // dotOffset 9 puts the centre at 150 − 36 = 114.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - 4 * dotOffset,dotRadius, schemeDotPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;

        // mTextBaseLine is relative to the row, so y is added; the result is then lifted 5dp.
        float circleBaseline = mTextBaseLine + y - dp2px(getContext(),5);

        mSelectTextPaint.setFakeBoldText(false);

        // Weekend days of the shown month get their own day-number and scheme colors; all other
        // days get the default set.
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            mCurMonthTextPaint.setColor(0xff000000);
            mCurMonthLunarTextPaint.setColor(0xffcfcfcf);
            mSchemeTextPaint.setColor(0xff489dff);
            mSchemeLunarTextPaint.setColor(0xffcfcfcf);
            mOtherMonthLunarTextPaint.setColor(0xffcbcccd);
            mOtherMonthTextPaint.setColor(0xffcbcccd);
        } else {
            mCurMonthTextPaint.setColor(0xff333333);
            mCurMonthLunarTextPaint.setColor(0xffcfcfcf);
            mSchemeTextPaint.setColor(0xff333333);
            mSchemeLunarTextPaint.setColor(0xffcfcfcf);
            mOtherMonthTextPaint.setColor(0xffcbcccd);
            mOtherMonthLunarTextPaint.setColor(0xffcbcccd);
        }

        // Today's colors depend on selection. Selected, it gets a fill in the ring color with
        // contrasting text. Unselected, it keeps the constructor's fill color, with text in the
        // ring color.
        if (calendar.isCurrentDay()) {
            if (isSelected(calendar)) {
                todayBgPaint.setColor(0xff3296fa);
                mSelectTextPaint.setColor(0xffffffff);
            } else {
                todayBgPaint.setColor(0xffeaf4fe);
                mSelectTextPaint.setColor(0xff3296fa);
            }

            // 今天以"今"代替日期数字
            canvas.drawCircle(cx, cy, circleRadius, todayBgPaint);
            canvas.drawText(String.valueOf("今"), cx, circleBaseline, mSelectTextPaint);

            // Today's dot is drawn here, after its filled circle, so the circle does not cover it.
            if (hasScheme) onDrawScheme(canvas, calendar, x, y);

        } else {
            // The today branch of an earlier cell may have recoloured mSelectTextPaint, so these
            // paints are reset before a plain day is drawn.
            mSelectTextPaint.setColor(0xff333333);
            mCurDayTextPaint.setColor(0xff333333);
            mCurMonthTextPaint.setColor(0xff333333);
            mSchemeTextPaint.setColor(0xff333333);

            // Order of precedence: selection first, then a scheme, then the current or other-month
            // paint.
            if (isSelected){
                canvas.drawText(String.valueOf(calendar.getDay()), cx, circleBaseline, mSelectTextPaint);
            }else if (hasScheme){
                canvas.drawText(String.valueOf(calendar.getDay()), cx, circleBaseline,
                        calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            }else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, circleBaseline, calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }


        }
    }

    /**
     * Converts dp to pixels, rounding half up: at density 2.75, 3dp gives 8.25 + 0.5 = 8.75, cast
     * down to 8.
     */
    private static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
