/*
 * Creates the presenter for MedicalServiceDetatilActivity and stores it on the activity when
 * inject is called. Inputs flow from the Builder into initialize, which builds a chain of
 * providers from the AppComponent wrappers through the model to the presenter. injectActivity then
 * asks the presenter provider for its value. Each nested Provider class calls one AppComponent
 * method per get() and throws NullPointerException on a null result. Because both model and
 * presenter are held by DoubleCheck providers, a single component instance produces one model and
 * one presenter for all inject calls.
 */
package com.renvanix.salestls.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.salestls.mvp.contract.MedicalServiceDetailContract;
import com.renvanix.salestls.mvp.model.MedicalServiceDetatilModel;
import com.renvanix.salestls.mvp.model.MedicalServiceDetatilModelFactory;
import com.renvanix.salestls.mvp.presenter.MedicalServiceDetatilPresenter;
import com.renvanix.salestls.mvp.presenter.MedicalServiceDetatilPresenterFactory;
import com.renvanix.salestls.mvp.ui.activity.medical.MedicalServiceDetatilActivity;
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
 * Wires MedicalServiceDetatilActivity from an AppComponent and a
 * MedicalServiceDetailContract.View instance. Construction is possible only through builder(),
 * after both are supplied.
 */
public final class DaggerMedicalServiceDetailComponent implements MedicalServiceDetailComponent {
  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck: the model factory runs on the first get() only, and this component
   * returns that one model afterwards.
   */
  private Provider<MedicalServiceDetatilModel> modelProvider;

  private Provider<MedicalServiceDetailContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private IntegrationManagerProvider integrationManagerProvider;

  private Provider<MedicalServiceDetatilPresenter> presenterProvider;

  /**
   * Reachable only from Builder.build(), so initialize can read builder.appComponent and
   * builder.viewModule knowing both passed the null checks.
   */
  private DaggerMedicalServiceDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static MedicalServiceDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory takes providers that must already be assigned. The three
   * AppComponent wrappers precede the model factory, and the model, view and service wrappers
   * precede the presenter factory. Constructing the wrappers only stores the AppComponent, so
   * build() does not check what AppComponent methods return.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            MedicalServiceDetatilModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory hands back the same view object supplied to the Builder on every get().
    this.viewProvider = InstanceFactory.create(builder.viewModule);

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);

    // modelProvider is passed as a raw Provider, which the unchecked suppression above covers.
    // Because it is memoized, the presenter is created on the first inject and reused for any
    // later inject on this component.
    this.presenterProvider =
        DoubleCheck.provider(
            MedicalServiceDetatilPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                integrationManagerProvider));
  }

  @Override
  public void inject(MedicalServiceDetatilActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets the presenter through the base activity injector, then passes a freshly created TestBean
   * to the support-activity injector and returns the same activity object.
   */
  private MedicalServiceDetatilActivity injectActivity(MedicalServiceDetatilActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Holds the two inputs until build(). The setters throw NullPointerException for null, and
   * build() throws IllegalStateException for an input never set.
   */
  private static final class Builder implements MedicalServiceDetailComponent.Builder {
    private MedicalServiceDetailContract.View viewModule;

    private AppComponent appComponent;

    /**
     * view and setAppComponent are second names for viewModule and appComponent. Either name
     * writes the same field, so the last call wins.
     */
    @Override
    public MedicalServiceDetailComponent.Builder view(
        MedicalServiceDetailContract.View view) {
      return viewModule(view);
    }
    public MedicalServiceDetailComponent.Builder setAppComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    @Override
    public MedicalServiceDetailComponent build() {
      // The AppComponent check runs first, so when both inputs are missing the error names
      // AppComponent rather than the view type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        throw new IllegalStateException(
            MedicalServiceDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMedicalServiceDetailComponent(this);
    }

    public Builder viewModule(MedicalServiceDetailContract.View viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * All six nested wrappers share this pattern: get() calls provide(), which asks AppComponent
   * afresh on every call and keeps no copy. It throws NullPointerException with the given message
   * if the answer is null.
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

  /**
   * Supplies appComponent.appManager() to the presenter factory as its last argument.
   */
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
   * First argument to the model factory, ahead of the Gson and Application wrappers.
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
