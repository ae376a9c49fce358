/*
 * Shows a bottom sheet with a close icon and one action that reports back through a
 * StringCallback. The callback is stored at construction and called from the click handlers that
 * setUiBeforShow wires.
 */
package com.renvanix.teamofc.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import com.renvanix.common.callback.StringCallback;
import com.renvanix.teamofc.R;
import com.flyco.dialog.widget.base.BottomBaseDialog;

/**
 * Function: 未填写问卷
 */
public class NoSubmitQuestionnaireDialog extends BottomBaseDialog<NoSubmitQuestionnaireDialog> {

    StringCallback listener;

    public NoSubmitQuestionnaireDialog(Context context, StringCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dailog_no_submit_questionnaire, null);
    }

    @Override
    public void setUiBeforShow() {
        findViewById(R.id.iv_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The action only sends the literal "1" to the listener and leaves the dialog open, so the
        // caller must dismiss it. The listener must be non-null.
        findViewById(R.id.tv_default_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onString("1");
            }
        });
    }
}
