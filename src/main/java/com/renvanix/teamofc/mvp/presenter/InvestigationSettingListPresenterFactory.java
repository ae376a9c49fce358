/*
 * Builds InvestigationSettingListPresenter objects. It takes InitTrainingQuestionnaireContract
 * model and view providers and four shared dependencies. createPresenter passes the model and view
 * to the constructor. It then assigns the error handler, application, image loader and app manager
 * through InvestigationSettingListPresenterMembersInjector's static setters. get delegates to
 * createPresenter, so every call returns a new presenter. The six providers are set once, through
 * create or the constructor, and reused for each build.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.InitTrainingQuestionnaireContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvestigationSettingListPresenterFactory implements Factory {
    /**
     * Final fields: the providers given at construction are the ones used for every presenter
     * built.
     */
    private final Provider<InitTrainingQuestionnaireContract.Model> modelProvider;
    private final Provider<InitTrainingQuestionnaireContract.View> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public InvestigationSettingListPresenterFactory(Provider<InitTrainingQuestionnaireContract.Model> modelProvider, Provider<InitTrainingQuestionnaireContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns Object as the implemented Factory declares; code that needs an
     * InvestigationSettingListPresenter calls createPresenter and avoids a cast.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public InvestigationSettingListPresenter createPresenter() {
        // The constructor sees only the model and view. The error handler, application, image
        // loader and app manager are assigned after it returns, so this factory has not set them
        // during construction.
        InvestigationSettingListPresenter instance = new InvestigationSettingListPresenter(modelProvider.get(), viewProvider.get());
        // Each provider's get is called exactly once per presenter, and the four fields are set in
        // this order after the object exists.
        InvestigationSettingListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        InvestigationSettingListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        InvestigationSettingListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        InvestigationSettingListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Does the same as the constructor with no checks; a null provider is accepted here and fails
     * only when createPresenter calls get on it.
     */
    public static InvestigationSettingListPresenterFactory create(Provider<InitTrainingQuestionnaireContract.Model> modelProvider, Provider<InitTrainingQuestionnaireContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new InvestigationSettingListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
