package com.renvanix.cmssdk.di;

import com.renvanix.cmssdk.mvp.contract.CategoryListContract;
import com.renvanix.cmssdk.mvp.model.NewsInformationHomeModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the news home screen as the category list view and NewsInformationHomeModel as its model.
 */
@Module
public class NewsInformationHomeModule {
    private final CategoryListContract.View view;

    public NewsInformationHomeModule(CategoryListContract.View view) {
        this.view = view;
    }

    @Provides
    public CategoryListContract.View provideView() {
        return view;
    }

    @Provides
    public CategoryListContract.Model provideModel(NewsInformationHomeModel model) {
        return model;
    }
}
