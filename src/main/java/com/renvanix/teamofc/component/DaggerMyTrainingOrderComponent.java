/*
 * Builds the objects MyTrainingOrderActivity needs and sets its presenter. MyTrainingOrderBuilder
 * collects a MyTrainingOrderModule and an AppComponent. build() checks that both are present, and
 * the constructor runs initialize once. That method wires providers backed by the AppComponent
 * into a cached MyTrainingOrderModel, lets the module derive the contract model and the view from
 * it, and feeds everything into a cached MyTrainingOrderPresenter factory. The presenter is first
 * built when inject calls get() on that provider.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.MyTrainingOrderModelFactory;
import com.renvanix.teamofc.di.module.MyTrainingOrderModule;
import com.renvanix.teamofc.di.module.MyTrainingOrderViewFactory;
import com.renvanix.teamofc.mvp.contract.MyTrainingOrderContract;
import com.renvanix.teamofc.mvp.model.MyTrainingOrderModel;
import com.renvanix.teamofc.mvp.model.MyTrainingOrderModel_Factory;
import com.renvanix.teamofc.mvp.presenter.MyTrainingOrderPresenter;
import com.renvanix.teamofc.mvp.presenter.MyTrainingOrderPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.training.MyTrainingOrderActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyTrainingOrderComponent implements MyTrainingOrderComponent {
  /**
   * These providers call the AppComponent again on every get(); only the DoubleCheck-wrapped
   * fields below cache their value.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MyTrainingOrderModel> modelProvider;

  private Provider<MyTrainingOrderContract.Model> modelFactoryProvider;

  private Provider<MyTrainingOrderContract.View> viewFactoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck keeps the first presenter built, so repeated inject calls on one component share
   * that single presenter.
   */
  private Provider<MyTrainingOrderPresenter> myTrainingOrderPresenterFactoryProvider;

  private DaggerMyTrainingOrderComponent(MyTrainingOrderBuilder builder) {
    initialize(builder);
  }

  public static MyTrainingOrderBuilder builder() {
    return new MyTrainingOrderBuilder();
  }

  /**
   * Every create call captures the provider references it receives, so each field has to be
   * assigned before any line that passes it on. Moving an assignment below its user would give
   * that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MyTrainingOrderBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Cached by DoubleCheck, so at most one model exists per component. The contract-model
    // provider below wraps that same instance.
    this.modelProvider =
        DoubleCheck.provider(
            MyTrainingOrderModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // build() guarantees that builder.module is not null by this point.
    this.modelFactoryProvider =
        DoubleCheck.provider(MyTrainingOrderModelFactory.create(builder.module, modelProvider));
    this.viewFactoryProvider =
        DoubleCheck.provider(MyTrainingOrderViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is reused here, so the presenter and the model draw on the same
    // Application source.
    this.myTrainingOrderPresenterFactoryProvider =
        DoubleCheck.provider(
            MyTrainingOrderPresenterFactory.create(
                modelFactoryProvider,
                viewFactoryProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MyTrainingOrderActivity myTrainingOrderActivity) {
    injectMyTrainingOrderActivity(myTrainingOrderActivity);
  }

  /**
   * The presenter is set through the framework's activity injector, and a TestBean created on each
   * call is then passed in. The bean is therefore never shared between injections, while the
   * presenter is. Returns the instance it was given.
   */
  private MyTrainingOrderActivity injectMyTrainingOrderActivity(
      MyTrainingOrderActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, myTrainingOrderPresenterFactoryProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Adapts appManager() to a raw Provider. get() calls provide(), which asks the AppComponent each
   * time and throws NullPointerException with the given message if it returns null.
   */
  private static class AppManagerProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.AppManager provide() {
      return Preconditions.checkNotNull(
              appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as AppManagerProvider, applied to imageLoader().
   */
  private static class ImageLoaderProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.http.imageloader.ImageLoader provide() {
      return Preconditions.checkNotNull(
              appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, applied to rxErrorHandler().
   */
  private static class RxErrorHandlerProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler provide() {
      return Preconditions.checkNotNull(
              appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, applied to application(). It is shared by the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application provide() {
      return Preconditions.checkNotNull(
              appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, applied to gson(); used only when the model is built.
   */
  private static class GsonProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.google.gson.Gson provide() {
      return Preconditions.checkNotNull(
              appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, applied to repositoryManager(); used only when the model is built.
   */
  private static class RepositoryManagerProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.IRepositoryManager provide() {
      return Preconditions.checkNotNull(
              appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * setModule and setAppComponent must both be called before build(). A null argument fails
   * immediately with NullPointerException, while a missing call fails in build() with
   * IllegalStateException. A second call replaces the earlier value.
   */
  public static final class MyTrainingOrderBuilder {
    private MyTrainingOrderModule module;

    private AppComponent appComponent;

    private MyTrainingOrderBuilder() {}

    /**
     * The module is checked before the AppComponent, so a builder with neither set reports
     * MyTrainingOrderModule.
     */
    public MyTrainingOrderComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyTrainingOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize copies the builder's values into the providers during construction, so later
      // setter calls leave this component unchanged.
      return new DaggerMyTrainingOrderComponent(this);
    }

    public MyTrainingOrderBuilder setModule(MyTrainingOrderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MyTrainingOrderBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
