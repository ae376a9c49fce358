package com.renvanix.cmssdk.di;

import com.renvanix.cmssdk.mvp.contract.UrlCheckContract;
import com.renvanix.cmssdk.mvp.model.UploadArticleModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the copy-article screen as the URL check view and UploadArticleModel as its model.
 */
@Module
public class UploadArticleModule {
    private final UrlCheckContract.View view;

    public UploadArticleModule(UrlCheckContract.View view) {
        this.view = view;
    }

    @Provides
    public UrlCheckContract.View provideView() {
        return view;
    }

    @Provides
    public UrlCheckContract.Model provideModel(UploadArticleModel model) {
        return model;
    }
}
