/*
 * Builds the objects that BCardPersonInfoActivity needs from an AppComponent and a FormSubmitView.
 * The builder collects both inputs, and build() refuses to continue unless both are present.
 * initialize then chains them into providers. Small provider classes forward each request for the
 * repository manager, Gson, Application, error handler, image loader and app manager to the
 * AppComponent. The model and presenter providers are wrapped in DoubleCheck, so each is made at
 * most once per component. inject pulls the presenter from that chain and sets it on the activity,
 * together with a new TestBean.
 */
package com.renvanix.teamkit.di;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamkit.mvp.contract.FormSubmitContract;
import com.renvanix.teamkit.mvp.model.BCardPersonInfoModel;
import com.renvanix.teamkit.mvp.model.BCardPersonInfoModel_Factory;
import com.renvanix.teamkit.mvp.presenter.BCardPersonInfoPresenter;
import com.renvanix.teamkit.mvp.presenter.BCardPersonInfoPresenterFactory;
import com.renvanix.teamkit.mvp.ui.activity.BCardPersonInfoActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBCardPersonInfoComponent implements BCardPersonInfoComponent {
  /**
   * These provider fields are assigned only in initialize, so every later get() goes through the
   * same provider objects for the life of this component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck makes this lazy and memoised: the first get() runs the model factory, and every
   * later get() returns that same model.
   */
  private Provider<BCardPersonInfoModel> modelProvider;

  /**
   * Wraps the view handed to the builder, so get() yields that one object and never creates a
   * view.
   */
  private Provider<FormSubmitContract.FormSubmitView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoised like the model, so all injections through one component share a single presenter.
   */
  private Provider<BCardPersonInfoPresenter> presenterProvider;

  /**
   * Only build() reaches this constructor, and only after checking that both builder fields are
   * non-null, so initialize never receives a missing input.
   */
  private DaggerBCardPersonInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static BCardPersonInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is created here yet; the model and presenter come into being on the first
   * presenterProvider.get(). Each factory captures the provider objects held in the fields at the
   * moment it is called. That is why the three AppComponent-backed providers are assigned before
   * the model factory, and all inputs are assigned before the presenter factory. Moving a line up
   * would hand a null to a factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            BCardPersonInfoModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast drops the generic type of modelProvider before it is given to the
    // presenter factory.
    this.presenterProvider =
        DoubleCheck.provider(
            BCardPersonInfoPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BCardPersonInfoActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call triggers the whole chain: the presenter factory asks modelProvider, which asks
   * the AppComponent-backed providers. The presenter is set before the TestBean, and a second
   * injection through the same component reuses the presenter but gets a fresh TestBean.
   */
  private BCardPersonInfoActivity injectActivity(BCardPersonInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Mutable holder for the two required inputs; a later bind call simply overwrites the earlier
   * value.
   */
  private static final class Builder implements BCardPersonInfoComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private FormSubmitContract.FormSubmitView view;

    @Override
    public BCardPersonInfoComponent.Builder setModule(FormSubmitContract.FormSubmitView view) {
      return bindView(view);
    }

    @Override
    public BCardPersonInfoComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public BCardPersonInfoComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            FormSubmitContract.FormSubmitView.class.getCanonicalName() + " must be set");
      }
      return new DaggerBCardPersonInfoComponent(this);
    }

    public Builder bindView(FormSubmitContract.FormSubmitView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder bindAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This class has no cache: each get() calls appComponent.appManager() again.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the AppComponent on every request and throws NullPointerException with the given
     * message if that call returns null.
     */
    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider
      implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // Same pattern as the app manager: fetched fresh per call and rejected if null.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The error handler is looked up per call; a null result stops injection with
      // NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Used both by the model factory and by the presenter factory, and each of them reaches the
      // AppComponent through this one provider.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Feeds only the model factory; a null Gson from the AppComponent fails here rather than
      // inside the model.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Feeds only the model factory, and is fetched again from the AppComponent on each call.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
