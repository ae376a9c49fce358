/*
 * Wires the presenter for the SalesTls screen and injects it into both SalesTlsActivity and
 * SalesTlsFragment. A builder requires a SalesTlsModule and an AppComponent. initialize builds a
 * cached concrete model from AppComponent services, then lets the module turn it into the
 * SalesTlsContract.Model and also supply the SalesTlsContract.View, and the presenter is built
 * from these plus further services. Because the presenter provider is cached, an activity and a
 * fragment injected through the same component instance share one presenter.
 */
package com.renvanix.salestls.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.salestls.di.factory.SalesTlsModelContractFactory;
import com.renvanix.salestls.di.factory.SalesTlsModule;
import com.renvanix.salestls.di.factory.SalesTlsViewFactory;
import com.renvanix.salestls.mvp.contract.SalesTlsContract;
import com.renvanix.salestls.mvp.model.SalesTlsModel;
import com.renvanix.salestls.mvp.model.SalesTlsModelFactory;
import com.renvanix.salestls.mvp.presenter.SalesTlsPresenter;
import com.renvanix.salestls.mvp.presenter.SalesTlsPresenterFactory;
import com.renvanix.salestls.mvp.ui.activity.SalesTlsActivity;
import com.renvanix.salestls.mvp.ui.fragment.SalesTlsFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Construction is only possible through SalesTlsComponentBuilder, because the constructor is
 * private. All provider fields are set once, in initialize.
 */
public final class SalesTlsComponentImpl implements SalesTlsComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The concrete model is memoized, so the contract provider below wraps one shared SalesTlsModel
   * rather than a fresh one per request.
   */
  private Provider<SalesTlsModel> salesTlsModelProvider;

  /**
   * Produced by the module from the cached concrete model and memoized again, so the presenter
   * always sees the same contract object.
   */
  private Provider<SalesTlsContract.Model> salesTlsModelContractProvider;

  /**
   * The view comes from the module rather than from the builder, and is cached after the first
   * get.
   */
  private Provider<SalesTlsContract.View> salesTlsViewContractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * One presenter per component instance, created lazily on the first injection.
   */
  private Provider<SalesTlsPresenter> presenterProvider;

  private SalesTlsComponentImpl(SalesTlsComponentBuilder builder) {
    initialize(builder);
  }

  public static SalesTlsComponentBuilder builder() {
    return new SalesTlsComponentBuilder();
  }

  /**
   * Each factory receives the provider fields as they stand when it is called, so dependencies are
   * assigned top to bottom before their consumers. The model provider must exist before the
   * contract factory is created, and the contract and view providers must exist before the
   * presenter factory.
   */
  private void initialize(final SalesTlsComponentBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.salesTlsModelProvider =
        dagger.internal.DoubleCheck.provider(
            SalesTlsModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The same module instance is passed to both this factory and the view factory below.
    this.salesTlsModelContractProvider =
        dagger.internal.DoubleCheck.provider(
            SalesTlsModelContractFactory.create(builder.module, salesTlsModelProvider));
    this.salesTlsViewContractProvider =
        dagger.internal.DoubleCheck.provider(SalesTlsViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Parameter order matches the factory's create signature: contract model, contract view, then
    // the four AppComponent services.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            SalesTlsPresenterFactory.create(
                salesTlsModelContractProvider,
                salesTlsViewContractProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SalesTlsActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void injectFragment(SalesTlsFragment salesTlsFragment) {
    injectSalesTlsFragment(salesTlsFragment);
  }

  /**
   * Injection happens in two steps. The first sets the shared presenter; the second hands the
   * activity a new TestBean, created fresh on every injection and not kept by this component.
   */
  private SalesTlsActivity injectActivity(SalesTlsActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Uses the same presenterProvider as the activity path, so the fragment and the activity share a
   * presenter. Like the activity, it also gets its own new TestBean.
   */
  private SalesTlsFragment injectSalesTlsFragment(SalesTlsFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Public, but its constructor is private, so callers obtain it through
   * SalesTlsComponentImpl.builder(). Setters reject null at once.
   */
  public static final class SalesTlsComponentBuilder {
    private SalesTlsModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private SalesTlsComponentBuilder() {
    }

    public SalesTlsComponent build() {
      // The module is checked first, so when both inputs are missing the exception names
      // SalesTlsModule.
      if (module == null) {
        throw new IllegalStateException(SalesTlsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SalesTlsComponentImpl(this);
    }

    /**
     * Passing null throws immediately rather than being deferred to build.
     */
    public SalesTlsComponentBuilder setModule(SalesTlsModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public SalesTlsComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter for the repository manager. It has no cache and re-reads the AppComponent on each get.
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
     * If the AppComponent returns null, this throws NullPointerException with the message below.
     */
    public com.jess.arms.integration.IRepositoryManager provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is re-fetched from the AppComponent on each call, with the same null rejection.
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
   * Feeds both the model factory and the presenter factory.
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
   * Only the presenter receives this error handler.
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
   * Supplies the ImageLoader to the presenter and fails fast on null.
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
   * Wraps AppComponent.appManager() in the same uncached, null-checking way as the adapters above.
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
