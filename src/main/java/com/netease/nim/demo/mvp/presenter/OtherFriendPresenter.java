/*
 * Presenter for the other-friend list; it only hands model and view to BasePresenter and adds no
 * methods.
 */
package com.netease.nim.demo.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.netease.nim.demo.mvp.contract.OtherFriendContract;

import javax.inject.Inject;

public class OtherFriendPresenter extends BasePresenter<OtherFriendContract.Model, OtherFriendContract.View> {

    @Inject
    public OtherFriendPresenter(OtherFriendContract.Model model, OtherFriendContract.View rootView) {
        super(model, rootView);
    }
}
