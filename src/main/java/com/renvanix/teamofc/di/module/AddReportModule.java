package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ReportContract;
import com.renvanix.teamofc.mvp.model.AddReportModel;

/**
 * Holds the given View unchecked; a null view fails only when the view factory's get() runs.
 */
public class AddReportModule {
    private ReportContract.View view;

    /**
     * 构建AddReportModule时,将View的实现类传进来
     */
    public AddReportModule(ReportContract.View view) {
        this.view = view;
    }

    ReportContract.View getView() {
        return this.view;
    }

    ReportContract.Model provideModel(AddReportModel model) {
        return model;
    }
}
