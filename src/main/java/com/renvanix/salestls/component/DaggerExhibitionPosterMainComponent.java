/*
 * Builds and holds the dependencies for ExhibitionPosterMainActivity. The Builder requires a
 * module and an AppComponent. The constructor wires AppComponent-backed adapters, then the model,
 * contract model, view and presenter, each later step reading fields set by earlier ones.
 * DoubleCheck wrapping makes each of those four objects a single instance per component. inject()
 * sets the presenter and then runs two support member injectors, each with its own new TestBean.
 */
package com.renvanix.salestls.component;

import android.app.Application;

import com.renvanix.common.base.BaseSlidingTabActivityMembersInjector;
import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.salestls.di.factory.ExhibitionPosterMainModule;
import com.renvanix.salestls.di.factory.ExhibitionPosterMainViewFactory;
import com.renvanix.salestls.di.factory.ProvideExhibitionPosterMainModelFactory;
import com.renvanix.salestls.mvp.contract.PosterTitleContract;
import com.renvanix.salestls.mvp.model.ExhibitionPosterMainModel;
import com.renvanix.salestls.mvp.model.ExhibitionPosterMainModelFactory;
import com.renvanix.salestls.mvp.presenter.ExhibitionPosterMainPresenter;
import com.renvanix.salestls.mvp.presenter.ExhibitionPosterMainPresenterFactory;
import com.renvanix.salestls.mvp.ui.activity.poter.ExhibitionPosterMainActivity;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerExhibitionPosterMainComponent implements ExhibitionPosterMainComponent {
  /**
   * The presenter factory receives this provider, not model. It is built from the module and the
   * cached model.
   */
  private Provider<PosterTitleContract.Model> contractModel;

  /**
   * This view provider comes from the module alone and is passed second to the presenter factory.
   */
  private Provider<PosterTitleContract.View> view;

  /**
   * Read only by contractModel. The presenter never sees it directly.
   */
  private Provider<ExhibitionPosterMainModel> model;

  /**
   * The cached presenter. Injecting two activities through one component gives both the same
   * presenter object.
   */
  private Provider<ExhibitionPosterMainPresenter> presenter;

  /**
   * These adapter fields cache nothing. Each get() goes back to the AppComponent.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Reached only through Builder.build(), which has already rejected a missing module or
   * appComponent.
   */
  private DaggerExhibitionPosterMainComponent(Builder builder) {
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

    // Adapter constructors only store appComponent, and nothing is requested from it here.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The model factory is passed through DoubleCheck.provider, and contractModel receives that wrapped
    // provider rather than the raw factory.
    this.model =
        dagger.internal.DoubleCheck.provider(
            ExhibitionPosterMainModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module's model step runs at most once, on the first get(). Later calls return that same
    // object.
    this.contractModel = dagger.internal.DoubleCheck.provider(ProvideExhibitionPosterMainModelFactory.create(builder.module, model));

    // This must stay above the presenter assignment, which reads this.view.
    this.view = dagger.internal.DoubleCheck.provider(ExhibitionPosterMainViewFactory.create(builder.module));

    // The presenter factory is the only user of these three. Application reuses the adapter
    // already built for the model.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The current field values are passed in. A field that had not yet been assigned would arrive
    // as null.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            ExhibitionPosterMainPresenterFactory.create(contractModel,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ExhibitionPosterMainActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenter.get() runs once per injection, and its result goes to BaseActivity_MembersInjector.injectMPresenter
   * together with the activity.
   */
  private ExhibitionPosterMainActivity injectActivity(ExhibitionPosterMainActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    // Each support injector gets its own new TestBean, so the two calls never share an instance.
    // Both run after the presenter is set.
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    // The sliding-tab injector runs last and receives a separate TestBean from the one above.
    BaseSlidingTabActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Both values are required. The setters throw NullPointerException on null, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private ExhibitionPosterMainModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public ExhibitionPosterMainComponent build() {
      // The module is checked first, so an empty builder reports the module as missing.
      if (module == null) {
        throw new IllegalStateException(ExhibitionPosterMainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // The component keeps no reference to the builder, so later setter calls do not change this
      // component.
      return new DaggerExhibitionPosterMainComponent(this);
    }

    public Builder setModule(ExhibitionPosterMainModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps repositoryManager() without caching. A null result throws NullPointerException with the
   * message shown.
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
   * Follows the same pattern for gson(), and only the model factory uses it.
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
   * Shared by the model factory and the presenter factory.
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
   * Only the presenter factory reads this one too.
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
   * The final adapter, consumed only by the presenter factory.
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
