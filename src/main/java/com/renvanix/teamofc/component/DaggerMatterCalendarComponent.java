/*
 * Builds the objects MatterCalendarFragment needs and sets its presenter. MatterCalendarBuilder
 * collects a MonthCalendarModule and an AppComponent. build() checks that both are set, and the
 * constructor runs initialize once to chain the providers together. Providers backed by the
 * AppComponent feed the MonthCalendarModel factory. The module turns that model into the contract
 * model and the view, and all of these feed the MatterCalendarPresenter factory. The presenter is
 * only built when inject first calls get() on its cached provider.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.MonthCalendarModelFactory;
import com.renvanix.teamofc.di.module.MonthCalendarModule;
import com.renvanix.teamofc.di.module.MonthCalendarViewFactory;
import com.renvanix.teamofc.mvp.contract.TeamCalendarListContract;
import com.renvanix.teamofc.mvp.model.MonthCalendarModel;
import com.renvanix.teamofc.mvp.model.MonthCalendarModel_Factory;
import com.renvanix.teamofc.mvp.presenter.MatterCalendarPresenter;
import com.renvanix.teamofc.mvp.presenter.MatterCalendarPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.schedule.calendar.MatterCalendarFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMatterCalendarComponent implements MatterCalendarComponent {
  /**
   * Each provider backed by the AppComponent calls the AppComponent again on every get() and keeps
   * nothing, unlike the DoubleCheck-wrapped providers below.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MonthCalendarModel> modelProvider;

  private Provider<TeamCalendarListContract.Model> modelFactoryProvider;

  private Provider<TeamCalendarListContract.View> viewFactoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Wrapped in DoubleCheck, so every inject call on one component instance receives the same
   * presenter; a newly built component makes a new one.
   */
  private Provider<MatterCalendarPresenter> matterCalendarPresenterFactoryProvider;

  private DaggerMatterCalendarComponent(MatterCalendarBuilder builder) {
    initialize(builder);
  }

  public static MatterCalendarBuilder builder() {
    return new MatterCalendarBuilder();
  }

  /**
   * Order matters here: each create call captures the provider fields it is given at that moment.
   * A field must therefore be assigned before any line that passes it on; if it were assigned
   * later, the factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MatterCalendarBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck keeps the first model it builds, so the model is made at most once per
    // component. The module's contract model wraps that single instance.
    this.modelProvider =
        DoubleCheck.provider(
            MonthCalendarModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.module cannot be null here, because build() refuses to construct the component
    // without it.
    this.modelFactoryProvider =
        DoubleCheck.provider(MonthCalendarModelFactory.create(builder.module, modelProvider));
    this.viewFactoryProvider =
        DoubleCheck.provider(MonthCalendarViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is shared with the model factory above, so the model and the presenter
    // see the same Application source.
    this.matterCalendarPresenterFactoryProvider =
        DoubleCheck.provider(
            MatterCalendarPresenterFactory.create(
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

  /**
   * First sets the presenter field through the framework's fragment injector. Then it passes a
   * TestBean created anew on each call, so, unlike the presenter, that bean is never shared
   * between injections. The instance passed in is returned unchanged.
   */
  private MatterCalendarFragment injectMatterCalendarFragment(
      MatterCalendarFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, matterCalendarPresenterFactoryProvider.get());
    BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Adapts appManager() to a raw Provider. get() forwards to provide(), which asks the
   * AppComponent each time and throws NullPointerException with the given message if the result is
   * null.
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
   * Same pattern, applied to application(). One instance serves both the model and the presenter
   * factories.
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
   * Same pattern, applied to gson(); used only by the model factory.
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
   * Same pattern, applied to repositoryManager(); used only by the model factory.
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
   * Both setters must be called before build(). A null argument fails at once with
   * NullPointerException, while a call that was never made is only caught by build() as
   * IllegalStateException. Calling a setter twice keeps the last value.
   */
  public static final class MatterCalendarBuilder {
    private MonthCalendarModule module;

    private AppComponent appComponent;

    private MatterCalendarBuilder() {}

    /**
     * The module is checked first, so when neither value is set, the error names
     * MonthCalendarModule.
     */
    public MatterCalendarComponent build() {
      if (module == null) {
        throw new IllegalStateException(MonthCalendarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize reads the builder's fields once, inside this constructor, so setter calls made
      // after build() do not change a component that already exists.
      return new DaggerMatterCalendarComponent(this);
    }

    public MatterCalendarBuilder setModule(MonthCalendarModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MatterCalendarBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
