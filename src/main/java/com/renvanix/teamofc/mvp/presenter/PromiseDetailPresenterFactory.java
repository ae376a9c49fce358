/*
 * Builds a PromiseDetailPresenter on each request. get() delegates to createPresenter(), which
 * constructs the presenter from a PromiseDetailContract model and view and then fills the error
 * handler, application, image loader and app manager through
 * PromiseDetailPresenterMembersInjector's static setters. All six providers are consulted anew for
 * every build, and no presenter is kept by the factory.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PromiseDetailPresenterFactory implements Factory
{
    /**
     * Read at the start of every createPresenter call, ahead of the view provider, for the first
     * constructor argument.
     */
    private final Provider<com.renvanix.teamofc.mvp.contract.PromiseDetailContract.Model> modelProvider;
    private final Provider<com.renvanix.teamofc.mvp.contract.PromiseDetailContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    
    /**
     * Only saves the six providers, so no dependency is produced until get() or createPresenter()
     * runs.
     */
    public PromiseDetailPresenterFactory(final Provider<com.renvanix.teamofc.mvp.contract.PromiseDetailContract.Model> modelProvider, final Provider<com.renvanix.teamofc.mvp.contract.PromiseDetailContract.View> viewProvider, final Provider<RxErrorHandler> errorHandlerProvider, final Provider<Application> applicationProvider, final Provider<ImageLoader> imageLoaderProvider, final Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }
    
    @Override
    public Object get() {
        // Returns Object because Factory is used without a type argument; createPresenter()
        // returns the same presenter with its real type.
        return this.createPresenter();
    }
    
    public PromiseDetailPresenter createPresenter() {
        // Model and view go in through the constructor. The four injected fields are therefore
        // not yet set by this factory while the constructor runs.
        final PromiseDetailPresenter presenter = new PromiseDetailPresenter(this.modelProvider.get(), this.viewProvider.get());
        // Because these setters run before the return, get() never hands out a presenter whose
        // four fields are unset. If a provider throws, the exception propagates and the partly
        // filled presenter is dropped. A null value is stored unchanged.
        PromiseDetailPresenterMembersInjector.injectErrorHandler(presenter, this.errorHandlerProvider.get());
        PromiseDetailPresenterMembersInjector.injectApplication(presenter, this.applicationProvider.get());
        PromiseDetailPresenterMembersInjector.injectImageLoader(presenter, this.imageLoaderProvider.get());
        PromiseDetailPresenterMembersInjector.injectAppManager(presenter, this.appManagerProvider.get());
        return presenter;
    }
    
    /**
     * Static alternative to the constructor with no checks, so a null provider is only noticed
     * when createPresenter calls get() on it.
     */
    public static PromiseDetailPresenterFactory create(final Provider<com.renvanix.teamofc.mvp.contract.PromiseDetailContract.Model> modelProvider, final Provider<com.renvanix.teamofc.mvp.contract.PromiseDetailContract.View> viewProvider, final Provider<RxErrorHandler> errorHandlerProvider, final Provider<Application> applicationProvider, final Provider<ImageLoader> imageLoaderProvider, final Provider<AppManager> appManagerProvider) {
        return new PromiseDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
    
}
