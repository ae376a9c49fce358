/*
 * Creates the presenter graph for CreateTeamNewActivity from a CreateTeamNewModule and an
 * AppComponent. The model, typed to TeamCompanyContract, is built from repository, Gson and
 * Application providers and passed through the module as the contract model. The presenter then
 * combines it with the view and four AppComponent services. Objects built from module or model
 * factories are cached per component, while AppComponent services are requested anew on every get.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.teamofc.di.module.CreateTeamNewContractModelFactory;
import com.renvanix.teamofc.di.module.CreateTeamNewModule;
import com.renvanix.teamofc.di.module.CreateTeamNewViewFactory;
import com.renvanix.teamofc.mvp.contract.TeamCompanyContract;
import com.renvanix.teamofc.mvp.model.CreateTeamNewModel;
import com.renvanix.teamofc.mvp.model.CreateTeamNewModelFactory;
import com.renvanix.teamofc.mvp.presenter.CreateTeamNewPresenter;
import com.renvanix.teamofc.mvp.presenter.CreateTeamNewPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.team.CreateTeamNewActivity;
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

public final class DaggerCreateTeamNewComponent implements CreateTeamNewComponent {
  /**
   * The factory-typed fields do not cache anything; every get goes back to the AppComponent.
   */
  private RepositoryManagerFactory repositoryManagerProvider;

  private GsonFactory gsonProvider;

  private ApplicationFactory applicationProvider;

  /**
   * The DoubleCheck providers below keep their first result, so repeated gets on this component
   * yield one shared instance.
   */
  private Provider<CreateTeamNewModel> modelProvider;

  private Provider<TeamCompanyContract.Model> contractModelProvider;

  private Provider<TeamCompanyContract.View> viewProvider;

  private RxErrorHandlerFactory rxErrorHandlerProvider;

  private ImageLoaderFactory imageLoaderProvider;

  private AppManagerFactory appManagerProvider;

  /**
   * Returns the same presenter for every activity injected by this component.
   */
  private Provider<CreateTeamNewPresenter> presenterProvider;

  /**
   * Only reachable through Builder.build, after the module and AppComponent have both been
   * verified.
   */
  private DaggerCreateTeamNewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before it is used as an argument, because a later assignment would
   * leave the consuming factory holding null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    // The model takes the repository manager, Gson and Application providers and is cached once
    // per component.
    this.modelProvider =
        DoubleCheck.provider(
            CreateTeamNewModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract model pairs the module with the cached model, so consumers of
    // TeamCompanyContract.Model all see one model.
    this.contractModelProvider =
        DoubleCheck.provider(CreateTeamNewContractModelFactory.create(builder.module, modelProvider));
    // The view is produced by the module by itself and cached after the first get.
    this.viewProvider =
        DoubleCheck.provider(CreateTeamNewViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    // Six providers feed the presenter, and Application is the one it shares with the model. One
    // component injecting two activities hands both the same presenter, while a new component
    // starts fresh.
    this.presenterProvider =
        DoubleCheck.provider(
            CreateTeamNewPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CreateTeamNewActivity activity) {
    // Its return value is not used, since the activity is changed in place.
    injectCreateTeamNew(activity);
  }

  private CreateTeamNewActivity injectCreateTeamNew(CreateTeamNewActivity instance) {
    // The first get builds model, contract model, view and presenter in that order; later gets
    // reuse the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Exposes AppComponent.repositoryManager as a raw Provider for the model factory.
   */
  private static class RepositoryManagerFactory implements Provider {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Satisfies the raw Provider's Object-returning get by delegating to the typed method.
     */
    @Override
    public Object get() {
      return getRepositoryManager();
    }

    public IRepositoryManager getRepositoryManager() {
      // If the AppComponent returns null, a NullPointerException with this message is thrown
      // instead of handing null to the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is supplied the same way, with a call to the AppComponent on each get and a null check.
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
   * Both the model and the presenter obtain Application through this single factory.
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
   * Only the presenter factory receives the RxErrorHandler.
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
   * Only the presenter factory receives the ImageLoader.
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
   * Only the presenter factory receives the AppManager.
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
   * Chainable setters store the two inputs, and calling one again replaces its earlier value.
   */
  public static final class Builder {
    private CreateTeamNewModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * For example, calling build with only appComponent(...) set throws an IllegalStateException
     * reading CreateTeamNewModule's canonical name followed by " must be set".
     */
    public CreateTeamNewComponent build() {
      // Because the module is tested first, it is the one named when both inputs are absent.
      if(module == null){
        throw new IllegalStateException(CreateTeamNewModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerCreateTeamNewComponent(this);
    }

    public Builder module(CreateTeamNewModule module) {
      // Null is rejected with a NullPointerException at the setter, so build's check only catches
      // inputs that were never supplied.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
