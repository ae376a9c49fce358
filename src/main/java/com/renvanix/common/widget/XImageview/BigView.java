/*
 * Shows an image given as encoded bytes, scaled so its width fills the view, and decodes only the
 * band of rows on screen. The user can drag or fling that band up and down. setImage reads the
 * image size, builds a region decoder and asks for a new layout. onMeasure then sets the scale and
 * places the visible rectangle at the top of the image. onDraw decodes that rectangle and scales
 * it to the screen. Touches pass through onTouch to the GestureDetector. Its scroll and fling
 * callbacks, and the Scroller polled in computeScroll, all move the same visibleRect, which is
 * kept in image pixels.
 */
package com.renvanix.common.widget.XImageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.io.IOException;

public class BigView extends View implements GestureDetector.OnGestureListener, View.OnTouchListener {
    private GestureDetector gestureDetector;
    // 图像宽度
    private int imageWidth;
    // 图像高度
    private int imageHeight;
    // 当前显示区域
    private Rect visibleRect = new Rect();
    // 解析options
    private BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    // 优化分割图片
    private BitmapRegionDecoder regionDecoder;
    // 惯性滑动
    private Scroller scroller;
    // view的高度和宽度
    private int viewWidth;
    private int viewHeight;
    /**
     * View pixels per image pixel, chosen so the width fits; for example an image 2000 wide in a
     * view 1000 wide gives 0.5.
     */
    private float scale;

    public BigView(Context context) {
        this(context, null, 0);
    }

    public BigView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, this);
        setOnTouchListener(this);
        scroller = new Scroller(context);
    }

    public void setImage(byte[] bytes) {
        // Only decode image size
        decodeOptions.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, no pixels are decoded; only outWidth and outHeight are
        // filled in.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);

        imageWidth = decodeOptions.outWidth;
        imageHeight = decodeOptions.outHeight;

        // Options for the region decoding
        decodeOptions.inMutable = true;
        // RGB_565 stores two bytes per pixel and no alpha, half the memory of ARGB_8888.
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        // The same options object is passed to decodeRegion in onDraw, so bounds-only mode must be
        // switched off or no pixels would come back.
        decodeOptions.inJustDecodeBounds = false;

        try {
            regionDecoder = BitmapRegionDecoder.newInstance(bytes, 0, bytes.length, false);
        } catch (IOException e) {
            // On failure regionDecoder keeps its old value, which is null before the first
            // success, and onMeasure and onDraw then skip their image work.
            e.printStackTrace();
        }

        // A new layout pass makes onMeasure recompute the scale and visible rectangle for the new
        // image.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        if (regionDecoder != null) {
            visibleRect.left = 0;
            visibleRect.top = 0;
            visibleRect.right = imageWidth;

            scale = viewWidth / (float)imageWidth;
            // The band's height in image rows is the view height divided by the scale; for example
            // a view 1080x1920 and an image 540 wide give scale 2.0 and a band 960 rows tall.
            visibleRect.bottom = (int) (viewHeight / scale);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (regionDecoder != null) {
            // A fresh bitmap is decoded on every draw, sized to visibleRect in image pixels.
            Bitmap bitmap = regionDecoder.decodeRegion(visibleRect, decodeOptions);
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        //滑动中 点击过程中，停止动画，保持当前状态不变
        if (!scroller.isFinished()){
            // A touch during a fling stops it, so the image stays where it is.
            scroller.forceFinished(true);
        }
        // GestureDetector only delivers the rest of a gesture when onDown returns true.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float distanceX, float distanceY) {
        // distanceY is the previous position minus the current one, so dragging the finger upward
        // moves the band further down the image.
        visibleRect.offset(0, (int) distanceY);

        // Both clamps keep the band height at viewHeight / scale while pinning it inside rows 0 to
        // imageHeight.
        if (visibleRect.bottom > imageHeight) {
            visibleRect.bottom = imageHeight;
            visibleRect.top = imageHeight - (int)(viewHeight / scale);
        }

        if (visibleRect.top < 0) {
            visibleRect.top = 0;
            visibleRect.bottom = (int) (viewHeight / scale);
        }

        invalidate();


        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float vX, float vY) {
        // The velocity is negated because the band moves opposite to the finger. The top may land
        // anywhere from 0 to the last row at which a full band still fits.
        scroller.fling(0, visibleRect.top, 0, (int)(-vY), 0, 0, 0, imageHeight - (int)(viewHeight / scale));
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public void computeScroll() {
        // View calls computeScroll while drawing, and each invalidate leads to another draw, so
        // the fling advances one step per frame until the Scroller finishes.
        if (!scroller.isFinished()){
            if (scroller.computeScrollOffset()){
                visibleRect.top = scroller.getCurrY();
                visibleRect.bottom = visibleRect.top + (int)(viewHeight / scale);
                invalidate();
            }
        }
    }
}
