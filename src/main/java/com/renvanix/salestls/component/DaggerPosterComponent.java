/*
 * Builds the object graph that gives EditOldPoterActivityActivity its presenter. The Builder
 * collects an EditOldPoterActivityModule and an AppComponent, and build() checks both before
 * passing itself to the private constructor. initialize() then chains providers from the
 * AppComponent accessors through the model and the module-derived model and view, ending at the
 * presenter. Nothing is created until inject() first calls presenterProvider.get().
 */
package com.renvanix.salestls.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvanix.salestls.mvp.contract.PosterUserCodeContract;
import com.renvanix.salestls.mvp.ui.activity.poter.EditOldPoterActivityActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires EditOldPoterActivityActivity: the model and presenter are built from the app component and the module given to
 * the builder. Instances come only from Builder.build().
 */
public final class DaggerPosterComponent implements EditOldPosterComponent {
  /**
   * Raw type, so inject() casts the result back to the presenter type. It is the only state kept
   * once initialize() returns.
   */
  private Provider presenterProvider;

  private DaggerPosterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the model feeds the model binding, which feeds the presenter together with the view.
   */
  private void initialize(final Builder builder) {
    // Captured by the lambdas below. build() has already rejected null, so app is non-null here.
    AppComponent app = builder.appComponent;
    // These six adapters are not cached. Each get() calls the AppComponent accessor again and
    // throws NullPointerException on a null result, so such a null surfaces on first injection
    // rather than in build().
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method");
    // Memoized, so one model exists per component.
    Provider modelProvider = DoubleCheck.provider(com.renvanix.salestls.mvp.model.EditOldPoterActivityModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Fully qualified because this factory shares its simple name with the model factory on the
    // line above. It takes the module plus the model provider.
    Provider modelContractProvider = DoubleCheck.provider(com.renvanix.salestls.di.factory.EditOldPoterActivityModelFactory.create(builder.module, modelProvider));
    Provider viewProvider = DoubleCheck.provider(com.renvanix.salestls.di.factory.EditOldPoterActivityViewFactory.create(builder.module));
    // Memoized, so every inject() through this component receives the same presenter.
    this.presenterProvider = DoubleCheck.provider(com.renvanix.salestls.mvp.presenter.EditOldPoterActivityPresenterFactory.create(modelContractProvider, viewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(EditOldPoterActivityActivity instance) {
    // The first get() lazily creates the model, then the module-derived model and view, then the
    // presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, (com.renvanix.salestls.mvp.presenter.EditOldPoterActivityPresenter) presenterProvider.get());
  }

  public static final class Builder {
    private com.renvanix.salestls.di.factory.EditOldPoterActivityModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required; a missing one fails here, naming its type.
     */
    public DaggerPosterComponent build() {
      // The module is checked first, so when both inputs are missing the error names the module.
      if (module == null) {
        throw new IllegalStateException(com.renvanix.salestls.di.factory.EditOldPoterActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPosterComponent(this);
    }

    public Builder editOldPoterActivityModule(com.renvanix.salestls.di.factory.EditOldPoterActivityModule module) {
      // A null argument throws NullPointerException here rather than being deferred to build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
