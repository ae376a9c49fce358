/*
 * Wires the web screen's presenter into its activity through a graph of providers. Shared services
 * come from an AppComponent, and the screen's view and model binding come from a
 * NewCommonWebModule. Builder collects both, and the private constructor calls initialize, which
 * only links providers together and resolves nothing. Values are first built on inject, when
 * presenterProvider.get() creates the presenter and, through it, the contract model, the web model
 * and the view. The four DoubleCheck-wrapped providers keep their first result for as long as this
 * component lives, so every later injection receives the same presenter.
 */
package com.renvanix.common.web.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.common.mvp.contract.NewCommonWebContract;
import com.renvanix.common.mvp.model.NewCommonWebModel;
import com.renvanix.common.mvp.model.NewCommonWebModel_Factory;
import com.renvanix.common.mvp.presenter.NewCommonWebPresenter;
import com.renvanix.common.mvp.presenter.NewCommonWebPresenter_Factory;
import com.renvanix.common.mvp.ui.activity.NewCommonWebActivity;
import com.renvanix.common.web.module.NewCommonWebModelFactory;
import com.renvanix.common.web.module.NewCommonWebModule;
import com.renvanix.common.web.module.NewCommonWebViewFactory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNewCommonWebComponent implements NewCommonWebComponent {
  /**
   * None of the AppComponent-backed providers stores a value, so every get() calls the matching
   * AppComponent method again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the web model is constructed at most once per component.
   */
  private Provider<NewCommonWebModel> webModelProvider;

  private Provider<NewCommonWebContract.NewCommonWebContractModel> webContractModelProvider;

  private Provider<NewCommonWebContract.NewCommonWebContractView> webViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so a second activity injected through the same component gets the same presenter,
   * still tied to the module's single view.
   */
  private Provider<NewCommonWebPresenter> presenterProvider;

  private DaggerNewCommonWebComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are created in dependency order because each factory captures the provider objects
    // passed to it. A field used before it is assigned would be handed over as null and would fail
    // only at the first get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck runs the model factory only on the first get(). Later calls return that same
    // model, even if AppComponent would now hand back different services.
    this.webModelProvider =
        DoubleCheck.provider(NewCommonWebModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // provideModel returns its argument unchanged, so this provider yields the very
    // NewCommonWebModel cached above, typed as the contract's model interface.
    this.webContractModelProvider =
        DoubleCheck.provider(
            NewCommonWebModelFactory.create(builder.webModule, webModelProvider));

    // The module's constructor accepts a null view. A null view therefore surfaces here as a
    // NullPointerException on the first get(), not when build() runs.
    this.webViewProvider =
        DoubleCheck.provider(NewCommonWebViewFactory.create(builder.webModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // applicationProvider is shared with the model factory, so both end up calling
    // appComponent.application().
    this.presenterProvider =
        DoubleCheck.provider(
            NewCommonWebPresenter_Factory.create(
                webContractModelProvider,
                webViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(NewCommonWebActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is fetched first, so any failure while building the graph throws before the
   * activity's other members are injected.
   */
  private NewCommonWebActivity injectActivity(NewCommonWebActivity instance) {
    // hands the presenter to the activity
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    // A new TestBean is created on every injection rather than cached.
    BaseSupportActivityMembersInjector.injectMembers(
        instance, new TestBean());
    return instance;
  }

  /**
   * Both setters must be called, in any order, before build(). Each setter rejects null at once
   * with a NullPointerException.
   */
  public static final class Builder {
    private NewCommonWebModule webModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks only that the setters were called, so a module holding a null view still builds.
     */
    public NewCommonWebComponent build() {
      if (webModule == null) {
        throw new IllegalStateException(
            NewCommonWebModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewCommonWebComponent(this);
    }

    public Builder webModule(NewCommonWebModule webModule) {
      this.webModule = Preconditions.checkNotNull(webModule);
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
      // If AppComponent returns null, this throws NullPointerException with this message; each
      // sibling provider below applies the same check.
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
