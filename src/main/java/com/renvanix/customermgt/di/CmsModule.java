package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.NoticeListContract;
import com.renvanix.customermgt.mvp.model.CMSModel;

/**
 * Holds the view passed in. A null view is rejected only by CmsViewFactory.
 */
public class CmsModule {

    private NoticeListContract.View2 view;

    public CmsModule(NoticeListContract.View2 view) {
        this.view = view;
    }

    NoticeListContract.View2 provideView() {
        return this.view;
    }

    NoticeListContract.Model2 providePresenter(CMSModel model) {
        return model;
    }


}
