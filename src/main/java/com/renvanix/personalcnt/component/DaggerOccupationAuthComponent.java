/*
 * Supplies OccupationAuthActivity with its presenter and a TestBean through a component built from
 * an OccupationAuthModule and an AppComponent. Builder.build() validates both inputs before the
 * private constructor calls initialize(). initialize() links the providers in order: AppComponent
 * forwarders, then a cached model, then the Model and View contracts drawn from the module, and
 * last the presenter. inject() pulls the presenter, which builds the cached chain on first use,
 * and then hands a new TestBean to the support injector. A component instance keeps a single model
 * and presenter across all inject() calls.
 */
package com.renvanix.personalcnt.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.personalcnt.module.OccupationAuthModelModule;
import com.renvanix.personalcnt.module.OccupationAuthModule;
import com.renvanix.personalcnt.module.OccupationAuthViewModule;
import com.renvanix.personalcnt.mvp.contract.CompanyPositionContract;
import com.renvanix.personalcnt.mvp.model.OccupationAuthModel;
import com.renvanix.personalcnt.mvp.model.OccupationAuthModelFactory;
import com.renvanix.personalcnt.mvp.presenter.OccupationAuthPresenter;
import com.renvanix.personalcnt.mvp.presenter.OccupationAuthPresenterFactory;
import com.renvanix.personalcnt.mvp.ui.activity.auth.OccupationAuthActivity;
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
public final class DaggerOccupationAuthComponent implements OccupationAuthComponent {
  private RepositoryManagerProvider repositoryManager;
  private GsonProvider gson;
  private ApplicationProvider application;
  /**
   * DoubleCheck means OccupationAuthModelFactory runs at most once per component; later get()
   * calls return the stored model.
   */
  private Provider<OccupationAuthModel> occupationAuthModel;
  private Provider<CompanyPositionContract.Model> modelContract;
  private Provider<CompanyPositionContract.View> viewContract;
  private RxErrorHandlerProvider rxErrorHandler;
  private ImageLoaderProvider imageLoader;
  private AppManagerProvider appManager;
  /**
   * Its factory takes the two contract providers plus four forwarders, so it is wired after all of
   * them in initialize().
   */
  private Provider<OccupationAuthPresenter> presenter;

  private DaggerOccupationAuthComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call receives provider objects, not references to these fields, so each must
   * already be assigned. If appManager were set after the presenter line,
   * OccupationAuthPresenterFactory.create would receive null. The builder's module and
   * AppComponent are copied into providers here and not read again.
   */
  private void initialize(final Builder builder) {

    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    this.occupationAuthModel =
        DoubleCheck.provider(OccupationAuthModelFactory.create(
            repositoryManager,
            gson,
            application));

    // Wraps the cached model provider, so the Model contract and any other user of
    // occupationAuthModel share one OccupationAuthModel.
    this.modelContract =
        DoubleCheck.provider(OccupationAuthModelModule.create(builder.occupationAuthModule, occupationAuthModel));

    // Derived from the module alone, with no AppComponent service involved.
    this.viewContract =
        DoubleCheck.provider(OccupationAuthViewModule.create(builder.occupationAuthModule));

    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppManagerProvider(builder.appComponent);

    // application appears again here after feeding the model factory, so both factories share one
    // forwarder.
    this.presenter =
        DoubleCheck.provider(OccupationAuthPresenterFactory.create(
            modelContract,
            viewContract,
            rxErrorHandler,
            application,
            imageLoader,
            appManager));
  }

  @Override
  public void inject(OccupationAuthActivity occupationAuthActivity) {
    injectOccupationAuthActivity(occupationAuthActivity);
  }

  /**
   * Runs the presenter step before the TestBean step. presenter.get() returns the same object for
   * every activity injected by this component, but a new TestBean is created per call.
   */
  private OccupationAuthActivity injectOccupationAuthActivity(OccupationAuthActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Setters may be called in any order and repeated; only the last value counts. Calling build()
   * twice yields two components with separate caches and so two presenters.
   */
  public static final class Builder {
    private OccupationAuthModule occupationAuthModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * occupationAuthModule is checked first, so when neither input is set the message names
     * OccupationAuthModule.
     */
    public OccupationAuthComponent build() {
      if (occupationAuthModule == null) {
        throw new IllegalStateException(OccupationAuthModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOccupationAuthComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, so build() reports
     * IllegalStateException only for a setter that was skipped.
     */
    public Builder setOccupationAuthModule(OccupationAuthModule occupationAuthModule) {
      this.occupationAuthModule = Preconditions.checkNotNull(occupationAuthModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls appComponent.repositoryManager() afresh. A null return throws NullPointerException at that
   * point rather than at build time.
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
    /**
     * Queried on every get() without caching; the presenter factory is the only consumer in this
     * class.
     */
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
