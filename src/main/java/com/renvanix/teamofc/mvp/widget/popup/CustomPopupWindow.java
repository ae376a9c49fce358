/*
 * Popup window configured only through its Builder, since the constructor is private. The Builder
 * fills PopupParams, and build() creates the window and applies those params to its controller.
 * The controller sets the content view, size, touch behaviour, dimming and animation. The
 * content-inflated listener and PopupUtils.setupView then run on the content view. Dismissing
 * restores the host window's alpha to 1.
 */
package com.renvanix.teamofc.mvp.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.renvanix.teamofc.mvp.util.PopupUtils;

public class CustomPopupWindow extends PopupWindow {
    /**
     * Owns the content view that the size getters measure and build() passes on.
     */
    final PopupController controller;

    private CustomPopupWindow(Context context) {

        controller = new PopupController(context, this);
    }

    @Override
    public int getWidth() {
        // Reports the measured size of the content view, which is 0 until that view has been
        // measured.
        return controller.contentView.getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        return controller.contentView.getMeasuredHeight();
    }

    @Override
    public void dismiss() {
        // Undoes any dimming; setWindowAlpha casts the context to Activity, so the popup needs an
        // Activity context.
        super.dismiss();
        //恢复透明度
        controller.setWindowAlpha(1.0f);
    }

    public interface OnContentInflatedListener {

        void onContentInflated(View view, int layoutRes);
    }

    public static class Builder {
        private final PopupController.PopupParams params;
        private OnContentInflatedListener listener;


        public Builder(Context context) {
            params = new PopupController.PopupParams(context);
        }

        /**
         * Clearing contentView makes applyTo take the layout path, since a set view would win over
         * a layout id.
         */
        public Builder setLayoutRes(int layoutRes) {
            params.contentView = null;
            params.layoutId = layoutRes;
            return this;
        }

        public Builder setOnContentInflatedListener(OnContentInflatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Both values must be non-zero, otherwise the controller uses wrap_content for both.
         */
        public Builder setSize(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        /**
         * The same flag also decides whether the popup takes focus.
         */
        public Builder setOutsideTouchable(boolean outsideTouchable) {
            params.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            params.hasAnimation = true;
            params.animationStyle = animationStyle;
            return this;
        }


        /**
         * Throws IllegalArgumentException when no layout resource was set, because applyTo then
         * has neither a view nor a layout id.
         */
        public CustomPopupWindow build() {
            CustomPopupWindow popupWindow = new CustomPopupWindow(params.context);
            ///Apply the params
            params.applyTo(popupWindow.controller);
            // The listener runs only for layout-based content, after inflation, so it can look up
            // child views.
            if (listener != null) {
                if (params.layoutId != 0) {
                    listener.onContentInflated(popupWindow.controller.contentView, params.layoutId);
                }
            }
            PopupUtils.setupView(popupWindow.controller.contentView);
            return popupWindow;
        }
    }

}
