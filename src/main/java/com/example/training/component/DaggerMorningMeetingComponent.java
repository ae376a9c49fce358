/*
 * Builds the dependency graph for a MorningMeetingActivity and injects its presenter. Builder
 * gathers a MorningMeetingModule and an AppComponent; build refuses to continue if either is
 * missing, then the private constructor wires everything once through initialize. The AppComponent
 * services reach the graph through uncached adapters, while the concrete model, the
 * CourseListContract model and view bindings, and the presenter are DoubleCheck-cached. inject
 * resolves that presenter and assigns it via the base-activity member injector, so all activities
 * injected by one component share one presenter.
 */
package com.example.training.component;

import android.app.Application;

import com.example.training.di.provider.MorningMeetingModelProviderFactory;
import com.example.training.di.provider.MorningMeetingModule;
import com.example.training.di.provider.MorningMeetingViewFactory;
import com.example.training.mvp.contract.CourseListContract;
import com.example.training.mvp.model.MorningMeetingModel;
import com.example.training.mvp.model.MorningMeetingModelFactory;
import com.example.training.mvp.presenter.MorningMeetingPresenter;
import com.example.training.mvp.presenter.MorningMeetingPresenterFactory;
import com.example.training.mvp.ui.activity.MorningMeetingActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMorningMeetingComponent implements MorningMeetingComponent {
  /**
   * Each of these reads from the AppComponent on every get(); no instance is held here.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached concrete model; the CourseListContract binding below draws from this provider, so the
   * model is constructed no more than once per component.
   */
  private Provider<MorningMeetingModel> morningMeetingModelProvider;

  private Provider<CourseListContract.CourseListModel> provideMorningMeetingModelProvider;

  /**
   * The view comes only from the module; it is cached, so the presenter and any later lookups see
   * the same view object.
   */
  private Provider<CourseListContract.CourseListView> provideMorningMeetingViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached presenter; its first get() is what actually builds the model and view.
   */
  private Provider<MorningMeetingPresenter> morningMeetingPresenterProvider;

  private DaggerMorningMeetingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because every factory keeps the provider objects it
   * receives; moving the presenter assignment above its inputs would hand it nulls. Only provider
   * objects are built here, no model, view or presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model's first get() pulls the repository manager, Gson and Application from the
    // AppComponent; DoubleCheck then returns that first model on every later call, across threads
    // too.
    this.morningMeetingModelProvider =
        DoubleCheck.provider(
            MorningMeetingModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module exposes the concrete model as the CourseListContract.CourseListModel the presenter
    // takes.
    this.provideMorningMeetingModelProvider =
        DoubleCheck.provider(
            MorningMeetingModelProviderFactory.create(
                builder.morningMeetingModule, morningMeetingModelProvider));
    // Unlike the model binding, the view factory takes nothing but the module.
    this.provideMorningMeetingViewProvider =
        DoubleCheck.provider(
            MorningMeetingViewFactory.create(
                builder.morningMeetingModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Six inputs: the two cached contract bindings and four AppComponent services, with
    // applicationProvider also used by the model.
    this.morningMeetingPresenterProvider =
        DoubleCheck.provider(
            MorningMeetingPresenterFactory.create(
                provideMorningMeetingModelProvider,
                provideMorningMeetingViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MorningMeetingActivity activity) {
    injectMorningMeetingActivity(activity);
  }

  /**
   * The first call resolves the full chain; repeated calls reuse the cached presenter. The
   * activity passed in is returned unchanged.
   */
  private MorningMeetingActivity injectMorningMeetingActivity(MorningMeetingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, morningMeetingPresenterProvider.get());
    return instance;
  }

  /**
   * Six adapter classes follow one pattern: hold the AppComponent, call one accessor, reject a
   * null result.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      // A null from the AppComponent raises NullPointerException carrying this message at lookup
      // time.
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
   * Both setters throw at once on null; build catches setters never called. A second call to a
   * setter overwrites the first value.
   */
  public static final class Builder {
    private MorningMeetingModule morningMeetingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is tested before the AppComponent, so with both unset the message names
     * MorningMeetingModule. Every call creates a new, independent component.
     */
    public MorningMeetingComponent build() {
      if (morningMeetingModule == null) {
        throw new IllegalStateException(
            MorningMeetingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMorningMeetingComponent(this);
    }

    public Builder morningMeetingModule(MorningMeetingModule morningMeetingModule) {
      this.morningMeetingModule = Preconditions.checkNotNull(morningMeetingModule);
      return this;
    }

    /**
     * Stores the AppComponent only; wiring waits until build runs the constructor.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
