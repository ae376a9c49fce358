/*
 * Message dialog from dialog_two_lines with two text lines and cancel and ok buttons. The
 * constructor stores a title, a body and both button labels. setUiBeforShow puts the title in the
 * first text view and the content in the second, writes the labels, and routes cancel to
 * leftBottom and ok to rightBotton of the BottomButtonListener. Neither button closes the dialog
 * here.
 */
package com.renvanix.common.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.R;
import com.renvanix.common.callback.BottomButtonListener;
import com.flyco.dialog.widget.base.BaseDialog;

public class TwoLinesDialog extends BaseDialog {

    private String title;
    private String content;
    private BottomButtonListener listener;
    private String cancelText;
    private String okText;

    private TextView okView;
    private TextView cancelView;
    private TextView contentView;
    private TextView content2View;



    public TwoLinesDialog(Context context, String title, String content, String cancelText, String okText, BottomButtonListener listener) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.okText = okText;
    }


    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_two_lines,null);
    }

    @Override
    public void setUiBeforShow() {
        okView = (TextView) findViewById(R.id.tv_ok);
        cancelView = (TextView) findViewById(R.id.tv_diss);
        contentView = (TextView) findViewById(R.id.tv_content);
        content2View = (TextView) findViewById(R.id.tv_content2);
        // title goes into tv_content and content into tv_content2, so the view ids do not match
        // the field names.
        contentView.setText(title);
        content2View.setText(content);


        // Labels are set even when null or empty, which leaves that button blank instead of
        // keeping the layout's text.
        cancelView.setText(cancelText);
        okView.setText(okText);

        // listener must be non-null, because both handlers call it without a check.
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
