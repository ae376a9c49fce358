/*
 * Keeps the ApplyListDetailsContract view from its constructor and exposes a
 * MeetingApplicationDetailsModel as the contract's model; both accessors are package-private, so
 * only code in this package can call them.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ApplyListDetailsContract;
import com.renvanix.teamofc.mvp.model.MeetingApplicationDetailsModel;

public class MeetingApplicationDetailsModule {
    private ApplyListDetailsContract.View view;

    public MeetingApplicationDetailsModule(ApplyListDetailsContract.View view) {
        this.view = view;
    }

    ApplyListDetailsContract.View provideView() {
        return this.view;
    }

    ApplyListDetailsContract.Model provideModel(MeetingApplicationDetailsModel model) {
        return model;
    }

}
