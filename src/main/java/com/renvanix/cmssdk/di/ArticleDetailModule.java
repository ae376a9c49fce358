package com.renvanix.cmssdk.di;

import com.renvanix.cmssdk.mvp.contract.ReadingContract;
import com.renvanix.cmssdk.mvp.model.ArticleDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the article detail screen as the ReadingContract view and ArticleDetailModel as its model.
 */
@Module
public class ArticleDetailModule {
    private final ReadingContract.View2 view;

    public ArticleDetailModule(ReadingContract.View2 view) {
        this.view = view;
    }

    @Provides
    public ReadingContract.View2 provideView() {
        return view;
    }

    @Provides
    public ReadingContract.Model2 provideModel(ArticleDetailModel model) {
        return model;
    }
}
