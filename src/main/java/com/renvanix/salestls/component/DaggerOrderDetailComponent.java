/*
 * Provides OrderDetatilActivity with its presenter when inject is called. The Builder holds the
 * AppComponent and a MedicalCreateOrderContract.View. initialize links the AppComponent wrappers,
 * the model, the view and the presenter into providers, and injectActivity draws the presenter
 * from the last of them. Every nested Provider class reads one AppComponent method per get() and
 * fails with NullPointerException if it yields null. DoubleCheck around the model and presenter
 * providers makes each of them a single instance for the lifetime of one component.
 */
package com.renvanix.salestls.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.salestls.mvp.contract.MedicalCreateOrderContract;
import com.renvanix.salestls.mvp.model.OrderDetatilModel;
import com.renvanix.salestls.mvp.model.OrderDetatilModelFactory;
import com.renvanix.salestls.mvp.presenter.OrderDetatilPresenter;
import com.renvanix.salestls.mvp.presenter.OrderDetatilPresenterFactory;
import com.renvanix.salestls.mvp.ui.activity.order.OrderDetatilActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires OrderDetatilActivity from an AppComponent and a MedicalCreateOrderContract.View instance,
 * both required before builder() can build.
 */
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Memoized by DoubleCheck, so the result of OrderDetatilModelFactory is produced once for this
   * component and then reused.
   */
  private Provider<OrderDetatilModel> modelProvider;

  /**
   * Typed with the MedicalCreateOrderContract view, matching what the Builder accepts for this
   * component.
   */
  private Provider<MedicalCreateOrderContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private IntegrationManagerProvider integrationManagerProvider;

  private Provider<OrderDetatilPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after verifying both builder fields, so initialize never sees
   * an unset input.
   */
  private DaggerOrderDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static OrderDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before any factory that takes it is created; placing the model
   * or presenter assignment earlier would pass null into those factories. Creating the
   * AppComponent wrappers calls no AppComponent method. Values returned by AppComponent are
   * therefore only checked later, when a wrapper's get() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            OrderDetatilModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = InstanceFactory.create(builder.viewModule);

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);

    // The raw cast on modelProvider is covered by the unchecked suppression on this method. With
    // DoubleCheck, the presenter built on the first inject is the one every later inject on this
    // component receives.
    this.presenterProvider =
        DoubleCheck.provider(
            OrderDetatilPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                integrationManagerProvider));
  }

  @Override
  public void inject(OrderDetatilActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets the presenter first through the base activity injector, then a new TestBean through the
   * support-activity injector, and returns the same activity instance.
   */
  private OrderDetatilActivity injectActivity(OrderDetatilActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Setters fail fast with NullPointerException on null. build() fails with IllegalStateException
   * when either input was never supplied.
   */
  private static final class Builder implements OrderDetailComponent.Builder {
    private MedicalCreateOrderContract.View viewModule;

    private AppComponent appComponent;

    /**
     * view and setAppComponent only delegate to viewModule and appComponent, so the two names for
     * each input share one field and the later call overwrites.
     */
    @Override
    public OrderDetailComponent.Builder view(MedicalCreateOrderContract.View view) {
      return viewModule(view);
    }
    public OrderDetailComponent.Builder setAppComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    @Override
    public OrderDetailComponent build() {
      // AppComponent is tested before the view, so its message wins when both are unset.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        throw new IllegalStateException(
            MedicalCreateOrderContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    public Builder viewModule(MedicalCreateOrderContract.View viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The nested wrappers from here down behave alike: get() forwards to provide(), which calls its
   * AppComponent method each time without caching. It throws NullPointerException with this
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

  /**
   * Feeds appComponent.appManager() into the presenter factory as its final argument.
   */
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
   * Given to the model factory as its first argument, before the Gson and Application wrappers.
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
