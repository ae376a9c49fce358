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
    private ReportListContract.View view;

    public ReportModule(ReportListContract.View view) {
        this.view = view;
    }

    @Provides
    public ReportListContract.View provideView() {
        return this.view;
    }

    @Provides
    public ReportListContract.Model provideModel(ReportModel model) {
        return model;
    }
}
