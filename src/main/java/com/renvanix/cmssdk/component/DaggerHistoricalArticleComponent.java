/*
 * Wires up the historical article screen. A HistoricalArticleModule and an AppComponent go in
 * through the Builder, and inject fills a HistoricalArticleActivity with a presenter plus a new
 * TestBean. initialize builds the providers in dependency order. AppComponent-backed providers
 * read through on each request, while the model, contract model, view and presenter are
 * DoubleCheck-wrapped and so made at most once per component. The cached providers call their
 * factories only when injection first asks for the presenter.
 */
package com.renvanix.cmssdk.component;

import android.app.Application;

import com.renvanix.cmssdk.di.module.HistoricalArticleContractModelFactory;
import com.renvanix.cmssdk.di.HistoricalArticleModule;
import com.renvanix.cmssdk.di.HistoricalArticleViewFactory;
import com.renvanix.cmssdk.mvp.contract.HistoryContract;
import com.renvanix.cmssdk.mvp.model.HistoricalArticleModel;
import com.renvanix.cmssdk.mvp.model.HistoricalArticleModelFactory;
import com.renvanix.cmssdk.mvp.presenter.HistoricalArticlePresenter;
import com.renvanix.cmssdk.mvp.presenter.HistoricalArticlePresenterFactory;
import com.renvanix.cmssdk.mvp.ui.activity.HistoricalArticleActivity;
import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so callers get this component only through build, typed as
 * HistoricalArticleInjector.
 */
public final class DaggerHistoricalArticleComponent implements HistoricalArticleInjector {
  private RepositoryManagerFactory managerFactoryProvider;

  private GsonFactory gsonFactoryProvider;

  private ApplicationFactory applicationFactoryProvider;

  private Provider<HistoricalArticleModel> modelProvider;

  private Provider<HistoryContract.Model> contractModelProvider;

  private Provider<HistoryContract.View> viewProvider;

  private RxErrorHandlerFactory rxErrorHandlerProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private AppManagerFactory appManagerProvider;

  private Provider<HistoricalArticlePresenter> presenterProvider;

  private DaggerHistoricalArticleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order. Moving the presenter above the contract model or view
   * would pass null providers into its factory.
   */
  private void initialize(final Builder builder) {
    // These are plain delegating providers that hold no instance, so each get goes back to the
    // AppComponent.
    this.managerFactoryProvider =
        new RepositoryManagerFactory(builder.appComponent);
    this.gsonFactoryProvider =
        new GsonFactory(builder.appComponent);
    this.applicationFactoryProvider =
        new ApplicationFactory(builder.appComponent);
    // The model factory takes the repository manager, Gson and application providers, all of which
    // are already assigned above.
    this.modelProvider =
        DoubleCheck.provider(
            HistoricalArticleModelFactory.create(
                managerFactoryProvider, gsonFactoryProvider, applicationFactoryProvider));
    // Built from the module and the cached model provider, so the contract model works with that
    // one model instance.
    this.contractModelProvider =
        DoubleCheck.provider(
            HistoricalArticleContractModelFactory.create(
                builder.historicalArticleModule, modelProvider));
    // The view provider depends only on the module.
    this.viewProvider =
        DoubleCheck.provider(
            HistoricalArticleViewFactory.create(builder.historicalArticleModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider =
        new AppManagerFactory(builder.appComponent);
    // Six providers go into the presenter, and every one of them is assigned above; the
    // DoubleCheck wrapper keeps one presenter per component.
    this.presenterProvider =
        DoubleCheck.provider(
            HistoricalArticlePresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationFactoryProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HistoricalArticleActivity activity) {
    injectHistoricalArticleActivity(activity);
  }

  private HistoricalArticleActivity injectHistoricalArticleActivity(
      HistoricalArticleActivity instance) {
    // The first get runs the presenter factory. A second activity injected by this same component
    // receives the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // TestBean is created anew on each injection and is not cached.
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Collects the two required inputs; both setters throw a NullPointerException on null through
   * Preconditions.checkNotNull.
   */
  public static final class Builder {
    private HistoricalArticleModule historicalArticleModule;

    private AppComponent appComponent;

    private Builder() {}

    public HistoricalArticleInjector build() {
      // A missing input is reported as an IllegalStateException naming its class, with the module
      // checked first.
      if (historicalArticleModule == null) {
        throw new IllegalStateException(
            HistoricalArticleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoricalArticleComponent(this);
    }

    public Builder historicalArticleModule(HistoricalArticleModule historicalArticleModule) {
      this.historicalArticleModule = Preconditions.checkNotNull(historicalArticleModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every nested factory follows this shape: one AppComponent call per get, and a null result
   * becomes a NullPointerException with the fixed message.
   */
  private static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationFactory implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderFactory implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerFactory implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
