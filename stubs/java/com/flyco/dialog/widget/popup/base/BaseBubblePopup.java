// Stand-in for FlycoDialog's BaseBubblePopup: a bubble with a pointer triangle, shown next to an anchor view.
package com.flyco.dialog.widget.popup.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.flyco.dialog.widget.base.BaseDialog;

public abstract class BaseBubblePopup<T extends BaseBubblePopup<T>> extends BaseDialog<T> {

    protected LinearLayout mLlContent;
    protected FrameLayout.LayoutParams mLayoutParams;
    protected View mAnchorView;
    private View mBubbleView;
    private TriangleView mTriangle;
    private int mGravity = Gravity.BOTTOM;
    private int mBubbleColor = Color.WHITE;
    private float mCornerRadius = 5;
    private float mTriangleWidth = 24;
    private float mTriangleHeight = 12;
    private float mMarginLeft = 10;
    private float mMarginRight = 10;
    private boolean mLocationSet;
    private int mX;
    private int mY;

    public BaseBubblePopup(Context context) {
        super(context);
        mWidthScale = 1;
        mHeightScale = 1;
        dimEnabled(false);
    }

    /** The bubble's content. */
    public abstract View onCreateBubbleView();

    private int dp(float value) {
        return (int) (value * mDisplayMetrics.density + 0.5f);
    }

    @Override
    public View onCreateView() {
        FrameLayout root = new FrameLayout(mContext);
        mLlContent = new LinearLayout(mContext);
        mLlContent.setOrientation(LinearLayout.VERTICAL);
        mTriangle = new TriangleView(mContext);
        mBubbleView = onCreateBubbleView();
        // sized and coloured here as well, so a popup whose setUiBeforShow skips this class's still shows them
        mLlContent.addView(mTriangle, new LinearLayout.LayoutParams(dp(mTriangleWidth), dp(mTriangleHeight)));
        mBubbleView.setBackgroundColor(mBubbleColor);
        mTriangle.paint.setColor(mBubbleColor);
        // the bubble is as wide as its content, not as the triangle above it
        mLlContent.addView(mBubbleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(mLlContent, mLayoutParams);
        mLlContent.setClickable(true);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancel) {
                    dismiss();
                }
            }
        });
        return root;
    }

    /** Colours the bubble and places it and its triangle at the anchor view. */
    @Override
    public void setUiBeforShow() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(mBubbleColor);
        background.setCornerRadius(dp(mCornerRadius));
        mBubbleView.setBackground(background);

        boolean below = mGravity != Gravity.TOP;
        mLlContent.removeView(mTriangle);
        mLlContent.addView(mTriangle, below ? 0 : 1, new LinearLayout.LayoutParams(dp(mTriangleWidth), dp(mTriangleHeight)));
        mTriangle.pointUp = below;
        mTriangle.paint.setColor(mBubbleColor);

        int[] anchor = new int[2];
        int anchorWidth = 0;
        int anchorHeight = 0;
        if (mAnchorView != null) {
            mAnchorView.getLocationOnScreen(anchor);
            anchorWidth = mAnchorView.getWidth();
            anchorHeight = mAnchorView.getHeight();
        }
        mLlContent.measure(View.MeasureSpec.makeMeasureSpec(mDisplayMetrics.widthPixels - dp(mMarginLeft + mMarginRight), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = mLlContent.getMeasuredWidth();
        int anchorCenter = anchor[0] + anchorWidth / 2;
        int left;
        int top;
        if (mLocationSet) {
            left = mX;
            top = mY;
        } else {
            left = anchorCenter - width / 2;
            top = below ? anchor[1] + anchorHeight : anchor[1] - mLlContent.getMeasuredHeight();
        }
        left = Math.max(dp(mMarginLeft), Math.min(left, mDisplayMetrics.widthPixels - dp(mMarginRight) - width));
        mLayoutParams.leftMargin = left;
        mLayoutParams.topMargin = Math.max(0, top);
        mLlContent.setLayoutParams(mLayoutParams);
        LinearLayout.LayoutParams triangleParams = (LinearLayout.LayoutParams) mTriangle.getLayoutParams();
        triangleParams.leftMargin = Math.max(0, Math.min(anchorCenter - left - dp(mTriangleWidth) / 2, width - dp(mTriangleWidth)));
        mTriangle.setLayoutParams(triangleParams);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T anchorView(View anchorView) {
        mAnchorView = anchorView;
        return self();
    }

    public T gravity(int gravity) {
        mGravity = gravity;
        return self();
    }

    public T bubbleColor(int bubbleColor) {
        mBubbleColor = bubbleColor;
        return self();
    }

    public T cornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        return self();
    }

    public T triangleWidth(float width) {
        mTriangleWidth = width;
        return self();
    }

    public T triangleHeight(float height) {
        mTriangleHeight = height;
        return self();
    }

    public T margin(float marginLeft, float marginRight) {
        mMarginLeft = marginLeft;
        mMarginRight = marginRight;
        return self();
    }

    /** Puts the bubble's top left corner at x, y (pixels) instead of at the anchor. */
    public T location(int x, int y) {
        mLocationSet = true;
        mX = x;
        mY = y;
        return self();
    }

    private static class TriangleView extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        boolean pointUp = true;

        TriangleView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            int w = getWidth();
            int h = getHeight();
            if (pointUp) {
                path.moveTo(w / 2f, 0);
                path.lineTo(w, h);
                path.lineTo(0, h);
            } else {
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w / 2f, h);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
