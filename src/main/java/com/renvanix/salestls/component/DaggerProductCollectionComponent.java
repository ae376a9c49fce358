/*
 * Builds the presenter for ProductCollectionFragment and sets it on the fragment when inject is
 * called. The Builder takes a ProductCollectionModule and an AppComponent. initialize chains the
 * AppComponent wrappers into a ProductCollectionModel and combines that model provider with the
 * module to get the contract model. It also obtains the view from the module, then joins these
 * into the presenter. Each nested Provider class reads one AppComponent method per get() and
 * throws NullPointerException on null. The model, contract model, view and presenter are all held
 * by DoubleCheck providers, so one component instance creates each at most once.
 */
package com.renvanix.salestls.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.salestls.di.factory.ProductCollectionModule;
import com.renvanix.salestls.di.factory.ProductCollectionModuleModelFactory;
import com.renvanix.salestls.di.factory.ProductCollectionViewFactory;
import com.renvanix.salestls.mvp.contract.UserCollectionContract;
import com.renvanix.salestls.mvp.model.ProductCollectionModel;
import com.renvanix.salestls.mvp.model.ProductCollectionModelFactory;
import com.renvanix.salestls.mvp.presenter.ProductCollectionPresenter;
import com.renvanix.salestls.mvp.presenter.ProductCollectionPresenterFactory;
import com.renvanix.salestls.mvp.ui.activity.product.ProductCollectionFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerProductCollectionComponent implements ProductCollectionComponent {
  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ProductCollectionModel> modelProvider;

  /**
   * The contract-typed model the presenter actually receives. It comes from the module factory
   * given modelProvider, and modelProvider itself is not passed to the presenter factory.
   */
  private Provider<UserCollectionContract.Model> contractModelProvider;

  /**
   * The view is not supplied directly. It is obtained from the module through
   * ProductCollectionViewFactory and memoized by DoubleCheck.
   */
  private Provider<UserCollectionContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private IntegrationManagerProvider integrationManagerProvider;

  private Provider<ProductCollectionPresenter> presenterProvider;

  /**
   * Private, and the Builder's own constructor is private too, so the only path to an instance is
   * builder().build().
   */
  private DaggerProductCollectionComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns the concrete Builder, whose only setters are productCollectionModule and appComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: modelProvider must be assigned before contractModelProvider, whose factory
   * takes it.
   * productCollectionModule is read by both module factories, which is why build() insists on it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            ProductCollectionModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    this.contractModelProvider =
        DoubleCheck.provider(
            ProductCollectionModuleModelFactory.create(
                builder.productCollectionModule, modelProvider));

    // Reads the same module as contractModelProvider. With DoubleCheck, the view is fetched
    // through the factory once per component.
    this.viewProvider =
        DoubleCheck.provider(
            ProductCollectionViewFactory.create(builder.productCollectionModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);

    // Receives contractModelProvider, not modelProvider, as its model. The first inject builds the
    // presenter, and later injects on this component reuse it.
    this.presenterProvider =
        DoubleCheck.provider(
            ProductCollectionPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                integrationManagerProvider));
  }

  @Override
  public void inject(ProductCollectionFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Sets the presenter through the base fragment injector, then passes a newly created TestBean to
   * the support-fragment injector and returns the same fragment.
   */
  private ProductCollectionFragment injectFragment(ProductCollectionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Collects the module and the AppComponent. Each setter throws NullPointerException on null, and
   * build() throws IllegalStateException for whichever input is still unset.
   */
  public static final class Builder {
    private ProductCollectionModule productCollectionModule;

    private AppComponent appComponent;

    private Builder() {}

    public ProductCollectionComponent build() {
      // The module is checked before the AppComponent, so when both are unset the error names
      // ProductCollectionModule.
      if (productCollectionModule == null) {
        throw new IllegalStateException(ProductCollectionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductCollectionComponent(this);
    }

    /**
     * Calling this again replaces the earlier module; only the value present at build() reaches
     * the factories.
     */
    public Builder productCollectionModule(ProductCollectionModule productCollectionModule) {
      this.productCollectionModule = Preconditions.checkNotNull(productCollectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every nested wrapper below repeats this shape: get() defers to provide(), which queries
   * AppComponent on each call and caches nothing. It raises NullPointerException with the given
   * message on null.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provide();
    }

    public Gson provide() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provide();
    }

    public RxErrorHandler provide() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the model factory and again by the presenter factory, so both receive the Application
   * through this one wrapper.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provide();
    }

    public Application provide() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return provide();
    }

    public ImageLoader provide() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    IntegrationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return provide();
    }

    public AppManager provide() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * First input to ProductCollectionModelFactory, ahead of the Gson and Application wrappers.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return provide();
    }

    public IRepositoryManager provide() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
