/*
 * Draws a five-direction radar chart: drawGrid fills nested pentagon rings and stores angleStep,
 * drawAxes adds spokes from the centre to the outer vertices, drawLabels places five labels just
 * outside those vertices, and drawValues plots up to two value polygons scaled by maxValue.
 * onSizeChanged sets radius and the centre; until it runs, both are 0. onDraw calls the four steps
 * in a fixed order, and drawGrid must come first because the other three read the angleStep it
 * stores. Vertices go clockwise from the top: index 0 is top, 1 upper right, 2 lower right, 3
 * lower left and 4 upper left.
 */
package com.renvanix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.renvanix.common.R;

import java.util.ArrayList;
import java.util.List;

public class ComRadarView extends View {

    //正多边形
    private int sides = 5;

    /**
     * Radius of the outer ring in pixels, set by onSizeChanged. The grid rings, spokes, label
     * anchors and value scaling all measure from it.
     */
    private float radius;
    /**
     * Paint for both the grid rings and the spokes. setMainPaint replaces it and requests a
     * redraw.
     */
    private Paint mainPaint;
    //中心点坐标
    private float centerX;
    /**
     * Set together with centerX from integer halves of the view size, so an odd size drops the
     * half pixel: a height of 801 gives 400.
     */
    private float centerY;
    //多边形标签
    private List<String> labels;
    /**
     * Centre-aligned, so each label's x is its middle. drawLabels shifts the side labels by their
     * measured width to keep them clear of the outline.
     */
    private Paint textPaint;
    //多边形等分度数
    private float angleStep;
    //顶点圆点半径
    private int pointRadius = 3 * 8 / 3;

    /**
     * Gives the outline and the fill of the first value polygon. drawValues changes its alpha and
     * style on every draw and leaves it at alpha 76 in FILL style.
     */
    private Paint valuePaint;

    //数值渲染画笔
    private Paint secondValuePaint;

    /**
     * Draws a ring at each vertex of the first series. A smaller dotPaint disc is later drawn over
     * each ring.
     */
    private Paint strokePaint;
    private Paint dotPaint;

    //输入数据的最大值
    private double maxValue = 5;

    /**
     * First series, indexed like the vertices. When it is non-empty it must hold at least five
     * entries, or drawValues throws IndexOutOfBoundsException. Entries past the fifth are ignored.
     */
    private List<Double> values;
    //小五边形的数值
    private List<Double> secondValues;

    public ComRadarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComRadarView(Context context) {
        this(context, null);
    }

