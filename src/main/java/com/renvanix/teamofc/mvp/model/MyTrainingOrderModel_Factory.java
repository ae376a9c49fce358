/*
 * Nothing is remembered between calls: every get() returns a new MyTrainingOrderModel and queries
 * all three providers again, so the values it receives depend on what the providers return at that
 * moment.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyTrainingOrderModel per call: the manager goes to the constructor, gson and application into
 * its fields.
 */
public final class MyTrainingOrderModel_Factory implements Factory<MyTrainingOrderModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Keeps the providers unresolved; construction of the factory calls none of them.
     */
    public MyTrainingOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyTrainingOrderModel get() {
        MyTrainingOrderModel instance = new MyTrainingOrderModel(repositoryManagerProvider.get());
        // Set only after the constructor has returned, so the model's constructor cannot use gson
        // or application.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Same as the constructor, offered as a static method.
     */
    public static MyTrainingOrderModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyTrainingOrderModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
