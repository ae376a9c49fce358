// Stand-in for FlycoDialog's BaseDialog: a dialog whose subclass supplies the content view and fills it before each show.
package com.flyco.dialog.widget.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    protected Context mContext;
    protected DisplayMetrics mDisplayMetrics;
    protected boolean mCancel;
    protected float mWidthScale = 1;
    protected float mHeightScale;
    protected LinearLayout mLlTop;
    protected LinearLayout mLlControlHeight;
    protected View mOnCreateView;
    private boolean mDimEnabled = true;
    private boolean mAutoDismiss;
    private long mAutoDismissDelay = 1500;
    private Animator mShowAnim;
    private Animator mDismissAnim;
    private boolean mDismissing;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        mDisplayMetrics = context.getResources().getDisplayMetrics();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    /** The dialog's content, inflated once. */
    public abstract View onCreateView();

    /** Fills the content; called each time the dialog is shown. */
    public abstract void setUiBeforShow();

    /** Where the content sits in the full-window layout. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLlTop = new LinearLayout(mContext);
        mLlTop.setGravity(getContentGravity());
        mLlControlHeight = new LinearLayout(mContext);
        mLlControlHeight.setOrientation(LinearLayout.VERTICAL);
        mOnCreateView = onCreateView();
        mOnCreateView.setClickable(true);
        mLlControlHeight.addView(mOnCreateView);
        mLlTop.addView(mLlControlHeight);
        setContentView(mLlTop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancel) {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        int width = mWidthScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (mDisplayMetrics.widthPixels * mWidthScale);
        int height = mHeightScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : mHeightScale == 1 ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (mDisplayMetrics.heightPixels * mHeightScale);
        mLlControlHeight.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        if (mDimEnabled) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setDimAmount(0.5f);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (mShowAnim != null) {
            mShowAnim.setTarget(mLlControlHeight);
            mShowAnim.start();
        }
        if (mAutoDismiss) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, mAutoDismissDelay);
        }
    }

    @Override
    public void dismiss() {
        mHandler.removeCallbacksAndMessages(null);
        if (mDismissAnim == null || mDismissing || !isShowing()) {
            super.dismiss();
            return;
        }
        mDismissing = true;
        mDismissAnim.setTarget(mLlControlHeight);
        mDismissAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mDismissAnim.removeListener(this);
                mDismissing = false;
                BaseDialog.super.dismiss();
            }
        });
        mDismissAnim.start();
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        mCancel = cancel;
        super.setCanceledOnTouchOutside(cancel);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return self();
    }

    public T heightScale(float heightScale) {
        mHeightScale = heightScale;
        return self();
    }

    public T dimEnabled(boolean isDimEnabled) {
        mDimEnabled = isDimEnabled;
        return self();
    }

    public T autoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
        return self();
    }

    public T autoDismissDelay(long autoDismissDelay) {
        mAutoDismissDelay = autoDismissDelay;
        return self();
    }

    /**
     * Takes a plain Animator in this stub, aimed at the content holder; the library's dialog takes
     * an animation set object from its companion animation library instead.
     */
    public T showAnim(Animator showAnim) {
        mShowAnim = showAnim;
        return self();
    }

    public T dismissAnim(Animator dismissAnim) {
        mDismissAnim = dismissAnim;
        return self();
    }
}
