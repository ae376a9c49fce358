/*
 * Builds FillInQuestionnairePresenter objects from QuestionnaireContract model and view providers
 * plus four common dependencies. The model and view are passed to the constructor. The error
 * handler, application, image loader and app manager are then assigned through
 * FillInQuestionnairePresenterMembersInjector's static setters. Both get and createPresenter
 * produce a new presenter on every call. The six providers stay fixed for the factory's lifetime.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.QuestionnaireContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FillInQuestionnairePresenterFactory implements Factory {
    /**
     * Final fields, so one set of providers serves every presenter this factory creates.
     */
    private final Provider<QuestionnaireContract.Model> modelProvider;
    private final Provider<QuestionnaireContract.View> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public FillInQuestionnairePresenterFactory(Provider<QuestionnaireContract.Model> modelProvider, Provider<QuestionnaireContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns Object as the implemented Factory declares; use createPresenter for the concrete
     * presenter type.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public FillInQuestionnairePresenter createPresenter() {
        // The constructor receives only the model and view; the four other fields are filled after
        // it returns, so it cannot rely on them being set by this factory.
        FillInQuestionnairePresenter instance = new FillInQuestionnairePresenter(modelProvider.get(), viewProvider.get());
        // Each provider's get is called once per presenter, after construction, in this fixed
        // order.
        FillInQuestionnairePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        FillInQuestionnairePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FillInQuestionnairePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FillInQuestionnairePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Same as calling the constructor; no checks are made, so a null provider fails only at
     * createPresenter.
     */
    public static FillInQuestionnairePresenterFactory create(Provider<QuestionnaireContract.Model> modelProvider, Provider<QuestionnaireContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new FillInQuestionnairePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
