/*
 * Builds a QuestionnaireResultsPresenter per request. get() hands off to createPresenter(), which
 * passes a model and view typed by EmailSettingContract to the constructor, then sets the
 * errorHandler, application, imageLoader and appManager fields through the static setters of
 * QuestionnaireResultsPresenterMembersInjector. All six providers are read afresh for every build,
 * so the factory holds no presenter. The constructor must accept these EmailSettingContract types
 * for this class to compile.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionnaireResultsPresenterFactory implements Factory
{
    /**
     * EmailSettingContract model, fetched before the view in each createPresenter call and passed
     * as the first constructor argument.
     */
    private final Provider<com.renvanix.teamofc.mvp.contract.EmailSettingContract.Model> modelProvider;
    private final Provider<com.renvanix.teamofc.mvp.contract.EmailSettingContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    
    /**
     * Saves the six providers without calling them, so nothing is resolved until get() or
     * createPresenter() runs.
     */
    public QuestionnaireResultsPresenterFactory(final Provider<com.renvanix.teamofc.mvp.contract.EmailSettingContract.Model> modelProvider, final Provider<com.renvanix.teamofc.mvp.contract.EmailSettingContract.View> viewProvider, final Provider<RxErrorHandler> errorHandlerProvider, final Provider<Application> applicationProvider, final Provider<ImageLoader> imageLoaderProvider, final Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }
    
    @Override
    public Object get() {
        // Returns Object because Factory is implemented without a type argument; call
        // createPresenter() for a typed QuestionnaireResultsPresenter.
        return this.createPresenter();
    }
    
    public QuestionnaireResultsPresenter createPresenter() {
        // Model and view go in through the constructor. The four injected fields are therefore
        // not yet set by this factory while the constructor runs.
        final QuestionnaireResultsPresenter presenter = new QuestionnaireResultsPresenter(this.modelProvider.get(), this.viewProvider.get());
        // All four setters complete before the return, so get() callers always receive the fields
        // assigned. A provider exception escapes and the partly built presenter is dropped. Nulls
        // pass through unchecked.
        QuestionnaireResultsPresenterMembersInjector.injectErrorHandler(presenter, this.errorHandlerProvider.get());
        QuestionnaireResultsPresenterMembersInjector.injectApplication(presenter, this.applicationProvider.get());
        QuestionnaireResultsPresenterMembersInjector.injectImageLoader(presenter, this.imageLoaderProvider.get());
        QuestionnaireResultsPresenterMembersInjector.injectAppManager(presenter, this.appManagerProvider.get());
        return presenter;
    }
    
    /**
     * Static shortcut to the constructor; with no checks, a null provider shows up only when
     * createPresenter calls get() on it.
     */
    public static QuestionnaireResultsPresenterFactory create(final Provider<com.renvanix.teamofc.mvp.contract.EmailSettingContract.Model> modelProvider, final Provider<com.renvanix.teamofc.mvp.contract.EmailSettingContract.View> viewProvider, final Provider<RxErrorHandler> errorHandlerProvider, final Provider<Application> applicationProvider, final Provider<ImageLoader> imageLoaderProvider, final Provider<AppManager> appManagerProvider) {
        return new QuestionnaireResultsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
    
}
