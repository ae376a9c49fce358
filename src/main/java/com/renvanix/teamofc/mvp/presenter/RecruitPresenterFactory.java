/*
 * Builds RecruitPresenter instances from six javax.inject providers that are fixed when the
 * factory is created. The model and view go into the constructor, and the error handler,
 * application, image loader and app manager are then assigned through
 * RecruitPresenter_MembersInjector. Each get() or newRecruitPresenter() call builds a new
 * presenter and asks every provider once for its value.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.RecruitContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Dagger2 生成 Present 实例的工厂类
 */
public final class RecruitPresenterFactory implements Factory
{
    /**
     * The model and view providers feed the RecruitPresenter constructor; the remaining four feed
     * the field injection that follows it.
     */
    private final Provider<RecruitContract.Model> recruitModelProvider;
    private final Provider<RecruitContract.View> recruitViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Returns Object because Factory is implemented without a type argument; callers wanting a
     * typed result without a cast call newRecruitPresenter directly.
     */
    @Override
    public Object get() {
        return newRecruitPresenter();
    }

    /**
     * Stores the providers without null checks, so a null provider only fails, with a
     * NullPointerException, when a presenter is built.
     */
    public RecruitPresenterFactory(
            Provider<RecruitContract.Model> recruitModelProvider,
            Provider<RecruitContract.View> recruitViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {

        this.recruitModelProvider = recruitModelProvider;
        this.recruitViewProvider = recruitViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public RecruitPresenter newRecruitPresenter() {
        RecruitPresenter recruitPresenter =
                new RecruitPresenter(recruitModelProvider.get(), recruitViewProvider.get());
        // Field injection runs after the constructor returns, so the RecruitPresenter constructor
        // cannot yet see these four values; if any provider throws, the half-built presenter is
        // dropped and the exception propagates to the caller.
        RecruitPresenter_MembersInjector.injectErrorHandler(
                recruitPresenter, errorHandlerProvider.get());
        RecruitPresenter_MembersInjector.injectApplication(
                recruitPresenter, applicationProvider.get());
        RecruitPresenter_MembersInjector.injectImageLoader(
                recruitPresenter, imageLoaderProvider.get());
        RecruitPresenter_MembersInjector.injectAppManager(
                recruitPresenter, appManagerProvider.get());
        return recruitPresenter;
    }

    /**
     * Equivalent to the constructor called with the same arguments in the same order.
     */
    public static RecruitPresenterFactory create(
            Provider<RecruitContract.Model> recruitModelProvider,
            Provider<RecruitContract.View> recruitViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new RecruitPresenterFactory(
                recruitModelProvider,
                recruitViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
