/*
 * Assembles a ModifyPhoneModel each time it is asked. The repository manager is passed to the
 * constructor, and ModifyPhoneModelMembersInjector then writes Gson and the Application into the
 * new object. The providers are captured at construction and queried again on every build, so no
 * model instance is cached.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPhoneModelFactory implements Factory {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;


    public ModifyPhoneModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // Delegates to buildModel; the Object return type comes from implementing Factory without
        // a type argument.
        return buildModel();
    }

    public ModifyPhoneModel buildModel() {
        // Field injection needs an existing object, so the constructor call must come before both
        // inject calls.
        ModifyPhoneModel instance = new ModifyPhoneModel(repositoryManagerProvider.get());
        ModifyPhoneModelMembersInjector.injectGson(instance, gsonProvider.get());
        ModifyPhoneModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static ModifyPhoneModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ModifyPhoneModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
