/*
 * Plain Android Dialog that shows a loading message from dialog_custom_progress, centered in its
 * window. The constructor inflates the layout, looks up the message view and writes the first
 * message; setMessage can replace it later. The dialog dismisses itself as soon as its window
 * loses focus.
 */
package com.renvanix.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.renvanix.common.R;

/**
 * 自定义等待对话框;
 */
public class LoadingDialog extends Dialog {

    TextView messageView = null;

    public LoadingDialog(Context context, String message) {
        // Uses R.style.CustomProgressDialog as the theme.
        this(context, R.style.CustomProgressDialog, message);
    }

    public LoadingDialog(Context context, int theme, String message) {
        super(context, theme);
        this.setContentView(R.layout.dialog_custom_progress);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        messageView = (TextView) findViewById(R.id.id_tv_loadingmsg);
        setMessage(message);
    }

    public void setMessage(String message) {
        // If the layout has no id_tv_loadingmsg view, messages are silently ignored.
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /**
     * 失去焦点时关闭对话框
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            dismiss();
        }
    }

}
