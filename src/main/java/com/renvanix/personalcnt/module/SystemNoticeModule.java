package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.SystemNoticeModel;
import com.renvanix.personalcnt.mvp.contract.NoticeTotalContract;

public class SystemNoticeModule {

    private NoticeTotalContract.View2 view;

    public SystemNoticeModule(NoticeTotalContract.View2 view) {
        this.view = view;
    }

    NoticeTotalContract.View2 getView() {
        return view;
    }

    NoticeTotalContract.Model2 provideModel(SystemNoticeModel model) {
        return model;
    }
}
