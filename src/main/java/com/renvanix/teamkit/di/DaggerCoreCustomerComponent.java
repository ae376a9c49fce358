/*
 * Gives CoreCustomerFragment its presenter from an AppComponent and a CardCustomerListView passed
 * to the builder. build() refuses to continue until both are set. initialize wraps the
 * AppComponent's services in forwarding providers and feeds them to a memoised model provider.
 * That provider, the view and the remaining services then feed a memoised presenter provider.
 * inject triggers the chain on first use and sets the resulting presenter on the fragment,
 * followed by a new TestBean.
 */
package com.renvanix.teamkit.di;

import android.app.Application;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamkit.mvp.contract.CardCustomerListContract;
import com.renvanix.teamkit.mvp.model.CoreCustomerModel;
import com.renvanix.teamkit.mvp.model.CoreCustomerModel_Factory;
import com.renvanix.teamkit.mvp.presenter.CoreCustomerPresenter;
import com.renvanix.teamkit.mvp.presenter.CoreCustomerPresenterFactory;
import com.renvanix.teamkit.mvp.ui.fragment.CoreCustomerFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCoreCustomerComponent implements CoreCustomerComponent {
  /**
   * Assigned in initialize only, so the same provider objects serve every injection made through
   * this component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The DoubleCheck wrapper runs the model factory on the first get() and returns that instance
   * from then on.
   */
  private Provider<CoreCustomerModel> modelProvider;

  /**
   * Always yields the builder's view object; InstanceFactory creates nothing.
   */
  private Provider<CardCustomerListContract.CardCustomerListView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * One CoreCustomerPresenter per component, shared by every fragment injected through it.
   */
  private Provider<CoreCustomerPresenter> presenterProvider;

  /**
   * build() is the only caller and has already rejected missing inputs.
   */
  private DaggerCoreCustomerComponent(Builder builder) {
    initialize(builder);
  }

  public static CoreCustomerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * No model or presenter is made here; they appear on the first presenterProvider.get() inside
   * injectFragment. Factories keep the provider objects the fields hold when they are called. So
   * the repository, Gson and application providers precede the model factory, and every presenter
   * input precedes the presenter factory. Swapping lines would capture null and fail only at the
   * first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            CoreCustomerModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw cast removes the generic type of modelProvider for the call to
    // CoreCustomerPresenterFactory.create.
    this.presenterProvider =
        DoubleCheck.provider(
            CoreCustomerPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CoreCustomerFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter is set first, through the framework's fragment injector, and then the TestBean.
   * A second fragment injected through this component gets the same presenter but its own new
   * TestBean.
   */
  private CoreCustomerFragment injectFragment(CoreCustomerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Gathers the inputs; the last value passed to each bind method wins.
   */
  private static final class Builder implements CoreCustomerComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private CardCustomerListContract.CardCustomerListView view;

    @Override
    public CoreCustomerComponent.Builder setModule(
        CardCustomerListContract.CardCustomerListView view) {
      return bindView(view);
    }

    @Override
    public CoreCustomerComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public CoreCustomerComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            CardCustomerListContract.CardCustomerListView.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerCoreCustomerComponent(this);
    }

    public Builder bindView(CardCustomerListContract.CardCustomerListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder bindAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This class has no cache: every get() calls appComponent.appManager() again.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent on every call; a null answer throws NullPointerException with the
     * stated message.
     */
    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider
      implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Fetched anew from the AppComponent each time, with the same null check.
     */
    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Looked up per call and not cached; null is rejected.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Shared by the model and presenter factories; each get() calls the AppComponent again.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Reaches only the model factory, so a null Gson fails while the model is first built.
     */
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Reaches only the model factory, fetched fresh per request like the other forwarding
     * providers.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
