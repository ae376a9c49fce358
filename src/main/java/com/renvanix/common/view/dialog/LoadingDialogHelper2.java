/*
 * Shows and hides one app-wide loading dialog held in a static field. showLoading and
 * showLoadingText inflate the loading layout and set its label. They then dismiss any dialog still
 * showing, and build, store and show a new undimmed dialog that the back key can cancel but
 * outside taps cannot. isLoading and dismissLoading read and clear the same field.
 * createLoadingDialog builds an equivalent dialog but neither stores nor shows it. Exceptions
 * while showing or hiding are caught and ignored.
 */
package com.renvanix.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanix.common.R;

public class LoadingDialogHelper2 {

    /**
     * Shared by showLoading, showLoadingText, isLoading and dismissLoading. Each show call
     * dismisses the dialog still showing before it stores the new one.
     */
    private static Dialog loadingDialog;

    /**
     * 创建Dialog
     *
     * @return Dialog
     */
    public static Dialog createLoadingDialog(Activity context) {
        // 得到加载view
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent the layout root's own LayoutParams are dropped, so setContentView
        // below supplies MATCH_PARENT params instead.
        View v = inflater.inflate(R.layout.dialog_loading, null);

        TextView textView = (TextView) v
                .findViewById(R.id.id_tv_loading_dialog_text);
        textView.setText(R.string.dialog_loading);
        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(context, R.style.CustomProgressDialog);
        loadingDialog.setCancelable(true); // 可以用“返回键”取消
        // 不使用灰色蒙版
        loadingDialog.getWindow().setDimAmount(0.0f);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(v, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局

        // Returned unshown; the caller must show and dismiss it, and isLoading and dismissLoading
        // do not see it.
        return loadingDialog;

    }

    public static void showLoading(Activity context) {
        try {
            // 得到加载view
            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(R.layout.dialog_loading, null);
            TextView textView = (TextView) v
                    .findViewById(R.id.id_tv_loading_dialog_text);
            textView.setText(R.string.dialog_loading);
            // 创建自定义样式dialog
            dismissLoading();
            // dismissLoading has just run, so a dialog still on screen is cancelled before this
            // field is overwritten; a stored dialog that is no longer showing is simply replaced.
            loadingDialog = new Dialog(context, R.style.CustomProgressDialog);
            loadingDialog.getWindow().setDimAmount(0.0f);
            loadingDialog.setCancelable(true); // 可以用“返回键”取消
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContentView(v, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 显示Dialog
     */
    public static void showLoadingText(Activity context, String text) {
        try {
            // 得到加载view
            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(R.layout.dialog_loading, null);
            TextView textView = (TextView) v
                    .findViewById(R.id.id_tv_loading_dialog_text);
            // Unlike showLoading, the label comes from the caller; a null text leaves the label
            // empty.
            textView.setText(text);
            // 创建自定义样式dialog
            dismissLoading();
            loadingDialog = new Dialog(context, R.style.CustomProgressDialog);
            loadingDialog.getWindow().setDimAmount(0.0f);
            loadingDialog.setCancelable(true); // 可以用“返回键”取消
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContentView(v, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        } catch (Exception e) {

        }
    }

    public static boolean isLoading() {
        // True only while the stored dialog is on screen; a dialog the user cancelled with the
        // back key reports false even though the field still holds it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 隐藏Dialog
     */
    public static void dismissLoading() {
        try {
            // The field is cleared only when the dialog was showing, so a dialog already cancelled
            // by the back key stays referenced until the next show call replaces it.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.cancel();
                loadingDialog = null;
            }
        } catch (Exception e) {

        }
    }

}
