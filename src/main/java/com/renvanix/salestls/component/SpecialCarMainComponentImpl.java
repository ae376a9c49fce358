/*
 * Builds the presenter for SpecialCarMainActivity from a SpecialCarMainModule and an AppComponent.
 * initialize creates a cached SpecialCarMainModel from AppComponent services; the module then
 * derives the EmptyInterfaceContract model and view from it, and those feed a cached presenter
 * along with the error handler, Application, ImageLoader and AppManager. inject sets that
 * presenter on the activity and passes the activity a new TestBean. Only activities are injected
 * here, and repeat injections through one component share the presenter.
 */
package com.renvanix.salestls.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.salestls.di.factory.SpecialCarMainModelContractFactory;
import com.renvanix.salestls.di.factory.SpecialCarMainModule;
import com.renvanix.salestls.di.factory.SpecialCarMainViewFactory;
import com.renvanix.salestls.mvp.contract.EmptyInterfaceContract;
import com.renvanix.salestls.mvp.model.SpecialCarMainModel;
import com.renvanix.salestls.mvp.model.SpecialCarMainModelFactory;
import com.renvanix.salestls.mvp.presenter.SpecialCarMainPresenter;
import com.renvanix.salestls.mvp.presenter.SpecialCarMainPresenterFactory;
import com.renvanix.salestls.mvp.ui.activity.car.SpecialCarMainActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The private constructor means only SpecialCarMainComponentBuilder.build creates this class.
 * Fields are written once in initialize.
 */
public final class SpecialCarMainComponentImpl implements SpecialCarMainComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized, so a single SpecialCarMainModel backs the contract model for the whole component.
   */
  private Provider<SpecialCarMainModel> specialCarMainModelProvider;

  /**
   * Typed against EmptyInterfaceContract rather than a screen-specific contract. The module
   * supplies the value, and it is cached after the first get.
   */
  private Provider<EmptyInterfaceContract.Model> specialCarMainModelContractProvider;

  /**
   * The module also supplies the view, so no view object is passed through the builder.
   */
  private Provider<EmptyInterfaceContract.View> specialCarMainViewContractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Created on first injection and reused for later ones.
   */
  private Provider<SpecialCarMainPresenter> presenterProvider;

  private SpecialCarMainComponentImpl(SpecialCarMainComponentBuilder builder) {
    initialize(builder);
  }

  public static SpecialCarMainComponentBuilder builder() {
    return new SpecialCarMainComponentBuilder();
  }

  /**
   * Providers are stored by reference when each factory is created, so each one is assigned before
   * the line that consumes it. Swapping the model and model-contract blocks would hand the
   * contract factory a null provider.
   */
  private void initialize(final SpecialCarMainComponentBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.specialCarMainModelProvider =
        dagger.internal.DoubleCheck.provider(
            SpecialCarMainModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Both this factory and the view factory read the same module instance taken from the builder.
    this.specialCarMainModelContractProvider =
        dagger.internal.DoubleCheck.provider(
            SpecialCarMainModelContractFactory.create(
                builder.module, specialCarMainModelProvider));
    this.specialCarMainViewContractProvider =
        dagger.internal.DoubleCheck.provider(SpecialCarMainViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Arguments follow the presenter factory's order: contract model, contract view, then four
    // AppComponent services.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            SpecialCarMainPresenterFactory.create(
                specialCarMainModelContractProvider,
                specialCarMainViewContractProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SpecialCarMainActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is set first, and then a new TestBean is passed through
   * BaseSupportActivityMembersInjector. Because the TestBean is created per call, two injected
   * activities never share it.
   */
  private SpecialCarMainActivity injectActivity(SpecialCarMainActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Obtained through SpecialCarMainComponentImpl.builder(). Both fields must be set before build.
   */
  public static final class SpecialCarMainComponentBuilder {
    private SpecialCarMainModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private SpecialCarMainComponentBuilder() {
    }

    public SpecialCarMainComponent build() {
      // The module check comes first, so if nothing was set the message names
      // SpecialCarMainModule.
      if (module == null) {
        throw new IllegalStateException(
            SpecialCarMainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SpecialCarMainComponentImpl(this);
    }

    /**
     * Rejects null immediately and returns this builder for chaining.
     */
    public SpecialCarMainComponentBuilder setModule(SpecialCarMainModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public SpecialCarMainComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Re-reads the repository manager from the AppComponent on each get, without caching.
   */
  private static class RepositoryManagerProvider
      implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return provide();
    }

    /**
     * Turns a null from the AppComponent into a NullPointerException carrying the message below.
     */
    public com.jess.arms.integration.IRepositoryManager provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetches Gson from the AppComponent per call; consumed only by the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provide();
    }

    public Gson provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same Application provider instance is given to both the model and the presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provide();
    }

    public Application provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides the RxErrorHandler to the presenter, rejecting a null result.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provide();
    }

    public RxErrorHandler provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives the presenter the AppComponent's ImageLoader, with the same null check.
   */
  private static class ImageLoaderProvider
      implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return provide();
    }

    public com.jess.arms.http.imageloader.ImageLoader provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Final adapter; it holds only the AppComponent reference, so each get is a fresh lookup.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provide();
    }

    public com.jess.arms.integration.AppManager provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
