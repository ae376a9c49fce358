/*
 * Shows a whole bitmap scaled to the view's width and scrolls it vertically by following the
 * finger. setBitmap stores the source and clears the cached scaled copy. The next onMeasure
 * rebuilds that copy. If the copy is at most 10% taller than the view, onMeasure shrinks it to fit
 * the height. onDraw draws the copy centred horizontally and shifted up by offsetY. onTouchEvent
 * moves offsetY with the finger and clamps it so the copy's top never goes below the view's top. A
 * drag that moves far enough to the right goes to the default View handling instead.
 */
package com.renvanix.common.widget.XImageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LongImageView extends View {
    private Bitmap bitmap;//原图
    private Bitmap scaledBitmap;//缩放图
    private Rect bitmapRect = new Rect();//bitmap大小
    private RectF drawRect = new RectF();//缩放后bitmap大小
    /**
     * Stays at zero or below; the image is drawn this many pixels above the view's top edge.
     */
    private float offsetY;//绘制点偏移y
    private int viewWidth;
    private int viewHeight;
    private Paint paint;
    private boolean scrollable = true;//是否可以滚动
    /**
     * lastX is set only on ACTION_DOWN, so horizontal movement is measured from the start of the
     * touch. lastY is updated on every move.
     */
    private float lastX, lastY;//触摸点坐标

    public LongImageView(Context context) {
        super(context);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1);
    }

    public LongImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1);
    }

    public LongImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        scaledBitmap = null;
        requestLayout();
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The size is the spec size plus padding, not the spec size alone.
        viewWidth = width + getPaddingLeft() + getPaddingRight();
        viewHeight = height + getPaddingTop() + getPaddingBottom();

        // scaleToWidth returns null while no bitmap is set, so this retries on each measure until
        // a bitmap arrives. setBitmap clears scaledBitmap so a new bitmap is scaled again.
        if (scaledBitmap == null) {
            scaledBitmap = scaleToWidth(bitmap, viewWidth);
            // Bitmaps more than 1.1 times the view height keep their width-fitted size and are
            // scrolled instead.
            if (scaledBitmap != null && !(scaledBitmap.getHeight() > 1.1 * viewHeight)) {
                bitmapRect.left = 0;
                bitmapRect.top = 0;
                bitmapRect.right = scaledBitmap.getWidth();
                bitmapRect.bottom = scaledBitmap.getHeight();
                if (scaledBitmap.getHeight() > viewHeight) {
                    // A bitmap only slightly taller than the view is shrunk to 20 px less than the
                    // view height so it fits whole. For example, a view 1000 tall and a copy 1050
                    // tall give a height of 980, and the width shrinks in the same ratio.
                    scaledBitmap = scaleToHeight(scaledBitmap, viewHeight - 20);
                } else {
                    float diff = (viewHeight - scaledBitmap.getHeight());
                    drawRect.left = 0;
                    drawRect.top = diff;
                    drawRect.right = viewWidth;
                    drawRect.bottom = viewHeight - diff;
                }
            }
        }

        // onMeasure must call setMeasuredDimension itself, because super.onMeasure is not called
        // here.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (scaledBitmap != null) {
            // The x offset centres a copy narrower than the view, which happens after
            // scaleToHeight. The division is integer, so an odd gap loses half a pixel.
            canvas.drawBitmap(scaledBitmap, (viewWidth - scaledBitmap.getWidth()) / 2, offsetY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = true;
        scrollable = true;
        if (!scrollable) {
            ret = super.onTouchEvent(event);
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:

                    // The test is signed, so only a drag more than 50 px to the right of the
                    // touch-down point is passed on; leftward drags still scroll.
                    if ((event.getX() - lastX) > 50) {//横向滑动较大时交给默认处理
                        ret = super.onTouchEvent(event);
                        break;
                    }
                    if (scaledBitmap == null) {
                        break;
                    }
                    float currentY = event.getY();
                    // The image moves by the finger's change since the last move event, one pixel
                    // per pixel.
                    float offsetCurrentY = currentY - lastY;
                    lastY = currentY;
                    offsetY += offsetCurrentY;

                    if (offsetY >= 0) {
                        offsetY = 0;
                    }
                    // The lowest allowed offset lines the image's bottom up with the view's
                    // bottom. For example, a copy 3000 tall in a view 1000 tall gives a minimum of
                    // -2000.
                    if (offsetY <= -1 * (scaledBitmap.getHeight() - viewHeight)) {
                        offsetY = -1 * (scaledBitmap.getHeight() - viewHeight);
                    }
                    // postInvalidate queues a redraw, and onDraw reads the new offsetY.
                    postInvalidate();
                    break;
                default:
                    break;
            }
        }

        return ret;
    }

    /**
     * 图片按宽度等比放大或缩小
     *
     * @param src 源文件
     * @param tagetWidth 目标宽度
     * @return 变成以后的文件，src为null时返回null
     */
    public Bitmap scaleToWidth(Bitmap src, int tagetWidth) {
        if (src != null) {
            int w = src.getWidth();
            int h = src.getHeight();
            // Width and height share one ratio, so the aspect is kept. For example, a source
            // 500x800 with a target width of 1000 gives a ratio of 2.0 and a result of 1000x1600.
            float ratio = (float) tagetWidth / w;

            float scaleW = ratio;
            float scaleH = scaleW;

            // 按比例缩放
            Matrix matrix = new Matrix();
            matrix.postScale(scaleW, scaleH);
            // Passing true turns on bilinear filtering, which smooths the result when it is
            // scaled.
            return Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
        }


        return null;
    }

    /**
     * 图片按高度等比放大或缩小
     *
     * @param src 源文件
     * @param tagetHeight 目标高度
     * @return 变成以后的文件
     */
    public Bitmap scaleToHeight(Bitmap src, int tagetHeight) {
        // Unlike scaleToWidth there is no null check, so src must be non-null. The ratio is taken
        // from the height, and the width follows it.
        int w = src.getWidth();
        int h = src.getHeight();
        float ratio = (float) tagetHeight / h;

        float scaleW = ratio;
        float scaleH = scaleW;

        // 按比例缩放
        Matrix matrix = new Matrix();
        matrix.postScale(scaleW, scaleH);
        return Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
    }
}
