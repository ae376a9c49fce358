/*
 * Builds ConferenceRoomTimetablePresenter objects from six providers. The model and view go into
 * the presenter's constructor. The error handler, application, image loader and app manager are
 * then written into its fields through the static setters of
 * ConferenceRoomTimetablePresenterMembersInjector. A caller makes the factory with create or the
 * constructor, then calls get or createPresenter, and each call builds a new presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.RoomTimeTableContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConferenceRoomTimetablePresenterFactory implements Factory {
    /**
     * The providers are final, so every presenter this factory builds draws from the same six
     * providers given at construction.
     */
    private final Provider<RoomTimeTableContract.Model> modelProvider;
    private final Provider<RoomTimeTableContract.View> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ConferenceRoomTimetablePresenterFactory(Provider<RoomTimeTableContract.Model> modelProvider, Provider<RoomTimeTableContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Satisfies Factory, whose get here is typed as Object; code that needs the concrete presenter
     * type calls createPresenter and needs no cast.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public ConferenceRoomTimetablePresenter createPresenter() {
        // Only the model and view are known while the presenter's constructor runs. This factory
        // has not yet set the four dependencies injected below, so the constructor cannot use
        // them.
        ConferenceRoomTimetablePresenter instance = new ConferenceRoomTimetablePresenter(modelProvider.get(), viewProvider.get());
        // Field injection runs after construction, in the order error handler, application, image
        // loader, app manager, and each provider's get is called once per presenter.
        ConferenceRoomTimetablePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        ConferenceRoomTimetablePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ConferenceRoomTimetablePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ConferenceRoomTimetablePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Does the same as the constructor and checks nothing, so a null provider fails only when
     * createPresenter calls get on it.
     */
    public static ConferenceRoomTimetablePresenterFactory create(Provider<RoomTimeTableContract.Model> modelProvider, Provider<RoomTimeTableContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ConferenceRoomTimetablePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
