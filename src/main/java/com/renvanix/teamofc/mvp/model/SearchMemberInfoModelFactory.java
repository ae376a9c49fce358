/*
 * Builds SearchMemberInfoModel objects on request. get() first constructs the model with the
 * repository manager, then sets gson and application by assigning the fields directly, pulling
 * each value from its provider at call time rather than at factory creation.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of SearchMemberInfoModel: a new model on every get(), with the app's Gson and Application set.
 */
public final class SearchMemberInfoModelFactory implements Factory<SearchMemberInfoModel> {
    /**
     * Stored unresolved so that factory creation triggers no lookups.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SearchMemberInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SearchMemberInfoModel get() {
        // Because construction comes first, the constructor must not rely on the gson and
        // application set just after.
        SearchMemberInfoModel model = new SearchMemberInfoModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static alternative to the constructor; each call yields a new factory.
     */
    public static SearchMemberInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new SearchMemberInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
