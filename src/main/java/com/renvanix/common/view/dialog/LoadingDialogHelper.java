/*
 * Keeps at most one LoadingDialog per helper. showLoading cancels any earlier dialog before it
 * creates and shows a new one, and dismissLoading closes the current one if it is showing. Any
 * exception while showing is swallowed, so a failed show is silent.
 */
package com.renvanix.common.view.dialog;

import android.app.Activity;

import com.renvanix.common.R;

/**
 * description:辅助显示显示对话框
 */
public class LoadingDialogHelper {

    protected LoadingDialog dialog;

    public void showLoading(Activity activity) {
        // Uses the hold_on string and lets the user cancel.
        showLoading(activity, R.string.hold_on, true);
    }

    public void showLoading(Activity activity, int resId, boolean cancelable) {
        try {
            if (this.dialog != null) {
                this.dialog.cancel();
            }
            // No dialog is created for a finishing activity, but the old dialog has still been
            // cancelled above.
            if (!activity.isFinishing()) {
                this.dialog = new LoadingDialog(activity,
                        activity.getResources().getString(resId));
                this.dialog.setCancelable(cancelable);
                this.dialog.show();
            }
        } catch (Exception e) {
        }
    }

    public void dismissLoading() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();

        }
    }
}
