// Stand-in for Android-PickerView's BasePickerView: a bottom panel over a dimmed overlay in the decor view,
// with cancel / title / submit on top (or the app's own layout) and the wheels below.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;
    protected FrameLayout rootView;
    protected LinearLayout contentContainer;
    /** Where the wheels go: the app layout's "timepicker"/"optionspicker" group, or a row of our own. */
    protected LinearLayout wheelContainer;
    protected View clickView;
    private OnDismissListener onDismissListener;

    public BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
    }

    protected void initViews(String wheelGroupName) {
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            }
        });
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (mPickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            int groupId = context.getResources().getIdentifier(wheelGroupName, "id", context.getPackageName());
            View group = groupId == 0 ? null : custom.findViewById(groupId);
            if (group instanceof LinearLayout) {
                wheelContainer = (LinearLayout) group;
            }
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(custom);
            }
        } else {
            contentContainer.addView(createTopBar());
        }
        if (wheelContainer == null) {
            wheelContainer = new LinearLayout(context);
            wheelContainer.setOrientation(LinearLayout.HORIZONTAL);
            contentContainer.addView(wheelContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private View createTopBar() {
        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        Button cancel = new Button(context);
        cancel.setText(mPickerOptions.textContentCancel);
        cancel.setTextColor(mPickerOptions.textColorCancel);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        cancel.setBackgroundColor(Color.TRANSPARENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RelativeLayout.LayoutParams lpCancel = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lpCancel.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bar.addView(cancel, lpCancel);
        TextView title = new TextView(context);
        title.setText(mPickerOptions.textContentTitle);
        title.setTextColor(mPickerOptions.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeTitle);
        RelativeLayout.LayoutParams lpTitle = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lpTitle.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(title, lpTitle);
        Button submit = new Button(context);
        submit.setText(mPickerOptions.textContentConfirm);
        submit.setTextColor(mPickerOptions.textColorConfirm);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        submit.setBackgroundColor(Color.TRANSPARENT);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickView = v;
                returnData();
                dismiss();
            }
        });
        RelativeLayout.LayoutParams lpSubmit = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lpSubmit.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(submit, lpSubmit);
        return bar;
    }

    /** Hands the current wheel values to the select listener. */
    public abstract void returnData();

    private ViewGroup decorView() {
        if (mPickerOptions.decorView == null && context instanceof Activity) {
            mPickerOptions.decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView()
                    .findViewById(android.R.id.content);
        }
        return mPickerOptions.decorView;
    }

    /**
     * In this stub the panel is added and later removed at once, with no slide animation and no
     * back-key handling, unlike Android-PickerView, which animates it in and out and can dismiss
     * it on the back key.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        decorView().addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    protected com.contrarywind.view.WheelView addWheel() {
        com.contrarywind.view.WheelView wheel = new com.contrarywind.view.WheelView(context);
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setCyclic(mPickerOptions.cyclic);
        wheelContainer.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }
}
