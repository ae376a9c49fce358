/*
 * Creates a NewTeamManagerPresenter each time it is asked. get() forwards to createPresenter(),
 * which passes a UserInfoContract model and view to the constructor, then sets the error handler,
 * application, image loader and app manager through NewTeamManagerPresenterMembersInjector's
 * static setters. Providers are kept from construction and queried afresh on every build, so no
 * presenter is cached.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewTeamManagerPresenterFactory implements Factory
{
    /**
     * Queried first in every createPresenter call; its value becomes the presenter's first
     * constructor argument.
     */
    private final Provider<com.renvanix.teamofc.mvp.contract.UserInfoContract.Model> modelProvider;
    private final Provider<com.renvanix.teamofc.mvp.contract.UserInfoContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    
    /**
     * Just keeps the six providers; nothing is resolved until get() or createPresenter() is
     * called.
     */
    public NewTeamManagerPresenterFactory(final Provider<com.renvanix.teamofc.mvp.contract.UserInfoContract.Model> modelProvider, final Provider<com.renvanix.teamofc.mvp.contract.UserInfoContract.View> viewProvider, final Provider<RxErrorHandler> errorHandlerProvider, final Provider<Application> applicationProvider, final Provider<ImageLoader> imageLoaderProvider, final Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }
    
    @Override
    public Object get() {
        // Returns Object because Factory is implemented in raw form; createPresenter() gives the
        // same result with its real type.
        return this.createPresenter();
    }
    
    public NewTeamManagerPresenter createPresenter() {
        // Model and view go in through the constructor. The four injected fields are therefore
        // not yet set by this factory while the constructor runs.
        final NewTeamManagerPresenter presenter = new NewTeamManagerPresenter(this.modelProvider.get(), this.viewProvider.get());
        // All four fields are set before the presenter is returned, so get() callers see them
        // assigned. A provider that throws aborts the build and the half-built presenter is
        // discarded. Null values pass through unchecked.
        NewTeamManagerPresenterMembersInjector.injectErrorHandler(presenter, this.errorHandlerProvider.get());
        NewTeamManagerPresenterMembersInjector.injectApplication(presenter, this.applicationProvider.get());
        NewTeamManagerPresenterMembersInjector.injectImageLoader(presenter, this.imageLoaderProvider.get());
        NewTeamManagerPresenterMembersInjector.injectAppManager(presenter, this.appManagerProvider.get());
        return presenter;
    }
    
    /**
     * Static equivalent of the constructor; it validates nothing, so a null provider only surfaces
     * when createPresenter calls get() on it.
     */
    public static NewTeamManagerPresenterFactory create(final Provider<com.renvanix.teamofc.mvp.contract.UserInfoContract.Model> modelProvider, final Provider<com.renvanix.teamofc.mvp.contract.UserInfoContract.View> viewProvider, final Provider<RxErrorHandler> errorHandlerProvider, final Provider<Application> applicationProvider, final Provider<ImageLoader> imageLoaderProvider, final Provider<AppManager> appManagerProvider) {
        return new NewTeamManagerPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
    
}
