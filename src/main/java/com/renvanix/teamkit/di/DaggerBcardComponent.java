/*
 * Wires BcardActivity to its presenter from two inputs, an AppComponent and a BcardView. The
 * builder must receive both before build() will create the component. initialize links
 * AppComponent-backed providers into a model provider and then a presenter provider. DoubleCheck
 * wrapping ensures the model and presenter are each built once per component. Building is deferred
 * until inject asks for the presenter, which it then sets on the activity along with a newly made
 * TestBean.
 */
package com.renvanix.teamkit.di;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamkit.mvp.contract.BcardContract;
import com.renvanix.teamkit.mvp.model.BcardModel;
import com.renvanix.teamkit.mvp.model.BcardModel_Factory;
import com.renvanix.teamkit.mvp.presenter.BcardPresenter;
import com.renvanix.teamkit.mvp.presenter.BcardPresenterFactory;
import com.renvanix.teamkit.mvp.ui.activity.BcardActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBcardComponent implements BcardComponent {
  /**
   * Each field is assigned once in initialize and kept for the component's lifetime.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * With DoubleCheck, the model factory runs on the first get() only, and later calls return the
   * cached model.
   */
  private Provider<BcardModel> modelProvider;

  /**
   * InstanceFactory hands back the BcardView given to the builder on every get().
   */
  private Provider<BcardContract.BcardView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached the same way as the model, so repeated inject calls share one BcardPresenter.
   */
  private Provider<BcardPresenter> presenterProvider;

  /**
   * Reached only from build(), after both inputs are known to be non-null.
   */
  private DaggerBcardComponent(Builder builder) {
    initialize(builder);
  }

  public static BcardComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture whatever provider objects the fields hold when they are called. So the
   * repository, Gson and application providers are assigned before the model factory, and the
   * model and the remaining three providers before the presenter factory. Reordering would pass
   * null providers that only fail later, on the first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            BcardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw cast removes the generic type of modelProvider before it is handed to
    // BcardPresenterFactory.create.
    this.presenterProvider =
        DoubleCheck.provider(
            BcardPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BcardActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenterProvider.get() on the first injection builds the model and presenter through the
   * chain; later injections reuse both. Only the TestBean is new each time.
   */
  private BcardActivity injectActivity(BcardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Collects the inputs; calling a bind method twice keeps the last value.
   */
  private static final class Builder implements BcardComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private BcardContract.BcardView view;

    @Override
    public BcardComponent.Builder setModule(BcardContract.BcardView view) {
      return bindView(view);
    }

    @Override
    public BcardComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Delegates to bindAppComponent, which rejects null immediately.
      return bindAppComponent(appComponent);
    }

    @Override
    public BcardComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            BcardContract.BcardView.class.getCanonicalName() + " must be set");
      }
      return new DaggerBcardComponent(this);
    }

    public Builder bindView(BcardContract.BcardView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder bindAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This class does not cache: every get() calls appComponent.appManager() again.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Fetches from the AppComponent every time and throws NullPointerException with the message if
     * the result is null.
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
     * One AppComponent call per get(); a null loader fails here with the shared message.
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
     * Resolved per request, not cached; null is rejected by checkNotNull.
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
     * Shared by the model and presenter factories; each get() asks the AppComponent again.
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
     * Consumed only by the model factory; a null Gson stops model creation here.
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
     * Consumed only by the model factory, which receives it through this provider rather than a
     * stored instance.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
