/*
 * Assembles the dependencies of the CMS screen and injects them into a CmsActivity. The Builder
 * takes a CmsModule and an AppComponent, and initialize turns them into providers. App-wide
 * services are read from the AppComponent on every get, while the model, contract model, view and
 * presenter are cached per component. Injection sets the presenter, then runs two further member
 * injectors, each with its own new TestBean. build refuses to run until both inputs are set.
 */
package com.renvanix.cmssdk.component;

import android.app.Application;

import com.renvanix.cmssdk.di.module.CmsContractModelFactory;
import com.renvanix.cmssdk.di.CmsModule;
import com.renvanix.cmssdk.di.CmsViewFactory;
import com.renvanix.cmssdk.mvp.contract.ArchiveContract;
import com.renvanix.cmssdk.mvp.model.CmsModel;
import com.renvanix.cmssdk.mvp.model.CmsModelFactory;
import com.renvanix.cmssdk.mvp.presenter.CmsPresenter;
import com.renvanix.cmssdk.mvp.presenter.CmsPresenterFactory;
import com.renvanix.cmssdk.mvp.ui.activity.CmsActivity;
import com.renvanix.common.base.BaseSlidingTabActivityMembersInjector;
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

public final class DaggerCmsComponent implements CmsActivityInjector {
  /**
   * The next three providers feed the model factory; the other AppComponent-backed providers are
   * passed to the presenter.
   */
  private RepositoryManagerFactory managerFactoryProvider;

  private GsonFactory gsonFactoryProvider;

  private ApplicationFactory applicationFactoryProvider;

  private Provider<CmsModel> modelProvider;

  private Provider<ArchiveContract.Model> contractModelProvider;

  private Provider<ArchiveContract.View> viewProvider;

  private RxErrorHandlerFactory rxErrorHandlerProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private AppManagerFactory appManagerProvider;

  private Provider<CmsPresenter> presenterProvider;

  private DaggerCmsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creation order follows the dependencies. The model is needed by the contract model provider, and
   * the presenter, built last, needs all the rest.
   */
  private void initialize(final Builder builder) {
    // These wrappers only store the AppComponent and keep no cache, so every get calls through to
    // it.
    this.managerFactoryProvider =
        new RepositoryManagerFactory(builder.appComponent);
    this.gsonFactoryProvider =
        new GsonFactory(builder.appComponent);
    this.applicationFactoryProvider =
        new ApplicationFactory(builder.appComponent);
    // DoubleCheck makes the model, contract model, view and presenter single instances per component.
    this.modelProvider =
        DoubleCheck.provider(
            CmsModelFactory.create(
                managerFactoryProvider, gsonFactoryProvider, applicationFactoryProvider));
    // CmsModule receives the cached model provider, so any model it obtains is that one instance.
    // It adapts the model into the ArchiveContract.Model used by the presenter.
    this.contractModelProvider =
        DoubleCheck.provider(CmsContractModelFactory.create(builder.cmsModule, modelProvider));
    // The module alone supplies the view.
    this.viewProvider = DoubleCheck.provider(CmsViewFactory.create(builder.cmsModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider =
        new AppManagerFactory(builder.appComponent);
    // The application provider is shared with the model factory, so both read the same
    // AppComponent application.
    this.presenterProvider =
        DoubleCheck.provider(
            CmsPresenterFactory.create(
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
  public void inject(CmsActivity activity) {
    injectCmsActivity(activity);
  }

  private CmsActivity injectCmsActivity(CmsActivity instance) {
    // The first get runs the presenter factory with the providers above. Later injections from
    // this component reuse that presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    // The sliding-tab members get a TestBean of their own, separate from the one given to the
    // support-activity injector.
    BaseSlidingTabActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Each setter rejects null at once through Preconditions.checkNotNull, and build then checks
   * that neither input was left unset.
   */
  public static final class Builder {
    private CmsModule cmsModule;

    private AppComponent appComponent;

    private Builder() {}

    public CmsActivityInjector build() {
      // The module is checked before the AppComponent, so when both are missing the message names
      // CmsModule.
      if (cmsModule == null) {
        throw new IllegalStateException(CmsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCmsComponent(this);
    }

    public Builder cmsModule(CmsModule cmsModule) {
      this.cmsModule = Preconditions.checkNotNull(cmsModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager on every get. A null result raises a NullPointerException
   * with the fixed message, in the same way as the other nested factories.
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
