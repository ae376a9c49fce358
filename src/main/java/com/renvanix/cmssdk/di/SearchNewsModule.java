package com.renvanix.cmssdk.di;

import com.renvanix.cmssdk.mvp.contract.SearchNewsContract;
import com.renvanix.cmssdk.mvp.model.SearchNewsModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the news search screen as the search view and SearchNewsModel as its model.
 */
@Module
public class SearchNewsModule {
    private final SearchNewsContract.View2 view;

    public SearchNewsModule(SearchNewsContract.View2 view) {
        this.view = view;
    }

    @Provides
    public SearchNewsContract.View2 provideView() {
        return view;
    }

    @Provides
    public SearchNewsContract.Model2 provideModel(SearchNewsModel model) {
        return model;
    }
}
