/*
 * Builds ItemItineraryDetatilPresenter instances for the dependency-injection graph from six
 * providers. get() delegates to createPresenter(). createPresenter() constructs a new presenter
 * from the model and view providers, then fills four more dependencies through the static setters
 * of ItemItineraryDetatilPresenterMembersInjector. Every call yields a new presenter object and
 * nothing is cached in the factory, so the only shared state is whatever the providers hand back.
 * create() is a static shortcut for the constructor, with the same argument order.
 */
package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.renvanix.itinerary.mvp.contract.ItineraryBaseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ItemItineraryDetatilPresenterFactory implements dagger.internal.Factory<ItemItineraryDetatilPresenter> {
    /**
     * Providers are held rather than resolved, so each dependency is looked up once per presenter
     * build, not once when the factory is created.
     */
    private final Provider<ItineraryBaseContract.Model> modelProvider;
    private final Provider<ItineraryBaseContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ItemItineraryDetatilPresenterFactory(Provider<ItineraryBaseContract.Model> modelProvider,
                                                Provider<ItineraryBaseContract.View> viewProvider,
                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<ImageLoader> imageLoaderProvider,
                                                Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ItemItineraryDetatilPresenter get() {
        return createPresenter();
    }

    public ItemItineraryDetatilPresenter createPresenter(){
        // The model and view go through the constructor. Each get() pulls fresh values from the
        // providers, so whether they are shared depends on how those providers are scoped.
        ItemItineraryDetatilPresenter presenter = new ItemItineraryDetatilPresenter(modelProvider.get(),viewProvider.get());
        // These setters run only after the constructor returns, so the values set here are not yet
        // in place while the presenter's constructor runs.
        ItemItineraryDetatilPresenterMembersInjector.InjectErrorHandler(presenter, errorHandlerProvider.get());
        ItemItineraryDetatilPresenterMembersInjector.InjectApplication(presenter, applicationProvider.get());
        ItemItineraryDetatilPresenterMembersInjector.InjectImageLoader(presenter, imageLoaderProvider.get());
        ItemItineraryDetatilPresenterMembersInjector.InjectAppManager(presenter, appManagerProvider.get());
        // The returned presenter has all four fields written, in the order error handler,
        // application, image loader, app manager.
        return presenter;
    }

    /**
     * No argument is checked for null here, so a null provider fails only later, when
     * createPresenter() calls get() on it.
     */
    public static ItemItineraryDetatilPresenterFactory create(Provider<ItineraryBaseContract.Model> modelProvider,
                                                              Provider<ItineraryBaseContract.View> viewProvider,
                                                              Provider<RxErrorHandler> errorHandlerProvider,
                                                              Provider<Application> applicationProvider,
                                                              Provider<ImageLoader> imageLoaderProvider,
                                                              Provider<AppManager> appManagerProvider){
        return new ItemItineraryDetatilPresenterFactory(modelProvider,viewProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
    }

}
