/*
 * Builds and holds the dependencies for ExhibitionPosterItemFragmentFragment. The Builder collects
 * a module and an AppComponent, and build() refuses to proceed without both. The constructor then
 * wires the provider fields in dependency order. Six nested adapter classes expose AppComponent
 * services as Providers. The model, contract model, view and presenter providers are wrapped in
 * DoubleCheck, so each object is made at most once per component. inject() hands that single
 * presenter and a fresh TestBean to the fragment through two member injectors.
 */
package com.renvanix.salestls.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.salestls.di.factory.ExhibitionPosterItemFragmentModule;
import com.renvanix.salestls.di.factory.ExhibitionPosterItemFragmentViewFactory;
import com.renvanix.salestls.di.factory.ProvideExhibitionPosterItemFragmentModelFactory;
import com.renvanix.salestls.mvp.contract.PosterListContract;
import com.renvanix.salestls.mvp.model.ExhibitionPosterItemFragmentModel;
import com.renvanix.salestls.mvp.model.ExhibitionPosterItemFragmentModelFactory;
import com.renvanix.salestls.mvp.presenter.ExhibitionPosterItemFragmentPresenter;
import com.renvanix.salestls.mvp.presenter.ExhibitionPosterItemPresenterFactory;
import com.renvanix.salestls.mvp.ui.fragment.ExhibitionPosterItemFragmentFragment;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerExhibitionPosterItemComponent implements ExhibitionPosterItemComponent {
  /**
   * The presenter factory receives this provider, not model. It is built from the module together
   * with the cached model.
   */
  private Provider<PosterListContract.Model> contractModel;

  /**
   * This view provider comes from the module alone. It is the second argument to the presenter
   * factory.
   */
  private Provider<PosterListContract.View> view;

  /**
   * Only contractModel reads this provider. The presenter never receives it directly.
   */
  private Provider<ExhibitionPosterItemFragmentModel> model;

  /**
   * DoubleCheck keeps the first instance, so injecting two fragments through the same component
   * gives both of them the same presenter.
   */
  private Provider<ExhibitionPosterItemFragmentPresenter> presenter;

  /**
   * The adapter fields below do not cache anything. Each get() asks the AppComponent again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Only Builder.build() calls this, after it has checked that module and appComponent are
   * non-null. initialize depends on that check.
   */
  private DaggerExhibitionPosterItemComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives fields that must already be assigned: the
   * app-level providers feed the model, the model feeds contractModel, and contractModel and view
   * feed the presenter.
   */
  private void initialize(final Builder builder) {

    // Adapter constructors only store appComponent. No AppComponent method runs until a get() call
    // is made.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The model factory is passed through DoubleCheck.provider, and contractModel receives that wrapped
    // provider rather than the raw factory.
    this.model =
        dagger.internal.DoubleCheck.provider(
            ExhibitionPosterItemFragmentModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module's model-providing step runs at most once, on the first get(). Every later call
    // returns that same object.
    this.contractModel = dagger.internal.DoubleCheck.provider(ProvideExhibitionPosterItemFragmentModelFactory.create(builder.module, model));

    // The view depends only on the module. It must still be assigned before the presenter line,
    // which reads this.view.
    this.view = dagger.internal.DoubleCheck.provider(ExhibitionPosterItemFragmentViewFactory.create(builder.module));

    // The presenter factory is the only user of these three adapters. For Application it reuses
    // applicationProvider, which was already built for the model.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Java passes the current field values here. Any provider field that is still unassigned would
    // reach the factory as null.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            ExhibitionPosterItemPresenterFactory.create(contractModel,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ExhibitionPosterItemFragmentFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * presenter.get() runs once per injection, and its result goes to BaseFragment_MembersInjector.injectMPresenter
   * together with the fragment.
   */
  private ExhibitionPosterItemFragmentFragment injectFragment(
      ExhibitionPosterItemFragmentFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    // Every injection creates a new TestBean, so no instance is shared between fragments. This
    // step runs after the presenter has been set.
    BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Both values are required. The setters throw NullPointerException on null, and setting a value
   * twice keeps the later one.
   */
  public static final class Builder {
    private ExhibitionPosterItemFragmentModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public ExhibitionPosterItemComponent build() {
      // The module is checked first, so a builder with neither value set reports the module as the
      // missing one.
      if (module == null) {
        throw new IllegalStateException(ExhibitionPosterItemFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // The component keeps no reference to this builder. Setter calls made after build() do not
      // affect it.
      return new DaggerExhibitionPosterItemComponent(this);
    }

    public Builder setModule(ExhibitionPosterItemFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() with no caching. A null result fails with a
   * NullPointerException that carries the message below.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uses the same pattern for gson(), and only the model factory consumes it.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both the model factory and the presenter factory share this adapter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory reads this.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory reads this one as well.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is the last adapter, and only the presenter factory consumes it.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
