/*
 * Single-button notice dialog built from dialog_prompt_box, showing a title and an optional
 * explanation above a fixed "知道了" button. The constructor stores the title and the callback.
 * Tapping the button dismisses the dialog first and then calls onConfirm if a callback is set.
 */
package com.renvanix.common.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.R;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * description:提示框，只有一个按钮，适用于警告，错误等提示性信息
 */
public class PromptDialog extends BaseDialog {
    private String title;
    private String explain;
    private TextView titleView;
    private TextView explainView;
    private TextView okView;
    private PromptCallback callback;

    public PromptDialog(Context context, String title, PromptCallback promptCallback) {
        super(context);
        this.title = title;
        this.callback = promptCallback;
    }


    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_prompt_box,null);
    }

    @Override
    public void setUiBeforShow() {
        titleView = (TextView) findViewById(R.id.tv_title);
        explainView = (TextView) findViewById(R.id.tv_explain);
        okView = (TextView) findViewById(R.id.tv_ok);
        okView.setText("知道了");

        // A null or empty explain collapses the explanation view with GONE.
        if (TextUtils.isEmpty(explain)) {
            explainView.setVisibility(View.GONE);
        } else {
            explainView.setText(explain);
        }
        titleView.setText(title);
        okView.setOnClickListener((v)-> {dismiss();});

        // A view holds one click listener, so this one replaces the listener set just above. It
        // dismisses before calling onConfirm.
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // callback is optional; when it is null, the button only dismisses.
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
    }

    private void setCallDialogDissListener(PromptCallback callback){
        this.callback = callback;
    }

    public interface PromptCallback {
        void onConfirm();
    }
}
