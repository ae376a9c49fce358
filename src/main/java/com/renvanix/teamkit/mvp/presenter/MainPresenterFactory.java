/*
 * Creates MainPresenter objects for Dagger from a CertList model and view plus four shared
 * services. get delegates to createPresenter, which constructs the presenter and then fills its
 * fields through MainPresenterMembersInjector. The static create differs from the other factories'
 * create: it returns a presenter built from a model and view alone, not a factory.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.CertListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    /**
     * Only the model and view providers reach the constructor; the other four are used for the
     * setter calls in createPresenter.
     */
    private Provider<CertListContract.CertListModel> modelProvider;

    private Provider<CertListContract.CertListView> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    public MainPresenterFactory(
            Provider<CertListContract.CertListModel> modelProvider,
            Provider<CertListContract.CertListView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MainPresenter get() {
        // Builds a new presenter on every call; no instance is stored in this factory.
        return createPresenter();
    }

    public MainPresenter createPresenter() {
        // The constructor takes only the model and view, so the four setters must follow for the
        // presenter to hold its remaining dependencies.
        MainPresenter instance =
                new MainPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is asked once per presenter, and a null it returns is assigned unchanged.
        MainPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Uses no provider and no injector call, so the returned presenter has none of the four fields
     * that createPresenter sets.
     */
    public static MainPresenter create(
            CertListContract.CertListModel model,
            CertListContract.CertListView view) {
        return new MainPresenter(model, view);
    }
}
