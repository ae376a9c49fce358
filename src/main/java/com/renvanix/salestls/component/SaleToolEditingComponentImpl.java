/*
 * Builds the dependency graph for SaleToolEditingActivity from two inputs: an AppComponent and a
 * SaleManageContract.View supplied to the builder. initialize wraps the application-wide services
 * in small adapter providers, feeds three of them into a cached model, and feeds the model, the
 * view and the remaining services into a cached presenter. inject then takes that presenter and
 * sets it on the activity. build must succeed before any injection, and every injection through
 * one component instance receives the same presenter object.
 */
package com.renvanix.salestls.component;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.SaleManageContract;
import com.renvanix.salestls.mvp.model.SaleToolEditingModel;
import com.renvanix.salestls.mvp.model.SaleToolEditingModelFactory;
import com.renvanix.salestls.mvp.presenter.SaleToolEditingPresenter;
import com.renvanix.salestls.mvp.presenter.SaleToolEditingPresenterFactory;
import com.renvanix.salestls.mvp.ui.activity.SaleToolEditingActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so instances come only from the nested builder's build, which has
 * already verified both inputs. Every provider field is assigned once in initialize and never
 * reassigned afterwards.
 */
public final class SaleToolEditingComponentImpl implements SaleToolEditingComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck makes this provider lazy and memoizing. The first get builds the model from the
   * repository manager, Gson and Application providers, and later calls return that same model for
   * the life of this component.
   */
  private Provider<SaleToolEditingModel> saleToolEditingModelProvider;

  /**
   * Holds the exact view object given to the builder. Its get returns that object every time and
   * never creates a new one.
   */
  private Provider<SaleManageContract.View> saleToolEditingViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached like the model, so calling inject twice on one component gives both activities the same
   * presenter instance.
   */
  private Provider<SaleToolEditingPresenter> presenterProvider;

  private SaleToolEditingComponentImpl(SaleToolEditingComponentBuilder builder) {
    initialize(builder);
  }

  public static SaleToolEditingComponent.Builder builder() {
    return new SaleToolEditingComponentBuilder();
  }

  /**
   * The order of assignments matters because each factory stores the provider references it is
   * given at call time. A dependency must be assigned before the factory that takes it, or that
   * factory would receive a null field.
   */
  private void initialize(final SaleToolEditingComponentBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.saleToolEditingModelProvider =
        dagger.internal.DoubleCheck.provider(
            SaleToolEditingModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The builder has already rejected a null view, so this always wraps a real object.
    this.saleToolEditingViewProvider =
        dagger.internal.InstanceFactory.create(builder.viewModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The model is handed over as a raw provider so it fits the presenter's contract type.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            SaleToolEditingPresenterFactory.create(
                (Provider) saleToolEditingModelProvider,
                saleToolEditingViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SaleToolEditingActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call to presenterProvider.get() creates both the model and the presenter. The
   * AppComponent services are fetched at that moment, so an AppComponent method that returns null
   * fails here during injection, not earlier in build.
   */
  private SaleToolEditingActivity injectActivity(SaleToolEditingActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null immediately, and build throws
   * IllegalStateException if either input was never set.
   */
  private static final class SaleToolEditingComponentBuilder
      implements SaleToolEditingComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private SaleManageContract.View viewModule;

    /**
     * view and setAppComponent only delegate to viewModule and appComponent, so either spelling
     * writes the same field and returns this builder.
     */
    @Override
    public SaleToolEditingComponent.Builder view(SaleManageContract.View viewModule) {
      return viewModule(viewModule);
    }
    public SaleToolEditingComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return appComponent(appComponent);
    }

    @Override
    public SaleToolEditingComponent build() {
      // The AppComponent is checked before the view, so if both are missing the error message
      // names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        throw new IllegalStateException(
            SaleManageContract.View.class.getCanonicalName() + " must be set");
      }
      return new SaleToolEditingComponentImpl(this);
    }

    public SaleToolEditingComponentBuilder viewModule(SaleManageContract.View viewModule) {
      this.viewModule = dagger.internal.Preconditions.checkNotNull(viewModule);
      return this;
    }

    public SaleToolEditingComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to the Provider interface. Nothing is cached here, so
   * every get calls the AppComponent again.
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
     * A null result from the AppComponent becomes a NullPointerException with the message below
     * instead of being passed on to the model.
     */
    public com.jess.arms.integration.IRepositoryManager provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Gson: it is fetched from the AppComponent on every get and rejected if null.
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
   * The Application provider is shared by both the model factory and the presenter factory.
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
   * Supplies the RxErrorHandler to the presenter only; the model does not receive it.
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
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes the AppComponent's ImageLoader through to the presenter, failing on null.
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
   * Last of the adapters; like the others, it holds only the AppComponent reference and performs
   * no caching of its own.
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
