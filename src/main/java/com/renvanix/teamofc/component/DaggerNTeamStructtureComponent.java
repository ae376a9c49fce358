/*
 * Builds the objects NTeamStructtureActivity needs and sets its NTeamStructturePresenter.
 * NTeamStructtureBuilder collects an NTeamStructureModule and an AppComponent, and build() rejects
 * a builder missing either one. The constructor runs initialize once, which chains providers
 * backed by the AppComponent into a cached NTeamStructtureModel. The module derives the contract
 * model and the view from that model, and all of these go into the cached
 * TeamStructturePresenterFactory provider. inject() then reads the single presenter into the
 * activity.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.NTeamStructureModelFactory;
import com.renvanix.teamofc.di.module.NTeamStructureModule;
import com.renvanix.teamofc.di.module.NTeamStructureViewFactory;
import com.renvanix.teamofc.mvp.contract.AllTeamStructContract;
import com.renvanix.teamofc.mvp.model.NTeamStructtureModel;
import com.renvanix.teamofc.mvp.model.NTeamStructtureModel_Factory;
import com.renvanix.teamofc.mvp.presenter.NTeamStructturePresenter;
import com.renvanix.teamofc.mvp.presenter.TeamStructturePresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.team.structure.improve.NTeamStructtureActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNTeamStructtureComponent implements NTeamStructureComponent {
  /**
   * Providers backed by the AppComponent query it again on each get(); caching happens only in the
   * DoubleCheck-wrapped fields.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<NTeamStructtureModel> modelProvider;

  private Provider<AllTeamStructContract.Model> modelFactoryProvider;

  private Provider<AllTeamStructContract.View> viewFactoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck keeps the first presenter built, so every inject call on this component gets that
   * same instance.
   */
  private Provider<NTeamStructturePresenter> teamStructturePresenterFactoryProvider;

  private DaggerNTeamStructtureComponent(NTeamStructtureBuilder builder) {
    initialize(builder);
  }

  public static NTeamStructtureBuilder builder() {
    return new NTeamStructtureBuilder();
  }

  /**
   * The create calls capture provider references when they run, so each field must be assigned
   * before a later line passes it on. Otherwise a factory would keep null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NTeamStructtureBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck limits the model to one instance per component; the contract-model provider
    // below wraps it.
    this.modelProvider =
        DoubleCheck.provider(
            NTeamStructtureModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.module is non-null here, because build() throws before construction when it is
    // missing.
    this.modelFactoryProvider =
        DoubleCheck.provider(NTeamStructureModelFactory.create(builder.module, modelProvider));
    this.viewFactoryProvider =
        DoubleCheck.provider(NTeamStructureViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is passed here as well as to the model factory, so both draw on one
    // Application source.
    this.teamStructturePresenterFactoryProvider =
        DoubleCheck.provider(
            TeamStructturePresenterFactory.create(
                modelFactoryProvider,
                viewFactoryProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(NTeamStructtureActivity nTeamStructtureActivity) {
    injectNTeamStructtureActivity(nTeamStructtureActivity);
  }

  /**
   * Sets the presenter through the framework's activity injector, then passes a TestBean made anew
   * on each call. The bean is never shared between injections, although the presenter is. The
   * given instance is returned.
   */
  private NTeamStructtureActivity injectNTeamStructtureActivity(
      NTeamStructtureActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, teamStructturePresenterFactoryProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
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
   * Same pattern, applied to gson(); only the model factory receives it.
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
   * Same pattern, applied to repositoryManager(); only the model factory receives it.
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
   * Both setters are required before build(). A null argument is rejected at once with
   * NullPointerException, while an omitted call is reported by build() as IllegalStateException.
   * Repeated calls keep the last value.
   */
  public static final class NTeamStructtureBuilder {
    private NTeamStructureModule module;

    private AppComponent appComponent;

    private NTeamStructtureBuilder() {}

    /**
     * The module is tested first, so an empty builder reports NTeamStructureModule rather than
     * AppComponent.
     */
    public NTeamStructureComponent build() {
      if (module == null) {
        throw new IllegalStateException(NTeamStructureModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder's fields are read once during construction, so setter calls made afterwards do
      // not reach this component.
      return new DaggerNTeamStructtureComponent(this);
    }

    public NTeamStructtureBuilder setModule(NTeamStructureModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public NTeamStructtureBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
