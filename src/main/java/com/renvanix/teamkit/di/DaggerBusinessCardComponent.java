/*
 * Supplies one BusinessCardPresenter to two screens, BCardEditActivity and BusinessCardFragment,
 * from an AppComponent and a CardDetailView. The builder requires both inputs before build()
 * succeeds. initialize chains AppComponent-backed providers into a memoised model provider and
 * then a memoised presenter provider. Each inject method reads from that same presenterProvider,
 * so an activity and a fragment injected through one component get the same presenter and, through
 * it, the same model. Each injection also receives its own new TestBean.
 */
package com.renvanix.teamkit.di;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamkit.mvp.contract.CardDetailContract;
import com.renvanix.teamkit.mvp.model.BusinessCardModel;
import com.renvanix.teamkit.mvp.model.BusinessCardModel_Factory;
import com.renvanix.teamkit.mvp.presenter.BusinessCardPresenter;
import com.renvanix.teamkit.mvp.presenter.BusinessCardPresenterFactory;
import com.renvanix.teamkit.mvp.ui.activity.BCardEditActivity;
import com.renvanix.teamkit.mvp.ui.fragment.BusinessCardFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBusinessCardComponent implements BusinessCardComponent {
  /**
   * These fields are written once in initialize; both inject paths read the same provider objects
   * afterwards.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck caches the model after the first get(), so the one presenter and any later
   * consumer see the same model.
   */
  private Provider<BusinessCardModel> modelProvider;

  /**
   * The single CardDetailView from the builder, returned unchanged by every get(). Both the
   * activity and the fragment path give the presenter this view, not the injected object itself.
   */
  private Provider<CardDetailContract.CardDetailView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoised per component: whichever of the two inject methods runs first creates the presenter,
   * and the other reuses it.
   */
  private Provider<BusinessCardPresenter> presenterProvider;

  /**
   * Only build() calls this, after verifying both builder fields are non-null.
   */
  private DaggerBusinessCardComponent(Builder builder) {
    initialize(builder);
  }

  public static BusinessCardComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Construction only wires providers; no model or presenter exists until the first
   * presenterProvider.get(). Every factory captures the provider objects held in the fields when
   * it is called. So the repository, Gson and application providers must be set before the model
   * factory, and all six inputs before the presenter factory. Otherwise a null provider would be
   * captured.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            BusinessCardModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast strips the generic type from modelProvider before it reaches
    // BusinessCardPresenterFactory.create.
    this.presenterProvider =
        DoubleCheck.provider(
            BusinessCardPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BCardEditActivity activity) {
    // The activity path, separate from the fragment path because the two targets use different
    // base-class member injectors.
    injectEditActivity(activity);
  }

  @Override
  public void inject(BusinessCardFragment fragment) {
    // The fragment path, which draws from the same presenterProvider as the activity path.
    injectFragment(fragment);
  }

  private BusinessCardFragment injectFragment(BusinessCardFragment instance) {
    // The fragment uses the fragment-side setter BaseFragment_MembersInjector.a, while the activity path uses BaseActivity_MembersInjector.a. The
    // presenter instance is the same in both.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Runs after the presenter is set; the TestBean is created per injection, so the activity and
    // the fragment never share one.
    BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * If the fragment was injected first through this component, this call returns the already built
   * presenter instead of running the factory again.
   */
  private BCardEditActivity injectEditActivity(BCardEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Holds the two required inputs; a repeated bind call overwrites the earlier value.
   */
  private static final class Builder implements BusinessCardComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private CardDetailContract.CardDetailView view;

    @Override
    public BusinessCardComponent.Builder setModule(CardDetailContract.CardDetailView view) {
      return bindView(view);
    }

    @Override
    public BusinessCardComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Forwards to bindAppComponent, which also rejects null immediately.
      return bindAppComponent(appComponent);
    }

    @Override
    public BusinessCardComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            CardDetailContract.CardDetailView.class.getCanonicalName() + " must be set");
      }
      return new DaggerBusinessCardComponent(this);
    }

    public Builder bindView(CardDetailContract.CardDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder bindAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This class has no cache: each get() asks appComponent.appManager() anew.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each call goes back to the AppComponent; a null result raises NullPointerException with the
     * given message.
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
     * Looked up per get() from the AppComponent, and never cached here.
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
     * Resolved on demand; null from the AppComponent ends injection with NullPointerException.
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
     * Passed to both the model and presenter factories; each get() queries the AppComponent again.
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
     * Only the model factory uses it, so a null Gson surfaces during the first model creation.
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
     * Only the model factory uses it; it is fetched anew on every call.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
