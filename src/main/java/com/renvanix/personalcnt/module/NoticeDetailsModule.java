package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.NoticeTotalDetailContract;
import com.renvanix.personalcnt.mvp.model.NoticeDetailsModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class NoticeDetailsModule {
    private NoticeTotalDetailContract.View view;

    public NoticeDetailsModule(NoticeTotalDetailContract.View view) {
        this.view = view;
    }

    public NoticeTotalDetailContract.View provideView() {
        return view;
    }

    public NoticeTotalDetailContract.Model provideModel(NoticeDetailsModel model) {
        return model;
    }
}
