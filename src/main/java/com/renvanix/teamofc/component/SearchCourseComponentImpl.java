/*
 * Builds the object graph for the course search activity from a SearchCourseModule and an app
 * component, both required by build(). initialize links providers in dependency order. The Gson,
 * repository manager and Application are fed into the model factory, the module wraps the model as
 * a CourseSearchContract.Model, and that model, the module's view and four app-level objects go to
 * the presenter factory. Model, contract model, view and presenter are each cached once per
 * component with DoubleCheck. The app-level providers are not cached and re-read the app component
 * on each get().
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.SearchCourseModule;
import com.renvanix.teamofc.di.module.SearchCourseModuleModelFactory;
import com.renvanix.teamofc.di.module.SearchCourseViewFactory;
import com.renvanix.teamofc.mvp.contract.CourseSearchContract;
import com.renvanix.teamofc.mvp.model.SearchCourseModel;
import com.renvanix.teamofc.mvp.model.SearchCourseModelFactory;
import com.renvanix.teamofc.mvp.presenter.SearchCoursePresenter;
import com.renvanix.teamofc.mvp.presenter.SearchCoursePresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.training.SearchCourseActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the course search activity.
 */
public final class SearchCourseComponentImpl implements SearchCourseComponent {
  /**
   * Not cached; each get() asks the app component, as do the other app-level provider fields here.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SearchCourseModel> searchCourseModelProvider;

  /**
   * Cached contract model produced by the module from the cached SearchCourseModel.
   */
  private Provider<CourseSearchContract.Model> searchCourseContractModelProvider;

  /**
   * Cached view taken from the module; it does not depend on the app component.
   */
  private Provider<CourseSearchContract.View> searchCourseViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached presenter, the only provider the inject path reads.
   */
  private Provider<SearchCoursePresenter> searchCoursePresenterProvider;

  private SearchCourseComponentImpl(Builder builder) {
    initialize(builder);

  }

  /**
   * Entry to a fresh Builder; nothing is checked until build().
   */
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Fields are assigned in dependency order because each factory captures the provider references
   * current at creation. A provider created before its inputs would hold nulls and fail on first
   * get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped in DoubleCheck, so one SearchCourseModel is created per component and reused by the
    // contract model provider.
    this.searchCourseModelProvider = DoubleCheck.provider(SearchCourseModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module builds the contract model from the cached model provider, so both are single
    // objects per component.
    this.searchCourseContractModelProvider = DoubleCheck.provider(SearchCourseModuleModelFactory.create(builder.searchCourseModule, searchCourseModelProvider));
    // Only the module is used; the view is cached so the presenter and any later lookup get the
    // same view.
    this.searchCourseViewProvider = DoubleCheck.provider(SearchCourseViewFactory.create(builder.searchCourseModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Presenter inputs are a mix: contract model and view are cached, while error handler,
    // application, image loader and app manager are fetched fresh from the app component on each
    // request.
    this.searchCoursePresenterProvider = DoubleCheck.provider(SearchCoursePresenterFactory.create(searchCourseContractModelProvider, searchCourseViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Public entry; delegates to injectActivity and ignores the returned instance.
   */
  @Override
  public void inject(SearchCourseActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is set before the TestBean. Its first get() creates the model, contract model and view
   * too, so a null returned by the app component throws NullPointerException here. A new TestBean
   * is created on every call.
   */
  private SearchCourseActivity injectActivity(SearchCourseActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, searchCoursePresenterProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Each nested provider forwards get() to one method of the app component captured in its
   * constructor. A null return becomes a NullPointerException with the shown message instead of
   * flowing into a factory.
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
   * Passed to both the model factory and the presenter factory, so both receive the Application
   * the app component reports.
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
   * Holds the module and app component until build(). Setters return this for chaining, and
   * repeating a setter overwrites the earlier value.
   */
  public static final class Builder {
    private SearchCourseModule searchCourseModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, then the app component. With only setModule called, this throws
     * IllegalStateException with "com.jess.arms.di.component.AppComponent must be set".
     */
    public SearchCourseComponent build() {
      if (searchCourseModule == null) {
        throw new IllegalStateException(SearchCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchCourseComponentImpl(this);
    }

    public Builder setModule(SearchCourseModule module) {
      // Null fails here with NullPointerException, so build() only has to catch a setter that was
      // never called.
      this.searchCourseModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same fail-fast null rule as setModule.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
