/*
 * Shows a view-sized window of a large image at one image pixel per screen pixel, starting at the
 * image's centre, and lets the user pan it by dragging. Every touch event goes to a
 * ScrollDetector. Its listener shifts visibleRect on each axis where the image is larger than the
 * view, clamps it and redraws. onDraw decodes the region under visibleRect and draws it at the
 * view's origin. visibleRect is kept in image pixel coordinates and has the same size as the view.
 */
package com.renvanix.common.widget.XImageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LargeImageView extends View {
    // 用于观察图像
    private volatile Rect visibleRect = new Rect();
    // 解析options
    private static final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    static{
        // 设置解析图片的配置  设置低质量的图片
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    }
    // 区域解析选项
    private BitmapFactory.Options regionOptions;
    //解析
    private BitmapRegionDecoder regionDecoder;

    private ScrollDetector scrollDetector;

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDetector();
    }

    public void initDetector() {
        scrollDetector = new ScrollDetector(getContext(), new ScrollDetector.ScrollListener() {
            @Override
            public boolean onScroll(ScrollDetector detector) {
                int dx = (int) detector.getDistanceX();
                int dy = (int) detector.getDistanceY();
                // An axis is panned only when the image is larger than the view on it, since
                // otherwise there is nothing to move to.
                if (imageWidth > getWidth()){
                    visibleRect.offset(-dx, 0);
                    clampHorizontal();
                    invalidate();
                }

                if (imageHeight > getHeight()){
                    visibleRect.offset(0, -dy);
                    clampVertical();
                    invalidate();
                }

                return true;
            }
        });
    }

    private int imageWidth;
    private int imageHeight;

    /**
     * Pushes the window back inside 0 to imageWidth and keeps its width equal to the view's. For
     * example, with an image 3000 wide, a view 1000 wide and right at 3200, right becomes 3000 and
     * left becomes 2000.
     */
    private void clampHorizontal(){
        Rect r = visibleRect;
        int imgWidth = imageWidth;
        int imgHeight = imageHeight;
        if (r.right > imgWidth){
            r.right = imgWidth;
            r.left = imgWidth - getWidth();
        }
        if (r.left < 0){
            r.left = 0;
            r.right = getWidth();
        }
    }

    /**
     * Does the same as clampHorizontal for the vertical axis, using imageHeight and the view
     * height.
     */
    private void clampVertical(){
        Rect r = visibleRect;
        int imgWidth = imageWidth;
        int imgHeight = imageHeight;
        if (r.bottom > imgHeight){
            r.bottom = imgHeight;
            r.top = imgHeight - getHeight();
        }
        if (r.top < 0){
            r.top = 0;
            r.bottom = getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scrollDetector.handleTouchEvent(event);
        // Returning true claims the gesture, so the move events that follow ACTION_DOWN keep
        // arriving.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (regionDecoder != null) {
            Bitmap bitmap = regionDecoder.decodeRegion(visibleRect, regionOptions);
            // No scaling is needed because the decoded region is already the size of the view.
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int imgWidth = imageWidth;
        int imgHeight = imageHeight;
        // Centres the window on the image. For example, an image 4000x3000 and a view 1000x800
        // give left 1500, top 1100, right 2500 and bottom 1900.
        visibleRect.left = imgWidth / 2 - width / 2;
        visibleRect.top = imgHeight / 2 - height / 2;
        visibleRect.right = width + visibleRect.left;
        visibleRect.bottom = height + visibleRect.top;
    }
}
