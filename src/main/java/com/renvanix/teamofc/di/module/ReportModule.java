package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ReportListContract;
import com.renvanix.teamofc.mvp.model.ReportModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the ReportFragment view for its component and binds ReportModel as the contract model.
 */
@Module
public class ReportModule {
    private ReportListContract.View2 view;

    public ReportModule(ReportListContract.View2 view) {
        this.view = view;
    }

    @Provides
    public ReportListContract.View2 provideView() {
        return this.view;
    }

    @Provides
    public ReportListContract.Model2 provideModel(ReportModel model) {
        return model;
    }
}
