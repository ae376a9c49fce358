/*
 * An editable text field that scrolls its own text inside a scrolling parent. While its text can
 * scroll, it asks the parent not to intercept touches. When its scroll reaches the top or bottom,
 * it hands the gesture back to the parent. After that, dispatchTouchEvent turns every further
 * event into ACTION_CANCEL until the next ACTION_DOWN.
 */
package com.renvanix.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class EditTextWithScrollView extends AppCompatEditText {

    private int scrollRange;
    private boolean scrollable;
    private boolean ignoreTouch;

    public EditTextWithScrollView(Context context) {
        super(context);
        ignoreTouch = false;
        setupView();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ignoreTouch = false;
        setupView();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ignoreTouch = false;
        setupView();
    }

    private void setupView() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        scrollable = computeScrollable();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ignoreTouch = false;
        }

        if (ignoreTouch) {
            // Turning the event into a cancel ends this view's handling of the gesture, so the
            // parent can scroll for the rest of it.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);

        if (scrollable) {
            if (!ignoreTouch) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        return result;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // y == 0 is the top, and y == scrollRange is the bottom as of the last measure.
        if (y == scrollRange || y == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            ignoreTouch = true;
        }
    }

    private boolean computeScrollable() {
        final int offset = getScrollY();
        // Height of the hidden text: the layout height minus the text area inside the compound
        // padding. A 600 px layout in a 300 px view with 20 px top and bottom padding gives 340.
        // Text that fits gives 0 or less; with −40 and offset 0, both tests fail.
        final int range = getLayout().getHeight() - (getMeasuredHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom());
        scrollRange = range;
        return range == 0 ? false : offset > 0 || offset < range - 1;
    }
}
