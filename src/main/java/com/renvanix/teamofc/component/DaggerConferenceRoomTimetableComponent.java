/*
 * Builds the dependencies for ConferenceRoomTimetableActivity and injects them into it. The
 * Builder collects a ConferenceRoomTimetableModule and an AppComponent, and build checks that both
 * are present before the constructor wires providers in dependency order. App-wide services are
 * read through small factories that ask the AppComponent on every request. The model, contract
 * model, view and presenter are each wrapped so that only one instance is created per component.
 * inject then hands the cached presenter and a new TestBean to the activity.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.ConferenceRoomTimetableContractModelFactory;
import com.renvanix.teamofc.di.module.ConferenceRoomTimetableModule;
import com.renvanix.teamofc.di.module.ConferenceRoomTimetableViewFactory;
import com.renvanix.teamofc.mvp.contract.RoomTimeTableContract;
import com.renvanix.teamofc.mvp.model.ConferenceRoomTimetableModel;
import com.renvanix.teamofc.mvp.model.ConferenceRoomTimetableModelFactory;
import com.renvanix.teamofc.mvp.presenter.ConferenceRoomTimetablePresenter;
import com.renvanix.teamofc.mvp.presenter.ConferenceRoomTimetablePresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.conferenceroom.ConferenceRoomTimetableActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConferenceRoomTimetableComponent implements ConferenceRoomTimetableComponent {
  /**
   * Each factory-typed field asks the AppComponent again on every get; this class keeps no copy of
   * the result.
   */
  private RepositoryManagerFactory repositoryManagerProvider;

  private GsonFactory gsonProvider;

  private ApplicationFactory applicationProvider;

  /**
   * Provider fields built with DoubleCheck keep the first instance they create, so every later get
   * on this component returns that same object.
   */
  private Provider<ConferenceRoomTimetableModel> modelProvider;

  private Provider<RoomTimeTableContract.Model> contractModelProvider;

  private Provider<RoomTimeTableContract.View> viewProvider;

  private RxErrorHandlerFactory rxErrorHandlerProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private AppManagerFactory appManagerProvider;

  private Provider<ConferenceRoomTimetablePresenter> presenterProvider;

  /**
   * Only Builder.build calls this, and only after both inputs have been checked as non-null.
   */
  private DaggerConferenceRoomTimetableComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, because a provider must exist before it is passed to
   * the factory that needs it; moving a line lower would hand that factory a null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    // The model needs the repository manager, Gson and Application providers, and DoubleCheck
    // makes it a single instance for this component.
    this.modelProvider =
        DoubleCheck.provider(
            ConferenceRoomTimetableModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract model is built from the module and the cached model, so it shares the same
    // model instance as everything else here.
    this.contractModelProvider =
        DoubleCheck.provider(
            ConferenceRoomTimetableContractModelFactory.create(builder.module, modelProvider));
    // The view comes from the module alone and is also cached after the first get.
    this.viewProvider =
        DoubleCheck.provider(ConferenceRoomTimetableViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    // The presenter draws on six providers, and applicationProvider is shared with the model.
    // Because of caching, two inject calls on one component give both activities the same
    // presenter, while a new component creates a new one.
    this.presenterProvider =
        DoubleCheck.provider(
            ConferenceRoomTimetablePresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ConferenceRoomTimetableActivity activity) {
    injectConferenceRoomTimetable(activity);
  }

  private ConferenceRoomTimetableActivity injectConferenceRoomTimetable(
      ConferenceRoomTimetableActivity instance) {
    // On the first call, presenterProvider.get() builds the chain model, contract model, view,
    // then presenter; later calls return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // A new TestBean is created for each injection, unlike the cached presenter, and it is passed
    // only after the presenter has been set.
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager to a raw Provider so that it can be handed to the model
   * factory.
   */
  private static class RepositoryManagerFactory implements Provider {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The raw Provider signature returns Object, and the typed getter below does the work.
     */
    @Override
    public Object get() {
      return getRepositoryManager();
    }

    public IRepositoryManager getRepositoryManager() {
      // checkNotNull throws a NullPointerException with this message if the AppComponent returns
      // null, so a null value never reaches the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson follows the same pattern: each get makes a fresh call to the AppComponent, followed by a
   * null check.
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
   * Both the model factory and the presenter factory read Application through this one instance.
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
   * The RxErrorHandler goes only to the presenter factory.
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
   * The ImageLoader goes only to the presenter factory.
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
   * The AppManager goes only to the presenter factory.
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
   * Collects the two required inputs. Each setter returns this so calls can be chained, and
   * calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ConferenceRoomTimetableModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs must be set first. For example, calling build after only module(...) throws an
     * IllegalStateException whose message is AppComponent's canonical name followed by " must be
     * set".
     */
    public ConferenceRoomTimetableComponent build() {
      // The module is checked first, so if neither input is set the error names the module.
      if(module == null){
        throw new IllegalStateException(ConferenceRoomTimetableModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerConferenceRoomTimetableComponent(this);
    }

    public Builder module(ConferenceRoomTimetableModule module) {
      // Passing null throws a NullPointerException right away, so the null check in build only
      // catches a setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
