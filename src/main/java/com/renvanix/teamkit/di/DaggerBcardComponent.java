package com.renvanix.teamkit.di;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamkit.mvp.contract.BcardContract;
import com.renvanix.teamkit.mvp.model.BcardModel;
import com.renvanix.teamkit.mvp.model.BcardModel_Factory;
import com.renvanix.teamkit.mvp.presenter.BcardPresenter;
import com.renvanix.teamkit.mvp.presenter.BcardPresenterFactory;
import com.renvanix.teamkit.mvp.ui.activity.BcardActivity;
import com.google.gson.Gson;
import com.jess.arms.base.b_2;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for one BcardActivity. The model and presenter are created at most once
 * per instance of this class.
 */
public final class DaggerBcardComponent implements BcardComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<BcardModel> modelProvider;

  private Provider<BcardContract.BcardView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<BcardPresenter> presenterProvider;

  private DaggerBcardComponent(Builder builder) {
    initialize(builder);
  }

  public static BcardComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order. The presenter factory captures modelProvider and the
   * other providers, so they must already be set when it is created.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck stores the first model it makes and returns that same one on every later get(),
    // with thread-safe creation.
    this.modelProvider =
        DoubleCheck.provider(
            BcardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This holds the builder's view and hands back that same reference on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter is cached the same way. Injecting several activities through one component
    // gives them one shared presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            BcardPresenterFactory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BcardActivity activity) {
    injectActivity(activity);
  }

  private BcardActivity injectActivity(BcardActivity instance) {
    // The first presenterProvider.get() builds the presenter. Any null returned by the app
    // component therefore surfaces here, not in build().
    b_2.a(instance, presenterProvider.get());
    // This runs after the presenter is set, with a newly allocated TestBean on each call.
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  private static final class Builder implements BcardComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private BcardContract.BcardView view;

    @Override
    public BcardComponent.Builder setModule(BcardContract.BcardView view) {
      return bindView(view);
    }

    @Override
    public BcardComponent.Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public BcardComponent build() {
      // The app component is checked first, then the view. Either one missing throws
      // IllegalStateException naming the missing type.
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            BcardContract.BcardView.class.getCanonicalName() + " must be set");
      }
      return new DaggerBcardComponent(this);
    }

    public Builder bindView(BcardContract.BcardView view) {
      // Passing null fails immediately with NullPointerException. A later call overwrites the
      // earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder bindAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This class does not cache: every get() calls appComponent.b() again.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.d get() {
      // If the app component returns null, this throws NullPointerException with the message below
      // rather than handing null on.
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider
      implements Provider<com.jess.arms.http.imageloader.b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.b_2 get() {
      return Preconditions.checkNotNull(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.i get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
