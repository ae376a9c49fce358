/*
 * Builds the object graph that gives RecentShareFragment its presenter, combining app-wide
 * services from an AppComponent with a RecentShareView that the caller supplies directly. Callers
 * use builder(), which exposes only the RecentShareComponent.Builder interface, then call
 * setModule with the view, setAppComponent and build. initialize wraps AppComponent accessors in
 * uncached providers, caches the RecentShareModel and the presenter with DoubleCheck, and wraps
 * the view as a fixed instance. The presenter is created on the first inject call and reused by
 * later ones through the same component.
 */
package com.renvanix.teamkit.di;

import android.app.Application;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamkit.mvp.contract.RecentShareContract;
import com.renvanix.teamkit.mvp.model.RecentShareModel;
import com.renvanix.teamkit.mvp.model.RecentShareModel_Factory;
import com.renvanix.teamkit.mvp.presenter.RecentSharePresenter;
import com.renvanix.teamkit.mvp.presenter.RecentSharePresenterFactory;
import com.renvanix.teamkit.mvp.ui.fragment.RecentShareFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecentShareComponentImpl implements RecentShareComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached on first get and built from the repository manager, Gson and Application providers.
   */
  private Provider<RecentShareModel> modelProvider;

  /**
   * Holds the exact view given to setModule, not one built by a module.
   */
  private Provider<RecentShareContract.RecentShareView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private Provider<RecentSharePresenter> presenterProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Private so the only way in is the builder's build, which makes sure appComponent and view are
   * non-null before initialize reads them.
   */
  private RecentShareComponentImpl(RecentShareComponentBuilder builder) {
    initialize(builder);
  }

  public static RecentShareComponent.Builder builder() {
    return new RecentShareComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RecentShareComponentBuilder builder) {

    // Each of these wrappers calls back into AppComponent on every get and caches nothing.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            RecentShareModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory hands back the same existing object on each get, so no DoubleCheck wrapper
    // is needed.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast drops modelProvider's generic type so it can be passed as the
    // factory's model argument. The @SuppressWarnings on initialize covers that unchecked use.
    this.presenterProvider =
        DoubleCheck.provider(
            RecentSharePresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(RecentShareFragment fragment) {
    injectRecentShareFragment(fragment);
  }

  private RecentShareFragment injectRecentShareFragment(RecentShareFragment instance) {
    // The presenter is cached, so a second fragment injected by this component receives the same
    // presenter object as the first.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // A new TestBean is made for each injection, so fragments never share one.
    BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Private, so callers can reach it only through builder() and its interface methods.
   */
  private static final class RecentShareComponentBuilder implements RecentShareComponent.Builder {
    private RecentShareContract.RecentShareView view;

    private AppComponent appComponent;

    @Override
    public RecentShareComponentBuilder setModule(RecentShareContract.RecentShareView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RecentShareComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RecentShareComponent build() {
      // AppComponent is checked before the view, so when both are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            RecentShareContract.RecentShareView.class.getCanonicalName() + " must be set");
      }
      // Every build call yields a component with its own caches.
      return new RecentShareComponentImpl(this);
    }
  }

  /**
   * Same accessor-to-Provider pattern as the wrappers below. A null from AppComponent fails at get
   * rather than reaching the model.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
