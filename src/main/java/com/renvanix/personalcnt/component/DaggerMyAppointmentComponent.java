/*
 * Builds and injects the dependencies of MyAppointmentFragment. A Builder collects an
 * AppointmentModule and an AppComponent, and build() checks that both are present. The constructor
 * then runs initialize(), which sets up providers in dependency order. Forwarders pull shared
 * services from AppComponent, the model feeds the Model contract, the module supplies the View
 * contract, and all of these feed the presenter. inject() gives the fragment that presenter and a
 * new TestBean. The DoubleCheck wrappers cache their first result, so one component yields one
 * model and one presenter however often inject() runs.
 */
package com.renvanix.personalcnt.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.personalcnt.module.AppointmentModule;
import com.renvanix.personalcnt.module.MyAppointmentModelModule;
import com.renvanix.personalcnt.module.MyAppointmentViewModule;
import com.renvanix.personalcnt.mvp.contract.MyAppointmentContract;
import com.renvanix.personalcnt.mvp.model.MyAppointmentModel;
import com.renvanix.personalcnt.mvp.model.MyAppointmentModelFactory;
import com.renvanix.personalcnt.mvp.presenter.MyAppointmentPresenter;
import com.renvanix.personalcnt.mvp.presenter.MyAppointmentPresenterFactory;
import com.renvanix.personalcnt.mvp.ui.fragment.MyAppointmentFragment;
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
public final class DaggerMyAppointmentComponent implements MyAppointmentFragmentComponent {
  private RepositoryManagerProvider repositoryManager;
  private GsonProvider gson;
  private ApplicationProvider application;
  /**
   * DoubleCheck builds the model on the first get() and returns that same object afterwards;
   * within this class only modelContract reads it.
   */
  private Provider<MyAppointmentModel> myAppointmentModel;
  private Provider<MyAppointmentContract.Model> modelContract;
  private Provider<MyAppointmentContract.View> viewContract;
  private RxErrorHandlerProvider rxErrorHandler;
  private ImageLoaderProvider imageLoader;
  private AppManagerProvider appManager;
  /**
   * Depends, directly or through modelContract, on every other field, so it is assigned last in
   * initialize(); each inject() on this component receives the same presenter.
   */
  private Provider<MyAppointmentPresenter> presenter;

  private DaggerMyAppointmentComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory call captures the field values current at that moment, so every provider must be
   * assigned above its first use. Moving the presenter assignment before modelContract would hand
   * null to MyAppointmentPresenterFactory.create. Builder fields are read only here, so changing
   * the Builder afterwards does not affect this component.
   */
  private void initialize(final Builder builder) {

    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    this.myAppointmentModel =
        DoubleCheck.provider(MyAppointmentModelFactory.create(
            repositoryManager,
            gson,
            application));

    // Receives the cached model provider rather than the raw factory, so the Model contract is
    // built over the single model instance.
    this.modelContract =
        DoubleCheck.provider(MyAppointmentModelModule.create(builder.myAppointmentModule, myAppointmentModel));

    this.viewContract =
        DoubleCheck.provider(MyAppointmentViewModule.create(builder.myAppointmentModule));

    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppManagerProvider(builder.appComponent);

    // application is passed both here and to the model factory, so both use one
    // ApplicationProvider.
    this.presenter =
        DoubleCheck.provider(MyAppointmentPresenterFactory.create(
            modelContract,
            viewContract,
            rxErrorHandler,
            application,
            imageLoader,
            appManager));
  }

  @Override
  public void inject(MyAppointmentFragment myAppointmentFragment) {
    injectMyAppointmentFragment(myAppointmentFragment);
  }

  /**
   * On the first call, presenter.get() builds the whole cached chain down to the model, and the
   * presenter is set before the TestBean step. Each call creates a new TestBean, while every
   * target injected by this component shares one presenter.
   */
  private MyAppointmentFragment injectMyAppointmentFragment(MyAppointmentFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Setters can be called in any order and more than once, with the last value winning. Each
   * build() returns a separate component with its own caches, so two builds give two presenters.
   */
  public static final class Builder {
    private AppointmentModule myAppointmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither input set the message names AppointmentModule.
     */
    public MyAppointmentFragmentComponent build() {
      if (myAppointmentModule == null) {
        throw new IllegalStateException(AppointmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyAppointmentComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once, so build() fails with
     * IllegalStateException only when this setter was never called.
     */
    public Builder setMyAppointmentModule(AppointmentModule myAppointmentModule) {
      this.myAppointmentModule = Preconditions.checkNotNull(myAppointmentModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached: every get() calls appComponent.repositoryManager() again. A null result throws
   * NullPointerException on that call, not when the component is built.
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

  /**
   * Re-queries appComponent.gson() on every get(); any caching of the Gson instance is left to
   * AppComponent.
   */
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
