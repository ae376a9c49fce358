/*
 * Shows a message from dialog_default with cancel and ok buttons, all three texts coming from the
 * constructor. setUiBeforShow writes them into the views and sends a cancel tap to leftBottom and
 * an ok tap to rightBotton. Closing the dialog is left to the listener.
 */
package com.renvanix.common.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.R;
import com.renvanix.common.callback.BottomButtonListener;
import com.flyco.dialog.widget.base.BaseDialog;

public class DefaultDialog extends BaseDialog {

    private String content;
    private BottomButtonListener listener;
    private String cancelText;
    private String okText;

    private TextView okView;
    private TextView cancelView;
    private TextView contentView;


    public DefaultDialog(Context context, String content, String cancelText, String okText, BottomButtonListener listener) {
        super(context);
        this.listener = listener;
        this.content = content;
        this.cancelText = cancelText;
        this.okText = okText;
    }


    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_default,null);
    }

    @Override
    public void setUiBeforShow() {
        okView = (TextView) findViewById(R.id.tv_ok);
        cancelView = (TextView) findViewById(R.id.tv_diss);
        contentView = (TextView) findViewById(R.id.tv_content);

        contentView.setText(content);

        // Labels are written unconditionally, so a null or empty cancelText or okText leaves that
        // button with no text instead of a layout default.
        cancelView.setText(cancelText);
        okView.setText(okText);

        // listener is called without a null check, so the constructor must be given a non-null
        // one.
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
