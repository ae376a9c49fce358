/*
 * Injects DayCalendarFragment with a presenter built from a DayCalendarModule and an AppComponent.
 * The model, typed to EmptyContract, is built from the repository manager, Gson and Application,
 * then exposed through the module. The presenter combines it with the module's view and four
 * AppComponent services. Module- and model-based objects are cached once per component, and on
 * each inject the fragment receives that presenter followed by a new TestBean.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.DayCalendarContractModelFactory;
import com.renvanix.teamofc.di.module.DayCalendarModule;
import com.renvanix.teamofc.di.module.DayCalendarViewFactory;
import com.renvanix.teamofc.mvp.contract.EmptyContract;
import com.renvanix.teamofc.mvp.model.DayCalendarModel;
import com.renvanix.teamofc.mvp.model.DayCalendarModelFactory;
import com.renvanix.teamofc.mvp.presenter.DayCalendarPresenter;
import com.renvanix.teamofc.mvp.presenter.DayCalendarPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.schedule.calendar.DayCalendarFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDayCalendarComponent implements DayCalendarComponent {
  /**
   * Factory-typed fields call through to the AppComponent every time and hold no result.
   */
  private RepositoryManagerFactory repositoryManagerProvider;

  private GsonFactory gsonProvider;

  private ApplicationFactory applicationProvider;

  /**
   * DoubleCheck-wrapped fields store the first object created, so this component always hands out
   * that same object afterwards.
   */
  private Provider<DayCalendarModel> modelProvider;

  private Provider<EmptyContract.Model> contractModelProvider;

  private Provider<EmptyContract.View> viewProvider;

  private RxErrorHandlerFactory rxErrorHandlerProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private AppManagerFactory appManagerProvider;

  /**
   * The single presenter shared by every fragment injected through this component.
   */
  private Provider<DayCalendarPresenter> presenterProvider;

  /**
   * Invoked only from Builder.build once both inputs are known to be non-null.
   */
  private DaggerDayCalendarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order, since a factory receiving a provider that has not yet
   * been assigned would capture null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    // The repository manager, Gson and Application providers produce the model, which is held once
    // per component.
    this.modelProvider =
        DoubleCheck.provider(
            DayCalendarModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module wraps the cached model as EmptyContract.Model, so one model instance backs it.
    this.contractModelProvider =
        DoubleCheck.provider(
            DayCalendarContractModelFactory.create(builder.module, modelProvider));
    // The view is provided by the module without other inputs and cached after first use.
    this.viewProvider =
        DoubleCheck.provider(DayCalendarViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    // The presenter is assembled from six providers and shares Application with the model. Two
    // fragments injected through one component get the same presenter, while a fresh component
    // produces a new one.
    this.presenterProvider =
        DoubleCheck.provider(
            DayCalendarPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(DayCalendarFragment fragment) {
    // The helper returns the fragment, but only its side effects matter here.
    injectDayCalendar(fragment);
  }

  private DayCalendarFragment injectDayCalendar(DayCalendarFragment instance) {
    // The first get creates the model, contract model, view and then the presenter; later gets
    // return the stored presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // A new TestBean is made for every injection, in contrast to the shared presenter, and it is
    // passed after the presenter has been set.
    BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Turns AppComponent.repositoryManager into a raw Provider for the model factory.
   */
  private static class RepositoryManagerFactory implements Provider {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The raw Provider's get returns Object and forwards to the typed getter.
     */
    @Override
    public Object get() {
      return getRepositoryManager();
    }

    public IRepositoryManager getRepositoryManager() {
      // A null from the AppComponent raises a NullPointerException with this message, so the model
      // never receives null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is provided the same way, with one AppComponent call per get and a null check.
   */
  private static class GsonFactory implements Provider {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return getGson();
    }

    public Gson getGson() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A single instance of this factory supplies Application to both the model and the presenter.
   */
  private static class ApplicationFactory implements Provider {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return getApplication();
    }

    public Application getApplication() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The presenter factory is the sole consumer of this RxErrorHandler.
   */
  private static class RxErrorHandlerFactory implements Provider {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return getRxErrorHandler();
    }

    public RxErrorHandler getRxErrorHandler() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The presenter factory is the sole consumer of this ImageLoader.
   */
  private static class ImageLoaderFactory implements Provider {
    private final AppComponent appComponent;

    ImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return getImageLoader();
    }

    public ImageLoader getImageLoader() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The presenter factory is the sole consumer of this AppManager.
   */
  private static class AppManagerFactory implements Provider {
    private final AppComponent appComponent;

    AppManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return getAppManager();
    }

    public AppManager getAppManager() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Setters return this so they can be chained, and setting the same input twice keeps the newer
   * value.
   */
  public static final class Builder {
    private DayCalendarModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * For example, building with only module(...) set throws an IllegalStateException with
     * AppComponent's canonical name followed by " must be set".
     */
    public DayCalendarComponent build() {
      // The module check comes first, so it is the one reported when neither input has been set.
      if(module == null){
        throw new IllegalStateException(DayCalendarModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerDayCalendarComponent(this);
    }

    public Builder module(DayCalendarModule module) {
      // Null is refused here with a NullPointerException, leaving build to catch only a setter
      // that was skipped.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
