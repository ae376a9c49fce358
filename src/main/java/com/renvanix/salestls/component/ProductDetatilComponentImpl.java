/*
 * Wires the product detail screen for injection into ProductDetatilActivity. The Builder must
 * receive a ProductDetailModule and an AppComponent before build() runs. The constructor then
 * calls initialize, which links AppComponent-backed providers to a cached model, cached Model and
 * View bindings, and finally one cached presenter. inject sets that presenter on the activity and
 * passes it a new TestBean. Repeated inject calls on the same component reuse that one presenter.
 */
package com.renvanix.salestls.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.salestls.di.factory.ProductDetailModule;
import com.renvanix.salestls.di.factory.ProductDetailPresenterFactory;
import com.renvanix.salestls.di.factory.ProductDetailViewFactory;
import com.renvanix.salestls.mvp.contract.ProductDetailContract;
import com.renvanix.salestls.mvp.model.ProductDetailModelFactory;
import com.renvanix.salestls.mvp.model.ProductDetatilModel;
import com.renvanix.salestls.mvp.presenter.ProductDetatilPresenter;
import com.renvanix.salestls.mvp.presenter.ProductDetatilPresenterFactory;
import com.renvanix.salestls.mvp.ui.activity.product.ProductDetatilActivity;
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

public final class ProductDetatilComponentImpl implements ProductDetailComponent {
  /**
   * Only the four Provider<...> fields are DoubleCheck-wrapped and so keep their first value. The
   * other providers ask the AppComponent on each get().
   */
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private Provider<ProductDetatilModel> productDetatilModelProvider;
  private Provider<ProductDetailContract.Model> productDetatilContractModelProvider;
  private Provider<ProductDetailContract.View> productDetatilViewProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  private Provider<ProductDetatilPresenter> presenterProvider;
  /**
   * Only build() can call this constructor, after checking that neither input is null. The
   * builder's values are read once, during initialize.
   */
  private ProductDetatilComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each assignment uses providers set on earlier lines, so this order must be kept. Nothing is
   * created until the first get() on a DoubleCheck provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Cached, so the Model binding and every later request share one model.
    this.productDetatilModelProvider =
        DoubleCheck.provider(
            ProductDetailModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Yields the ProductDetailContract.Model binding from the module and the cached model.
    this.productDetatilContractModelProvider =
            DoubleCheck.provider(
                    ProductDetailPresenterFactory.create(
            builder.appModule, productDetatilModelProvider));
    // Yields the View binding from the module alone. It is cached, so every request gets the same
    // object.
    this.productDetatilViewProvider =
            DoubleCheck.provider(
                    ProductDetailViewFactory.create(builder.appModule));
    // These three providers are uncached pass-throughs to the AppComponent. Each throws
    // NullPointerException if the AppComponent returns null.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Takes its arguments in this order: Model binding, View binding, error handler, application,
    // image loader, app manager. The first get() builds the presenter, and later calls return that
    // same object.
    this.presenterProvider =
        DoubleCheck.provider(
                ProductDetatilPresenterFactory.create(
                        productDetatilContractModelProvider,
                        productDetatilViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The activity's public injection entry point. The helper's return value is not used.
   */
  @Override
  public void inject(ProductDetatilActivity activity) {
    injectProductDetatilActivity(activity);
  }

  /**
   * The presenter is set through the base activity injector before the TestBean is passed to the
   * support activity injector. The first call here is when the model and presenter are actually
   * built.
   */
  private ProductDetatilActivity injectProductDetatilActivity(ProductDetatilActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). The setters return this so they can be chained.
   */
  public static final class Builder {
    private ProductDetailModule appModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Example: build() with only setAppModule called throws IllegalStateException naming
     * AppComponent. If both inputs are missing, the module check runs first, so the message names
     * ProductDetailModule. Calling build() twice gives two components, each with its own cached
     * presenter.
     */
    public ProductDetailComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(
                ProductDetailModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
                AppComponent.class.getCanonicalName() + " must be set");
      }
      return new com.renvanix.salestls.component.ProductDetatilComponentImpl(this);
    }

    /**
     * Rejects null right away with NullPointerException. A second call replaces the module set
     * earlier.
     */
    public Builder setAppModule(ProductDetailModule productDetailModule) {
      this.appModule = Preconditions.checkNotNull(productDetailModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns the typed provideAppManager into the raw Provider the presenter factory expects.
   */
  private static class AppManagerProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provideAppManager();
    }

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException when the AppComponent gives null, so a null never reaches the
     * presenter.
     */
    public AppManager provideAppManager() {
      return Preconditions.checkNotNull(
              appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provideImageLoader();
    }

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Same null check, applied to the image loader.
     */
    public ImageLoader provideImageLoader() {
      return Preconditions.checkNotNull(
              appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provideRxErrorHandler();
    }

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler provideRxErrorHandler() {
      return Preconditions.checkNotNull(
              appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the model factory and the presenter factory, asking the AppComponent for the
   * Application on each get().
   */
  private static class ApplicationProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provideApplication();
    }

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application provideApplication() {
      return Preconditions.checkNotNull(
              appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provideGson();
    }

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Used only by the model factory. It runs at most once per component, because the model it
     * feeds is cached.
     */
    public Gson provideGson() {
      return Preconditions.checkNotNull(
              appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provideRepositoryManager();
    }

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Same null-checked lookup for the repository manager the model is built from.
     */
    public IRepositoryManager provideRepositoryManager() {
      return Preconditions.checkNotNull(
              appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
