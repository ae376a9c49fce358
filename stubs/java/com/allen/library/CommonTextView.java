// Stand-in for the SuperTextView library's CommonTextView: a row with a left, a centre and a right text.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommonTextView extends LinearLayout {

    private final TextView leftTextView;
    private final TextView centerTextView;
    private final TextView rightTextView;

    public CommonTextView(Context context) {
        this(context, null);
    }

    public CommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTextView);
        leftTextView = addText(context, a.getString(R.styleable.CommonTextView_cLeftTextString), Gravity.START);
        centerTextView = addText(context, a.getString(R.styleable.CommonTextView_cCenterTextString), Gravity.CENTER);
        rightTextView = addText(context, a.getString(R.styleable.CommonTextView_cRightTextString), Gravity.END);
        a.recycle();
    }

    private TextView addText(Context context, CharSequence text, int gravity) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.DKGRAY);
        view.setGravity(gravity | Gravity.CENTER_VERTICAL);
        view.setText(text);
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public CommonTextView setCenterTextString(CharSequence string) {
        centerTextView.setText(string);
        return this;
    }
}
