/*
 * Supplies a shared presenter to TravelItineraryActivity and TravelItineraryFragment. The builder
 * needs a TravelItineraryModule and an AppComponent. initialize builds a cached
 * TravelItineraryModel from AppComponent services, then has the module expose it as a
 * ReservedCustomerContract model and provide the matching view, and both feed a cached presenter.
 * The two injection paths differ: the activity receives the presenter plus a new TestBean, while
 * the fragment receives only the presenter.
 */
package com.renvanix.salestls.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.salestls.di.factory.TravelItineraryModelContractFactory;
import com.renvanix.salestls.di.factory.TravelItineraryModule;
import com.renvanix.salestls.di.factory.TravelItineraryViewFactory;
import com.renvanix.salestls.mvp.contract.ReservedCustomerContract;
import com.renvanix.salestls.mvp.model.TravelItineraryModel;
import com.renvanix.salestls.mvp.model.TravelItineraryModelFactory;
import com.renvanix.salestls.mvp.presenter.TravelItineraryPresenter;
import com.renvanix.salestls.mvp.presenter.TravelItineraryPresenterFactory;
import com.renvanix.salestls.mvp.ui.activity.travelI.TravelItineraryActivity;
import com.renvanix.salestls.mvp.ui.fragment.TravelItineraryFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only the builder can create this class, because the constructor is private. Provider fields are
 * assigned once, in initialize, and shared by both injection paths.
 */
public final class TravelItineraryComponentImpl implements TravelItineraryComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached, so one TravelItineraryModel sits behind the contract model for as long as this
   * component lives.
   */
  private Provider<TravelItineraryModel> travelItineraryModelProvider;

  /**
   * Typed as ReservedCustomerContract.Model. The module produces it from the cached concrete
   * model, and the result is cached again.
   */
  private Provider<ReservedCustomerContract.Model> travelItineraryModelContractProvider;

  /**
   * Comes from the module, not the builder, and is memoized after the first get.
   */
  private Provider<ReservedCustomerContract.View> travelItineraryViewContractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Lazily created on the first injection. After that, the activity and the fragment receive the
   * very same presenter.
   */
  private Provider<TravelItineraryPresenter> presenterProvider;

  private TravelItineraryComponentImpl(TravelItineraryComponentBuilder builder) {
    initialize(builder);
  }

  public static TravelItineraryComponentBuilder builder() {
    return new TravelItineraryComponentBuilder();
  }

  /**
   * Each factory keeps the provider references it is handed, so a provider must be assigned before
   * any factory that uses it. In particular, the model and view contract providers have to exist
   * before the presenter factory call.
   */
  private void initialize(final TravelItineraryComponentBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.travelItineraryModelProvider =
        dagger.internal.DoubleCheck.provider(
            TravelItineraryModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The same builder module is used here and in the view factory on the next statement.
    this.travelItineraryModelContractProvider =
        dagger.internal.DoubleCheck.provider(
            TravelItineraryModelContractFactory.create(
                builder.module, travelItineraryModelProvider));
    this.travelItineraryViewContractProvider =
        dagger.internal.DoubleCheck.provider(TravelItineraryViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The argument order follows the presenter factory: contract model, contract view, error
    // handler, Application, ImageLoader, AppManager.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            TravelItineraryPresenterFactory.create(
                travelItineraryModelContractProvider,
                travelItineraryViewContractProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TravelItineraryActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void injectFragment(TravelItineraryFragment travelItineraryFragment) {
    injectTravelItineraryFragment(travelItineraryFragment);
  }

  /**
   * Sets the cached presenter, then passes the activity a new TestBean created on each call.
   */
  private TravelItineraryActivity injectActivity(TravelItineraryActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Only the presenter is set here. Unlike injectActivity, no TestBean is passed, so any field
   * that a TestBean would fill stays as the fragment left it.
   */
  private TravelItineraryFragment injectTravelItineraryFragment(TravelItineraryFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Reached through TravelItineraryComponentImpl.builder(). Setters reject null immediately, and
   * build checks that nothing was left unset.
   */
  public static final class TravelItineraryComponentBuilder {
    private TravelItineraryModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private TravelItineraryComponentBuilder() {
    }

    public TravelItineraryComponent build() {
      // The module is checked before the AppComponent, so with both missing the message names
      // TravelItineraryModule.
      if (module == null) {
        throw new IllegalStateException(
            TravelItineraryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TravelItineraryComponentImpl(this);
    }

    /**
     * A null argument throws here instead of surfacing later in build.
     */
    public TravelItineraryComponentBuilder setModule(TravelItineraryModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public TravelItineraryComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached adapter: each get asks the AppComponent for the repository manager again.
   */
  private static class RepositoryManagerProvider
      implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return provide();
    }

    /**
     * Rejects a null from the AppComponent with a NullPointerException carrying the message below.
     */
    public com.jess.arms.integration.IRepositoryManager provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is looked up on every get and is used only by the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provide();
    }

    public Gson provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One Application provider serves both the model and the presenter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provide();
    }

    public Application provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes the AppComponent's RxErrorHandler to the presenter and fails on null.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provide();
    }

    public RxErrorHandler provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The ImageLoader reaches the presenter through this adapter with the same null check.
   */
  private static class ImageLoaderProvider
      implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return provide();
    }

    public com.jess.arms.http.imageloader.ImageLoader provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Last adapter; it stores nothing but the AppComponent, so every get is a fresh lookup.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provide();
    }

    public com.jess.arms.integration.AppManager provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
