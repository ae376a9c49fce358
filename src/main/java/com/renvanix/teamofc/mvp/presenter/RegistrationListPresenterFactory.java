/*
 * Produces RegistrationListPresenter instances whose model and view come from
 * RegistrationShareContract providers and are passed to its constructor. After construction the
 * error handler, application, image loader and app manager are assigned through
 * RegistrationListPresenter_MembersInjector. All six providers are fixed when the factory is
 * created, and each build asks each of them once for a value.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.RegistrationShareContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegistrationListPresenterFactory implements Factory {
    /**
     * Model provider typed on RegistrationShareContract; it supplies the first constructor
     * argument.
     */
    private final Provider<RegistrationShareContract.Model>
            registrationListModelProvider;

    /**
     * Supplies the second constructor argument, the view.
     */
    private final Provider<RegistrationShareContract.View>
            registrationListViewProvider;

    /**
     * This and the next three providers are used only for post-construction field injection.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps references to the given providers without checking them; a null one causes a
     * NullPointerException only inside newRegistrationListPresenter.
     */
    public RegistrationListPresenterFactory(
            Provider<RegistrationShareContract.Model>
                    registrationListModelProvider,
            Provider<RegistrationShareContract.View>
                    registrationListViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.registrationListModelProvider = registrationListModelProvider;
        this.registrationListViewProvider = registrationListViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Raw Factory means the result is Object; call newRegistrationListPresenter for a typed
     * presenter.
     */
    @Override
    public Object get() {
        return newRegistrationListPresenter();
    }

    /**
     * Forwards its arguments unchanged to the constructor.
     */
    public static RegistrationListPresenterFactory create(
            Provider<RegistrationShareContract.Model>
                    registrationListModelProvider,
            Provider<RegistrationShareContract.View>
                    registrationListViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new RegistrationListPresenterFactory(
                registrationListModelProvider,
                registrationListViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public RegistrationListPresenter newRegistrationListPresenter() {
        // No instance is reused: a new presenter is built on every call.
        RegistrationListPresenter instance =
                new RegistrationListPresenter(
                        registrationListModelProvider.get(),
                        registrationListViewProvider.get());
        // Injection happens only after the constructor has returned, so code in that constructor
        // sees none of these four values; if a provider throws, the exception escapes and the
        // partly built presenter is discarded.
        RegistrationListPresenter_MembersInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        RegistrationListPresenter_MembersInjector.injectApplication(
                instance, applicationProvider.get());
        RegistrationListPresenter_MembersInjector.injectImageLoader(
                instance, imageLoaderProvider.get());
        RegistrationListPresenter_MembersInjector.injectAppManager(
                instance, appManagerProvider.get());
        return instance;
    }
}
