/*
 * Draws a circular arc progress indicator whose angles are in degrees: a background arc spanning
 * maxProgress, a foreground arc spanning currProgress and, in the direct direction, an optional
 * secondary arc after it. The constructor reads attributes once and then builds the paints;
 * onSizeChanged later sets the square bounds and the shaders, so updateBounds relies on the paints
 * already existing. setProgress takes a 0–100 percentage, converts it to degrees, and either
 * redraws at once or animates from the previous angle. onDraw rotates the canvas so angle 0 sits
 * at initialPosition.
 */
package com.renvanix.common.widget.circleprogresslibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.renvanix.common.R;

public class CircleProgress extends View {

    /** 背景画笔 */
    private Paint bgPaint;
    /** 当前选中值画笔 */
    private Paint forePaint;

    /**
     * Paints the secondary arc; updateBounds gives it either a flat otherColor shader or a fixed
     * resource color.
     */
    private Paint otherPaint;
    /** 当前进度值 */
    protected float currProgress;
    /**
     * Secondary sweep in degrees, set only by setProgressAndSecondary and drawn only when
     * isDirectDirection is true and it is above zero.
     */
    protected float secondProgress;
    /** 最大进度值 */
    protected float maxProgress;
    /** 控件宽，一般情况和高相等 */
    protected int diameter;
    /** 控件高，一般情况和宽相等 */
    protected int height;
    /** 圆中心 */
    protected PointF center;
    /** 背景画笔颜色，是选中值之外的颜色 */
    private int bgColor;
    /** 当前值画笔起始颜色 */
    private int foreStartColor;
    /** 当前值画笔结束颜色 */
    private int foreEndColor;
    /** 画笔宽度 */
    protected float strokeWidth;
    /** 圆的外接矩形 */
    protected RectF bounds;
    /** 动画时间，默认是1000毫秒 */
    protected int animDuration = 1000;
    /** 当前正在执行的进度动画 */
    private ValueAnimator progressAnimator;

