/*
 * Creates HotNewsPresenter instances using HomeNewsContract model and view providers. Those two go
 * into the constructor. The error handler, application, image loader and app manager are then
 * assigned through HotNewsPresenterMembersInjector's static setters. The six providers are fixed
 * at construction, and each call to get or createPresenter builds a new presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.HomeNewsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HotNewsPresenterFactory implements Factory {
    /**
     * Final, so the same providers serve every presenter from this factory.
     */
    private final Provider<HomeNewsContract.Model> modelProvider;
    private final Provider<HomeNewsContract.View> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public HotNewsPresenterFactory(Provider<HomeNewsContract.Model> modelProvider, Provider<HomeNewsContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Declared to return Object; createPresenter returns the typed HotNewsPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public HotNewsPresenter createPresenter() {
        // Only the model and view are available inside the constructor; the other four
        // dependencies are set by this factory after it returns.
        HotNewsPresenter instance = new HotNewsPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is queried once per presenter, after construction, in this order.
        HotNewsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        HotNewsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        HotNewsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HotNewsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Same as the constructor and unchecked; a null provider fails only when createPresenter calls
     * get.
     */
    public static HotNewsPresenterFactory create(Provider<HomeNewsContract.Model> modelProvider, Provider<HomeNewsContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new HotNewsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
