/*
 * Keeps the NoticeTotalContract.View passed in and upcasts a SystemNoticeModel to
 * NoticeTotalContract.Model for the factories here.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.SystemNoticeModel;
import com.renvanix.personalcnt.mvp.contract.NoticeTotalContract;

public class SystemNoticeModule {

    private NoticeTotalContract.View view;

    public SystemNoticeModule(NoticeTotalContract.View view) {
        this.view = view;
    }

    /**
     * Package-private, so readers must be in this package.
     */
    NoticeTotalContract.View getView() {
        return view;
    }

    NoticeTotalContract.Model provideModel(SystemNoticeModel model) {
        return model;
    }
}
