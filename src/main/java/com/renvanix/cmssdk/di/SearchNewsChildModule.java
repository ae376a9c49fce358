package com.renvanix.cmssdk.di;

import com.renvanix.cmssdk.mvp.contract.RecommendContract;
import com.renvanix.cmssdk.mvp.model.SearchNewsChildModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies a news list fragment as the recommend view and SearchNewsChildModel as its model.
 */
@Module
public class SearchNewsChildModule {
    private final RecommendContract.View view;

    public SearchNewsChildModule(RecommendContract.View view) {
        this.view = view;
    }

    @Provides
    public RecommendContract.View provideView() {
        return view;
    }

    @Provides
    public RecommendContract.Model provideModel(SearchNewsChildModel model) {
        return model;
    }
}
