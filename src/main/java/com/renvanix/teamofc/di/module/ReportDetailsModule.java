package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ReportReplyContract;
import com.renvanix.teamofc.mvp.model.ReportDetatilsModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the ReportDetatilsActivity view for its component and binds ReportDetatilsModel as the contract model.
 */
@Module
public class ReportDetailsModule {
    private ReportReplyContract.View2 view;

    public ReportDetailsModule(ReportReplyContract.View2 view) {
        this.view = view;
    }

    @Provides
    public ReportReplyContract.View2 provideView() {
        return this.view;
    }

    @Provides
    public ReportReplyContract.Model2 provideModel(ReportDetatilsModel model) {
        return model;
    }
}
