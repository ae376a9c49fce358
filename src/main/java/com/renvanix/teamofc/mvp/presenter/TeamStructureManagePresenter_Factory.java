/*
 * Supplies TeamStructtureManagePresenter objects to the injection graph from six providers. get()
 * passes the TeamStructContract model and view to the constructor. It then writes the error
 * handler, Application, ImageLoader and AppManager into the presenter one after another. Nothing
 * is cached, so each call returns a new presenter built from fresh provider calls.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.TeamStructContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory of TeamStructtureManagePresenter: a new presenter on every get(), with the four
 * app-wide fields set.
 */
public final class TeamStructureManagePresenter_Factory implements Factory<TeamStructtureManagePresenter> {
    /**
     * The first two providers feed the constructor. The remaining four feed fields after
     * construction.
     */
    private final Provider<TeamStructContract.Model> modelProvider;
    private final Provider<TeamStructContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public TeamStructureManagePresenter_Factory(Provider<TeamStructContract.Model> modelProvider,
            Provider<TeamStructContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The presenter's field is named errorHandler, while the provider field here is
     * errorHandlerProvider. A rename on either side must be matched in the assignment below. The
     * constructor cannot see any of the four fields, because they are written only after it
     * returns.
     */
    @Override
    public TeamStructtureManagePresenter get() {
        TeamStructtureManagePresenter presenter = new TeamStructtureManagePresenter(modelProvider.get(), viewProvider.get());
        presenter.errorHandler = errorHandlerProvider.get();
        presenter.application = applicationProvider.get();
        presenter.imageLoader = imageLoaderProvider.get();
        presenter.appManager = appManagerProvider.get();
        return presenter;
    }

    /**
     * Same as the constructor. It stores the six providers and asks none of them for a value.
     */
    public static TeamStructureManagePresenter_Factory create(Provider<TeamStructContract.Model> modelProvider,
            Provider<TeamStructContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new TeamStructureManagePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
