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
    private final ReadingContract.View view;

    public ArticleDetailModule(ReadingContract.View view) {
        this.view = view;
    }

    @Provides
    public ReadingContract.View provideView() {
        return view;
    }

    @Provides
    public ReadingContract.Model provideModel(ArticleDetailModel model) {
        return model;
    }
}
