/*
 * Presenter for the mail-list details screen; it only hands model and view to BasePresenter and
 * adds no methods of its own.
 */
package com.netease.nim.demo.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.netease.nim.demo.mvp.contract.MailListDetailsDataContract;

import javax.inject.Inject;

public class MailListDetailsDataPresenter extends BasePresenter<MailListDetailsDataContract.Model, MailListDetailsDataContract.View> {

    @Inject
    public MailListDetailsDataPresenter(MailListDetailsDataContract.Model model, MailListDetailsDataContract.View rootView) {
        super(model, rootView);
    }
}
