/*
 * Callback that receives the dialog's title, description and checkbox state.
 */
package com.renvanix.carematters.mvp.ui;

public interface CareMatterPostListener {

    void onPostClicked(String title, String desc,boolean isChoseed);
}
