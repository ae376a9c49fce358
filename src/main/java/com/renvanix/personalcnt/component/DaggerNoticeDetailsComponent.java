/*
 * Assembles the object graph for NoticeDetailsActivity and injects it. Builder gathers a
 * NoticeDetailsModule and an AppComponent, and build() refuses to proceed if either is missing.
 * initialize() creates uncached forwarders to AppComponent and a cached NoticeDetailsModel, then
 * derives the Model and View contracts and finally the presenter. inject() sets that presenter on
 * the activity and then passes a fresh TestBean to the support injector. Because the model, both
 * contracts and the presenter sit behind DoubleCheck, each exists at most once per component
 * instance.
 */
package com.renvanix.personalcnt.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.personalcnt.module.NoticeDetailsModelModule;
import com.renvanix.personalcnt.module.NoticeDetailsModule;
import com.renvanix.personalcnt.module.NoticeDetailsViewModule;
import com.renvanix.personalcnt.mvp.contract.NoticeTotalDetailContract;
import com.renvanix.personalcnt.mvp.model.NoticeDetailsModel;
import com.renvanix.personalcnt.mvp.model.NoticeDetailsModelFactory;
import com.renvanix.personalcnt.mvp.presenter.NoticeDetailsPresenter;
import com.renvanix.personalcnt.mvp.presenter.NoticeDetailsPresenterFactory;
import com.renvanix.personalcnt.mvp.ui.activity.NoticeDetailsActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerNoticeDetailsComponent implements NoticeDetailsComponent {
  private RepositoryManagerProvider repositoryManager;
  private GsonProvider gson;
  private ApplicationProvider application;
  /**
   * Cached after its first get(); modelContract is its only reader here, so the model is built
   * lazily when the presenter is first requested.
   */
  private Provider<NoticeDetailsModel> noticeDetailsModel;
  private Provider<NoticeTotalDetailContract.Model> modelContract;
  private Provider<NoticeTotalDetailContract.View> viewContract;
  private RxErrorHandlerProvider rxErrorHandler;
  private ImageLoaderProvider imageLoader;
  private AppManagerProvider appManager;
  /**
   * Built from modelContract, viewContract and four AppComponent forwarders, so it can only be
   * assigned once all of those exist.
   */
  private Provider<NoticeDetailsPresenter> presenter;

  private DaggerNoticeDetailsComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order follows the dependency graph: a factory given a field that is still null would
   * keep that null, because it receives the value rather than the field. For example, swapping the
   * noticeDetailsModel and modelContract assignments would pass null into
   * NoticeDetailsModelModule.create.
   */
  private void initialize(final Builder builder) {

    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    this.noticeDetailsModel =
        DoubleCheck.provider(NoticeDetailsModelFactory.create(
            repositoryManager,
            gson,
            application));

    // Gets the DoubleCheck-wrapped model, so repeated contract lookups never create a second
    // NoticeDetailsModel.
    this.modelContract =
        DoubleCheck.provider(NoticeDetailsModelModule.create(builder.noticeDetailsModule, noticeDetailsModel));

    // Needs only the module; no AppComponent service is involved in producing the View contract.
    this.viewContract =
        DoubleCheck.provider(NoticeDetailsViewModule.create(builder.noticeDetailsModule));

    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new ImageLoaderProvider(builder.appComponent);

    this.appManager = new AppManagerProvider(builder.appComponent);

    // application is shared with the model factory above, so both read the same
    // ApplicationProvider.
    this.presenter =
        DoubleCheck.provider(NoticeDetailsPresenterFactory.create(
            modelContract,
            viewContract,
            rxErrorHandler,
            application,
            imageLoader,
            appManager));
  }

  @Override
  public void inject(NoticeDetailsActivity noticeDetailsActivity) {
    injectNoticeDetailsActivity(noticeDetailsActivity);
  }

  /**
   * The presenter is injected first and the TestBean second. Every call allocates a new TestBean,
   * while presenter.get() returns the same cached presenter for every activity passed to this
   * component.
   */
  private NoticeDetailsActivity injectNoticeDetailsActivity(NoticeDetailsActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Holds the two required inputs until build(); setters overwrite earlier values. Every build()
   * call creates an independent component with its own cached model and presenter.
   */
  public static final class Builder {
    private NoticeDetailsModule noticeDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks noticeDetailsModule before appComponent, so with nothing set the exception names
     * NoticeDetailsModule.
     */
    public NoticeDetailsComponent build() {
      if (noticeDetailsModule == null) {
        throw new IllegalStateException(NoticeDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeDetailsComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build()'s IllegalStateException covers
     * only a setter that was never called.
     */
    public Builder setNoticeDetailsModule(NoticeDetailsModule noticeDetailsModule) {
      this.noticeDetailsModule = Preconditions.checkNotNull(noticeDetailsModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to appComponent.repositoryManager() on each get() with no caching. A null return becomes a
   * NullPointerException with the message below, raised at lookup time.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both the model and presenter factories; each get() asks appComponent.application()
   * again.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
