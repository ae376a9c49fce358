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
    private final SearchNewsContract.View view;

    public SearchNewsModule(SearchNewsContract.View view) {
        this.view = view;
    }

    @Provides
    public SearchNewsContract.View provideView() {
        return view;
    }

    @Provides
    public SearchNewsContract.Model provideModel(SearchNewsModel model) {
        return model;
    }
}
