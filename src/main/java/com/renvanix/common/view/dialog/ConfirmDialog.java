/*
 * Shows a confirmation dialog from dialog_confirm_com with a main message, an optional explanation
 * line and two buttons. The constructors only store the texts and the listener. setUiBeforShow
 * binds them to the views and wires the cancel button to leftBottom and the ok button to
 * rightBotton of the BottomButtonListener. Neither button dismisses the dialog here, so the
 * listener decides whether it closes.
 */
package com.renvanix.common.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.R;
import com.renvanix.common.callback.BottomButtonListener;
import com.flyco.dialog.widget.base.BaseDialog;

public class ConfirmDialog extends BaseDialog {

    private String content;
    private BottomButtonListener listener;
    private String cancelText;
    private String okText;
    private String explain;

    private TextView okView;
    private TextView cancelView;
    private TextView contentView;
    private TextView explainView;

    /**
     * Leaves cancelText and okText null, so both buttons keep the text the layout gives them.
     */
    public ConfirmDialog(Context context, String content, String explain, BottomButtonListener listener) {
        super(context);
        this.content = content;
        this.explain = explain;
        this.listener = listener;
    }

    public ConfirmDialog(Context context, String content, String explain, String cancelText, String okText, BottomButtonListener listener) {
        super(context);
        this.content = content;
        this.explain = explain;
        this.cancelText = cancelText;
        this.okText = okText;
        this.listener = listener;
    }


    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_confirm_com,null);
    }

    @Override
    public void setUiBeforShow() {
        okView = (TextView) findViewById(R.id.tv_ok);
        cancelView = (TextView) findViewById(R.id.tv_diss);
        contentView = (TextView) findViewById(R.id.tv_content);
        explainView = (TextView) findViewById(R.id.tv_explain);

        explainView.setText(explain);

        // A null or empty explanation collapses the line with GONE; for example, explain = ""
        // hides it.
        if (TextUtils.isEmpty(explain)) {
            explainView.setVisibility(View.GONE);
        }

        contentView.setText(content);

        // Only non-empty custom labels replace the layout's default button text.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(okText)) {
            okView.setText(okText);
        }

        // listener must be non-null, because both click handlers call it without a check.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.leftBottom();
            }
        });

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.rightBotton();
            }
        });
    }
}
