/*
 * Carries the NoticeListContract view from its constructor and exposes it, plus the CMSModel
 * retyped as the contract's Model.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.NoticeListContract;
import com.renvanix.customermgt.mvp.model.CMSModel;

public class CmsModule {

    private NoticeListContract.View view;

    public CmsModule(NoticeListContract.View view) {
        this.view = view;
    }

    NoticeListContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the CMSModel argument unchanged.
     */
    NoticeListContract.Model providePresenter(CMSModel model) {
        return model;
    }


}
