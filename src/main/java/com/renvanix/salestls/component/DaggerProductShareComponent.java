/*
 * Produces a ProductSharePresenter for ProductContrastDetatilActivity from an AppComponent and a
 * ProductShareModule. Building the component only links providers, and the first inject() triggers
 * creation. The model is built from the repository manager, Gson and Application getters. The
 * module converts it into the contract binding and separately supplies the view, and the presenter
 * receives both along with four more app services. Memoization means each stage runs at most once
 * per component, so rebuilding the component through a new Builder is the only way to get a fresh
 * presenter.
 */
package com.renvanix.salestls.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvanix.salestls.mvp.contract.ProductShareContract;
import com.renvanix.salestls.mvp.ui.activity.product.ProductContrastDetatilActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ProductContrastDetatilActivity: the model and presenter are built from the app component and the module given to
 * the builder. Instances come only from Builder.build().
 */
public final class DaggerProductShareComponent implements ProductContrastDetailComponent {
  /**
   * Raw type: get() yields Object, cast back in inject(). It is filled in by initialize() and
   * never reassigned.
   */
  private Provider presenterProvider;

  private DaggerProductShareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the model feeds the model binding, which feeds the presenter together with the view.
   */
  private void initialize(final Builder builder) {
    // The Builder's fields are read only here, during construction; changing the Builder after
    // build() leaves this component unchanged.
    AppComponent app = builder.appComponent;
    // Each get() re-invokes the AppComponent getter, because no caching wraps these lambdas. A
    // null result fails here with NullPointerException and this message.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method");
    // Memoized: the first get() builds the model and every later get() returns that instance.
    Provider modelProvider = DoubleCheck.provider(com.renvanix.salestls.mvp.model.ProductShareModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the memoized model into the contract-typed binding that the presenter
    // factory expects. Because of the DoubleCheck wrapper, this happens at most once.
    Provider modelContractProvider = DoubleCheck.provider(com.renvanix.salestls.di.factory.ProductShareModelContractFactory.create(builder.module, modelProvider));
    Provider viewProvider = DoubleCheck.provider(com.renvanix.salestls.di.factory.ProductShareViewFactory.create(builder.module));
    this.presenterProvider = DoubleCheck.provider(com.renvanix.salestls.mvp.presenter.ProductSharePresenterFactory.create(modelContractProvider, viewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ProductContrastDetatilActivity instance) {
    // This is the first point at which anything is built. presenterProvider.get() pulls the model,
    // binding and view through their own wrappers, then the result is cast and stored on the
    // activity.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, (com.renvanix.salestls.mvp.presenter.ProductSharePresenter) presenterProvider.get());
  }

  /**
   * Setters reject null at once with NullPointerException, while an input never set is only caught
   * by build().
   */
  public static final class Builder {
    private com.renvanix.salestls.di.factory.ProductShareModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required; a missing one fails here, naming its type.
     */
    public DaggerProductShareComponent build() {
      if (module == null) {
        throw new IllegalStateException(com.renvanix.salestls.di.factory.ProductShareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductShareComponent(this);
    }

    public Builder productShareModule(com.renvanix.salestls.di.factory.ProductShareModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Despite the name, this only stores the AppComponent; the providers are linked in build().
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
