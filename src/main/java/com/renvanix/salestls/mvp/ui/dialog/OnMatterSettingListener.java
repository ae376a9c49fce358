/*
 * Callback from the matter dialog carrying the description text and the 1-based tag number.
 */
package com.renvanix.salestls.mvp.ui.dialog;

/**
 * des:事项设置dialog  回调
 */

public interface OnMatterSettingListener {
    void onMatterSettingConfirmed(String desc , int second) ;
}
