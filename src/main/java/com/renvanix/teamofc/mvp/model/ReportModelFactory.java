package com.renvanix.teamofc.mvp.model;

import com.jess.arms.di.component.AppComponent;

/**
 * Makes the report models with the fields their JSON bodies need (gson, application).
 */
public final class ReportModelFactory {
    private ReportModelFactory() {
    }

    public static ReportModel createReportModel(AppComponent app) {
        ReportModel model = new ReportModel(app.repositoryManager());
        model.gson = app.gson();
        model.application = app.application();
        return model;
    }

    public static ReportDetatilsModel createReportDetatilsModel(AppComponent app) {
        ReportDetatilsModel model = new ReportDetatilsModel(app.repositoryManager());
        model.gson = app.gson();
        model.application = app.application();
        return model;
    }
}
