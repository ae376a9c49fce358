/*
 * Builds the object graph that gives WorkPlatformFragment its presenter, drawing app-wide services
 * from an AppComponent and taking a MenusView from the caller. Callers get the
 * WorkPlatformComponent.Builder interface from builder(), pass the view to setModule and the
 * AppComponent to setAppComponent, then call build. initialize wraps AppComponent accessors in
 * providers that cache nothing, wraps the view as a fixed instance, and caches the
 * WorkPlatformModel and the presenter with DoubleCheck. The presenter comes into being on the
 * first inject call and is reused by later injections through the same component.
 */
package com.renvanix.teamkit.di;

import android.app.Application;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamkit.mvp.contract.MenusContract;
import com.renvanix.teamkit.mvp.model.WorkPlatformModel;
import com.renvanix.teamkit.mvp.model.WorkPlatformModel_Factory;
import com.renvanix.teamkit.mvp.presenter.WorkPlatformPresenter;
import com.renvanix.teamkit.mvp.presenter.WorkPlatformPresenterFactory;
import com.renvanix.teamkit.mvp.ui.fragment.WorkPlatformFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Caches live in this instance, so separately built components never share a model or presenter.
 */
public final class WorkPlatformComponentImpl implements WorkPlatformComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached after its first get and assembled from the repository manager, Gson and Application
   * providers.
   */
  private Provider<WorkPlatformModel> modelProvider;

  /**
   * Always returns the view object given to setModule.
   */
  private Provider<MenusContract.MenusView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<WorkPlatformPresenter> presenterProvider;

  /**
   * Private, and build makes sure appComponent and view are both set before initialize reads them.
   */
  private WorkPlatformComponentImpl(WorkPlatformComponentBuilder builder) {
    initialize(builder);
  }

  public static WorkPlatformComponent.Builder builder() {
    return new WorkPlatformComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WorkPlatformComponentBuilder builder) {

    // Plain wrappers that ask AppComponent afresh on each get.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            WorkPlatformModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view already exists, so InstanceFactory just returns it and no DoubleCheck is needed.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast removes modelProvider's type argument so the factory accepts it as its
    // model input. The @SuppressWarnings on initialize covers the unchecked use.
    this.presenterProvider =
        DoubleCheck.provider(
            WorkPlatformPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(WorkPlatformFragment fragment) {
    injectWorkPlatformFragment(fragment);
  }

  private WorkPlatformFragment injectWorkPlatformFragment(WorkPlatformFragment instance) {
    // Injected first, and the cached presenter is shared by every fragment injected through this
    // component.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // A new TestBean is made for each injection, unlike the presenter.
    BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Private, and reachable only through builder() as the WorkPlatformComponent.Builder interface.
   */
  private static final class WorkPlatformComponentBuilder implements WorkPlatformComponent.Builder {
    private MenusContract.MenusView view;

    private AppComponent appComponent;

    @Override
    public WorkPlatformComponentBuilder setModule(MenusContract.MenusView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WorkPlatformComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WorkPlatformComponent build() {
      // AppComponent is checked before the view, so when both are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MenusContract.MenusView.class.getCanonicalName() + " must be set");
      }
      return new WorkPlatformComponentImpl(this);
    }
  }

  /**
   * Turns the AppComponent accessor into a Provider. A null return fails in checkNotNull at get
   * time.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
