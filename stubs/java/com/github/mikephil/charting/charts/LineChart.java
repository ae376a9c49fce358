// Stand-in for MPAndroidChart's LineChart: draws the given line data sets over x/y axes, with grid, labels,
// fill and values, and reports the entry nearest a tap to its listener and marker.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View implements LineDataProvider {
    private LineData mData;
    private final Description mDescription = new Description();
    /**
     * Callers can configure it, but onDraw never draws a legend, while MPAndroidChart draws one by
     * default.
     */
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * Its range is calculated and right() leaves room for its labels, yet nothing is drawn for it
     * and every set is plotted against the left axis, whereas MPAndroidChart draws an enabled
     * right axis and scales right-dependent sets by it.
     */
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private OnChartValueSelectedListener mSelectionListener;
    private IMarker mMarker;
    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private boolean mDrawGridBackground;
    private float mDragOffsetX;
    private float mPhaseX = 1f;
    private Highlight mHighlight;
    private Entry mHighlightEntry;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return mData;
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    /** Recomputes the axis ranges from the data. */
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        if (mData.getEntryCount() > 0) {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
            mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
            mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        }
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    @Override
    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /**
     * This flag and the scale and pinch-zoom flags are only stored; the stub has no dragging or
     * zooming at all.
     */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * In MPAndroidChart this lets the chart be dragged past its x bounds; here it narrows the plot
     * area by the offset on both sides.
     */
    public void setDragOffsetX(float offset) {
        mDragOffsetX = offset * mDensity;
    }

    public Highlight getHighlighted() {
        return mHighlight;
    }

    /** Draws the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    // ---- geometry ----

    private float left() {
        return (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? 36 * mDensity : 10 * mDensity) + mDragOffsetX;
    }

    private float right() {
        return getWidth() - (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? 36 * mDensity : 10 * mDensity) - mDragOffsetX;
    }

    private float top() {
        return 12 * mDensity;
    }

    private float bottom() {
        return getHeight() - (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? 20 * mDensity : 8 * mDensity);
    }

    private float px(float x) {
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        return left() + (x - mXAxis.getAxisMinimum()) / (range == 0 ? 1 : range) * (right() - left());
    }

    private float py(float y) {
        float range = mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum();
        return bottom() - (y - mAxisLeft.getAxisMinimum()) / (range == 0 ? 1 : range) * (bottom() - top());
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(0xFFF7BD33);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(12 * mDensity);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(left(), top(), right(), bottom(), mPaint);
        }
        drawYAxis(canvas);
        drawXAxis(canvas);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            if (set instanceof LineDataSet && set.getEntryCount() > 0) {
                drawDataSet(canvas, (LineDataSet) set);
            }
        }
        // Only the marker is drawn for a highlight; MPAndroidChart also draws highlight lines
        // through the selected entry by default.
        if (mHighlight != null && mMarker != null && mHighlightEntry != null) {
            mMarker.refreshContent(mHighlightEntry, mHighlight);
            mMarker.draw(canvas, px(mHighlightEntry.getX()), py(mHighlightEntry.getY()));
        }
        if (mDescription.isEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            mPaint.setTextSize(mDescription.getTextSize() * mDensity);
            canvas.drawText(mDescription.getText(), getWidth() - 4 * mDensity, getHeight() - 4 * mDensity, mPaint);
        }
    }

    private void drawYAxis(Canvas canvas) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        int count = mAxisLeft.getLabelCount();
        float min = mAxisLeft.getAxisMinimum();
        // Labels are spread evenly from the axis minimum to its maximum, not at the rounded
        // intervals MPAndroidChart picks.
        float step = (mAxisLeft.getAxisMaximum() - min) / (count - 1);
        mPaint.setTextSize(mAxisLeft.getTextSize() * mDensity);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < count; i++) {
            float value = min + step * i;
            float y = py(value);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mAxisLeft.getGridColor());
                mPaint.setPathEffect(mAxisLeft.getGridDashPathEffect());
                canvas.drawLine(left(), y, right(), y, mPaint);
                mPaint.setPathEffect(null);
            }
            if (mAxisLeft.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mAxisLeft.getTextColor());
                canvas.drawText(mAxisLeft.getFormattedLabel(value), left() - 4 * mDensity, y + 4 * mDensity, mPaint);
            }
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(left(), top(), left(), bottom(), mPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float granularity = mXAxis.getGranularity() <= 0 ? 1 : mXAxis.getGranularity();
        float first = (float) Math.ceil(mXAxis.getAxisMinimum() / granularity) * granularity;
        mPaint.setTextSize(mXAxis.getTextSize() * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // A label and grid line go at every multiple of the granularity, while MPAndroidChart
        // derives wider intervals from its label count and uses granularity only as a lower bound.
        for (float value = first; value <= mXAxis.getAxisMaximum(); value += granularity) {
            float x = px(value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mXAxis.getGridColor());
                mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
                canvas.drawLine(x, top(), x, bottom(), mPaint);
                mPaint.setPathEffect(null);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mXAxis.getTextColor());
                float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? top() - 2 * mDensity : bottom() + 14 * mDensity;
                String label;
                try {
                    label = mXAxis.getFormattedLabel(value);
                } catch (RuntimeException e) {
                    label = "";
                }
                canvas.drawText(label, x, y, mPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(left(), bottom(), right(), bottom(), mPaint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        int count = Math.max(1, (int) Math.ceil(set.getEntryCount() * mPhaseX));
        Path line = new Path();
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY());
            if (i == 0) {
                line.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER || set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float midX = (prevX + x) / 2;
                line.cubicTo(midX, prevY, midX, y, x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                line.lineTo(x, prevY);
                line.lineTo(x, y);
            } else {
                line.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            float fillY = py(set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this)
                    : mAxisLeft.getAxisMinimum());
            Path fill = new Path(line);
            fill.lineTo(prevX, fillY);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), fillY);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) left(), (int) top(), (int) right(), (int) bottom());
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
        mPaint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(line, mPaint);
        mPaint.setPathEffect(null);
        mPaint.setStrokeWidth(0);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * mDensity, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, set.getCircleRadius() * mDensity / 2, mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setTextSize(set.getValueTextSize() * mDensity);
                // Values go through the left axis's formatter, not the set's own value formatter
                // as in MPAndroidChart.
                canvas.drawText(mAxisLeft.getFormattedLabel(e.getY()), x, y - 6 * mDensity, mPaint);
            }
            if (set.isDrawIconsEnabled() && e.getIcon() != null) {
                Drawable icon = e.getIcon();
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 16;
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 16;
                icon.setBounds((int) x - w / 2, (int) y - h / 2, (int) x + w / 2, (int) y + h / 2);
                icon.draw(canvas);
            }
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.getEntryCount() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // Any lift highlights, even at the end of a drag, whereas MPAndroidChart highlights only
        // on a tap.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            highlightNearest(event.getX());
            performClick();
            return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void highlightNearest(float touchX) {
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Only horizontal distance counts, over every set and with no distance limit;
                // MPAndroidChart's highlighter also weighs the touch's vertical position.
                float d = Math.abs(px(e.getX()) - touchX);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (best == null || (mHighlightEntry == best)) {
            mHighlight = null;
            mHighlightEntry = null;
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mHighlight = new Highlight(best.getX(), best.getY(), bestSet);
            mHighlight.setDraw(px(best.getX()), py(best.getY()));
            mHighlightEntry = best;
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(best, mHighlight);
            }
        }
        invalidate();
    }
}
