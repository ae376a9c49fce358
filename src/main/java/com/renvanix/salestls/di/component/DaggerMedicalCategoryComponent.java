/*
 * Gives MedicalCategoryFragment a MedicalCategoryPresenter, built from an AppComponent and a
 * MedicalCategoryContract.View supplied directly. Construction links providers only, and the first
 * inject() builds the model and presenter. The model uses the repository manager, Gson and
 * Application getters and is passed on unchanged as the contract binding. The presenter adds the
 * given view and four more app services. The model and presenter are each memoized, so one
 * component produces one of each.
 */
package com.renvanix.salestls.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvanix.salestls.mvp.contract.MedicalCategoryContract;
import com.renvanix.salestls.mvp.ui.fragment.MedicalCategoryFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MedicalCategoryFragment: the model and presenter are built from the app component and the view given to
 * the builder. Instances come only from Builder.build().
 */
public final class DaggerMedicalCategoryComponent implements com.renvanix.salestls.component.MedicalCategoryComponent {
  /**
   * Raw provider set once during construction and memoized, so all inject() calls on this
   * component get the same presenter.
   */
  private Provider presenterProvider;

  private DaggerMedicalCategoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the model feeds the model binding, which feeds the presenter together with the view.
   */
  private void initialize(final Builder builder) {
    // The lambdas capture this local; the Builder is not consulted again once initialize()
    // returns.
    AppComponent app = builder.appComponent;
    // Each get() calls the AppComponent getter anew, and a null return throws NullPointerException
    // with this message.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method");
    // The first get() runs the factory, and later calls return the cached model.
    Provider modelProvider = DoubleCheck.provider(com.renvanix.salestls.mvp.model.MedicalCategoryModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // With no module, the memoized model is the contract binding itself.
    Provider modelContractProvider = modelProvider;
    // Returns the exact view passed to view() on every get(), with no wrapping or re-creation.
    Provider viewProvider = InstanceFactory.create(builder.view);
    this.presenterProvider = DoubleCheck.provider(com.renvanix.salestls.mvp.presenter.MedicalCategoryPresenterFactory.create(modelContractProvider, viewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MedicalCategoryFragment instance) {
    // Nothing is built before this call; the cast recovers the presenter type from the raw
    // provider's Object.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, (com.renvanix.salestls.mvp.presenter.MedicalCategoryPresenter) presenterProvider.get());
  }

  public static final class Builder {
    private MedicalCategoryContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required; a missing one fails here, naming its type.
     */
    public DaggerMedicalCategoryComponent build() {
      if (view == null) {
        throw new IllegalStateException(MedicalCategoryContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMedicalCategoryComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException; a view that is never set fails later in
     * build() with IllegalStateException.
     */
    public Builder view(MedicalCategoryContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
