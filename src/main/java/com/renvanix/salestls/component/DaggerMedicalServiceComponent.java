/*
 * Builds the presenter for MedicalServiceActivity and sets it on the activity when inject is
 * called. The Builder gathers the two inputs. initialize turns them into a graph of providers, and
 * injectActivity pulls the presenter out of that graph. The nested Provider classes each read one
 * object from the shared AppComponent on every get() and turn a null result into
 * NullPointerException. The model and presenter providers are wrapped in DoubleCheck, so one
 * component instance creates at most one model and one presenter however often inject runs.
 */
package com.renvanix.salestls.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.salestls.mvp.contract.NoOpContract;
import com.renvanix.salestls.mvp.model.MedicalServiceModel;
import com.renvanix.salestls.mvp.model.MedicalServiceModelFactory;
import com.renvanix.salestls.mvp.presenter.MedicalServicePresenter;
import com.renvanix.salestls.mvp.presenter.MedicalServicePresenterFactory;
import com.renvanix.salestls.mvp.ui.activity.medical.MedicalServiceActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MedicalServiceActivity from an AppComponent and a NoOpContract.View instance. Instances
 * come only from builder(), which will not build until both are set.
 */
public final class DaggerMedicalServiceComponent implements MedicalServiceComponent {
  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * DoubleCheck memoizes this provider: the first get() runs the model factory, and every later
   * get() on this component returns that same model.
   */
  private Provider<MedicalServiceModel> modelProvider;

  private Provider<NoOpContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private IntegrationManagerProvider integrationManagerProvider;

  private Provider<MedicalServicePresenter> presenterProvider;

  /**
   * Private, so every instance comes through Builder.build(), which has already confirmed that
   * both builder fields are non-null before initialize reads them.
   */
  private DaggerMedicalServiceComponent(Builder builder) {

    initialize(builder);
  }

  public static MedicalServiceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: a provider must be stored before any factory that
   * takes it is created. Moving the model or presenter lines above their inputs would hand those
   * factories null. The wrapper constructors only store the AppComponent, so no AppComponent
   * method is called while this runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            MedicalServiceModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = InstanceFactory.create(builder.viewModule);

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);

    // The raw Provider cast on modelProvider is why this method suppresses unchecked warnings.
    // DoubleCheck makes the presenter a single instance per component, so two activities injected
    // by the same component receive the same presenter object.
    this.presenterProvider =
        DoubleCheck.provider(
            MedicalServicePresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                integrationManagerProvider));
  }

  @Override
  public void inject(MedicalServiceActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is set first through the base activity injector. The support-activity injector
   * then receives a newly created TestBean on each call, and the same activity object is returned.
   */
  private MedicalServiceActivity injectActivity(MedicalServiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException. build() rejects an input that was
   * never set with IllegalStateException naming that type.
   */
  private static final class Builder implements MedicalServiceComponent.Builder {
    private NoOpContract.View viewModule;

    private AppComponent appComponent;

    /**
     * view and setAppComponent forward to viewModule and appComponent, so each input has two
     * setter names and a later call for the same input replaces the earlier value.
     */
    @Override
    public MedicalServiceComponent.Builder view(NoOpContract.View view) {
      return viewModule(view);
    }
    public MedicalServiceComponent.Builder setAppComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    @Override
    public MedicalServiceComponent build() {
      // AppComponent is checked before the view, so a builder with neither set fails with the
      // AppComponent message.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        throw new IllegalStateException(
            NoOpContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMedicalServiceComponent(this);
    }

    public Builder viewModule(NoOpContract.View viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider in this file works the same way: get() delegates to provide(), which
   * calls one AppComponent method on every invocation. It caches nothing and throws
   * NullPointerException carrying the shown message when that method returns null.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provide();
    }

    public Gson provide() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provide();
    }

    public RxErrorHandler provide() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provide();
    }

    public Application provide() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return provide();
    }

    public ImageLoader provide() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    IntegrationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return provide();
    }

    public AppManager provide() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The model factory receives this wrapper first, ahead of the Gson and Application wrappers.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return provide();
    }

    public IRepositoryManager provide() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
