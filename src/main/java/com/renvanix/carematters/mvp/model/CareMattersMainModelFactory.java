package com.renvanix.carematters.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.i;

/**
 * Builds the model with the repository manager through its constructor, then sets gson and
 * application as fields. Every get() creates a new instance.
 */
public final class CareMattersMainModelFactory implements a.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<Gson> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public CareMattersMainModelFactory(javax.a.a_2<i> repositoryManagerProvider, javax.a.a_2<Gson> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CareMattersMainModel get() {
        // The instance must exist before its fields are injected. Both fields stay null until the
        // two calls below return.
        CareMattersMainModel model = new CareMattersMainModel(repositoryManagerProvider.get());
        CareMattersMainModelMembersInjector.injectGson(model, gsonProvider.get());
        CareMattersMainModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    /**
     * Stores the three providers. None is asked for a value until get() runs.
     */
    public static CareMattersMainModelFactory newInstance(javax.a.a_2<i> repositoryManagerProvider, javax.a.a_2<Gson> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        return new CareMattersMainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
