/*
 * Builds the object graph for the schedule fragment and the schedule backups activity. The Builder
 * collects a ScheduleModule and an app component, build() rejects either one if it is missing, and
 * the constructor runs initialize to link the providers. The app-level providers ask the app
 * component on every get() and throw NullPointerException on a null result. The model, contract
 * model, view and presenter are wrapped in DoubleCheck and created once per component instance.
 * Both inject entry points read the same presenter provider, so a fragment and an activity
 * injected through one component share a single presenter.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.ScheduleModule;
import com.renvanix.teamofc.di.module.ScheduleModuleModelFactory;
import com.renvanix.teamofc.di.module.ScheduleViewFactory;
import com.renvanix.teamofc.mvp.contract.ScheduleContract;
import com.renvanix.teamofc.mvp.model.ScheduleModel;
import com.renvanix.teamofc.mvp.model.ScheduleModelFactory;
import com.renvanix.teamofc.mvp.presenter.SchedulePresenter;
import com.renvanix.teamofc.mvp.presenter.SchedulePresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.schedule.ScheduleBackupsActivity;
import com.renvanix.teamofc.mvp.ui.activity.schedule.ScheduleFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the schedule fragment and the schedule backups activity.
 */
public final class ScheduleComponentImpl implements ScheduleComponent {
  /**
   * Not cached: every get() calls the app component again. The same holds for the gson,
   * application, error handler, image loader and app manager providers below.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached by DoubleCheck, so the first get() creates the model and later calls return that same
   * object.
   */
  private Provider<ScheduleModel> scheduleModelProvider;

  /**
   * Also cached; it wraps the cached model, so one ScheduleModel backs one contract model per
   * component.
   */
  private Provider<ScheduleContract.Model> scheduleContractModelProvider;

  private Provider<ScheduleContract.View> scheduleViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The only provider the two inject methods read; DoubleCheck makes repeated injections receive
   * one presenter.
   */
  private Provider<SchedulePresenter> schedulePresenterProvider;

  private ScheduleComponentImpl(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Assignment order matters. Each factory receives the provider objects held in the fields at the
   * moment it is created, so a field read before its own assignment would be passed as null. The
   * model must come before the contract model, and all six presenter inputs before the presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.scheduleModelProvider = DoubleCheck.provider(ScheduleModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the cached ScheduleModel into the contract model that the presenter takes.
    this.scheduleContractModelProvider = DoubleCheck.provider(ScheduleModuleModelFactory.create(builder.scheduleModule, scheduleModelProvider));
    // The view comes from the module alone and does not touch the app component.
    this.scheduleViewProvider = DoubleCheck.provider(ScheduleViewFactory.create(builder.scheduleModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Contract model and view are made once, while the error handler, application, image loader
    // and app manager are fetched from the app component each time the presenter factory asks for
    // them.
    this.schedulePresenterProvider = DoubleCheck.provider(SchedulePresenterFactory.create(scheduleContractModelProvider, scheduleViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Public entry for the fragment; it delegates and discards the returned instance.
   */
  @Override
  public void injectFragment(ScheduleFragment scheduleFragment) {
    injectScheduleFragment(scheduleFragment);
  }

  /**
   * Entry for the backups activity; it goes through the activity-side injectors rather than the
   * fragment ones.
   */
  @Override
  public void injectBackups(ScheduleBackupsActivity scheduleBackupsActivity) {
    injectActivity(scheduleBackupsActivity);
  }

  /**
   * The first presenter get() builds the model, contract model, view and presenter in turn. A null from
   * the app component therefore surfaces here as a NullPointerException rather than at build().
   * Every call makes a new TestBean; only the presenter is shared.
   */
  private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, schedulePresenterProvider.get());
    BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Same steps as the fragment path but with the activity injectors. It reads the same cached
   * presenter provider, so it gets the presenter an earlier fragment injection on this component
   * created.
   */
  private ScheduleBackupsActivity injectActivity(ScheduleBackupsActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, schedulePresenterProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Each provider class here holds the app component passed in at initialize and forwards get() to
   * one of its methods. checkNotNull turns a null result into a NullPointerException carrying the
   * shown message.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model factory and the presenter factory, so both see the same Application the
   * app component returns.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two inputs. Setters return the builder for chaining, and calling a setter again
   * replaces the earlier value.
   */
  public static final class Builder {
    private ScheduleModule scheduleModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the app component, so with both unset the error names the module.
     * For example, builder().setAppComponent(app).build() throws IllegalStateException with
     * "com.renvanix.teamofc.di.module.ScheduleModule must be set".
     */
    public ScheduleComponent build() {
      if (scheduleModule == null) {
        throw new IllegalStateException(ScheduleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ScheduleComponentImpl(this);
    }

    public Builder setModule(ScheduleModule module) {
      // A null is rejected here at once with NullPointerException. The IllegalStateException in
      // build() therefore only covers a setter that was never called.
      this.scheduleModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
