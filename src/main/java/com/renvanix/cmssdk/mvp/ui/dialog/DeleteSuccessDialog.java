/*
 * Inflates the dialog_delete_succ layout and has no setup of its own; HistoricalArticleActivity
 * sets how long it stays up and when it is shown.
 */
package com.renvanix.cmssdk.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import com.renvanix.cmssdk.R;
import com.flyco.dialog.widget.base.BaseDialog;

public class DeleteSuccessDialog extends BaseDialog {

    public DeleteSuccessDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_delete_succ, null);
    }

    @Override
    public void setUiBeforShow() {

    }
}
