/*
 * Draws the cells of a month grid that supports range selection. Selected days get a filled blue
 * circle over a light range band, days with a scheme get an outlined circle, and today's number
 * shows as "今" with a light circle behind it when unselected. onPreviewHook sizes the circle
 * radius from the cell size, and each draw hook receives the cell's top-left x and y.
 */
package com.renvanix.itinerary.mvp.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class CustomRangeMonthView extends RangeMonthView {
  private int radius;
  private Paint selectedPaint;
  private Paint todayPaint;
  private Paint fillPaint;

  /**
   * mCurDayTextPaint and mSelectedPaint come from the base view; here they take the today text
   * colour and the range band colour. selectedPaint fills the circle of selected days, and
   * todayPaint fills the background of an unselected today.
   */
  public CustomRangeMonthView(Context context) {
    super(context);
    selectedPaint = new Paint();
    todayPaint = new Paint();
    fillPaint = new Paint();

    mCurDayTextPaint.setColor(0xff3296fa);//今天
    mSelectedPaint.setColor(0xffe0effe);//范围

    selectedPaint.setAntiAlias(true);
    selectedPaint.setStyle(Paint.Style.FILL);
    selectedPaint.setColor(0xff3296fa);//点击事件的

    todayPaint.setAntiAlias(true);
    todayPaint.setStyle(Paint.Style.FILL);
    todayPaint.setColor(0xffe0effe);//未选中时今天的背景

  }

  @Override
  protected void onPreviewHook() {
    // The radius is two fifths of the smaller cell side, with the division done first: a 100 by 90
    // cell gives 90 / 5 * 2 = 36.
    radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    // Scheme circles are drawn as outlines rather than filled.
    mSchemePaint.setStyle(Paint.Style.STROKE);
  }

  @Override
  protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectStart, boolean isSelectEnd) {
    int cx = x + mItemWidth / 2;
    int cy = y + mItemHeight / 2;


    mSelectedPaint.setColor(0xffe0effe);
    // A day that is both start and end gets only a full-width band. A start alone gets the left
    // half of the band plus the circle. Any other day gets the circle, with the right half of the
    // band added when it is the end.
    if (isSelectStart) {
      if (isSelectEnd) {
        canvas.drawRect(x, cy - radius, x + mItemWidth, cy + radius, mSelectedPaint);
      } else {
        canvas.drawRect(x, cy - radius, cx, cy + radius, mSelectedPaint);
        canvas.drawCircle(cx, cy, radius, selectedPaint);
      }
    } else {
      if (isSelectEnd) {
        canvas.drawRect(cx, cy - radius, x + mItemWidth, cy + radius, mSelectedPaint);
      }
      canvas.drawCircle(cx, cy, radius, selectedPaint);
    }
    return false;
  }

  @Override
  protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
    canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, radius, mSchemePaint);
  }

  @Override
  protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
    // The text baseline is offset by the cell's top y, which places it in the right row of the
    // month.
    float baselineY = mTextBaseLine + y;
    int cx = x + mItemWidth / 2;
    boolean isInRange = isInRange(calendar);
    boolean isEnable = !onCalendarIntercept(calendar);

    // Selected days use the selected text paint. Otherwise today uses the today paint, and other
    // days use the scheme or normal text paint only when they are in the current month, inside the
    // range and not intercepted; if not, they fall back to the other-month paint.
    if (isSelected) {
      canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()), cx, baselineY,
        mSelectTextPaint);
    } else if (hasScheme) {
      canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()), cx, baselineY,
        calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);

    } else {
      if (calendar.isCurrentDay()) {
        // An unselected today without a scheme gets a filled light circle behind its "今" label;
        // the blue text colour is reapplied before drawing.
        canvas.drawCircle(cx, y + mItemHeight / 2, radius, todayPaint);
        mCurDayTextPaint.setColor(0xff3296fa);//今天
        canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()), cx, baselineY,
          mCurDayTextPaint);
      } else
        canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()), cx, baselineY,
          calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
    }
  }
}
