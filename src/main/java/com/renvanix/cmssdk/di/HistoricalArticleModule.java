package com.renvanix.cmssdk.di;

import com.renvanix.cmssdk.mvp.contract.HistoryContract;
import com.renvanix.cmssdk.mvp.model.HistoricalArticleModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the copied-articles history screen as the HistoryContract view and HistoricalArticleModel as its model.
 */
@Module
public class HistoricalArticleModule {
    private final HistoryContract.View view;

    public HistoricalArticleModule(HistoryContract.View view) {
        this.view = view;
    }

    @Provides
    public HistoryContract.View provideView() {
        return view;
    }

    @Provides
    public HistoryContract.Model provideModel(HistoricalArticleModel model) {
        return model;
    }
}
