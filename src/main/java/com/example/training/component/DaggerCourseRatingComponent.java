/*
 * Builds the dependency graph for a CourseRatingFragment and injects its presenter. The Builder
 * collects a CourseRatingModule and an AppComponent, build checks that both are present, and the
 * constructor runs initialize once. initialize wraps each AppComponent accessor in a small
 * Provider, then chains factories: concrete model, contract-typed model and view bindings, then
 * presenter. Each of these is created lazily and cached for the life of this component. inject
 * takes the cached presenter and stores it on the fragment through the base-fragment member
 * injector.
 */
package com.example.training.component;

import android.app.Application;

import com.example.training.di.provider.CourseRatingModelProviderFactory;
import com.example.training.di.provider.CourseRatingModule;
import com.example.training.di.provider.CourseRatingViewFactory;
import com.example.training.mvp.contract.CommonContract;
import com.example.training.mvp.model.CourseRatingModel;
import com.example.training.mvp.model.CourseRatingModelFactory;
import com.example.training.mvp.presenter.CourseRatingPresenter;
import com.example.training.mvp.presenter.CourseRatingPresenterFactory;
import com.example.training.mvp.ui.fragment.CourseRatingFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCourseRatingComponent implements CourseRatingComponent {
  /**
   * Thin adapters over AppComponent accessors; unlike the DoubleCheck-wrapped fields they are not
   * cached, so each get() asks the AppComponent again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Caches the concrete CourseRatingModel and feeds the module binding below, so the model is
   * built at most once per component however often that binding is asked.
   */
  private Provider<CourseRatingModel> courseRatingModelProvider;

  /**
   * Contract-typed bindings from CourseRatingModule; both are cached, so one component hands the
   * presenter a single model and a single view.
   */
  private Provider<CommonContract.CommonModel> provideCourseRatingModelProvider;

  private Provider<CommonContract.CommonView> provideCourseRatingViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Because this is wrapped in DoubleCheck, every inject call on the same component receives the
   * same presenter instance.
   */
  private Provider<CourseRatingPresenter> courseRatingPresenterProvider;

  private DaggerCourseRatingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider references passed in at creation, so a
   * dependency field must be assigned before any field that uses it, or the factory would hold
   * null and fail on its first get(). Nothing is constructed here; real construction starts at the
   * first presenter lookup.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck.provider memoizes with double-checked locking: the first get() runs the factory,
    // and later calls, from any thread, return that same object.
    this.courseRatingModelProvider =
            DoubleCheck.provider(
                    CourseRatingModelFactory.create(
                            repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCourseRatingModelProvider =
            DoubleCheck.provider(
                    CourseRatingModelProviderFactory.create(builder.courseRatingModule, courseRatingModelProvider));
    this.provideCourseRatingViewProvider =
            DoubleCheck.provider(
                    CourseRatingViewFactory.create(builder.courseRatingModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is shared with the model factory, while the model and view arrive
    // through their cached bindings.
    this.courseRatingPresenterProvider =
            DoubleCheck.provider(
                    CourseRatingPresenterFactory.create(
                            provideCourseRatingModelProvider,
                            provideCourseRatingViewProvider,
                            rxErrorHandlerProvider,
                            applicationProvider,
                            imageLoaderProvider,
                            appManagerProvider));
  }

  @Override
  public void inject(CourseRatingFragment fragment) {
    injectCourseRatingFragment(fragment);
  }

  /**
   * The first call triggers the whole lazy chain: presenter factory, model binding, concrete model
   * and the AppComponent lookups. Returns the same instance it was given.
   */
  private CourseRatingFragment injectCourseRatingFragment(CourseRatingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, courseRatingPresenterProvider.get());
    return instance;
  }

  /**
   * Each of the six adapter classes here holds the AppComponent and forwards get() to one
   * accessor.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      // checkNotNull throws NullPointerException with this message when the AppComponent returns
      // null, so a missing service fails at lookup instead of later inside the presenter.
      return Preconditions.checkNotNull(
              component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
              component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
              component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
              component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
              component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
              component.repositoryManager(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The setters reject null at once, while build reports a setter that was never called; calling a
   * setter twice keeps the last value.
   */
  public static final class Builder {
    private CourseRatingModule courseRatingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so if both are missing the exception names CourseRatingModule.
     * Each successful call yields a fresh component with its own cached model and presenter.
     */
    public CourseRatingComponent build() {
      if (courseRatingModule == null) {
        throw new IllegalStateException(CourseRatingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseRatingComponent(this);
    }

    public Builder courseRatingModule(CourseRatingModule courseRatingModule) {
      this.courseRatingModule = Preconditions.checkNotNull(courseRatingModule);
      return this;
    }

    /**
     * Only stores the AppComponent; no wiring happens until build calls the constructor.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
