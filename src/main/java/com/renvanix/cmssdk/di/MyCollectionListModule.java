package com.renvanix.cmssdk.di;

import com.renvanix.cmssdk.mvp.contract.SearchContract;
import com.renvanix.cmssdk.mvp.model.MyCollectionListModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the collected-news list as the SearchContract view and MyCollectionListModel as its model.
 */
@Module
public class MyCollectionListModule {
    private final SearchContract.View view;

    public MyCollectionListModule(SearchContract.View view) {
        this.view = view;
    }

    @Provides
    public SearchContract.View provideView() {
        return view;
    }

    @Provides
    public SearchContract.Model provideModel(MyCollectionListModel model) {
        return model;
    }
}
