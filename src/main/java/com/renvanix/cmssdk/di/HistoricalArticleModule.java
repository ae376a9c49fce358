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
    private final HistoryContract.View2 view;

    public HistoricalArticleModule(HistoryContract.View2 view) {
        this.view = view;
    }

    @Provides
    public HistoryContract.View2 provideView() {
        return view;
    }

    @Provides
    public HistoryContract.Model2 provideModel(HistoricalArticleModel model) {
        return model;
    }
}
