/*
 * Builds RecruitSettomgEmailPresenter objects from six stored providers. The
 * SettingEmailListContract model and view are passed to the constructor, then the error handler,
 * application, image loader and app manager are set through
 * RecruitSettomgEmailPresenter_MembersInjector. Nothing is cached, so every get() or
 * newRecruitSettomgEmailPresenter() call yields a fresh presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.SettingEmailListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecruitSettomgEmailPresenterFactory implements Factory {
    /**
     * The model and view providers are consumed by the presenter's constructor, in that argument
     * order.
     */
    private final Provider<SettingEmailListContract.Model> recruitSettomgEmailModelProvider;

    private final Provider<SettingEmailListContract.View> recruitSettomgEmailViewProvider;

    /**
     * This provider and the three after it supply values that are assigned only after
     * construction.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * No null checks here; a null provider surfaces as a NullPointerException the first time a
     * presenter is built, not now.
     */
    public RecruitSettomgEmailPresenterFactory(
        Provider<SettingEmailListContract.Model> recruitSettomgEmailModelProvider,
        Provider<SettingEmailListContract.View> recruitSettomgEmailViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.recruitSettomgEmailModelProvider = recruitSettomgEmailModelProvider;
        this.recruitSettomgEmailViewProvider = recruitSettomgEmailViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Typed as Object since Factory is implemented raw; newRecruitSettomgEmailPresenter returns
     * the concrete type.
     */
    @Override
    public Object get() {
        return newRecruitSettomgEmailPresenter();
    }

    /**
     * Static shorthand for the constructor; it passes the six providers through unchanged and in
     * the same order.
     */
    public static RecruitSettomgEmailPresenterFactory create(
        Provider<SettingEmailListContract.Model> recruitSettomgEmailModelProvider,
        Provider<SettingEmailListContract.View> recruitSettomgEmailViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new RecruitSettomgEmailPresenterFactory(
            recruitSettomgEmailModelProvider,
            recruitSettomgEmailViewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    }

    public RecruitSettomgEmailPresenter newRecruitSettomgEmailPresenter() {
        // Each provider's get() is called once per presenter; the model is fetched before the view
        // because Java evaluates arguments left to right.
        RecruitSettomgEmailPresenter instance =
            new RecruitSettomgEmailPresenter(
                recruitSettomgEmailModelProvider.get(), recruitSettomgEmailViewProvider.get());
        // The four injections follow the constructor, so the constructor itself cannot use these
        // values; an exception from any provider aborts the build and no presenter is returned.
        RecruitSettomgEmailPresenter_MembersInjector.injectErrorHandler(
            instance, errorHandlerProvider.get());
        RecruitSettomgEmailPresenter_MembersInjector.injectApplication(
            instance, applicationProvider.get());
        RecruitSettomgEmailPresenter_MembersInjector.injectImageLoader(
            instance, imageLoaderProvider.get());
        RecruitSettomgEmailPresenter_MembersInjector.injectAppManager(
            instance, appManagerProvider.get());
        return instance;
    }
}
