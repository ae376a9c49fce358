/*
 * Draws a radar chart: concentric pentagon rings, spokes, labels at the outer vertices, and up to
 * two data polygons. onSizeChanged derives the center and radius from the view size. onDraw then
 * runs grid, axes, labels and values in that order. drawGrid computes angleStep, and the later
 * steps read it. Each data point sits on its spoke at value / maxValue of the radius. Paints are
 * built once in the constructor and can be replaced through setters.
 */
package com.renvanix.salestls.mvp.ui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.renvanix.salestls.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：自定义雷达图表
 */

public class RadarView extends View {

    /**
     * Drives angleStep, the ring spacing and the label-count check. The vertex formulas elsewhere
     * are written out for five vertices, so the drawn shape is always a pentagon.
     */
    private int sides = 5; //边数(默认为5)
    private float centerX, centerY; //中心坐标
    /**
     * Set in onSizeChanged to 80% of half the smaller view dimension. It is the length of each
     * spoke and the size of the outermost ring.
     */
    private float radius; //半径
    private Paint mainPaint, textPaint, valuePaint, secondaryValuePaint; //画笔对象

    /**
     * Radius in pixels of each data-point circle.
     */
    private int pointRadius = 8; //数据点大小
    /**
     * A value equal to this lands on the outer ring. Values are plotted at value / maxValue of the
     * radius, so larger values land outside the grid.
     */
    private double maxValue = 5;//数据最大值(默认为5)
    /**
     * Computed in drawGrid as 2π / sides, which is 72 degrees for five sides. drawAxes, drawLabels
     * and drawValues then read it in the same frame.
     */
    private float angleStep; //角度
    private List<Double> values;//值
    private List<Double> secondaryValues;//副值

    /**
     * Must hold exactly sides entries, or drawLabels draws nothing. The order is top, upper right,
     * lower right, lower left, upper left.
     */
    private List<String> labels;//数据标签（需为5个）

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 描述: 初始化
     *
     */
    private void initPaints() {
        mainPaint = new Paint();
        mainPaint.setColor(Color.GRAY);
        mainPaint.setAntiAlias(true);
        mainPaint.setStrokeWidth(1);
        mainPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size and stroke widths are raw pixels, not scaled by screen density.
        textPaint.setTextSize(30);
        textPaint.setStrokeWidth(1);
        textPaint.setAntiAlias(true);

        valuePaint = new Paint();
        valuePaint.setColor(getResources().getColor(R.color.c_3c82fa));
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);

        secondaryValuePaint = new Paint();
        secondaryValuePaint.setColor(getResources().getColor(R.color.c_ffae3e));
        secondaryValuePaint.setAntiAlias(true);
        secondaryValuePaint.setStyle(Paint.Style.FILL);


