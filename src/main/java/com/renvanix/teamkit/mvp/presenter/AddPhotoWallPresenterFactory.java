/*
 * Supplies AddPhotoWallPresenter objects, each built from an album model and view passed to the
 * constructor plus four framework objects set afterwards through
 * AddPhotoWallPresenterMembersInjector. The six providers are fixed at construction and read only
 * inside get(). The factory stores no result, so two get() calls produce two separate presenters,
 * each wired with whatever its providers return at that moment.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.ShareAlbumContract.AlbumModel;
import com.renvanix.teamkit.mvp.contract.ShareAlbumContract.AlbumView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPhotoWallPresenterFactory implements Factory<AddPhotoWallPresenter> {
  // Supplies the constructor's first argument, and the view provider below supplies the second.
  private final Provider<AlbumModel> modelProvider;

  private final Provider<AlbumView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddPhotoWallPresenterFactory(Provider<AlbumModel> modelProvider,
      Provider<AlbumView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AddPhotoWallPresenter get() {
    // Model and view are fetched in argument order, model first, before the presenter exists; the
    // four setters that follow then complete it in a fixed order.
    AddPhotoWallPresenter instance =
        new AddPhotoWallPresenter(modelProvider.get(), viewProvider.get());
    AddPhotoWallPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddPhotoWallPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddPhotoWallPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddPhotoWallPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Callers receive the presenter only after all four setters have run.
    return instance;
  }

  // Static shortcut for the constructor, taking the providers in the same order.
  public static AddPhotoWallPresenterFactory create(Provider<AlbumModel> modelProvider,
      Provider<AlbumView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddPhotoWallPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
