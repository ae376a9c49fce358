/*
 * Supplies CourseVideoDetailsModel instances on demand; nothing is cached, so each get() resolves
 * all three providers again and returns a newly allocated model, though the gson and application
 * objects it holds are whatever the providers hand back.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CourseVideoDetailsModel per call: the manager goes to the constructor, gson and application into
 * its fields.
 */
public final class CourseVideoDetailsModelFactory implements Factory<CourseVideoDetailsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers without calling them, so building the factory fetches nothing.
     */
    public CourseVideoDetailsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CourseVideoDetailsModel get() {
        CourseVideoDetailsModel instance = new CourseVideoDetailsModel(repositoryManagerProvider.get());
        // These writes happen after the constructor returns and need the fields to be non-private
        // in this package.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    public static CourseVideoDetailsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CourseVideoDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