        labels = new ArrayList<>();
        // This is only an initial capacity. The lists start empty, so drawValues skips each series
        // until it has entries.
        values = new ArrayList<>(sides);
        secondaryValues = new ArrayList<>(sides);

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Math.min(w, h) / 2 is integer division before the 0.8f factor. For a 500 x 401 view, 401
        // / 2 = 200, so radius = 160. centerX and centerY are also truncated halves.
        radius = Math.min(w, h) / 2 * 0.8f; //取宽高较小值的一半再乘以0.8
        centerX = w / 2;
        centerY = h / 2;
        // Requests a redraw so the chart uses the new center and radius.
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 描述: 绘制
     *
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters. drawGrid sets angleStep for the later steps, and the values are
        // painted last so they lie over the grid and labels.
        drawGrid(canvas);
        drawAxes(canvas);
        drawLabels(canvas);
        drawValues(canvas);
    }

    private void drawGrid(Canvas canvas) {
        Path path = new Path();
        angleStep = (float) (Math.PI * 2 / sides);

        // Rings are spaced radius / (sides - 1). For five sides the rings sit at 0, r, 2r, 3r and
        // 4r = radius, and the first ring collapses to the center point.
        float r = radius / (sides - 1);// 蜘蛛丝之间的间距
        for (int i = 0; i < sides; i++) {
            float curR = r * i;// 当前半径
            path.reset();
            // At j = 0 the path moves to the upper-right vertex. Each later j appends the edges
            // through lower right, lower left, upper left, top and back to upper right, so the
            // ring is traced over the same points before drawPath.
            for (int j = 0; j < sides; j++) {
                if (j == 0) {
                    path.moveTo((float) (centerX + curR * Math.sin(angleStep)), (float) (centerY - curR * Math.cos(angleStep)));
                } else {
                    // A vertex 144 degrees clockwise from the top has x offset sin 36° and y
                    // offset +cos 36°. That is why the lower vertices use angleStep / 2 with a
                    // plus sign on y.
                    path.lineTo((float) (centerX + curR * Math.sin(angleStep / 2f)), (float) (centerY + curR * Math.cos(angleStep / 2f)));
                    path.lineTo((float) (centerX - curR * Math.sin(angleStep / 2f)), (float) (centerY + curR * Math.cos(angleStep / 2f)));
                    path.lineTo((float) (centerX - curR * Math.sin(angleStep)), (float) (centerY - curR * Math.cos(angleStep)));
                    path.lineTo(centerX, centerY - curR);
                    path.lineTo((float) (centerX + curR * Math.sin(angleStep)), (float) (centerY - curR * Math.cos(angleStep)));
                }
            }

            path.close();
            canvas.drawPath(path, mainPaint);
        }
    }

    private void drawAxes(Canvas canvas) {
        Path mPath = new Path();
        mPath.reset();
        mPath.moveTo(centerX, centerY);
        // The spokes run from the center to the same full-radius vertices as the outer ring. Each
        // spoke starts with its own moveTo, so each is a separate subpath.
        mPath.lineTo((float) (centerX + radius * Math.sin(angleStep)), (float) (centerY - radius * Math.cos(angleStep)));

        mPath.moveTo(centerX, centerY);
        mPath.lineTo((float) (centerX + radius * Math.sin(angleStep / 2f)), (float) (centerY + radius * Math.cos(angleStep / 2f)));

        mPath.moveTo(centerX, centerY);
        mPath.lineTo((float) (centerX - radius * Math.sin(angleStep / 2f)), (float) (centerY + radius * Math.cos(angleStep / 2f)));

        mPath.moveTo(centerX, centerY);
        mPath.lineTo((float) (centerX - radius * Math.sin(angleStep)), (float) (centerY - radius * Math.cos(angleStep)));


        mPath.moveTo(centerX, centerY);
        mPath.lineTo(centerX, centerY - radius);
        mPath.close();

        canvas.drawPath(mPath, mainPaint);

    }

    private void drawLabels(Canvas canvas) {
        if (sides == labels.size()) {
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float fontHeight = fontMetrics.descent - fontMetrics.ascent;
            // textPaint is center-aligned, so x is the label's midpoint. The top label is lifted a
            // fifth of the font height above the top vertex.
            canvas.drawText(labels.get(0), centerX, centerY - radius - fontHeight / 5, textPaint);
            // Side labels are offset horizontally by a measured text width so the text clears the
            // vertex. The lower labels drop a full font height below their vertices.
            canvas.drawText(labels.get(1), (float) (centerX + radius * Math.sin(angleStep)) + textPaint.measureText(labels.get(1)), (float) (centerY - radius * Math.cos(angleStep)) + fontHeight / 5, textPaint);
            canvas.drawText(labels.get(2), (float) (centerX + radius * Math.sin(angleStep / 2f)), (float) (centerY + radius * Math.cos(angleStep / 2f)) + fontHeight, textPaint);
            canvas.drawText(labels.get(3), (float) (centerX - radius * Math.sin(angleStep / 2f)), (float) (centerY + radius * Math.cos(angleStep / 2f)) + fontHeight, textPaint);
            canvas.drawText(labels.get(4), (float) (centerX - radius * Math.sin(angleStep)) - textPaint.measureText(labels.get(1)), (float) (centerY - radius * Math.cos(angleStep)) - fontHeight / 5, textPaint);

        }


    }

    private void drawValues(Canvas canvas) {
        if (!values.isEmpty()) {
            // Alpha is reset here because the previous pass ended at alpha 128. Each draw
            // therefore starts with opaque, filled data-point circles.
            valuePaint.setAlpha(255);
            Path valuePath = new Path();// 路径对象
            double currentRadius0 = 1.0;
            if (values.get(0) != maxValue) {
                // Example: with maxValue 5, a value of 3 gives a ratio of 0.6, which places the
                // top point 0.6 × radius above the center.
                currentRadius0 = (values.get(0) / maxValue);
            }
            valuePath.moveTo(centerX, (float) (centerY - currentRadius0 * radius)); // 起始点
            canvas.drawCircle(centerX, (float) (centerY - currentRadius0 * radius), pointRadius, valuePaint);
            for (int i = 1; i < sides; i++) {
                // 第五个点沿用第四个数据值
                double value = values.get(i < 4 ? i : 3);
                double currentRadius = 1.0;
                if (value != maxValue) {
                    currentRadius = (value / maxValue);
                }

                float x = 0;
                float y = 0;

                // Each case uses the grid's vertex formula, scaled by this value's ratio. For
                // example, case 2 is the lower-right vertex.
                switch (i) {
                    case 1:
                        x = (float) (centerX + currentRadius * radius * Math.sin(angleStep));
                        y = (float) (centerY - currentRadius * radius * Math.cos(angleStep));
                        break;
                    case 2:
                        x = (float) (centerX + currentRadius * radius * Math.sin(angleStep / 2f));
                        y = (float) (centerY + currentRadius * radius * Math.cos(angleStep / 2f));
                        break;
                    case 3:
                        x = (float) (centerX - currentRadius * radius * Math.sin(angleStep / 2f));
                        y = (float) (centerY + currentRadius * radius * Math.cos(angleStep / 2f));
                        break;
                    case 4:
                        x = (float) (centerX - currentRadius * radius * Math.sin(angleStep));
                        y = (float) (centerY - currentRadius * radius * Math.cos(angleStep));
                        break;
                }
                valuePath.lineTo(x, y);
                canvas.drawCircle(x, y, pointRadius, valuePaint);//画实心圆
            }

            valuePath.close();
            // The outline is stroked opaque, then the same path is filled at half alpha. The paint
            // is left in FILL, so the next frame's circles are solid again.
            valuePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(valuePath, valuePaint);
            valuePaint.setAlpha(128);
            valuePaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(valuePath, valuePaint);//最终图像颜色
        }

        // The secondary series repeats the same geometry with its own paint. It is drawn after the
        // primary series, so it covers the primary where the polygons overlap.
        if (!secondaryValues.isEmpty()) {
            secondaryValuePaint.setAlpha(255);
            Path secondaryValuePath = new Path();// 路径对象

            double currentRadius0z = 1.0;
            if (secondaryValues.get(0) != maxValue) {
                currentRadius0z = (secondaryValues.get(0) / maxValue);
            }
            secondaryValuePath.moveTo(centerX, (float) (centerY - currentRadius0z * radius)); // 起始点
            canvas.drawCircle(centerX, (float) (centerY - currentRadius0z * radius), pointRadius, secondaryValuePaint);
            for (int i = 1; i < sides; i++) {
                // 第五个点沿用第四个数据值
                double value = secondaryValues.get(i < 4 ? i : 3);
                double currentRadiusZ = 1.0;
                if (value != maxValue) {
                    currentRadiusZ = (value / maxValue);
                }

                float x = 0;
                float y = 0;

                switch (i) {
                    case 1:
                        x = (float) (centerX + currentRadiusZ * radius * Math.sin(angleStep));
                        y = (float) (centerY - currentRadiusZ * radius * Math.cos(angleStep));
                        break;
                    case 2:
                        x = (float) (centerX + currentRadiusZ * radius * Math.sin(angleStep / 2f));
                        y = (float) (centerY + currentRadiusZ * radius * Math.cos(angleStep / 2f));
                        break;
                    case 3:
                        x = (float) (centerX - currentRadiusZ * radius * Math.sin(angleStep / 2f));
                        y = (float) (centerY + currentRadiusZ * radius * Math.cos(angleStep / 2f));
                        break;
                    case 4:
                        x = (float) (centerX - currentRadiusZ * radius * Math.sin(angleStep));
                        y = (float) (centerY - currentRadiusZ * radius * Math.cos(angleStep));
                        break;
                }
                secondaryValuePath.lineTo(x, y);
                canvas.drawCircle(x, y, pointRadius, secondaryValuePaint);//画实心圆
            }

            secondaryValuePath.close();
            secondaryValuePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(secondaryValuePath, secondaryValuePaint);
            secondaryValuePaint.setAlpha(128);
            secondaryValuePaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(secondaryValuePath, secondaryValuePaint);//最终图像颜色
        }
    }


    public void setMainPaint(Paint paint) {
        mainPaint = paint;
        // Repaints so the grid and spokes use the new paint.
        postInvalidate();
    }

    public void setTextPaint(Paint paint) {
        // No redraw is requested, so the new paint appears only on the next draw.
        textPaint = paint;
    }

    public void setValuePaint(Paint paint) {
        valuePaint = paint;
        postInvalidate();
    }

    public void setMaxValue(float value) {
        // Stored without invalidating, so the chart keeps its old scale until something else
        // triggers a redraw.
        maxValue = value;
    }


}
