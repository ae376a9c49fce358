/*
 * Supplies ItineraryDetatilPresenter objects to the injection graph, wired to the detail
 * contract's model and view. get() hands off to createPresenter(), which builds a new presenter
 * from the model and view providers. It then sets the error handler, application, image loader and
 * app manager through ItineraryDetatilPresenterMembersInjector's static methods. The factory keeps
 * only the six providers and no presenter, so two get() calls return two distinct presenters. The
 * static create() method builds the factory from the same parameters as the public constructor.
 */
package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.renvanix.itinerary.mvp.contract.ItineraryDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ItineraryDetatilPresenterFactory implements dagger.internal.Factory<ItineraryDetatilPresenter> {
    /**
     * Each provider is stored unresolved and queried again on every build, so whether the model,
     * view or services are shared depends entirely on their scopes.
     */
    private final Provider<ItineraryDetailContract.Model> modelProvider;
    private final Provider<ItineraryDetailContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ItineraryDetatilPresenterFactory(Provider<ItineraryDetailContract.Model> modelProvider,
                                            Provider<ItineraryDetailContract.View> viewProvider,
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

    /**
     * This is the entry point the injection graph calls, and it does no caching.
     */
    @Override
    public ItineraryDetatilPresenter get() {
        return createPresenter();
    }

    public ItineraryDetatilPresenter createPresenter(){
        // The model and view providers are resolved on each call and handed to the
        // constructor.
        ItineraryDetatilPresenter presenter = new ItineraryDetatilPresenter(modelProvider.get(),viewProvider.get());
        // These four writes happen after construction, so none of these values is available to the
        // presenter's constructor body. The order matches injectMembers() in the injector class.
        ItineraryDetatilPresenterMembersInjector.InjectErrorHandler(presenter, errorHandlerProvider.get());
        ItineraryDetatilPresenterMembersInjector.InjectApplication(presenter, applicationProvider.get());
        ItineraryDetatilPresenterMembersInjector.InjectImageLoader(presenter, imageLoaderProvider.get());
        ItineraryDetatilPresenterMembersInjector.InjectAppManager(presenter, appManagerProvider.get());
        // The presenter is not retained here, and the caller owns it.
        return presenter;
    }

    public static ItineraryDetatilPresenterFactory create(Provider<ItineraryDetailContract.Model> modelProvider,
                                                          Provider<ItineraryDetailContract.View> viewProvider,
                                                          Provider<RxErrorHandler> errorHandlerProvider,
                                                          Provider<Application> applicationProvider,
                                                          Provider<ImageLoader> imageLoaderProvider,
                                                          Provider<AppManager> appManagerProvider){
        // Argument order mirrors the constructor. Swapping the two contract providers would not
        // compile, because Model and View are different types.
        return new ItineraryDetatilPresenterFactory(modelProvider,viewProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
    }

}
