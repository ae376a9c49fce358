/*
 * Draws each day cell of the month grid shown in a dialog. Selected days and today get a filled
 * circle and keep their day number. A day with a scheme gets a glowing badge in its top-right
 * corner, labelled with the Calendar's own scheme text and color, and today also gets a dot near
 * the bottom when it has a scheme. The constructor sizes the badge and its label baseline, and
 * onPreviewHook sizes the day circle. The base class then calls onDrawSelected and onDrawText for
 * each cell, and onDrawText calls onDrawScheme itself for today. todayBgPaint and the library text
 * paints are shared and recoloured on each call.
 */
package com.renvanix.common.view.custom;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class DialogCustomMonthView extends MonthView {

    private Paint titlePaint = new Paint();
    private Paint schemeTextPaint = new Paint();
    private Paint schemeDotPaint = new Paint();
    private Paint todayBgPaint = new Paint();
    private Paint blurPaint = new Paint();
    /**
     * Radius of the top-right scheme badge, 7dp in pixels; it also feeds textBaseline.
     */
    private float schemeRadius = 0;
    /**
     * 3dp in pixels. It insets the badge from the cell's top-right corner and sets today's scheme
     * dot 3 × this above the cell bottom.
     */
    private int dotOffset;
    private float dotRadius = 0;
    private int circleRadius = 0;
    /**
     * Offset from the badge inset down to the label baseline: half of blurPaint's full font
     * height, plus schemeRadius minus the descent, plus 1dp.
     */
    private float textBaseline = 0;

    public DialogCustomMonthView(Context context) {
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

        schemeRadius = dp2px(getContext(), 7);
        dotOffset = dp2px(getContext(), 3);
        dotRadius = dp2px(context,2);

        Paint.FontMetrics metrics = blurPaint.getFontMetrics();
        final float top = schemeRadius - metrics.descent;
        textBaseline = (metrics.bottom - metrics.top) / 2 + top + dp2px(getContext(),1);

        // Older hardware-accelerated canvases skip mask filters, so the view draws in software
        // before the blur is set on blurPaint.
        setLayerType(View.LAYER_TYPE_SOFTWARE,blurPaint);
        // SOLID fills the badge circle and blurs only outward, giving a 28px glow around it.
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(28f, BlurMaskFilter.Blur.SOLID);
        blurPaint.setMaskFilter(blurMaskFilter);

    }

    @Override
    protected void onPreviewHook() {
        schemeTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Integer math: a 110×110 cell gives 110 / 11 = 10, then 10 × 5 = 50px.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Draws with mSelectedPaint as the base class configured it; only the position, the cell
        // centre, is chosen here.
        canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);

        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        // White-on-fill for selected today, ring color for unselected today, and the other-month
        // text color for all other days.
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
        // 在日期下方绘制标记圆点
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - 3 * dotOffset,dotRadius, schemeDotPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        final int top = y - mItemHeight / 6;

        // mTextBaseLine is row-relative, so y is added; the result is raised by 1dp.
        float baseline = mTextBaseLine + y - dp2px(getContext(),1);

        if (calendar.isCurrentDay()&&!isSelected) {//操作当前的日期的背景和日期布局
            canvas.drawCircle(cx , cy, circleRadius, todayBgPaint);
        }



        if (hasScheme) {//有标记时在右上角绘制标记
            blurPaint.setColor(0xff489dff);
            // Badge centre is (x + w − dotOffset − schemeRadius/2, y + dotOffset + schemeRadius):
            // with w = 120, dotOffset 9 and schemeRadius 21, that is (x + 100.5, y + 30).
            canvas.drawCircle(x + mItemWidth - dotOffset - schemeRadius / 2, y + dotOffset + schemeRadius, schemeRadius, blurPaint);

            // titlePaint keeps the default left alignment, so the label starts at x + w −
            // dotOffset − schemeRadius and reads from left to right.
            titlePaint.setColor(calendar.getSchemeColor());
            canvas.drawText(calendar.getScheme(), x + mItemWidth - dotOffset - schemeRadius, y + dotOffset + textBaseline, titlePaint);
        }

        // Other-month day numbers get a different color on weekends than on weekdays.
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            mCurMonthTextPaint.setColor(0xff000000);
            mCurMonthLunarTextPaint.setColor(0xffcfcfcf);
            mSchemeTextPaint.setColor(0xff489dff);
            mSchemeLunarTextPaint.setColor(0xffcfcfcf);
            mOtherMonthLunarTextPaint.setColor(0xffcfcfcf);
            mOtherMonthTextPaint.setColor(0xffcfcfcf);
        } else {
            mCurMonthTextPaint.setColor(0xff333333);
            mCurMonthLunarTextPaint.setColor(0xffcfcfcf);
            mSchemeTextPaint.setColor(0xff333333);
            mSchemeLunarTextPaint.setColor(0xffcfcfcf);
            mOtherMonthTextPaint.setColor(0xffe1e1e1);
            mOtherMonthLunarTextPaint.setColor(0xffe1e1e1);
        }

        // Unlike the other two views, today keeps its day number instead of 今.
        if (calendar.isCurrentDay()) {//当前日期
            if (isSelected(calendar)) {
                todayBgPaint.setColor(0xff3296fa);
                mSelectTextPaint.setColor(0xffffffff);
            } else {
                todayBgPaint.setColor(0xffeaf4fe);
                mSelectTextPaint.setColor(0xff3296fa);
            }

            canvas.drawCircle(cx, cy, circleRadius, todayBgPaint);//绘制当前日期圆的背景
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseline, mSelectTextPaint); //当前日期文字

            // Today's dot is drawn after its circle and number so neither covers it.
            if (hasScheme) onDrawScheme(canvas, calendar, x, y);

        } else {
            if (isSelected){

                // A selected non-today day borrows todayBgPaint with the selected-today colors, so
                // it looks the same as a selected today.
                mSelectTextPaint.setColor(0xffffffff);
                todayBgPaint.setColor(0xff3296fa);
                canvas.drawCircle(cx, cy, circleRadius, todayBgPaint);
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baseline, mSelectTextPaint);

            }else {

                // Unselected days with a scheme use the scheme paint only within the current
                // month.
                if (hasScheme){

                    canvas.drawText(String.valueOf(calendar.getDay()), cx, baseline,
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
                }else {

                    canvas.drawText(String.valueOf(calendar.getDay()), cx, baseline, calendar.isCurrentDay() ? mCurDayTextPaint :
                                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
                }
            }
        }
    }

    /**
     * dp to pixels, rounding half up: 1dp at density 3.5 gives 3.5 + 0.5 = 4.
     */
    private static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
