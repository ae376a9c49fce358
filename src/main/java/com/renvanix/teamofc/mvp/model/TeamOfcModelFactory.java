/*
 * Builds eight kinds of model from an AppComponent, each by the same recipe: construct with the
 * component's repository manager, then assign gson and application directly to the new model. Only
 * static methods exist and every call returns a new model, so nothing is shared between callers
 * beyond what the component itself returns.
 */
package com.renvanix.teamofc.mvp.model;

import com.jess.arms.di.component.AppComponent;

/**
 * Makes the team office models whose components were not generated, with the fields their
 * requests read (gson for the JSON bodies, application).
 */
public final class TeamOfcModelFactory {
    /**
     * Private so the class is used only through its static methods.
     */
    private TeamOfcModelFactory() {
    }

    /**
     * A null app throws NullPointerException at the first call on it, before any model is
     * constructed, since the repository manager is read as the constructor argument.
     */
    public static ReportModel createReportModel(AppComponent app) {
        ReportModel model = new ReportModel(app.repositoryManager());
        // As in every method here, these writes follow the constructor, so a model's constructor
        // cannot use gson or application.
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

    public static ConferenceRoomMangeModel createConferenceRoomMangeModel(AppComponent app) {
        ConferenceRoomMangeModel model = new ConferenceRoomMangeModel(app.repositoryManager());
        model.gson = app.gson();
        model.application = app.application();
        return model;
    }

    public static ConferenceRoomSettingListModel createConferenceRoomSettingListModel(AppComponent app) {
        ConferenceRoomSettingListModel model = new ConferenceRoomSettingListModel(app.repositoryManager());
        model.gson = app.gson();
        model.application = app.application();
        return model;
    }

    public static ConferenceRoomApplyModel createConferenceRoomApplyModel(AppComponent app) {
        ConferenceRoomApplyModel model = new ConferenceRoomApplyModel(app.repositoryManager());
        model.gson = app.gson();
        model.application = app.application();
        return model;
    }

    public static ConferenceRoomSettingModel createConferenceRoomSettingModel(AppComponent app) {
        ConferenceRoomSettingModel model = new ConferenceRoomSettingModel(app.repositoryManager());
        model.gson = app.gson();
        model.application = app.application();
        return model;
    }

    public static MeetingApplicationDetailsModel createMeetingApplicationDetailsModel(AppComponent app) {
        MeetingApplicationDetailsModel model = new MeetingApplicationDetailsModel(app.repositoryManager());
        model.gson = app.gson();
        model.application = app.application();
        return model;
    }

    /**
     * Same steps as above; another model type added here needs the same pattern and non-private
     * gson and application fields.
     */
    public static AddMonthMatterModel createAddMonthMatterModel(AppComponent app) {
        AddMonthMatterModel model = new AddMonthMatterModel(app.repositoryManager());
        model.gson = app.gson();
        model.application = app.application();
        return model;
    }
}
