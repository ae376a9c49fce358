/*
 * Keeps the OtherFriendContract.View passed to its constructor and returns it on request; any
 * OtherFriendModel it receives is returned unchanged as the contract's Model.
 */
package com.netease.nim.demo.di.module;

import com.netease.nim.demo.mvp.contract.OtherFriendContract;
import com.netease.nim.demo.mvp.model.OtherFriendModel;

public class OtherFriendModule {

    private OtherFriendContract.View view;

    public OtherFriendModule(OtherFriendContract.View view) {
        this.view = view;
    }

    OtherFriendContract.View provideOtherFriendView() {
        return view;
    }

    OtherFriendContract.Model provideOtherFriendModel(OtherFriendModel model){
        return model;
    }
}
