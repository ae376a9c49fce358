/*
 * Builds the dependency graph for the article detail screen and injects it into an
 * ArticleDetailActivity. The Builder collects an ArticleDetailModule and an AppComponent, and
 * initialize turns them into providers. App-wide services are fetched from the AppComponent on
 * every request. The model, contract model, view and presenter are wrapped in DoubleCheck, so each
 * is created at most once per component, on its first get. inject gives the activity the shared
 * presenter and a fresh TestBean, and build throws unless both inputs were set.
 */
package com.renvanix.cmssdk.component;

import android.app.Application;

import com.renvanix.cmssdk.di.module.ArticleDetailContractModelFactory;
import com.renvanix.cmssdk.di.ArticleDetailModule;
import com.renvanix.cmssdk.di.ArticleDetailViewFactory;
import com.renvanix.cmssdk.mvp.contract.ReadingContract;
import com.renvanix.cmssdk.mvp.model.ArticleDetailModel;
import com.renvanix.cmssdk.mvp.model.ArticleDetailModelFactory;
import com.renvanix.cmssdk.mvp.presenter.ArticleDetailPresenter;
import com.renvanix.cmssdk.mvp.presenter.ArticleDetailPresenterFactory;
import com.renvanix.cmssdk.mvp.ui.activity.ArticleDetailActivity;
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

public final class DaggerArticleDetailComponent implements ArticleDetailActivityInjector {
  /**
   * These fields hold providers only; the DoubleCheck-wrapped ones call their factories only when
   * first asked.
   */
  private RepositoryManagerFactory managerFactoryProvider;

  private GsonFactory gsonFactoryProvider;

  private ApplicationFactory applicationFactoryProvider;

  private Provider<ArticleDetailModel> modelProvider;

  private Provider<ReadingContract.Model> contractModelProvider;

  private Provider<ReadingContract.View> viewProvider;

  private RxErrorHandlerFactory rxErrorHandlerProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private AppManagerFactory appManagerProvider;

  private Provider<ArticleDetailPresenter> presenterProvider;

  private DaggerArticleDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. A provider must exist before it is passed to another, so the model comes
   * before the contract model, and the presenter comes last.
   */
  private void initialize(final Builder builder) {
    // These AppComponent-backed providers keep no cache; each get asks the AppComponent again.
    this.managerFactoryProvider =
        new RepositoryManagerFactory(builder.appComponent);
    this.gsonFactoryProvider =
        new GsonFactory(builder.appComponent);
    this.applicationFactoryProvider =
        new ApplicationFactory(builder.appComponent);
    // DoubleCheck caches the first model created, and every later get returns that same instance.
    this.modelProvider =
        DoubleCheck.provider(
            ArticleDetailModelFactory.create(
                managerFactoryProvider, gsonFactoryProvider, applicationFactoryProvider));
    // The module adapts the cached model provider into the ReadingContract.Model the presenter
    // takes.
    this.contractModelProvider =
        DoubleCheck.provider(
            ArticleDetailContractModelFactory.create(
                builder.articleDetailModule, modelProvider));
    // The module alone supplies the view; no other provider feeds it.
    this.viewProvider =
        DoubleCheck.provider(
            ArticleDetailViewFactory.create(builder.articleDetailModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider =
        new AppManagerFactory(builder.appComponent);
    // The presenter takes the contract model and the view, plus four app-wide services. One of
    // these is the same application provider the model uses.
    this.presenterProvider =
        DoubleCheck.provider(
            ArticleDetailPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationFactoryProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The activity is filled in place; the instance returned by the helper is not used.
   */
  @Override
  public void inject(ArticleDetailActivity activity) {
    injectArticleDetailActivity(activity);
  }

  private ArticleDetailActivity injectArticleDetailActivity(ArticleDetailActivity instance) {
    // The first get runs the presenter factory with the providers above. Later injections from
    // this component receive the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // A new TestBean is made on every injection, unlike the cached presenter.
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Both setters must be called before build, and each setter rejects null immediately through
   * Preconditions.checkNotNull.
   */
  public static final class Builder {
    private ArticleDetailModule articleDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public ArticleDetailActivityInjector build() {
      // The module is checked first, so when both inputs are missing the error names
      // ArticleDetailModule.
      if (articleDetailModule == null) {
        throw new IllegalStateException(ArticleDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleDetailComponent(this);
    }

    public Builder articleDetailModule(ArticleDetailModule articleDetailModule) {
      this.articleDetailModule = Preconditions.checkNotNull(articleDetailModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested factory forwards get to one AppComponent method. It throws a NullPointerException
   * with a fixed message if that method returns null.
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
