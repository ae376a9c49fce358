/*
 * Asks the user to confirm a delete, showing a title and an optional explanation from
 * dialog_common_delete. The constructor stores the title, the explanation and the listener.
 * setUiBeforShow fills the views, hides the explanation when it is empty, and sends cancel taps to
 * leftBottom and ok taps to rightBotton. The dialog does not close itself on either button.
 */
package com.renvanix.common.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.R;
import com.renvanix.common.callback.BottomButtonListener;
import com.flyco.dialog.widget.base.BaseDialog;

public class DeleteConfirmDialog extends BaseDialog {

    private String title;
    private String explain;
    private String cancelText;
    private String okText;


    private TextView titleView;
    private TextView explainView;
    private TextView okView;
    private TextView cancelView;

    private BottomButtonListener listener;

    public DeleteConfirmDialog(Context context, String title, String explain, BottomButtonListener listener) {
        super(context);
        this.title = title;
        this.explain = explain;
        this.listener = listener;
    }


    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_common_delete,null);
    }

    @Override
    public void setUiBeforShow() {
        titleView = (TextView) findViewById(R.id.tv_title);
        explainView = (TextView) findViewById(R.id.tv_explain);
        okView = (TextView) findViewById(R.id.tv_ok);
        cancelView = (TextView) findViewById(R.id.tv_diss);

        // A null or empty explain collapses the explanation view with GONE, so it takes no space
        // in the layout.
        if (TextUtils.isEmpty(explain)) {
            explainView.setVisibility(View.GONE);
        } else {
            explainView.setText(explain);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(okText)) {
            okView.setText(okText);
        }

        titleView.setText(title);
        // Both click handlers call listener without a null check, so the constructor's listener
        // must not be null.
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
