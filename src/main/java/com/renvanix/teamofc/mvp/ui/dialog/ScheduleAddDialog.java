/*
 * Shows a bottom sheet with one text field and a post button that hands the typed text to a
 * StringCallback. setUiBeforShow focuses the field and forces the keyboard open. It also listens
 * for keyboard height changes on the hosting activity, so the sheet closes when the keyboard is
 * hidden.
 */
package com.renvanix.teamofc.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.renvanix.common.callback.StringCallback;
import com.renvanix.teamofc.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.dialog.widget.base.BottomBaseDialog;

public class ScheduleAddDialog extends BottomBaseDialog<ScheduleAddDialog> {

    private StringCallback listener;
    private EditText input;
    private TextView postButton;

    public ScheduleAddDialog(Context context, StringCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dailog_schedule_add, null);
    }

    @Override
    public void setUiBeforShow() {
        input = findViewById(R.id.et_post_info);
        postButton = findViewById(R.id.tv_post);

        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting does not dismiss, and the text passed may be empty. The caller decides
                // when to close.
                listener.onString(input.getText().toString());
            }
        });

        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // mContext is cast to Activity, so the dialog must be built with an Activity context. A
        // reported height of 0 means the keyboard has closed, and that dismisses the sheet.
        KeyboardUtils.registerSoftInputChangedListener((Activity) mContext, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height == 0) {
                    dismiss();
                }
            }
        });
    }

    /**
     * Key handling is left entirely to the base dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
