package com.renvanix.personalcnt.component;

import android.app.Application;

import com.renvanix.personalcnt.module.PayNowModelModule;
import com.renvanix.personalcnt.module.PayNowModule;
import com.renvanix.personalcnt.module.PayNowViewModule;
import com.renvanix.personalcnt.mvp.contract.CreateVipOrderContract;
import com.renvanix.personalcnt.mvp.model.PayNowModel;
import com.renvanix.personalcnt.mvp.model.PayNowModelFactory;
import com.renvanix.personalcnt.mvp.presenter.PayNowPresenter;
import com.renvanix.personalcnt.mvp.presenter.PayNowPresenterFactory;
import com.renvanix.personalcnt.mvp.ui.activity.MemberBenefits.PayNowActivity;
import com.google.gson.e;
import com.jess.arms.a.a.a_2;
import com.jess.arms.http.imageloader.b_2;
import com.jess.arms.integration.d;
import com.jess.arms.integration.i;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for PayNowActivity. The model, the contract bindings and the presenter are each built
 * once per component instance through DoubleCheck.
 */
@SuppressWarnings("unchecked")
public final class DaggerPayNowComponent implements PayNowComponent {
  private AppManagerProvider appManager;
  private GsonProvider gson;
  private ApplicationProvider application;
  private Provider<PayNowModel> payNowModel;
  private Provider<CreateVipOrderContract.Model2> modelContract;
  private Provider<CreateVipOrderContract.View2> viewContract;
  private RxErrorHandlerProvider rxErrorHandler;
  private ImageLoaderProvider imageLoader;
  private RepositoryManagerProvider repositoryManager;
  private Provider<PayNowPresenter> presenter;

  private DaggerPayNowComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required. Each factory captures the provider values passed to create, so
   * payNowModel must precede modelContract, and all six presenter inputs must precede presenter.
   */
  private void initialize(final Builder builder) {

    this.appManager = new AppManagerProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    // First get() creates the model. After that the same instance is returned, and concurrent
    // first calls still create only one.
    this.payNowModel =
        DoubleCheck.provider(PayNowModelFactory.create(
            appManager,
            gson,
            application));

    // Ties the builder's payNowModule to the memoized model, so this binding always wraps that one
    // model.
    this.modelContract =
        DoubleCheck.provider(PayNowModelModule.create(builder.payNowModule, payNowModel));

    this.viewContract =
        DoubleCheck.provider(PayNowViewModule.create(builder.payNowModule));

    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new ImageLoaderProvider(builder.appComponent);

    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);

    this.presenter =
        DoubleCheck.provider(PayNowPresenterFactory.create(
            modelContract,
            viewContract,
            rxErrorHandler,
            application,
            imageLoader,
            repositoryManager));
  }

  @Override
  public void inject(PayNowActivity payNowActivity) {
    injectPayNowActivity(payNowActivity);
  }

  /**
   * Only the presenter is set on the instance here. presenter.get() builds the whole chain on
   * first use and returns the same presenter for every later injection through this component.
   */
  private PayNowActivity injectPayNowActivity(PayNowActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private PayNowModule payNowModule;

    private a_2 appComponent;

    private Builder() {}

    /**
     * An unset payNowModule or appComponent throws IllegalStateException. A null passed to a
     * setter has already thrown NullPointerException. The builder's fields are read only during
     * construction.
     */
    public PayNowComponent build() {
      if (payNowModule == null) {
        throw new IllegalStateException(PayNowModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayNowComponent(this);
    }

    public Builder setPayNowModule(PayNowModule payNowModule) {
      this.payNowModule = Preconditions.checkNotNull(payNowModule);
      return this;
    }

    public Builder setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No caching: appComponent.c() is called on every get(). A null return throws
   * NullPointerException when requested, not when the component is built.
   */
  private static class AppManagerProvider implements Provider<i> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public i get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<e> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<b_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<d> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public d get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
