package com.renvanix.cmssdk.di;

import com.renvanix.cmssdk.mvp.contract.ArchiveContract;
import com.renvanix.cmssdk.mvp.model.CmsModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the deprecated archive tab screen as the ArchiveContract view and CmsModel as its model.
 */
@Module
public class CmsModule {
    private final ArchiveContract.View view;

    public CmsModule(ArchiveContract.View view) {
        this.view = view;
    }

    @Provides
    public ArchiveContract.View provideView() {
        return view;
    }

    @Provides
    public ArchiveContract.Model provideModel(CmsModel model) {
        return model;
    }
}
