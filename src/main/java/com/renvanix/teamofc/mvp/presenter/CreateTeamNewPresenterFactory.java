/*
 * Builds CreateTeamNewPresenter objects from TeamCompanyContract model and view providers plus
 * four shared dependencies. createPresenter passes the model and view to the constructor. It then
 * assigns the error handler, application, image loader and app manager via
 * CreateTeamNewPresenterMembersInjector's static setters. get simply delegates to createPresenter,
 * and each call produces a new presenter from the same six providers.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.TeamCompanyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateTeamNewPresenterFactory implements Factory {
    /**
     * Final, so the providers fixed at construction serve every presenter built here.
     */
    private final Provider<TeamCompanyContract.Model> modelProvider;
    private final Provider<TeamCompanyContract.View> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CreateTeamNewPresenterFactory(Provider<TeamCompanyContract.Model> modelProvider, Provider<TeamCompanyContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Declared to return Object; callers wanting the concrete type call createPresenter instead.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public CreateTeamNewPresenter createPresenter() {
        // The model and view are the only dependencies available inside the presenter's
        // constructor; the four injected afterwards are not yet set by this factory at that point.
        CreateTeamNewPresenter instance = new CreateTeamNewPresenter(modelProvider.get(), viewProvider.get());
        // After construction, each provider's get is called once, and the fields are filled in
        // this order.
        CreateTeamNewPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        CreateTeamNewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CreateTeamNewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CreateTeamNewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Same as the constructor; it does no checking, so a null provider surfaces only when
     * createPresenter runs.
     */
    public static CreateTeamNewPresenterFactory create(Provider<TeamCompanyContract.Model> modelProvider, Provider<TeamCompanyContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CreateTeamNewPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
