package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.NoticeTotalDetailContract;
import com.renvanix.personalcnt.mvp.model.NoticeDetailsModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class NoticeDetailsModule {
    private NoticeTotalDetailContract.View2 view;

    public NoticeDetailsModule(NoticeTotalDetailContract.View2 view) {
        this.view = view;
    }

    public NoticeTotalDetailContract.View2 provideView() {
        return view;
    }

    public NoticeTotalDetailContract.Model2 provideModel(NoticeDetailsModel model) {
        return model;
    }
}
