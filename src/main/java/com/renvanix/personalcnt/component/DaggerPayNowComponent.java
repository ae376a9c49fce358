/*
 * Creates the dependency graph behind PayNowActivity and injects its presenter. A Builder takes a
 * PayNowModule and an AppComponent, and build() rejects a missing value before initialize() runs.
 * initialize() sets AppComponent forwarders first, then a cached PayNowModel, then the Model and
 * View contracts, then the presenter that consumes them. Unlike components that also pass a
 * TestBean, inject() here only sets the presenter. All four DoubleCheck providers cache their
 * first result per component instance.
 */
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
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerPayNowComponent implements PayNowComponent {
  private RepositoryManagerProvider repositoryManager;
  private GsonProvider gson;
  private ApplicationProvider application;
  /**
   * Lazily built on first get() and then reused; modelContract is its only reader in this class.
   */
  private Provider<PayNowModel> payNowModel;
  private Provider<CreateVipOrderContract.Model> modelContract;
  private Provider<CreateVipOrderContract.View> viewContract;
  private RxErrorHandlerProvider rxErrorHandler;
  private ImageLoaderProvider imageLoader;
  private AppManagerProvider appManager;
  /**
   * Assigned last because its factory needs both contracts and four forwarders; DoubleCheck makes
   * every inject() on this component receive the same presenter.
   */
  private Provider<PayNowPresenter> presenter;

  private DaggerPayNowComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider passed into a factory must already be assigned, because the factory keeps the value
   * it receives and not the field. Placing the presenter assignment above viewContract, for
   * instance, would give PayNowPresenterFactory.create a null View provider. Builder values are
   * read only during this method.
   */
  private void initialize(final Builder builder) {

    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    this.payNowModel =
        DoubleCheck.provider(PayNowModelFactory.create(
            repositoryManager,
            gson,
            application));

    // Takes the cached payNowModel provider, so repeated Model-contract lookups never produce a
    // second PayNowModel.
    this.modelContract =
        DoubleCheck.provider(PayNowModelModule.create(builder.payNowModule, payNowModel));

    // Needs only payNowModule; no AppComponent service is involved.
    this.viewContract =
        DoubleCheck.provider(PayNowViewModule.create(builder.payNowModule));

    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppManagerProvider(builder.appComponent);

    // application is reused from the model wiring, so both factories share one
    // ApplicationProvider.
    this.presenter =
        DoubleCheck.provider(PayNowPresenterFactory.create(
            modelContract,
            viewContract,
            rxErrorHandler,
            application,
            imageLoader,
            appManager));
  }

  @Override
  public void inject(PayNowActivity payNowActivity) {
    injectPayNowActivity(payNowActivity);
  }

  /**
   * The first presenter.get() triggers construction of the model, the contracts and the presenter.
   * This is the only member set on the activity here.
   */
  private PayNowActivity injectPayNowActivity(PayNowActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Setters overwrite previous values and can be called in any order. Each build() returns an
   * independent component with its own cached presenter.
   */
  public static final class Builder {
    private PayNowModule payNowModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks payNowModule first, so the exception names PayNowModule when neither input is set.
     */
    public PayNowComponent build() {
      if (payNowModule == null) {
        throw new IllegalStateException(PayNowModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayNowComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately, so build() raises
     * IllegalStateException only when this setter was never called.
     */
    public Builder setPayNowModule(PayNowModule payNowModule) {
      this.payNowModule = Preconditions.checkNotNull(payNowModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No caching: appComponent.repositoryManager() is called on every get(). A null return throws
   * NullPointerException when requested, not when the component is built.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.imageLoader() on every get() without storing the result; only the
   * presenter factory uses it.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
