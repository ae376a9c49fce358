/*
 * An EditText for search input that centers its hint and left icon while unfocused, shows a clear
 * icon at the right edge when there is text, and reports the query when Enter is pressed. It
 * listens to its own focus, key and text events. Text changes choose the clear drawable, and focus
 * changes set the flag that onDraw branches on. A touch released over the clear icon's area
 * empties the field.
 */
package main.java.com.netease.nim.demo.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SearchEditText extends AppCompatEditText
        implements TextWatcher, View.OnFocusChangeListener, View.OnKeyListener {

    /**
     * This flag changes only while the field is empty and the last key was not Enter. After typing
     * or searching, the field keeps its left-aligned layout when focus leaves.
     */
    private boolean focused = false;

    private Drawable leftDrawable;
    private Drawable clearDrawable;
    private Drawable clearIcon;

    private boolean enterPressed = false;

    private int touchX;
    private int touchY;
    /**
     * One Rect is reused across touches instead of allocating one for each release.
     */
    private Rect clearBounds;
    /**
     * Captured on the first unfocused draw. Entry 0, the left drawable, supplies leftDrawable when
     * it is not already set.
     */
    private Drawable[] compoundDrawables;

    private OnSearchClickListener searchListener;

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initListeners();
    }

    public void setOnSearchClickListener(OnSearchClickListener l) {
        searchListener = l;
    }

    public SearchEditText(Context context) {
        this(context, null);
        initListeners();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        initAttributes(context, attrs);
        initListeners();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
    }

    private void initListeners() {
        setOnFocusChangeListener(this);
        setOnKeyListener(this);
        addTextChangedListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (focused) {
            // An empty field drops the clear icon before the drawables are applied again.
            if (length() < 1) {
                clearDrawable = null;
            }
            setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, clearDrawable, null);
            super.onDraw(canvas);
        } else {
            if (compoundDrawables == null) {
                compoundDrawables = getCompoundDrawables();
            }
            if (leftDrawable == null) {
                leftDrawable = compoundDrawables[0];
            }
            float textWidth = (getPaint().measureText(getHint().toString()));
            int drawablePadding = getCompoundDrawablePadding();
            float bodyWidth = textWidth + leftDrawable.getIntrinsicWidth() + drawablePadding;
            // Shifts the content right by half the width left over after the hint text, left icon
            // and drawable padding. For example, width 400, paddings 20 each, hint 100, icon 40
            // and drawable padding 10 give (400 − 150 − 40) / 2 = 105.
            canvas.translate((getWidth() - bodyWidth - getPaddingLeft() - getPaddingRight()) / 2, 0);
            super.onDraw(canvas);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!enterPressed && TextUtils.isEmpty(getText().toString())) {
            focused = hasFocus;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Every key sets this flag, so any key other than Enter clears it. The listener fires only
        // on the down event, so one press reports the query once.
        enterPressed = keyCode == KeyEvent.KEYCODE_ENTER;
        if (enterPressed && searchListener != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The soft keyboard is hidden before the query is passed to the listener.
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            searchListener.onSearchClick(v, getText().toString());
        }
        // Returning false lets the editor still handle the key in its usual way.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            this.touchX = (int) event.getRawX();
            this.touchY = (int) event.getRawY();
            if (clearBounds == null) {
                clearBounds = new Rect();
            }

            getGlobalVisibleRect(clearBounds);
            // The hit area is the view's on-screen rectangle narrowed to the clear icon's
            // intrinsic width at its right edge. It is compared against the raw screen coordinates
            // of the release.
            clearBounds.left = clearBounds.right - clearDrawable.getIntrinsicWidth();
            if (clearBounds.contains(this.touchX, this.touchY)) {
                setText("");
            }
        }
        // The event still reaches the base class, so cursor placement and focus keep working.
        return super.onTouchEvent(event);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The clear icon is set only while the field holds at least one character.
        if (length() < 1) {
            clearDrawable = null;
        } else {
            clearDrawable = clearIcon;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    public interface OnSearchClickListener {
        void onSearchClick(View v, String query);
    }

}
