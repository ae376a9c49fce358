package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.MonthCalendarModelFactory_Factory;
import com.renvanix.teamofc.di.module.MonthCalendarModule;
import com.renvanix.teamofc.di.module.MonthCalendarViewFactory_Factory;
import com.renvanix.teamofc.mvp.contract.TeamCalendarListContract;
import com.renvanix.teamofc.mvp.model.MonthCalendarModel;
import com.renvanix.teamofc.mvp.model.MonthCalendarModel_Factory;
import com.renvanix.teamofc.mvp.presenter.MatterCalendarPresenter;
import com.renvanix.teamofc.mvp.presenter.MatterCalendarPresenterFactory_Factory;
import com.renvanix.teamofc.mvp.ui.activity.schedule.calendar.MatterCalendarFragment;
import com.jess.arms.a.a.a_2;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for a MatterCalendarFragment. One component holds one cached model, view
 * and presenter, so every fragment injected through the same component shares them.
 */
public final class DaggerMatterCalendarComponent implements MatterCalendarComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MonthCalendarModel> modelProvider;

  private Provider<TeamCalendarListContract.Model> modelFactoryProvider;

  private Provider<TeamCalendarListContract.View> viewFactoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MatterCalendarPresenter> matterCalendarPresenterFactoryProvider;

  private DaggerMatterCalendarComponent(MatterCalendarBuilder builder) {
    initialize(builder);
  }

  public static MatterCalendarBuilder builder() {
    return new MatterCalendarBuilder();
  }

  /**
   * Providers are assigned in dependency order. Each factory receives the providers it needs, so a
   * provider must be assigned before any line that passes it on. Builder fields are read only
   * here, so changing the builder after build() has no effect.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MatterCalendarBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck caches the first result. The model is built once per component, on the first
    // get(), not during initialize.
    this.modelProvider =
        DoubleCheck.provider(
            MonthCalendarModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelFactoryProvider =
        DoubleCheck.provider(MonthCalendarModelFactory_Factory.create(builder.module, modelProvider));
    // The view comes from the module, not from the builder, and is also cached once per component.
    this.viewFactoryProvider =
        DoubleCheck.provider(MonthCalendarViewFactory_Factory.create(builder.module));
    // These wrappers are not cached. Each get() asks the app component again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Creating this provider builds nothing. The first get() builds the model and view through the
    // chain above.
    this.matterCalendarPresenterFactoryProvider =
        DoubleCheck.provider(
            MatterCalendarPresenterFactory_Factory.create(
                modelFactoryProvider,
                viewFactoryProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MatterCalendarFragment matterCalendarFragment) {
    injectMatterCalendarFragment(matterCalendarFragment);
  }

  private MatterCalendarFragment injectMatterCalendarFragment(
      MatterCalendarFragment instance) {
    // Repeated inject calls hand the same cached presenter to each fragment.
    com.jess.arms.base.d.a(instance, matterCalendarPresenterFactoryProvider.get());
    // A new TestBean is created on every inject call and is never shared.
    BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Raw Provider wrapper around one app component method. get() returns Object, and provide()
   * gives the typed value.
   */
  private static class AppManagerProvider implements Provider {
    private final a_2 appComponent;

    @Override
    public Object get() {
      return provide();
    }

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.d provide() {
      // A null from the app component fails here with a NullPointerException carrying this
      // message. The failure happens on get(), not at build().
      return Preconditions.checkNotNull(
              appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider {
    private final a_2 appComponent;

    @Override
    public Object get() {
      return provide();
    }

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.http.imageloader.b_2 provide() {
      return Preconditions.checkNotNull(
              appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider {
    private final a_2 appComponent;

    @Override
    public Object get() {
      return provide();
    }

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler provide() {
      return Preconditions.checkNotNull(
              appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider {
    private final a_2 appComponent;

    @Override
    public Object get() {
      return provide();
    }

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public Application provide() {
      return Preconditions.checkNotNull(
              appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider {
    private final a_2 appComponent;

    @Override
    public Object get() {
      return provide();
    }

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public com.google.gson.e provide() {
      return Preconditions.checkNotNull(
              appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider {
    private final a_2 appComponent;

    @Override
    public Object get() {
      return provide();
    }

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.i provide() {
      return Preconditions.checkNotNull(
              appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class MatterCalendarBuilder {
    private MonthCalendarModule module;

    private a_2 appComponent;

    private MatterCalendarBuilder() {}

    /**
     * Missing parts fail at build(), and the module is checked first. With neither set, only the
     * module is named in the exception.
     */
    public MatterCalendarComponent build() {
      if (module == null) {
        throw new IllegalStateException(MonthCalendarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMatterCalendarComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once. The builder keeps the last non-null
     * value set.
     */
    public MatterCalendarBuilder setModule(MonthCalendarModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MatterCalendarBuilder setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
