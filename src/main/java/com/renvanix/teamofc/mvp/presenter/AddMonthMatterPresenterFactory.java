/*
 * Creates AddMonthMatterPresenter objects for the injection graph from six providers kept for the
 * factory's lifetime. get() builds the presenter from the calendar-category model and view. It
 * then writes the error handler, Application, ImageLoader and AppManager into the presenter's
 * fields in that order. Every call yields a distinct presenter and calls all six providers again.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvanix.teamofc.mvp.contract.CalendarCategoryContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes the add-calendar-event presenter and sets the fields it reads after construction.
 */
public final class AddMonthMatterPresenterFactory implements Factory<AddMonthMatterPresenter> {
    /**
     * Model and view types come from CalendarCategoryContract. Both go to the presenter's
     * constructor, while the four providers below only feed fields.
     */
    private final Provider<CalendarCategoryContract.Model> modelProvider;
    private final Provider<CalendarCategoryContract.View> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AddMonthMatterPresenterFactory(Provider<CalendarCategoryContract.Model> modelProvider, Provider<CalendarCategoryContract.View> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public AddMonthMatterPresenter get() {
        // The four framework fields are set after this constructor returns, so the constructor
        // itself sees them unset. Any use of them must wait until get() has returned the
        // presenter.
        AddMonthMatterPresenter instance = new AddMonthMatterPresenter(modelProvider.get(), viewProvider.get());
        instance.rxErrorHandler = rxErrorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Only stores the providers; none is called until get().
     */
    public static AddMonthMatterPresenterFactory create(Provider<CalendarCategoryContract.Model> modelProvider, Provider<CalendarCategoryContract.View> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AddMonthMatterPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
