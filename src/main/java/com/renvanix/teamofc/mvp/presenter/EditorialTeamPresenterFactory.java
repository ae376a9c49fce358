/*
 * Produces EditorialTeamPresenter instances. It passes EditorialTeamContract model and view values
 * to the constructor. It then sets the error handler, application, image loader and app manager
 * through EditorialTeamPresenterMembersInjector's static setters. The providers are fixed when the
 * factory is made through create or its constructor. get delegates to createPresenter, and each
 * call builds a fresh presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.EditorialTeamContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditorialTeamPresenterFactory implements Factory {
    /**
     * Final; the providers passed in at construction serve all presenters made here.
     */
    private final Provider<EditorialTeamContract.Model> modelProvider;
    private final Provider<EditorialTeamContract.View> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public EditorialTeamPresenterFactory(Provider<EditorialTeamContract.Model> modelProvider, Provider<EditorialTeamContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Typed as Object by the Factory it implements; createPresenter gives the concrete type
     * without a cast.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public EditorialTeamPresenter createPresenter() {
        // Construction sees only the model and view; the other four dependencies are set
        // afterwards, so this factory has not yet assigned them inside the constructor.
        EditorialTeamPresenter instance = new EditorialTeamPresenter(modelProvider.get(), viewProvider.get());
        // One get per provider per presenter, applied in this fixed order once the object exists.
        EditorialTeamPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        EditorialTeamPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        EditorialTeamPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        EditorialTeamPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Identical in effect to the constructor; a null provider passes here and fails only when get
     * is called on it.
     */
    public static EditorialTeamPresenterFactory create(Provider<EditorialTeamContract.Model> modelProvider, Provider<EditorialTeamContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new EditorialTeamPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
