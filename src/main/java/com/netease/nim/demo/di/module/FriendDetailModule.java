/*
 * Stores the FriendDetailContract.View passed to its constructor and gives it back on request; a
 * FriendDetailModel handed in is returned unchanged as the contract's Model.
 */
package com.netease.nim.demo.di.module;

import com.netease.nim.demo.mvp.contract.FriendDetailContract;
import com.netease.nim.demo.mvp.model.FriendDetailModel;

public class FriendDetailModule {

    private FriendDetailContract.View view;

    public FriendDetailModule(FriendDetailContract.View view) {
        this.view = view;
    }

    FriendDetailContract.View provideFriendDetailView() {
        return view;
    }

    FriendDetailContract.Model provideFriendDetailModel(FriendDetailModel model) {
        return model;
    }

}
