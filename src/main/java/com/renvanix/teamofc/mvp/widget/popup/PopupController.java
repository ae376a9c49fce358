/*
 * Applies popup settings to a PopupWindow: the content view, size, background and touch handling,
 * animation, and the alpha of the host activity window. PopupParams holds the Builder's values,
 * and applyTo pushes them into a controller in a fixed order. The content view goes first because
 * the size and other calls act on the window that will hold it.
 */
package com.renvanix.teamofc.mvp.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupController {
    private PopupWindow popupWindow;
    private int layoutId;
    private View customView;
    private Context context;
    View contentView;
    private Window window;


    PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    /**
     * The two content setters clear each other's source, so applyContentView uses the most recent
     * one.
     */
    public void setContentViewLayout(int layoutId) {
        this.customView = null;
        this.layoutId = layoutId;
        applyContentView();
    }


    public void setCustomContentView(View contentView) {
        this.customView = contentView;
        this.layoutId = 0;
        applyContentView();
    }

    /**
     * A non-zero layout id wins; each call inflates a fresh view with no parent.
     */
    private void applyContentView() {
        if (layoutId != 0) {
            this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        } else if (customView != null) {
            this.contentView = customView;
        }
        // If neither source is set, the existing contentView is applied again.
        popupWindow.setContentView(contentView);
    }

    private void applySize(int width, int height) {
        // Both must be non-zero, e.g. setSize(300, 0) leads to wrap_content for width and height.
        if (width != 0 && height != 0) {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        } else {
            //default
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    /**
     * @param alpha 0.0f - 1.0f
     */
    void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window, dimming everything behind the popup; the
        // context must be an Activity or the cast throws ClassCastException.
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    private void applyAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);

    }

    private void applyFocusable(boolean outsideTouchable) {

        // Sets a transparent background so that the outside-touch setting applies to the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);
        // Focus follows the same flag, so a popup that ignores outside touches also does not take
        // focus.
        popupWindow.setFocusable(outsideTouchable);
    }

    static class PopupParams {
        public int width;
        public int height;
        public Context context;
        public int layoutId;
        public View contentView;
        public boolean hasAlpha;
        public boolean hasAnimation;
        public int animationStyle;
        /**
         * Defaults to true, so a popup closes on outside touches unless the Builder turns this
         * off.
         */
        public boolean outsideTouchable = true;
        public float alpha;

        public PopupParams(Context context) {
            this.context = context;
        }

        /**
         * Content comes first because applySize and the other calls configure the window that will
         * show this view.
         */
        public void applyTo(PopupController controller) {
            if (contentView != null) {
                controller.setCustomContentView(contentView);
            } else {
                if (layoutId != 0) {
                    controller.setContentViewLayout(layoutId);
                } else {
                    throw new IllegalArgumentException("PopupView's contentView is null");
                }
            }
            controller.applySize(width, height);
            controller.applyFocusable(outsideTouchable);
            if (hasAlpha)
                controller.setWindowAlpha(alpha);
            if (hasAnimation)
                controller.applyAnimationStyle(animationStyle);

        }
    }
}
