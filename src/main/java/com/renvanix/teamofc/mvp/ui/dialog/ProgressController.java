/*
 * Keeps at most one LoadingDialog per controller, replacing it on each show and dismissing it on
 * hide.
 */
package com.renvanix.teamofc.mvp.ui.dialog;

import android.app.Activity;

import com.renvanix.teamofc.R;

public class ProgressController {

    /**
     * 加载框
     */
    protected LoadingDialog dialog;

    public void showLoading(Activity activity) {
        showLoadingWithMessage(activity, R.string.hold_on, true);
    }
    /**
     * 显示Loading加载框
     */
    public void showLoadingWithMessage(Activity activity, int resId, boolean isCancelable) {
        try {
            // Any previous dialog is cancelled first, so repeated calls never stack dialogs. A
            // finishing activity gets no new dialog, and any exception while building or showing
            // is caught and ignored.
            if (dialog != null) {
                dialog.cancel();
            }
            if (!activity.isFinishing()) {
                dialog = new LoadingDialog(activity,activity.getResources().getString(resId));
                dialog.setCancelable(isCancelable);

                dialog.show();
            }
        }catch (Exception e){

        }
    }

    /**
     * 取消显示Loading
     */
    public void hideLoading() {
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
