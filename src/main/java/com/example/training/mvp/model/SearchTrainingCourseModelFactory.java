/*
 * Produces SearchTrainingCourseModel instances in two steps. First the constructor takes the
 * repository manager, then the Gson and Application fields are set through
 * SearchTrainingCourseModelMembersInjector's static setters. Each get or buildModel call queries
 * all three providers again and hands back a separate model.
 */
package com.example.training.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds {@link SearchTrainingCourseModel} instances and injects their fields.
 */
public final class SearchTrainingCourseModelFactory implements Factory {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SearchTrainingCourseModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return buildModel();
    }

    public SearchTrainingCourseModel buildModel() {
        SearchTrainingCourseModel instance = new SearchTrainingCourseModel(appManagerProvider.get());
        // Runs after the constructor has returned, so the constructor itself never sees these
        // values.
        SearchTrainingCourseModelMembersInjector.injectGson(instance, gsonProvider.get());
        SearchTrainingCourseModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Wraps the providers without calling any of them; resolution waits for get or buildModel.
     */
    public static SearchTrainingCourseModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SearchTrainingCourseModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
