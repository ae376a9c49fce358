/*
 * Detects the soft keyboard by watching the height of the window's visible frame on each global
 * layout of the activity's decor view, reporting large drops as shown and large rises as hidden.
 * observeKeyboard creates the detector, whose constructor registers the layout listener, and then
 * sets the callback; changes seen before the callback is set only move the baseline. Nothing here
 * removes the layout listener.
 */
package com.renvanix.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardChangeDetector {
    private View decorView;
    private KeyboardChangeListener listener;
    /**
     * 0 means no layout has been measured yet; the first pass only records the visible height as
     * the baseline.
     */
    int previousHeight;

    public interface KeyboardChangeListener {
        void onKeyboardShown(int height);
        void onKeyboardHidden(int height);
    }

    public KeyboardChangeDetector(Activity activity) {
        this.decorView = activity.getWindow().getDecorView();
        this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int h = r.height();

                System.out.println("" + h);

                //初始化previousHeight
                if (previousHeight == 0) {
                    previousHeight = h;
                } else {
                    //当 当前 h 和 previousHeight 值一样时 ===> 不做处理
                    if (previousHeight != h) {
                        int hDifference = previousHeight - h;
                        // The 200-pixel threshold ignores small layout changes; e.g. a drop from
                        // 1800 to 1000 reports shown with 800. A change of 200 or less leaves the
                        // baseline as it was, so small steps are compared with the old height
                        // until they add up past 200.
                        if (hDifference > 200) { //当前 键盘弹出状态
                            if (listener != null) {
                                listener.onKeyboardShown(previousHeight - h);
                            }
                            previousHeight = h;
                        } else if (h - previousHeight > 200) { //键盘隐藏状态
                            if (listener != null) {
                                listener.onKeyboardHidden(h - previousHeight);
                            }
                            previousHeight = h;
                        }

                    }
                }

            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(KeyboardChangeListener listener) {
        this.listener = listener;
    }

    public static void observeKeyboard(Activity activity, KeyboardChangeListener listener) {
        KeyboardChangeDetector keyboardChangeDetector = new KeyboardChangeDetector(activity);
        keyboardChangeDetector.setOnSoftKeyBoardChangeListener(listener);
    }
}
