/*
 * Shows a centered progress dialog with a message and closes it on its own whenever its window
 * loses focus.
 */
package com.renvanix.teamofc.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.renvanix.teamofc.R;

public class LoadingDialog extends Dialog {
    TextView messageView = null;

    public LoadingDialog(Context context, String message) {
        this(context, R.style.CustomProgressDialog, message);
    }

    /**
     * The layout is set before looking up the message view, so the setMessage call in the
     * constructor can find it. If the view is missing, setMessage does nothing.
     */
    public LoadingDialog(Context context, int theme, String message) {
        super(context, theme);

        this.setContentView(R.layout.dialog_custom_progress);

        this.getWindow().getAttributes().gravity = Gravity.CENTER;

        messageView = findViewById(R.id.id_tv_loadingmsg);
        setMessage(message);
    }


    /**
     * set dialog message
     */
    public void setMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }


    /**
     * Losing focus, for example when another window comes to the front, dismisses the dialog.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            this.dismiss();
        }

    }


}
