/*
 * Builds the object graph that gives BCardOldActivity its presenter, taking app-wide services from
 * an AppComponent and the screen's model and view bindings from a UserBusinessCardModule. Callers
 * get a BCardComponentBuilder from builder(), set both inputs and call build, whose private
 * constructor runs initialize once. initialize wraps AppComponent accessors in small providers and
 * chains them into DoubleCheck providers for the model, the contract model, the contract view and
 * the presenter. initialize never calls get on any of them, so the cached objects are made on
 * demand when inject first asks for the presenter. Later injections through the same component
 * reuse them.
 */
package com.renvanix.teamkit.di;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamkit.di2.UserBusinessCardModule;
import com.renvanix.teamkit.di2.UserBusinessCardModule_ProvideModelFactory;
import com.renvanix.teamkit.di2.UserBusinessCardModule_ProvideViewFactory;
import com.renvanix.teamkit.mvp.contract.UserCardContract;
import com.renvanix.teamkit.mvp.model.UserBusinessCardModel;
import com.renvanix.teamkit.mvp.model.UserBusinessCardModel_Factory;
import com.renvanix.teamkit.mvp.presenter.BCardCardPresenter;
import com.renvanix.teamkit.mvp.presenter.BCardCardPresenterFactory;
import com.renvanix.teamkit.mvp.ui.activity.BCardOldActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every cache lives in this instance's fields, so two components built separately hand out
 * separate models, views and presenters.
 */
public final class BCardComponentImpl implements BCardOldComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck makes the first get build the UserBusinessCardModel from the repository manager,
   * Gson and Application providers, and every later get returns that same object.
   */
  private Provider<UserBusinessCardModel> modelProvider;

  private Provider<UserCardContract.UserCardModel> contractModelProvider;

  /**
   * The module builds this from nothing else, and it is then cached like the contract model.
   */
  private Provider<UserCardContract.UserCardView> contractViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Root of the graph, and injectBCardOldActivity is the only place in this class that calls get
   * on it.
   */
  private Provider<BCardCardPresenter> presenterProvider;

  /**
   * Private so that instances come only from build, which has already refused a missing module or
   * AppComponent before initialize reads the builder's fields.
   */
  private BCardComponentImpl(BCardComponentBuilder builder) {
    initialize(builder);
  }

  public static BCardComponentBuilder builder() {
    return new BCardComponentBuilder();
  }

  /**
   * Assignment order matters because each factory receives the provider objects as they are at
   * that moment. modelProvider must exist before contractModelProvider, and both contract
   * providers must exist before the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BCardComponentBuilder builder) {

    // These wrappers store the AppComponent and call it again on each get. Unlike the DoubleCheck
    // providers below, they cache nothing.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            UserBusinessCardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Provides UserCardContract.UserCardModel, built by the module from the memoised
    // UserBusinessCardModel. That makes it the presenter's first argument.
    this.contractModelProvider =
        DoubleCheck.provider(
            UserBusinessCardModule_ProvideModelFactory.create(
                builder.userBusinessCardModule, modelProvider));
    this.contractViewProvider =
        DoubleCheck.provider(
            UserBusinessCardModule_ProvideViewFactory.create(builder.userBusinessCardModule));
    // The error handler, image loader and app manager wrappers feed only the presenter factory, so
    // they are created just before it.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            BCardCardPresenterFactory.create(
                contractModelProvider,
                contractViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BCardOldActivity activity) {
    // The helper's return value is dropped because injection works by setting fields on the
    // activity that is passed in.
    injectBCardOldActivity(activity);
  }

  private BCardOldActivity injectBCardOldActivity(BCardOldActivity instance) {
    // presenterProvider is cached, so the first injection runs BCardCardPresenterFactory and any
    // later activity injected by this component gets the same presenter object.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Unlike the presenter, a new TestBean is constructed on every injection, so no two activities
    // share one.
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Turns the AppComponent accessor into a Provider. A null from AppComponent fails at get with a
   * NullPointerException from checkNotNull instead of reaching the model.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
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

  /**
   * Passed to both the model factory and the presenter factory, and each get reads
   * AppComponent.application() again.
   */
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

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gathers the two required inputs. The setters reject null at once, and build rejects any input
   * that was never set.
   */
  public static final class BCardComponentBuilder {
    private UserBusinessCardModule userBusinessCardModule;

    private AppComponent appComponent;

    private BCardComponentBuilder() {}

    public BCardOldComponent build() {
      // The module is tested first, so when both inputs are missing the IllegalStateException
      // names UserBusinessCardModule.
      if (userBusinessCardModule == null) {
        throw new IllegalStateException(
            UserBusinessCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call builds a new component with fresh caches, even when the same builder is reused.
      return new BCardComponentImpl(this);
    }

    public BCardComponentBuilder userBusinessCardModule(
        UserBusinessCardModule userBusinessCardModule) {
      // Passing null fails here with a NullPointerException rather than later in build.
      this.userBusinessCardModule = Preconditions.checkNotNull(userBusinessCardModule);
      return this;
    }

    public BCardComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
