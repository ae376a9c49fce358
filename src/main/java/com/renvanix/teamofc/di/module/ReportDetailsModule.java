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
    private ReportReplyContract.View view;

    public ReportDetailsModule(ReportReplyContract.View view) {
        this.view = view;
    }

    @Provides
    public ReportReplyContract.View provideView() {
        return this.view;
    }

    @Provides
    public ReportReplyContract.Model provideModel(ReportDetatilsModel model) {
        return model;
    }
}
