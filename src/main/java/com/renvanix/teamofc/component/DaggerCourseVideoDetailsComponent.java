/*
 * Supplies CourseVideoDetailsActivity with its presenter by building a small provider graph from a
 * CourseVideoDetailsModule and an AppComponent. Builder gathers the two inputs and refuses to
 * build until both are set. initialize chains the providers so that the model feeds the contract
 * model, which feeds the presenter together with the view and four app-wide services. The model,
 * contract model, view and presenter are each created once per component, while the services are
 * fetched from the AppComponent on every request.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.teamofc.di.module.CourseVideoDetailsContractModelFactory;
import com.renvanix.teamofc.di.module.CourseVideoDetailsModule;
import com.renvanix.teamofc.di.module.CourseVideoDetailsViewFactory;
import com.renvanix.teamofc.mvp.contract.CourseVideoDetailsContract;
import com.renvanix.teamofc.mvp.model.CourseVideoDetailsModel;
import com.renvanix.teamofc.mvp.model.CourseVideoDetailsModelFactory;
import com.renvanix.teamofc.mvp.presenter.CourseVideoDetailsPresenter;
import com.renvanix.teamofc.mvp.presenter.CourseVideoDetailsPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.training.CourseVideoDetailsActivity;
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

public final class DaggerCourseVideoDetailsComponent implements CourseVideoDetailsComponent {
  /**
   * The factory fields hold no cached value, so each get calls the matching AppComponent method
   * again.
   */
  private RepositoryManagerFactory repositoryManagerProvider;

  private GsonFactory gsonProvider;

  private ApplicationFactory applicationProvider;

  /**
   * DoubleCheck-wrapped providers create their object on the first get and return that same object
   * afterwards.
   */
  private Provider<CourseVideoDetailsModel> modelProvider;

  private Provider<CourseVideoDetailsContract.Model> contractModelProvider;

  private Provider<CourseVideoDetailsContract.View> viewProvider;

  private RxErrorHandlerFactory rxErrorHandlerProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private AppManagerFactory appManagerProvider;

  /**
   * Holds the single presenter for this component; every activity injected by this component
   * receives it.
   */
  private Provider<CourseVideoDetailsPresenter> presenterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already rejected missing inputs.
   */
  private DaggerCourseVideoDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: every provider is assigned before any factory that takes it, otherwise
   * that factory would capture a null field.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    // The repository manager, Gson and Application providers feed the model, which is then cached
    // for this component.
    this.modelProvider =
        DoubleCheck.provider(
            CourseVideoDetailsModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract model combines the module with the cached model, so one model instance sits
    // behind it.
    this.contractModelProvider =
        DoubleCheck.provider(
            CourseVideoDetailsContractModelFactory.create(builder.module, modelProvider));
    // The view depends only on the module and is cached after its first creation.
    this.viewProvider =
        DoubleCheck.provider(CourseVideoDetailsViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    // The presenter receives six providers, with Application shared with the model. Injecting two
    // activities through one component gives both the same presenter, while building a second
    // component gives a fresh one.
    this.presenterProvider =
        DoubleCheck.provider(
            CourseVideoDetailsPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CourseVideoDetailsActivity activity) {
    // The helper's return value is ignored because injection happens by side effect on the
    // activity.
    injectCourseVideoDetails(activity);
  }

  private CourseVideoDetailsActivity injectCourseVideoDetails(
      CourseVideoDetailsActivity instance) {
    // The first get here builds model, contract model and view before the presenter; any later
    // call returns the presenter already made.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Wraps AppComponent.repositoryManager in a raw Provider for the model factory.
   */
  private static class RepositoryManagerFactory implements Provider {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The untyped get required by the raw Provider simply forwards to the typed getter.
     */
    @Override
    public Object get() {
      return getRepositoryManager();
    }

    public IRepositoryManager getRepositoryManager() {
      // A null from the AppComponent becomes a NullPointerException carrying this message,
      // stopping the graph before a null value spreads.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is fetched the same way, calling the AppComponent on every get and rejecting null.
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
   * One instance of this factory serves both the model and the presenter.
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
   * Feeds the RxErrorHandler to the presenter factory alone.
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
   * Feeds the ImageLoader to the presenter factory alone.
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
   * Feeds the AppManager to the presenter factory alone.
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
   * Setters return this for chaining, and a repeated call to the same setter overwrites the
   * earlier value.
   */
  public static final class Builder {
    private CourseVideoDetailsModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * For example, setting only appComponent(...) and calling build throws an
     * IllegalStateException naming the module's canonical name plus " must be set".
     */
    public CourseVideoDetailsComponent build() {
      // The module is checked before the AppComponent, so that is the one reported when both are
      // missing.
      if(module == null){
        throw new IllegalStateException(CourseVideoDetailsModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerCourseVideoDetailsComponent(this);
    }

    public Builder module(CourseVideoDetailsModule module) {
      // A null argument fails here with a NullPointerException instead of being stored, which
      // leaves build to catch only a setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
