/*
 * Builds the objects MonthMatterDetatilActivity needs and sets its presenter. Unlike the sibling
 * components, the view is supplied directly through the builder rather than by a module.
 * MonthMatterDetatilBuilder collects that view and an AppComponent, and build() checks both. The
 * constructor then runs initialize once, which chains providers backed by the AppComponent into a
 * cached model and the view into a cached MonthMatterDetatilPresenter factory. inject() reads that
 * one presenter into the activity.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.mvp.contract.MonthMatterDetailContract;
import com.renvanix.teamofc.mvp.model.MonthMatterDetatilModel;
import com.renvanix.teamofc.mvp.model.MonthMatterDetatilModel_Factory;
import com.renvanix.teamofc.mvp.presenter.MonthMatterDetatilPresenter;
import com.renvanix.teamofc.mvp.presenter.MonthMatterDetailPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.schedule.calendar.MonthMatterDetatilActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMonthMatterDetatilComponent implements MonthMatterDetailComponent {
  /**
   * Each provider backed by the AppComponent calls the AppComponent again on every get(); only the
   * model and presenter providers cache their result.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MonthMatterDetatilModel> modelProvider;

  private Provider<MonthMatterDetailContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck makes the presenter a single instance per component, shared by every inject call
   * on it.
   */
  private Provider<MonthMatterDetatilPresenter> monthMatterDetailPresenterFactoryProvider;

  private DaggerMonthMatterDetatilComponent(MonthMatterDetatilBuilder builder) {
    initialize(builder);
  }

  /**
   * The returned value is typed as the Builder interface, so callers use view() and appComponent()
   * rather than the concrete setters.
   */
  public static Builder builder() {
    return new MonthMatterDetatilBuilder();
  }

  /**
   * Each create call captures the provider fields as they stand, so every field must be assigned
   * before the line that passes it on. Reordering these lines could hand a null provider to a
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MonthMatterDetatilBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            MonthMatterDetatilModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns this same view object on every get(); build() has already ensured it
    // is not null.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // modelProvider is passed as a raw Provider, cast from its declared element type.
    this.monthMatterDetailPresenterFactoryProvider =
        DoubleCheck.provider(
            MonthMatterDetailPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MonthMatterDetatilActivity monthMatterDetatilActivity) {
    injectMonthMatterDetatilActivity(monthMatterDetatilActivity);
  }

  /**
   * The presenter comes from the cached provider, so it is shared. The TestBean is created anew
   * for each call, so no two injections share it. The instance passed in is returned unchanged.
   */
  private MonthMatterDetatilActivity injectMonthMatterDetatilActivity(
      MonthMatterDetatilActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, monthMatterDetailPresenterFactoryProvider.get());
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    return instance;
  }

  /**
   * Adapts appManager() to a raw Provider. get() forwards to provide(), which asks the
   * AppComponent each time and throws NullPointerException with the given message on a null
   * result.
   */
  private static class AppManagerProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.AppManager provide() {
      return Preconditions.checkNotNull(
              appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as AppManagerProvider, applied to imageLoader().
   */
  private static class ImageLoaderProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.http.imageloader.ImageLoader provide() {
      return Preconditions.checkNotNull(
              appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, applied to rxErrorHandler().
   */
  private static class RxErrorHandlerProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler provide() {
      return Preconditions.checkNotNull(
              appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, applied to application(). One instance feeds both the model and the presenter
   * factories.
   */
  private static class ApplicationProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application provide() {
      return Preconditions.checkNotNull(
              appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, applied to gson(); only the model factory uses it.
   */
  private static class GsonProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.google.gson.Gson provide() {
      return Preconditions.checkNotNull(
              appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, applied to repositoryManager(); only the model factory uses it.
   */
  private static class RepositoryManagerProvider implements Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.IRepositoryManager provide() {
      return Preconditions.checkNotNull(
              appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Private, so it is reached only through builder() and the Builder interface. view() and
   * appComponent() forward to the setters and return the same builder, which allows chained calls.
   */
  private static final class MonthMatterDetatilBuilder implements Builder {
    private MonthMatterDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MonthMatterDetailContract.View view) {
      return setView(view);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public MonthMatterDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MonthMatterDetailContract.View.class.getCanonicalName()
                + " must be set");
      }
      // The constructor reads the fields once, so setter calls after build() do not affect the
      // component already returned.
      return new DaggerMonthMatterDetatilComponent(this);
    }

    /**
     * A null view fails here at once with NullPointerException; a view that was never set is only
     * caught later by build().
     */
    public MonthMatterDetatilBuilder setView(MonthMatterDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public MonthMatterDetatilBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
