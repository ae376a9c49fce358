/*
 * Draws one week row of a range-selection calendar: the selection band and circles, outlined
 * scheme circles and day numbers. The row has a single line of cells, so the vertical centre is
 * half the item height with no row offset. Unlike the month view, it paints both circle and band
 * with the base mSelectedPaint and always shows today as its day number.
 */
package com.renvanix.itinerary.mvp.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

public class CustomRangeWeekView extends RangeWeekView {

  private int radius;

  public CustomRangeWeekView(Context context) {
    super(context);
  }

  @Override
  protected void onPreviewHook() {
    // Sizing matches the month view. For example, an 80 by 120 cell gives 80 / 5 * 2 = 32.
    radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    mSchemePaint.setStyle(Paint.Style.STROKE);
  }

  @Override
  protected boolean onDrawSelected(Canvas canvas, Calendar calendar,int x,  boolean hasScheme, boolean isSelectStart,boolean isSelectEnd) {
    int cx = x + mItemWidth / 2;
    int cy = mItemHeight / 2;
    // The shape rules match the month view, but the circle shares the band paint, so circle and
    // band merge in a single colour.
    if (isSelectStart) {
      if (isSelectEnd) {
        canvas.drawRect(x, cy - radius, x + mItemWidth, cy + radius, mSelectedPaint);
      } else {
        canvas.drawRect(x, cy - radius, cx, cy + radius, mSelectedPaint);
        canvas.drawCircle(cx, cy, radius, mSelectedPaint);
      }
    } else {
      if (isSelectEnd) {
        canvas.drawRect(cx, cy - radius, x + mItemWidth, cy + radius, mSelectedPaint);
      }
      canvas.drawCircle(cx, cy, radius, mSelectedPaint);
    }
    return false;
  }

  @Override
  protected void onDrawScheme(Canvas canvas, Calendar calendar,int x, boolean hasScheme) {
    canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, radius, mSchemePaint);
  }

  @Override
  protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

    // There is no y offset, because only one row is drawn.
    float baselineY = mTextBaseLine;
    int cx = x + mItemWidth / 2;
    boolean isInRange = isInRange(calendar);
    boolean isEnable = !onCalendarIntercept(calendar);

    // Selected days use the selected text paint. Otherwise today uses the today paint, and other
    // days use the scheme or normal paint only when they are in the current month, in range and
    // not intercepted, or else the other-month paint.
    if (isSelected) {
      canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
          mSelectTextPaint);
    } else if (hasScheme) {
        canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
            calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
    } else {
        canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
            calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
    }
  }
}
