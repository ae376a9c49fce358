// Stand-in for CalendarView's BaseView: the paints, cell sizes and hooks that day views draw with.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    CalendarViewDelegate mDelegate;

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();

    protected List<Calendar> mItems = new ArrayList<>();
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    protected float mX;
    protected float mY;
    private float downX;
    private float downY;

    public BaseView(Context context) {
        super(context);
    }

    void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
        textPaint(mCurMonthTextPaint, delegate.mCurMonthTextColor, delegate.mDayTextSize);
        textPaint(mOtherMonthTextPaint, delegate.mOtherMonthTextColor, delegate.mDayTextSize);
        textPaint(mCurMonthLunarTextPaint, delegate.mLunarTextColor, delegate.mLunarTextSize);
        textPaint(mSelectedLunarTextPaint, delegate.mSelectedTextColor, delegate.mLunarTextSize);
        textPaint(mOtherMonthLunarTextPaint, delegate.mOtherMonthTextColor, delegate.mLunarTextSize);
        textPaint(mSchemeLunarTextPaint, delegate.mLunarTextColor, delegate.mLunarTextSize);
        textPaint(mSchemeTextPaint, delegate.mSchemeTextColor, delegate.mDayTextSize);
        textPaint(mSelectTextPaint, delegate.mSelectedTextColor, delegate.mDayTextSize);
        textPaint(mCurDayTextPaint, delegate.mCurDayTextColor, delegate.mDayTextSize);
        textPaint(mCurDayLunarTextPaint, delegate.mCurDayTextColor, delegate.mLunarTextSize);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(delegate.mSchemeThemeColor);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(delegate.mSelectedThemeColor);
        mItemHeight = delegate.mCalendarItemHeight;
        updateBaseLine();
    }

    private static void textPaint(Paint paint, int color, float size) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(size);
    }

    private void updateBaseLine() {
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    /** Measures the cells before drawing and runs the preview hook. */
    protected void prepareCells() {
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        updateBaseLine();
        onPreviewHook();
    }

    /** Runs once the cell sizes are known, before the days are drawn. */
    protected void onPreviewHook() {
    }

    /**
     * In this stub a day counts as selected when it equals the delegate's selected day; the
     * library instead checks whether the day's index in mItems matches the view's current item.
     */
    protected boolean isSelected(Calendar calendar) {
        return mItems != null && calendar.equals(mDelegate.mSelectedCalendar);
    }

    protected final boolean onCalendarIntercept(Calendar calendar) {
        return mDelegate.isIntercepted(calendar);
    }

    protected final boolean isInRange(Calendar calendar) {
        return mDelegate != null && mDelegate.isInRange(calendar);
    }

    /** The day under a point, or null. */
    protected abstract Calendar getIndex(float x, float y);

    /**
     * Only taps are handled in this stub, reported through onDayClick on the hosting CalendarView;
     * the library's day views also handle long clicks through a long-click listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                mX = event.getX();
                mY = event.getY();
                if (Math.abs(mX - downX) < mItemHeight / 3f && Math.abs(mY - downY) < mItemHeight / 3f) {
                    Calendar calendar = getIndex(mX, mY);
                    if (calendar != null && mDelegate.mCalendarView != null) {
                        mDelegate.mCalendarView.onDayClick(calendar);
                    }
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
