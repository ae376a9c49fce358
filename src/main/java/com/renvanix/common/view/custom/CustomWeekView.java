/*
 * Draws each day cell of the calendar library's single-row WeekView with the same look as the
 * month view: an outline ring on the selected day, a filled circle with 今 for today, a dot under
 * days with a scheme, and the day number elsewhere. Cells are laid out by x only, so every
 * vertical position comes straight from the cell height. The constructor prepares the paints,
 * onPreviewHook sizes the circle, and the base class calls onDrawSelected, onDrawScheme and
 * onDrawText for each day. Shared paint colors are reassigned on every call before anything is
 * drawn.
 */
package com.renvanix.common.view.custom;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class CustomWeekView extends WeekView {

    private Paint titlePaint = new Paint();
    private Paint schemeTextPaint = new Paint();
    private Paint schemeDotPaint = new Paint();
    private Paint todayBgPaint = new Paint();
    private Paint blurPaint = new Paint();


    private float schemeRadius = 0;
    /**
     * 3dp in pixels; the scheme dot is placed 4 × this above the bottom of the row.
     */
    private int dotOffset = 0;
    private float dotRadius = 0;
    /**
     * Stays 0 until onPreviewHook sets it from the measured cell size.
     */
    private int circleRadius = 0;
    private float textBaseline = 0;

    public CustomWeekView(Context context) {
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


        // Converted once at construction; at density 2.0, 7dp → 14px, 3dp → 6px, 2dp → 4px.
        schemeRadius = dp2px(getContext(), 7);
        dotOffset = dp2px(getContext(), 3);
        dotRadius = dp2px(context,2);

        Paint.FontMetrics metrics = blurPaint.getFontMetrics();
        final float top = schemeRadius - metrics.descent;
        // Baseline for text centred in a circle of schemeRadius: (bottom − top) / 2 of blurPaint's
        // font, plus schemeRadius minus the descent, plus 1dp.
        textBaseline = (metrics.bottom - metrics.top) / 2 + top + dp2px(getContext(),1);

        // 关闭库内文字画笔的粗体
        mSelectTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mCurDayTextPaint.setFakeBoldText(false);
        mCurDayLunarTextPaint.setFakeBoldText(false);

        // Mask filters need software drawing on older Android versions, so the layer type is set
        // before the blur filter is attached.
        setLayerType(View.LAYER_TYPE_SOFTWARE,blurPaint);
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(28f, BlurMaskFilter.Blur.SOLID);
        blurPaint.setMaskFilter(blurMaskFilter);
    }

    @Override
    protected void onPreviewHook() {
        schemeTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Division before the multiply: a 120×100 cell gives 100 / 11 = 9, then 9 × 5 = 45px.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        // The week is one row, so the vertical centre is half the cell height, with no y offset.
        int cy = mItemHeight / 2;

        // The library's selected paint becomes a 1dp outline on each call, so selection shows as a
        // ring.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setStrokeWidth(dp2px(getContext(), 1));
        mSelectedPaint.setColor(0xff3296fa);
        mSelectTextPaint.setFakeBoldText(false);

        canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);

        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // Selected today takes the selected-today text color, so the dot stays visible on the
        // filled circle. Unselected today takes the ring color. All other days take the
        // other-month text color.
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

        // With a 120px row and dotOffset 6, the dot centre is at 120 − 24 = 96.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - 4 * dotOffset,dotRadius, schemeDotPaint);

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;


        // The library baseline lifted by 5dp; no y term, because the row starts at the top of the
        // view.
        float baseLine = mTextBaseLine - dp2px(getContext(), 5);

        mSelectTextPaint.setFakeBoldText(false);
        // Only weekends inside the current month get the alternative day-number and scheme colors.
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

        // Selected today gets a fill in the ring color with contrasting text; unselected today
        // keeps the constructor's fill, with text in the ring color.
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
            canvas.drawText(String.valueOf("今"), cx, baseLine, mSelectTextPaint);

            // Called here so the dot lands on top of today's filled circle.
            if (hasScheme) onDrawScheme(canvas, calendar, x);

        } else {
            // These reset colors that an earlier today cell may have left on the shared paints.
            mCurDayTextPaint.setColor(0xff333333);
            mSelectTextPaint.setColor(0xff333333);
            mCurMonthTextPaint.setColor(0xff333333);
            mSchemeTextPaint.setColor(0xff333333);

            // Selection takes precedence over a scheme. Days outside the current month are drawn
            // with mOtherMonthLunarTextPaint.
            if (isSelected){
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mSelectTextPaint);

            }else if (hasScheme){
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                        calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthLunarTextPaint);
            }else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthLunarTextPaint);
            }

        }
    }

    /**
     * dp to pixels, rounding half up: 5dp at density 1.5 gives 7.5 + 0.5 = 8.
     */
    private static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


}
