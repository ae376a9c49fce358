/*
 * Shows short custom toasts through ToastUtils by inflating one of several layouts and filling its
 * tv_tip text. The showToast, showToast2 and showToast3 overloads, with or without a Context, all
 * route to showCenterToast. The top variants place the toast at the top of the screen. The success
 * and fail variants also load an icon with ImageLoader2.
 */
package com.renvanix.common.widget.toast;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.common.R;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ConvertUtils;
import com.flyco.roundview.RoundLinearLayout;

public class ToastHelper {

    public static void showToast(String tip){
        showCenterToast(tip);
    }

    public static void showTopBlueToast(String tip){
        // showCustomShort returns the inflated view, so the text is set on it after the call.
        View v=ToastUtils.showCustomShort(R.layout.show_top_blue_toast);
        TextView tvTip=v.findViewById(R.id.tv_tip);
        tvTip.setText(tip);
        // The top variants use a vertical offset of 60.0F passed through ConvertUtils.dp2px, with Gravity.TOP.
        ToastUtils.setGravity(Gravity.TOP,0,ConvertUtils.dp2px(60.0F));
    }

    /**
     * Uses the show_top_toast layout and takes a string resource instead of a string.
     */
    public static void showTopToast(@StringRes int stringID){
        View v=ToastUtils.showCustomShort(R.layout.show_top_toast);
        TextView tvTip=v.findViewById(R.id.tv_tip);
        tvTip.setText(stringID);
        ToastUtils.setGravity(Gravity.TOP,0,ConvertUtils.dp2px(60.0F));
    }

    public static void showTopToastWithIcon(@StringRes int stringID){
        View v=ToastUtils.showCustomShort(R.layout.show_top_toast);
        RoundLinearLayout llcontent=v.findViewById(R.id.rl_content);
        TextView tvTip=v.findViewById(R.id.tv_tip);
        ImageView ivGet=v.findViewById(R.id.iv_get);
        // Reuses the plain top layout but recolors its rounded background through the
        // RoundLinearLayout delegate and loads a remind icon into iv_get.
        llcontent.getDelegate().setBackgroundColor(Utils.getApp().getResources().getColor(R.color.c_ffffcc00));
        ImageLoader2.with(Utils.getApp()).load(R.drawable.icon_top_toast_remind).into(ivGet);
        tvTip.setText(stringID);
        ToastUtils.setGravity(Gravity.TOP,0,ConvertUtils.dp2px(60.0F));
    }

    public static void showToast(Context context,String message){
        showCenterToast(message);
    }

    public static void showToast(Context context, @StringRes int stringID) {
        showCenterToast(stringID);
    }

    public static void showToast2(String message) {
        showCenterToast(message);
    }

    public static void showToast2(Context context, @StringRes int stringID) {
        showCenterToast(stringID);
    }

    public static void showToast2(Context context,String message) {
        showCenterToast(message);
    }

    public static void showToast3(String message){
        showCenterToast(message);
    }

    public static void showToast(@StringRes int stringID) {
        showCenterToast(stringID);
    }

    public static void showToast2(@StringRes int stringID) {
        showCenterToast(stringID);
    }

    public static void showCenterToast(@StringRes int stringID){
        // Gravity is reset to CENTER with no offset before each centered toast, so a top position
        // set earlier by the top variants does not apply.
        ToastUtils.setGravity(Gravity.CENTER,0,0);
        View v= ToastUtils.showCustomShort(R.layout.show_toast_center_customize);
        TextView tvTip=v.findViewById(R.id.tv_tip);
        tvTip.setText(stringID);
    }

    /**
     * String counterpart of the resource version above, with the same layout and gravity.
     */
    public static void showCenterToast(String message){
        ToastUtils.setGravity(Gravity.CENTER,0,0);
        View v= ToastUtils.showCustomShort(R.layout.show_toast_center_customize);
        TextView tvTip=v.findViewById(R.id.tv_tip);
        tvTip.setText(message);
    }

    /**
     * Success and fail toasts share the show_success layout and differ only in the icon loaded
     * into iv_tip.
     */
    public static void showSuccessToast(@StringRes int stringID){
        ToastUtils.setGravity(Gravity.CENTER,0,0);
        View v=ToastUtils.showCustomShort(R.layout.show_success);
        ImageView ivGesture=v.findViewById(R.id.iv_tip);
        TextView tvTip=v.findViewById(R.id.tv_tip);
        ImageLoader2.with(Utils.getApp()).load(R.drawable.icon_success_tip).into(ivGesture);
        tvTip.setText(stringID);
    }

    /**
     * Same steps as showSuccessToast, but with the fail icon.
     */
    public static void showFailToast(@StringRes int stringID){
        ToastUtils.setGravity(Gravity.CENTER,0,0);
        View v=ToastUtils.showCustomShort(R.layout.show_success);
        ImageView ivGesture=v.findViewById(R.id.iv_tip);
        TextView tvTip=v.findViewById(R.id.tv_tip);
        ImageLoader2.with(Utils.getApp()).load(R.drawable.icon_dialog_fail).into(ivGesture);
        tvTip.setText(stringID);
    }

}
