/*
 * Password prompt with cancel and OK buttons. onCreate sets the layout, stops outside taps from
 * closing it and makes this dialog the click listener of both buttons. Cancel dismisses the
 * dialog. OK with an empty field shows an error toast; with any text, it passes the dialog and the
 * text to PwdConfirmListener, which decides whether to close it.
 */
package com.renvanix.personalcnt.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.personalcnt.R;

public class PwdValidationDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView cancelView, okView;
    private EditText pwdEdit;
    private PwdConfirmListener listener;

    public PwdValidationDialog(Context context, int themeResId,
                               PwdConfirmListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_pwd_validation);
        this.setCanceledOnTouchOutside(false);

        initViews();
    }

    private void initViews() {
        okView = (TextView) findViewById(R.id.tv_ok);
        cancelView = (TextView) findViewById(R.id.tv_diss);
        pwdEdit = (EditText) findViewById(R.id.et_pwd);

        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
    }


    /**
     * The entry is cleared when a dismiss listener is set, not when the dialog is dismissed.
     * pwdEdit is only assigned in onCreate, so the dialog must be created before this is called.
     */
    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
        pwdEdit.getText().clear();
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.tv_diss) {
            this.dismiss();
        } else if (id == R.id.tv_ok) {
            // Only an empty entry is rejected; whitespace alone counts as a password.
            if (pwdEdit.getText().toString().length() <= 0) {
                ToastHelper.showToast(context.getResources()
                        .getString(R.string.pwd_error_tips));
            } else {
                // With a null listener, OK does nothing for a non-empty entry.
                if (listener != null) {
                    listener.onClick(PwdValidationDialog.this,
                            pwdEdit.getText().toString());
                }
            }
        }
    }

    /**
     * Receives the dialog, which it may dismiss, and the entered text, which is never empty.
     */
    public interface PwdConfirmListener {
        public void onClick(Dialog dialog, String pwd);
    }
}
