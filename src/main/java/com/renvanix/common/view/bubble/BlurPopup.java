/*
 * Shows a full-screen popup over the host activity whose backdrop is a blurred snapshot of the
 * activity's content view. The backdrop fades in and out by animating the image's alpha. The
 * constructor resolves the host activity and its content view and builds the popup once. show()
 * runs the onInitView hook on first use, blurs the current background, starts the fade-in on the
 * next pre-draw and shows the window. dismissAnimated() fades out and then dismisses, while
 * dismiss() closes at once; the shared animating flag makes dismissAnimated() do nothing while
 * either fade runs.
 */
package com.renvanix.common.view.bubble;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.renvanix.common.widget.image.utils.BlurUtils;

public class BlurPopup {

    /**
     * Start delay in milliseconds for the fade-out only; the fade-in starts without delay.
     */
    private int animDelay = 150;
    /**
     * Starts as an empty implementation, so the field is non-null until a caller replaces it.
     */
    public Callback callback = new Callback() {
    };
    /**
     * Host activity; replaced by the parent activity when the given one is embedded in another.
     */
    Activity activity;
    /**
     * First child of the content frame; it is both the blur source and the anchor passed to
     * showAtLocation.
     */
    View backgroundView;
    PopupWindow popup;
    /**
     * Set on the first show(), so onInitView runs once per instance.
     */
    boolean initialized;
    /**
     * True while a fade-in or fade-out animator runs; cleared when it ends or is cancelled, and by
     * dismiss().
     */
    boolean animating;
    FrameLayout rootLayout;
    ImageView blurImage;

    public BlurPopup(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;

        // For an activity that has a parent, the background comes from the parent's window and the
        // parent becomes the host, so the popup is built on the outer window.
        if (activity.getParent() != null) {
            backgroundView = (ViewGroup) ((ViewGroup) activity.getParent().getWindow().findViewById(android.R.id.content)).getChildAt(0);
            activity = activity.getParent();
        }
        if (backgroundView == null)
            backgroundView = (ViewGroup) ((ViewGroup) activity.getWindow().findViewById(android.R.id.content)).getChildAt(0);

        initPopup();

        // Runs before any show(), which blurs through BlurUtils.getInstance().
        BlurUtils.init(
                activity.getApplicationContext()
        );
    }

    /**
     * Returns false when it has started the fade-out, and true when nothing was started because
     * the popup is absent, hidden or already animating. For example, during the 400 ms fade-in
     * animating is true, so the call returns true and the popup stays.
     */
    public boolean dismissAnimated() {

        if (popup != null && popup.isShowing() && !animating) {

            // Alpha runs from 255 down to 0 over 400 ms after the 150 ms start delay, so the popup
            // closes about 550 ms after the call.
            ValueAnimator va = ValueAnimator.ofInt(255, 0);
            int mDuration = 400; //in millis
            va.setDuration(mDuration);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    int alpha = (Integer) animation.getAnimatedValue();
                    blurImage.setImageAlpha(alpha);
                }
            });
            va.setStartDelay(animDelay);
            va.setInterpolator(new DecelerateInterpolator());
            va.setRepeatCount(0);

            va.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {

                    // Re-checked because dismiss() may already have closed the popup during the
                    // fade.
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                    }
                    animating = false;
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    // A cancelled fade leaves the popup showing; only the flag is cleared.
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            va.start();
            animating = true;
            return false;
        } else {

            return true;
        }
    }

    public void onShowStart() {

    }

    public void onShowEnd() {

    }

    /**
     * Closes at once without fading and does not cancel a running fade-out, whose end listener
     * then finds the popup hidden.
     */
    public final void dismiss() {

        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        animating = false;
    }

    private void initPopup() {

        rootLayout = new FrameLayout(activity);
        popup = new PopupWindow(rootLayout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        blurImage = new ImageView(activity);
        blurImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rootLayout.addView(blurImage, l);

        popup.setContentView(rootLayout);
        // Style 0 turns off the window's own animation, leaving the image-alpha fades as the only
        // transition.
        popup.setAnimationStyle(0);
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(false);
        rootLayout.setFocusableInTouchMode(true);
        rootLayout.setFocusable(true);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Consumes only the down action of the back key; the up action and every other key return
        // false.
        rootLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View arg0, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        return true;
                    }
                }
                return false;
            }
        });
    }

    public void show() {

        // onInitView runs once, before the first blur, so a subclass adds its views to rootLayout
        // only on the first show.
        if (!initialized) {
            initialized = true;

            onInitView(rootLayout);
        }

        // A fresh blur is taken on every show, so the backdrop matches the screen at that moment.
        Bitmap bkg = BlurUtils.getInstance().blur(
                backgroundView,
                25,
                0.2f
        );

        blurImage.setImageBitmap(bkg);

        // The fade-in waits for the next pre-draw after the window is shown, and the listener
        // removes itself so it runs once per show().
        blurImage.getViewTreeObserver().addOnPreDrawListener(new android.view.ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                // Alpha 0 to 255 over 400 ms with no start delay; the onShowStart and onShowEnd
                // hooks run at its start and end.
                ValueAnimator va = ValueAnimator.ofInt(0, 255);
                int mDuration = 400; //in millis
                va.setDuration(mDuration);
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator animation) {
                        final int alpha = (Integer) animation.getAnimatedValue();
                        blurImage.setImageAlpha(alpha);
                    }
                });

                va.setInterpolator(new DecelerateInterpolator());
                va.setRepeatCount(0);
                va.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        onShowStart();
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                        animating = false;
                        onShowEnd();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                        animating = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
                va.start();
                blurImage.getViewTreeObserver().removeOnPreDrawListener(this);
                animating = true;

                return true;
            }
        });

        // Shown at the bottom of the background view's window with a y offset of -40 px; the
        // pre-draw listener above fires only after this call.
        popup.showAtLocation(backgroundView, Gravity.BOTTOM, 0, -40);
    }

    public void onInitView(FrameLayout rootView) {

    }

    /**
     * Because of erasure the cast is unchecked, so a view of the wrong type throws
     * ClassCastException where the caller stores the result, not inside this method.
     */
    public final <E extends View> E findView(int Id) {
        try {
            return (E) rootLayout.findViewById(Id);
        } catch (ClassCastException ex) {
            throw ex;
        }
    }

    public void onClick(View v) {

    }

    /**
     * Routes clicks of every non-null view to onClick(View); a null or empty array sets nothing.
     */
    protected void setClickListeners(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BlurPopup.this.onClick(v);
                    }
                });
            }
        }
    }

    public interface Callback {
    }
}
