/*
 * Builds SearchMemberInfoPresenter objects from six providers fixed at construction. The
 * SearchMemberInfoContract model and view go to the constructor, after which the error handler,
 * application, image loader and app manager are set through
 * SearchMemberInfoPresenter_MembersInjector. No presenter is cached, so each get() or
 * newSearchMemberInfoPresenter() call builds a new one.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.SearchMemberInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchMemberInfoPresenterFactory implements Factory {
    /**
     * Constructor inputs: the model here and the view below.
     */
    private final Provider<SearchMemberInfoContract.Model> searchMemberInfoModelProvider;

    private final Provider<SearchMemberInfoContract.View> searchMemberInfoViewProvider;

    /**
     * Providers for the four fields set after construction.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * No argument is checked; a null provider only shows up as a NullPointerException once a
     * presenter is built.
     */
    public SearchMemberInfoPresenterFactory(
        Provider<SearchMemberInfoContract.Model> searchMemberInfoModelProvider,
        Provider<SearchMemberInfoContract.View> searchMemberInfoViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.searchMemberInfoModelProvider = searchMemberInfoModelProvider;
        this.searchMemberInfoViewProvider = searchMemberInfoViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Factory is implemented raw, so this returns Object; newSearchMemberInfoPresenter returns the
     * concrete type.
     */
    @Override
    public Object get() {
        return newSearchMemberInfoPresenter();
    }

    /**
     * Same effect as the constructor, with arguments passed through unchanged.
     */
    public static SearchMemberInfoPresenterFactory create(
        Provider<SearchMemberInfoContract.Model> searchMemberInfoModelProvider,
        Provider<SearchMemberInfoContract.View> searchMemberInfoViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new SearchMemberInfoPresenterFactory(
            searchMemberInfoModelProvider,
            searchMemberInfoViewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    }

    public SearchMemberInfoPresenter newSearchMemberInfoPresenter() {
        // The model is fetched before the view, as Java evaluates arguments left to right; each
        // provider is asked once per presenter.
        SearchMemberInfoPresenter instance =
            new SearchMemberInfoPresenter(
                searchMemberInfoModelProvider.get(), searchMemberInfoViewProvider.get());
        // Injection follows construction, so the constructor cannot use these four values; if a
        // provider throws, the exception propagates and no presenter is returned.
        SearchMemberInfoPresenter_MembersInjector.injectErrorHandler(
            instance, errorHandlerProvider.get());
        SearchMemberInfoPresenter_MembersInjector.injectApplication(
            instance, applicationProvider.get());
        SearchMemberInfoPresenter_MembersInjector.injectImageLoader(
            instance, imageLoaderProvider.get());
        SearchMemberInfoPresenter_MembersInjector.injectAppManager(
            instance, appManagerProvider.get());
        return instance;
    }
}
