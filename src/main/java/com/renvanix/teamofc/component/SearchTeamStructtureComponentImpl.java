/*
 * Builds the object graph for the team structure search activity from a SearchTeamStructureModule
 * and an app component. build() requires both before the constructor runs initialize. The model is
 * created from the repository manager, Gson and Application, and the module wraps it as a
 * StubContract.Model and also supplies the StubContract.View. The presenter receives those plus
 * four app-level objects. Model, contract model, view and presenter are cached per component by
 * DoubleCheck, while the app-level providers re-query the app component on each get() and turn a
 * null into NullPointerException.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.SearchTeamStructurePresenterFactory;
import com.renvanix.teamofc.di.module.SearchTeamStructureModule;
import com.renvanix.teamofc.di.module.SearchTeamStructureViewFactory;
import com.renvanix.teamofc.mvp.contract.StubContract;
import com.renvanix.teamofc.mvp.model.SearchTeamStructtureModel;
import com.renvanix.teamofc.mvp.model.SearchTeamStructureModelFactory;
import com.renvanix.teamofc.mvp.presenter.SearchTeamStructturePresenter;
import com.renvanix.teamofc.mvp.presenter.SearchTeamStructturePresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.SearchTeamStructtureActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the team structure search activity.
 */
public final class SearchTeamStructtureComponentImpl implements SearchTeamStructureComponent {
  /**
   * Not cached; each get() calls the app component, like the other app-level provider fields here.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached model, created once on first get().
   */
  private Provider<SearchTeamStructtureModel> searchTeamStructureModelProvider;

  /**
   * Holds the cached StubContract.Model that the presenter receives, produced from the module and
   * the cached model.
   */
  private Provider<StubContract.Model> searchTeamStructureServiceProvider;

  /**
   * Cached view supplied by the module alone.
   */
  private Provider<StubContract.View> searchTeamStructureViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached presenter; the only provider the inject path reads.
   */
  private Provider<SearchTeamStructturePresenter> searchTeamStructurePresenterProvider;

  private SearchTeamStructtureComponentImpl(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Providers are assigned before the factories that take them, because each factory keeps the
   * references current at creation time. A reordered field would be captured as null and fail on
   * first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.searchTeamStructureModelProvider = DoubleCheck.provider(SearchTeamStructureModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // SearchTeamStructurePresenterFactory here takes the module and the model provider and yields
    // the contract model, not the presenter; the presenter comes from
    // SearchTeamStructturePresenterFactory below.
    this.searchTeamStructureServiceProvider = DoubleCheck.provider(SearchTeamStructurePresenterFactory.create(builder.searchTeamStructureModule, searchTeamStructureModelProvider));
    this.searchTeamStructureViewProvider = DoubleCheck.provider(SearchTeamStructureViewFactory.create(builder.searchTeamStructureModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Contract model and view are cached inputs, while error handler, application, image loader
    // and app manager are fetched from the app component whenever requested.
    this.searchTeamStructurePresenterProvider = DoubleCheck.provider(SearchTeamStructturePresenterFactory.create(searchTeamStructureServiceProvider, searchTeamStructureViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Public entry; delegates and ignores the returned instance.
   */
  @Override
  public void inject(SearchTeamStructtureActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter's first get() builds the model, contract model and view as well, so a null from
   * the app component surfaces here. A new TestBean is injected on every call.
   */
  private SearchTeamStructtureActivity injectActivity(SearchTeamStructtureActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, searchTeamStructurePresenterProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Each nested provider class forwards get() to one app component method, and checkNotNull turns
   * a null result into a NullPointerException with the shown message.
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
   * Shared by the model factory and the presenter factory.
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
   * Holds the module and app component until build(). Setters return this for chaining, and a
   * repeated call replaces the earlier value.
   */
  public static final class Builder {
    private SearchTeamStructureModule searchTeamStructureModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the app component. For example,
     * builder().setAppComponent(app).build() throws IllegalStateException with
     * "com.renvanix.teamofc.di.module.SearchTeamStructureModule must be set".
     */
    public SearchTeamStructureComponent build() {
      if (searchTeamStructureModule == null) {
        throw new IllegalStateException(SearchTeamStructureModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchTeamStructtureComponentImpl(this);
    }

    public Builder setModule(SearchTeamStructureModule module) {
      // Null fails immediately with NullPointerException, leaving build() to catch only a module
      // that was never set.
      this.searchTeamStructureModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same fail-fast null rule for the app component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
