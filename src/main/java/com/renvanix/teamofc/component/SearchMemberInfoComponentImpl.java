/*
 * Builds the object graph for the member info search activity without a module. The Builder takes
 * the contract view and the app component directly, and build() requires both. The view is bound
 * as a fixed instance, the model is cached by DoubleCheck and handed straight to the presenter
 * factory with no separate contract model provider, and the presenter is cached too. The app-level
 * providers forward to the app component on each get() and reject null results with
 * NullPointerException.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.mvp.contract.SearchMemberInfoContract;
import com.renvanix.teamofc.mvp.model.SearchMemberInfoModel;
import com.renvanix.teamofc.mvp.model.SearchMemberInfoModelFactory;
import com.renvanix.teamofc.mvp.presenter.SearchMemberInfoPresenter;
import com.renvanix.teamofc.mvp.presenter.SearchMemberInfoPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.team.structure.SearchMemberInfoActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the member info search activity; the view is bound as an instance.
 */
public final class SearchMemberInfoComponentImpl implements SearchMemberInfoComponent {
  /**
   * Not cached; each get() reaches the app component, as do the gson, application and other
   * app-level providers below.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached model; one SearchMemberInfoModel per component, built on first use from the repository
   * manager, Gson and Application.
   */
  private Provider<SearchMemberInfoModel> searchMemberInfoModelProvider;

  /**
   * Holds the exact view object given to the Builder, not one produced by a factory.
   */
  private Provider<SearchMemberInfoContract.View> searchMemberInfoViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached presenter read by the inject path; repeated injections on one component get the same
   * presenter.
   */
  private Provider<SearchMemberInfoPresenter> searchMemberInfoPresenterProvider;

  private SearchMemberInfoComponentImpl(Builder builder) {
    initialize(builder);

  }

  /**
   * Returns the interface type because the Builder class is private, so callers can only use the
   * view(), appComponent() and build() methods.
   */
  public static SearchMemberInfoComponent.Builder builder() {
    return new Builder();
  }


  /**
   * Order matters: factories capture the provider fields as they stand when created, so the model
   * and view providers must be set before the presenter factory reads them.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.searchMemberInfoModelProvider = DoubleCheck.provider(SearchMemberInfoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the same view object on every get(), so no DoubleCheck wrapper is
    // needed. build() has already ensured the view is not null.
    this.searchMemberInfoViewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The cached model provider goes in directly through a raw Provider cast, with no contract
    // model layer between model and presenter.
    this.searchMemberInfoPresenterProvider = DoubleCheck.provider(SearchMemberInfoPresenterFactory.create((Provider) searchMemberInfoModelProvider, searchMemberInfoViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Public entry; delegates and discards the returned activity.
   */
  @Override
  public void inject(SearchMemberInfoActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets the presenter first, whose first get() builds the model too, then injects a new TestBean
   * on every call.
   */
  private SearchMemberInfoActivity injectActivity(SearchMemberInfoActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, searchMemberInfoPresenterProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Each nested provider class forwards get() to one app component method and turns a null result
   * into a NullPointerException with the shown message.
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
   * Private implementation of the component's builder interface; the interface methods forward to
   * the setters, which carry the null checks.
   */
  private static final class Builder implements SearchMemberInfoComponent.Builder {
    private SearchMemberInfoContract.View view;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Takes the view. It only forwards to setView, so null is rejected the same way.
     */
    @Override
    public SearchMemberInfoComponent.Builder view(SearchMemberInfoContract.View view) {
      return setView(view);
    }

    /**
     * Takes the app component; it forwards to setAppComponent.
     */
    @Override
    public SearchMemberInfoComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * Checks the app component before the view, the reverse of the module-based components. For
     * example, builder().view(v).build() throws IllegalStateException with
     * "com.jess.arms.di.component.AppComponent must be set".
     */
    @Override
    public SearchMemberInfoComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SearchMemberInfoContract.View.class.getCanonicalName() + " must be set");
      }
      return new SearchMemberInfoComponentImpl(this);
    }

    public Builder setView(SearchMemberInfoContract.View view) {
      // A null view fails here with NullPointerException, so build() only catches a view that was
      // never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Rejects null the same way; the interface method appComponent() routes here.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