    public ComRadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so the paints and the empty lists exist before any setter
        // or draw can touch them.
        initPaints();
    }


    /**
     * Builds the six paints and the three lists. Both value lists start empty, so drawValues draws
     * nothing until setValues supplies data.
     */
    private void initPaints() {
        mainPaint = new Paint();
        mainPaint.setColor(Color.parseColor("#263296fa"));
        mainPaint.setAntiAlias(true);//抗锯齿
        mainPaint.setStrokeWidth(1);
        mainPaint.setStyle(Paint.Style.FILL_AND_STROKE);


        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(30);
        textPaint.setStrokeWidth(1);
        textPaint.setAntiAlias(true);


        valuePaint = new Paint();
        valuePaint.setColor(getResources().getColor(R.color.c_3296FA));
        valuePaint.setStrokeWidth(4);
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setColor(Color.parseColor("#3296FA"));
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(4);
        strokePaint.setStyle(Paint.Style.STROKE);

        dotPaint = new Paint();
        dotPaint.setColor(Color.parseColor("#ffffff"));
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);


        secondValuePaint = new Paint();
        secondValuePaint.setColor(getResources().getColor(R.color.c_32CEFA));
        secondValuePaint.setAntiAlias(true);
        secondValuePaint.setStyle(Paint.Style.FILL);
        secondValuePaint.setStrokeWidth(2);

        labels = new ArrayList<>();
        // sides is only a capacity hint here, not a size.
        values = new ArrayList<>(sides);
        secondValues = new ArrayList<>(sides);
    }

    /**
     * Math.min(w, h) / 2 is integer division done before the 0.6f scale. A 1080×801 view gives 801
     * / 2 = 400, so the radius is 240 and the centre is (540, 400).
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        //计算雷达图半径，留出空间
        radius = Math.min(w, h) / 2 * 0.6f;
        centerX = w / 2;
        centerY = h / 2;
        // postInvalidate queues a redraw with the new geometry and may be called from any thread.
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制正多边形
        drawGrid(canvas);
        // 绘制中心射线
        drawAxes(canvas);
        // 绘制雷达图标签
        drawLabels(canvas);
        // 绘制雷达图的值
        drawValues(canvas);
    }


    /**
     * Appends rather than replaces, and requests no redraw. Labels only show when their total
     * count equals sides, so calling this twice with five labels leaves ten and draws none.
     */
    public void addLabels(List<String> labels) {
        this.labels.addAll(labels);
    }


    /**
     * Draws sides + 1 rings with radii 0, radius/5, … radius. For a radius of 240 these are 0, 48,
     * 96, 144, 192 and 240, and the r = 0 ring covers no area. Each later, larger ring is drawn
     * over the smaller ones with mainPaint, so the area near the centre gets the most layers.
     */
    private void drawGrid(Canvas canvas) {
        float r = 0f;
        Path path = new Path();
        //转换为弧度
        angleStep = (float) (Math.PI * 2 / sides);
        //绘制正多边形，依次绘制每条边
        //Side,pentagon takes 5 sides
        float sideWidth = radius / sides;
        // angleStep is 72° for five sides. Upper right is (cx + r·sin72°, cy − r·cos72°) ≈ (cx +
        // 0.951r, cy − 0.309r), and lower right is (cx + r·sin36°, cy + r·cos36°) ≈ (cx + 0.588r,
        // cy + 0.809r). The left-side points mirror these.
        for (int i = 0; i <= sides; i++) {
            r = i * sideWidth;//依次确定半径长度
            // Resetting once per ring means each drawPath call holds only the current ring.
            path.reset();
            //Point of Pentagon, each direction
            for (int j = 0; j < sides; j++) {
                // j == 0 starts at the upper-right vertex. Each later j appends the whole loop
                // through lower right, lower left, upper left and top, then back to upper right,
                // so the ring's outline is traced sides − 1 times before it is closed.
                if (j == 0) {
                    //initial point
                    path.moveTo((float) (centerX + r * Math.sin(angleStep)),
                            (float) (centerY - r * Math.cos(angleStep)));
                } else {
                    //other points start from previous point
                    path.lineTo((float) (centerX + r * Math.sin(angleStep / 2)), (float) (centerY + r * Math.cos(angleStep / 2)));
                    path.lineTo((float) (centerX - r * Math.sin(angleStep / 2)), (float) (centerY + r * Math.cos(angleStep / 2)));

                    path.lineTo((float) (centerX - r * Math.sin(angleStep)),
                            (float) (centerY - r * Math.cos(angleStep)));
                    path.lineTo(centerX, centerY - r);
                    path.lineTo((float) (centerX + r * Math.sin(angleStep)),
                            (float) (centerY - r * Math.cos(angleStep)));

                }
            }
            path.close();//close pentagon
            canvas.drawPath(path, mainPaint);

        }
    }


    /**
     * Draws five spokes. Each is its own subpath that starts with moveTo at the centre and ends at
     * an outer vertex at full radius. The subpaths enclose no area, so under mainPaint's
     * FILL_AND_STROKE style only the stroke shows.
     */
    private void drawAxes(Canvas canvas) {
        //绘制中心射线，正多边形的条相同
        Path path = new Path();
        path.reset();
        path.moveTo(centerX, centerY);
        path.lineTo((float) (centerX + radius * Math.sin(angleStep)),
                (float) (centerY - radius * Math.cos(angleStep)));
        path.moveTo(centerX, centerY);
        path.lineTo((float) (centerX + radius * Math.sin(angleStep / 2)),
                (float) (centerY + radius * Math.cos(angleStep / 2)));
        path.moveTo(centerX, centerY);
        path.lineTo((float) (centerX - radius * Math.sin(angleStep / 2)),
                (float) (centerY + radius * Math.cos(angleStep / 2)));
        path.moveTo(centerX, centerY);
        path.lineTo((float) (centerX - radius * Math.sin(angleStep)),
                (float) (centerY - radius * Math.cos(angleStep)));
        path.moveTo(centerX, centerY);
        path.lineTo(centerX, centerY - radius);

        // close joins the last subpath back to the centre, which retraces the top spoke.
        path.close();
        canvas.drawPath(path, mainPaint);
    }


    /**
     * Draws nothing unless exactly sides labels are present. The outer vertices are the anchors,
     * pushed outward. Label 0 sits fontHeight/5 + 20 px above the top vertex, and labels 2 and 3
     * sit fontHeight + 20 px below their vertices, because text is drawn upward from its baseline.
     */
    private void drawLabels(Canvas canvas) {
        if (sides == labels.size()) {
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // ascent is negative, so this is the full line height: an ascent of −28 and a descent
            // of 7 give 35.
            float fontHeight = fontMetrics.descent - fontMetrics.ascent;

            float x = centerX;
            float y = centerY - radius;
            canvas.drawText(labels.get(0), x, y - fontHeight / 5 - 20, textPaint);

            x = (float) (centerX + radius * Math.sin(angleStep));
            y = (float) (centerY - radius * Math.cos(angleStep));
            float fontWidth = textPaint.measureText(labels.get(1));

            // With centre alignment, moving the centre by width − 10 puts the label's left edge
            // half a width minus 10 right of the vertex. A 60 px label starts 20 px to the right.
            canvas.drawText(labels.get(1), x + fontWidth - 10, y + fontHeight / 5, textPaint);
            x = (float) (centerX + radius * Math.sin(angleStep / 2));
            y = (float) (centerY + radius * Math.cos(angleStep / 2));
            canvas.drawText(labels.get(2), x, y + fontHeight + 20, textPaint);
            x = (float) (centerX - radius * Math.sin(angleStep / 2));
            y = (float) (centerY + radius * Math.cos(angleStep / 2));
            canvas.drawText(labels.get(3), x, y + fontHeight + 20, textPaint);
            x = (float) (centerX - radius * Math.sin(angleStep));
            y = (float) (centerY - radius * Math.cos(angleStep));
            fontWidth = textPaint.measureText(labels.get(1));
            // Mirror image of label 1: the centre moves left by a measured width minus 20, and the
            // text is raised by fontHeight/5.
            canvas.drawText(labels.get(4), x - fontWidth + 20, y - fontHeight / 5, textPaint);

        }
    }


    /**
     * Each value is divided by maxValue to give a fraction of radius, with no clamping. With
     * maxValue 5, a value of 3 gives 0.6 and puts the top point at centerY − 0.6·radius, while 7
     * gives 1.4 and lands outside the outer ring. A negative value flips the point through the
     * centre. A maxValue of 0 makes the fractions infinite or NaN, except for a value of exactly
     * 0, which equals maxValue and becomes 1.
     */
    private void drawValues(Canvas canvas) {
        //绘制正多边形的各顶点坐标
        if (!values.isEmpty()) {
            // Restored to opaque because the previous draw left alpha at 76 after the fill step.
            valuePaint.setAlpha(255);
            Path path = new Path();
            //Pentagon with some value user define
            //first value
            double value0 = values.get(0);
            // The equal case yields 1, the same result the division would give.
            if (value0 == maxValue) {
                value0 = 1;
            } else {
                value0 = value0 / maxValue;
            }
            float x = centerX;
            float y = (float) (centerY - radius * value0);
            path.moveTo(x, y);
            // The vertex rings are drawn before the polygon, so the stroke and fill drawn next
            // pass over them.
            canvas.drawCircle(x, y, pointRadius, strokePaint);
            //second value
            double value1 = values.get(1);
            if (value1 == maxValue) {
                value1 = 1;
            } else {
                value1 = value1 / maxValue;
            }
            x = (float) (centerX + radius * value1 * Math.sin(angleStep));
            y = (float) (centerY - radius * value1 * Math.cos(angleStep));
            path.lineTo(x, y);
            canvas.drawCircle(x, y, pointRadius, strokePaint);

            //third value
            double value2 = values.get(2);
            if (value2 == maxValue) {
                value2 = 1;
            } else {
                value2 = value2 / maxValue;
            }
            x = (float) (centerX + radius * value2 * Math.sin(angleStep / 2));
            y = (float) (centerY + radius * value2 * Math.cos(angleStep / 2));
            path.lineTo(x, y);
            canvas.drawCircle(x, y, pointRadius, strokePaint);

            //Fourth Value
            double value3 = values.get(3);
            if (value3 == maxValue) {
                value3 = 1;
            } else {
                value3 = value3 / maxValue;
            }
            x = (float) (centerX - radius * value3 * Math.sin(angleStep / 2));
            y = (float) (centerY + radius * value3 * Math.cos(angleStep / 2));
            path.lineTo(x, y);
            canvas.drawCircle(x, y, pointRadius, strokePaint);

            //Fifth value
            double value4 = values.get(4);
            if (value4 == maxValue) {
                value4 = 1;
            } else {
                value4 = value4 / maxValue;
            }
            x = (float) (centerX - radius * value4 * Math.sin(angleStep));
            y = (float) (centerY - radius * value4 * Math.cos(angleStep));
            path.lineTo(x, y);
            canvas.drawCircle(x, y, pointRadius, strokePaint);

            path.close();

            // The path is stroked at full alpha for a solid edge, then filled at alpha 76 of 255
            // (about 30%) so the grid still shows through.
            valuePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, valuePaint);
            valuePaint.setAlpha(76);
            valuePaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, valuePaint);
            // The five vertex points are recomputed to place dotPaint discs inside the stroke
            // rings. pointRadius is 3 * 8 / 3 = 8 in int arithmetic, so the discs are 6 px, except
            // the last, which is 5 px.
            x = centerX;
            y = (float) (centerY - radius * value0);
            canvas.drawCircle(x, y, pointRadius - 2, dotPaint);
            x = (float) (centerX + radius * value1 * Math.sin(angleStep));
            y = (float) (centerY - radius * value1 * Math.cos(angleStep));
            canvas.drawCircle(x, y, pointRadius - 2, dotPaint);
            x = (float) (centerX + radius * value2 * Math.sin(angleStep / 2));
            y = (float) (centerY + radius * value2 * Math.cos(angleStep / 2));
            canvas.drawCircle(x, y, pointRadius - 2, dotPaint);
            x = (float) (centerX - radius * value3 * Math.sin(angleStep / 2));
            y = (float) (centerY + radius * value3 * Math.cos(angleStep / 2));
            canvas.drawCircle(x, y, pointRadius - 2, dotPaint);
            x = (float) (centerX - radius * value4 * Math.sin(angleStep));
            y = (float) (centerY - radius * value4 * Math.cos(angleStep));
            canvas.drawCircle(x, y, pointRadius - 3, dotPaint);

        }


        // The second series is drawn after the first, so it covers the first where they overlap.
        // It has no vertex markers, and it also needs at least five entries when non-empty.
        if (!secondValues.isEmpty()) {
            // Alpha is set to opaque and never lowered, so both the stroke and the fill of this
            // polygon are solid.
            secondValuePaint.setAlpha(255);
            Path path = new Path();
            //Pentagon with some value user define
            //first value
            double value0 = secondValues.get(0);
            if (value0 == maxValue) {
                value0 = 1;
            } else {
                value0 = value0 / maxValue;
            }
            path.moveTo(centerX, (float) (centerY - radius * value0));
            //second value
            double value1 = secondValues.get(1);
            if (value1 == maxValue) {
                value1 = 1;
            } else {
                value1 = value1 / maxValue;
            }
            path.lineTo((float) (centerX + radius * value1 * Math.sin(angleStep)),
                    (float) (centerY - radius * value1 * Math.cos(angleStep)));
            //third value
            double value2 = secondValues.get(2);
            if (value2 == maxValue) {
                value2 = 1;
            } else {
                value2 = value2 / maxValue;
            }
            path.lineTo((float) (centerX + radius * value2 * Math.sin(angleStep / 2))

                    , (float) (centerY + radius * value2 * Math.cos(angleStep / 2)));
            //Fourth Value
            double value3 = secondValues.get(3);
            if (value3 == maxValue) {
                value3 = 1;
            } else {
                value3 = value3 / maxValue;
            }
            path.lineTo((float) (centerX - radius * value3 * Math.sin(angleStep / 2))

                    , (float) (centerY + radius * value3 * Math.cos(angleStep / 2)));
            //Fifth value
            double value4 = secondValues.get(4);
            if (value4 == maxValue) {
                value4 = 1;
            } else {
                value4 = value4 / maxValue;
            }
            path.lineTo((float) (centerX - radius * value4 * Math.sin(angleStep)),
                    (float) (centerY - radius * value4 * Math.cos(angleStep)));
            //close pentagon
            path.close();
            secondValuePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, secondValuePaint);
            secondValuePaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, secondValuePaint);
        }
    }


    /**
     * Replaces the grid and spoke paint. drawGrid uses it as given, so its style decides whether
     * the rings are filled or only outlined.
     */
    public void setMainPaint(Paint mainPaint) {
        this.mainPaint = mainPaint;
        postInvalidate();

    }


    /**
     * Requests no redraw, so the new paint shows only at the next draw.
     */
    public void setTextPaint(Paint textPaint) {
        this.textPaint = textPaint;
    }


    /**
     * drawValues overwrites the alpha and style of the supplied paint on each draw.
     */
    public void setValuePaint(Paint valuePaint) {
        this.valuePaint = valuePaint;
        postInvalidate();
    }

    /**
     * Stores the caller's lists by reference, so later edits to them appear on the next draw. A
     * null argument makes drawValues throw NullPointerException at isEmpty; pass an empty list to
     * hide a series.
     */
    public void setValues(List<Double> values, List<Double> secondValues) {
        this.values = values;
        this.secondValues = secondValues;
        postInvalidate();
    }

    /**
     * Widened from float to double. Requests no redraw.
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

}
