/*
 * Injects the share web screen's activity with a presenter assembled from an AppComponent and a
 * ShareCommonWebModule. The Builder requires both, then initialize links the provider objects
 * without producing any value. Nothing is built until inject, where presenterProvider.get()
 * creates the presenter and, on the way, the contract model, the share model and the view. Four
 * providers sit behind DoubleCheck and hand back their first result for as long as this component
 * lives. The AppComponent-backed ones ask AppComponent again on every call.
 */
package com.renvanix.common.web.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.common.mvp.contract.ShareCommonWebContract;
import com.renvanix.common.mvp.model.ShareCommonWebModel;
import com.renvanix.common.mvp.model.ShareCommonWebModel_Factory;
import com.renvanix.common.mvp.presenter.ShareCommonWebPresenter;
import com.renvanix.common.mvp.presenter.ShareCommonWebPresenter_Factory;
import com.renvanix.common.mvp.ui.activity.ShareCommonWebActivity;
import com.renvanix.common.web.module.ShareCommonWebModelFactory;
import com.renvanix.common.web.module.ShareCommonWebModule;
import com.renvanix.common.web.module.ShareCommonWebViewFactory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShareCommonWebComponent implements ShareCommonWebComponent {
  /**
   * This and the other AppComponent-backed providers hold no value of their own; each get()
   * delegates to AppComponent anew.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck ensures the share model is built once per component, on the first request.
   */
  private Provider<ShareCommonWebModel> shareWebModelProvider;

  private Provider<ShareCommonWebContract.ShareCommonWebContractModel> shareWebContractModelProvider;

  private Provider<ShareCommonWebContract.ShareCommonWebContractView> shareWebViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Kept after its first creation, so every activity injected through this component shares one
   * presenter and one view.
   */
  private Provider<ShareCommonWebPresenter> presenterProvider;

  private DaggerShareCommonWebComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each factory stores the provider references it is given. A provider field
    // read before assignment would be stored as null and would break only when first asked for a
    // value.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model factory runs once, on the first get(). After that the cached model is returned,
    // whatever AppComponent would supply later.
    this.shareWebModelProvider =
        DoubleCheck.provider(ShareCommonWebModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // provideModel passes its argument straight back, so this yields the cached
    // ShareCommonWebModel seen through the contract interface.
    this.shareWebContractModelProvider =
        DoubleCheck.provider(
            ShareCommonWebModelFactory.create(builder.shareWebModule, shareWebModelProvider));

    // The view is not checked when the module is constructed. A null view only throws
    // NullPointerException at the first get() here.
    this.shareWebViewProvider =
        DoubleCheck.provider(ShareCommonWebViewFactory.create(builder.shareWebModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The presenter and the model factory receive the same applicationProvider, so both read
    // appComponent.application().
    this.presenterProvider =
        DoubleCheck.provider(
            ShareCommonWebPresenter_Factory.create(
                shareWebContractModelProvider,
                shareWebViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ShareCommonWebActivity activity) {
    injectActivity(activity);
  }

  /**
   * Getting the presenter first means a broken graph throws before
   * BaseSupportActivityMembersInjector runs on the activity.
   */
  private ShareCommonWebActivity injectActivity(ShareCommonWebActivity instance) {
    // hands the presenter to the activity
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    // Each injection passes a freshly created TestBean, not a shared one.
    BaseSupportActivityMembersInjector.injectMembers(
        instance, new TestBean());
    return instance;
  }

  /**
   * Needs both the module and the AppComponent, set in any order; passing null to either setter
   * throws NullPointerException immediately.
   */
  public static final class Builder {
    private ShareCommonWebModule shareWebModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Only checks that the setters were called. A module whose view is null is accepted here.
     */
    public ShareCommonWebComponent build() {
      if (shareWebModule == null) {
        throw new IllegalStateException(
            ShareCommonWebModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShareCommonWebComponent(this);
    }

    public Builder shareWebModule(ShareCommonWebModule shareWebModule) {
      this.shareWebModule = Preconditions.checkNotNull(shareWebModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException carrying this message; the
      // providers below check their results the same way.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