    /** 当前进度是否使用动画 */
    protected boolean useAnimation;
    /** 是否使用渐变色 */
    protected boolean useGradient;
    /** 画笔样式是否转为无缝填充 */
    protected boolean isSolid;
    /** 进度开始的起始点位置 */
    private int initialPosition;
    /** 画笔笔锋是否转成圆形 */
    private boolean isCircleCorner;
    //设置是否正向转动
    private boolean isDirectDirection;
    /**
     * Used at both ends of otherPaint's gradient, so the secondary arc is one solid color when
     * useGradient is on.
     */
    private int otherColor;


    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before initPaints, because setupPaint uses strokeWidth, isSolid and
     * isCircleCorner, and initBgPaint uses bgColor.
     */
    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initPaints();
    }

    /**
     * 读取配置的样式属性
     */
    protected void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress);
        bgColor = a.getColor(R.styleable.CircleProgress_bgColor, Color.GRAY);
        foreStartColor = a.getColor(R.styleable.CircleProgress_foreStartColor, Color.BLUE);
        foreEndColor = a.getColor(R.styleable.CircleProgress_foreEndColor, Color.BLUE);
        // maxProgress and currProgress are angles in degrees; the defaults draw a 270° track with
        // a 160° arc.
        maxProgress = a.getInteger(R.styleable.CircleProgress_maxProgress, 270);
        strokeWidth = a.getDimension(R.styleable.CircleProgress_progressWidth, 12);
        currProgress = a.getInteger(R.styleable.CircleProgress_currProgress, 160);
        // Used as the canvas rotation in onDraw; Android angles run clockwise from 3 o'clock, so
        // 135 puts the arc start at the lower left.
        initialPosition = a.getInteger(R.styleable.CircleProgress_progressInitialPosition, 135);//默认135
        useAnimation = a.getBoolean(R.styleable.CircleProgress_useAnimation, true);
        useGradient = a.getBoolean(R.styleable.CircleProgress_useGradient, true);
        isCircleCorner = a.getBoolean(R.styleable.CircleProgress_isCircleCorner, true);
        isSolid = a.getBoolean(R.styleable.CircleProgress_isSolid, false);//默认就是画线，不是画圆弧
        isDirectDirection = a.getBoolean(R.styleable.CircleProgress_isDirectDion, false);//默认false
        otherColor =  a.getColor(R.styleable.CircleProgress_othonColor, Color.BLUE);
        // The clamping below works on the plain fields: a maxProgress of 400 or -10 becomes 360,
        // and a currProgress outside 0..maxProgress, such as 300 with max 270, becomes 270.
        a.recycle();
        //如果maxProgress在0°-360°之间则不用说了，如果不在则设置maxProgress为360°
        maxProgress = maxProgress >= 0 && maxProgress < 360 ? maxProgress : 360;
        //如果currProgress在0和maxProgress之间则不用说了，如果不在则设置currProgress为maxProgress
        currProgress = currProgress <= maxProgress && currProgress >= 0 ? currProgress : maxProgress;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds();
    }

    /**
     * 更新控件宽高，圆中心和圆的外接矩形，适配屏幕
     */
    protected void updateBounds() {
        // Forces a square by using the smaller side for both, so 300×200 gives a 200×200 circle
        // anchored at the top left.
        diameter = getMeasuredWidth();
        height = getMeasuredHeight();
        if (diameter > height) {
            diameter = height;
        }else {
            height = diameter;
        }
        center = new PointF(diameter / 2, height / 2);
        // Insetting by the full strokeWidth on every side keeps the stroke, which straddles the
        // arc path, inside the square.
        bounds = new RectF(strokeWidth, strokeWidth, diameter - strokeWidth, height - strokeWidth);

        if (useGradient) {
            // The diagonal gradient starts with foreEndColor at the top left; because shaders work
            // in canvas coordinates, the rotation in onDraw turns the gradient with the arc.
            LinearGradient gradient = new LinearGradient(0, 0, diameter, height, foreEndColor, foreStartColor, Shader.TileMode.CLAMP);
            forePaint.setShader(gradient);
            LinearGradient gradient2 = new LinearGradient(0, 0, diameter, height, otherColor, otherColor, Shader.TileMode.CLAMP);
            otherPaint.setShader(gradient2);
        }else {
            // Without gradients the secondary arc takes a fixed resource color, not otherColor.
            otherPaint.setColor(getResources().getColor(R.color.c_4d4d4d));
            forePaint.setColor(foreStartColor);
        }
    }

    /**
     * 初始化画笔
     */
    protected void initPaints() {
        initArcPaints();
        initBgPaint();
    }

    /**
     * 初始化前景画笔，即当前值画笔
     */
    protected void initArcPaints() {
        // Both arc paints share the same stroke setup; updateBounds assigns their color or shader
        // later.
        forePaint = new Paint();
        setupPaint(forePaint, isSolid, isCircleCorner);

        otherPaint = new Paint();
        setupPaint(otherPaint, isSolid, isCircleCorner);
    }

    /**
     * 初始化背景画笔，即除选中值的背景画笔
     */
    protected void initBgPaint() {
        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        setupPaint(bgPaint, isSolid, isCircleCorner);
    }

    /**
     * 根据isSolid和isCircleCorner配置画笔
     *
     * @param p 要配置的画笔
     * @param isSolid 是否填充，不填充时为描边样式
     * @param isCircleCorner 笔帽是否为圆形
     */
    protected void setupPaint(Paint p, boolean isSolid, boolean isCircleCorner) {
        p.setAntiAlias(true);
        p.setStrokeWidth(strokeWidth);
        // When isSolid is true the style stays the default fill, and onDraw also passes isSolid as
        // useCenter, so the arcs become filled wedges.
        if (!isSolid) {
            p.setStyle(Paint.Style.STROKE);
        }
        if (isCircleCorner) {
            p.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    /**
     * 选中值（圆弧）执行动画
     *
     * @param from 起始位置
     * @param to   结束位置
     */
    protected void animateProgress(float from, float to) {
        // Cancelling first stops an older animator from writing currProgress at the same time as
        // the new one.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // The animator's own value is ignored; it only supplies the fraction.
        ValueAnimator anim = ValueAnimator.ofInt(1);
        progressAnimator = anim;
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedFraction is already interpolated, so the OvershootInterpolator pushes
                // it past 1 near the end and the arc briefly passes `to`; frames outside
                // 0..maxProgress are not redrawn.
                float fraction = animation.getAnimatedFraction();
                currProgress = interpolate(fraction, (int) from, (int) to);
                if (currProgress >= 0 && currProgress <= maxProgress) {
                    invalidate();
                }
            }
        });
        anim.setInterpolator(new OvershootInterpolator());
        // Duration scales with distance: moving 135° on a 270° track takes 1000 × 135 / 270 = 500
        // ms, and equal from and to give 0 ms.
        anim.setDuration((int) (animDuration * (Math.abs(to - from) / maxProgress)));
        anim.start();
    }

    /**
     * 根据给的百分比和起始值，得到当前百分比下的值
     */
    protected Integer interpolate(float fraction, Integer start, Integer end) {
        int startInt = start.intValue();
        // Truncates toward zero: start 0, end 135 and fraction 0.5 give 67.
        return (int) (startInt + fraction * (end.intValue() - startInt));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rotating first makes every arc's start angle 0 land at initialPosition.
        canvas.rotate(initialPosition, center.x, center.y);
        if (isDirectDirection){ //正向
            // Negative sweeps run counter-clockwise; the background covers the whole track and the
            // foreground is drawn last, so it sits on top.
            canvas.drawArc(bounds, 0, -maxProgress, isSolid, bgPaint);
            if (secondProgress > 0) {
                // Begins where the foreground ends and extends secondProgress further in the same
                // direction; currProgress 90 with secondProgress 45 covers -90 to -135.
                canvas.drawArc(bounds,  (-currProgress),  (-secondProgress), isSolid, otherPaint);
            }
            canvas.drawArc(bounds, 0, -currProgress, isSolid, forePaint);
        }else { //反向
            // This direction sweeps clockwise and never draws the secondary arc.
            canvas.drawArc(bounds, 0, maxProgress, isSolid, bgPaint);
            canvas.drawArc(bounds, 0, currProgress, isSolid, forePaint);
        }
    }

    /**
     * 设置样式，动态改变样式：前景色统一为同一颜色并将进度设为100
     */
    public void setDefaultStyle_() {
        foreStartColor = getResources().getColor(R.color.c_cce5fe);
        foreEndColor = getResources().getColor(R.color.c_cce5fe);
        // Rebuilds the shaders from the new colors using the current measured size, then
        // setProgress(100) fills the arc to maxProgress.
        updateBounds();
        setProgress(100);
    }

    /**
     * 设置进度和是否使用动画过渡的开关，外部调用
     *
     * @param progress 进度
     */
    public void setProgress( int progress) {
        // Input is a percentage, not degrees: 50 on a 270° track becomes 135°.
        if (progress < 0 || progress > 100) {
            throw new IllegalArgumentException("progress must >=0 && <=100，" +
                    "now progress is " + progress);
        }
        // Reading currProgress here picks up the mid-animation value, so a new call animates from
        // where the arc is now.
        float oldProgress = currProgress;
        currProgress = (float) progress/100 * maxProgress; //修改当前进度为百分比进度
        if (useAnimation) {
            // currProgress already holds the target; the animator's first frame moves it back
            // toward oldProgress.
            animateProgress(oldProgress, currProgress);
        } else {
            invalidate();
        }
    }

    public void setProgressAndSecondary( int progress, int secondProgress) {
        // Only progress is range-checked; secondProgress is converted by the same percentage rule
        // but applied at once, without animation.
        if (progress < 0 || progress > 100) {
            throw new IllegalArgumentException("progress must >=0 && <=100，" +
                    "now progress is " + progress);
        }
        float oldProgress = currProgress;
        this.secondProgress = (float) secondProgress/100 * maxProgress; //修改当前进度为百分比进度
        currProgress = (float) progress/100 * maxProgress; //修改当前进度为百分比进度
        if (useAnimation) {
            animateProgress(oldProgress, currProgress);
        } else {
            invalidate();
        }
    }

}
