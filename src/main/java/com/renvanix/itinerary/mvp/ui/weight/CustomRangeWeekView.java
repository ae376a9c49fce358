package com.renvanix.itinerary.mvp.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

/**
 * Week-row counterpart of the month view. It shows plain day numbers, never "今", and positions
 * rows vertically from v / 2 with no y offset.
 */
public class CustomRangeWeekView extends RangeWeekView {

  private int radius;

  public CustomRangeWeekView(Context context) {
    super(context);
  }

  @Override
  protected void a() {
    // Same radius rule as the month view: a minimum of 50 gives 50/5*2 = 20.
    radius = Math.min(w, v) / 5 * 2;
    n.setStyle(Paint.Style.STROKE);
  }

  /**
   * Unlike the month view, the bands and circles are all drawn with o, so both share one colour.
   */
  @Override
  protected boolean a(Canvas canvas, Calendar calendar,int x,  boolean hasScheme, boolean isSelectStart,boolean isSelectEnd) {
    int cx = x + w / 2;
    int cy = v / 2;
    if (isSelectStart) {
      if (isSelectEnd) {
        canvas.drawRect(x, cy - radius, x + w, cy + radius, o);
      } else {
        canvas.drawRect(x, cy - radius, cx, cy + radius, o);
        canvas.drawCircle(cx, cy, radius, o);
      }
    } else {
      if (isSelectEnd) {
        canvas.drawRect(cx, cy - radius, x + w, cy + radius, o);
      }
      canvas.drawCircle(cx, cy, radius, o);
    }
    return false;
  }

  @Override
  protected void a(Canvas canvas, Calendar calendar,int x, boolean hasScheme) {
    canvas.drawCircle(x + w / 2, v / 2, radius, n);
  }

  @Override
  protected void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

    // The baseline is this.x alone, with no row offset.
    float baselineY = this.x;
    int cx = x + w / 2;
    boolean isInRange = d(calendar);
    boolean isEnable = !c(calendar);

    if (isSelected) {
      canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
          q);
    } else if (hasScheme) {
        canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
            calendar.isCurrentDay() ? r : calendar.isCurrentMonth() && isInRange && isEnable ? p : this.i);
    } else {
        canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
            calendar.isCurrentDay() ? r : calendar.isCurrentMonth() && isInRange && isEnable ? h : this.i);
    }
  }
}
