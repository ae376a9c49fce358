/*
 * Builds the object graph for UserActivity: a presenter, plus the RxPermissions, layout manager
 * and adapter that the activity receives directly. Callers set a UserModule and an AppComponent on
 * UserComponentBuilder and call build, which runs initialize once. initialize chains AppComponent
 * wrappers and UserModule factories into DoubleCheck providers, so each bound object is made on
 * its first get and then reused by this component. The cached user list feeds both the adapter
 * factory and the presenter factory. The cached adapter goes to both the presenter factory and the
 * activity, so these consumers draw from shared providers.
 */
package com.renvanix.teamkit.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamkit.di2.UserModule;
import com.renvanix.teamkit.di2.UserModule_ProvideAdapterFactory;
import com.renvanix.teamkit.di2.UserModule_ProvideLayoutManagerFactory;
import com.renvanix.teamkit.di2.UserModule_ProvideListFactory;
import com.renvanix.teamkit.di2.UserModule_ProvideModelFactory;
import com.renvanix.teamkit.di2.UserModule_ProvideRxPermissionsFactory;
import com.renvanix.teamkit.di2.UserModule_ProvideViewFactory;
import com.renvanix.teamkit.mvp.contract.PermissionContract;
import com.renvanix.teamkit.mvp.model.UserModel;
import com.renvanix.teamkit.mvp.model.UserModel_Factory;
import com.renvanix.teamkit.mvp.model.entity.GithubUser;
import com.renvanix.teamkit.mvp.presenter.UserPresenter;
import com.renvanix.teamkit.mvp.presenter.UserPresenterFactory;
import com.renvanix.teamkit.mvp.ui.activity.UserActivity;
import com.renvanix.teamkit.mvp.ui.activity.UserActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field order here differs from the wiring order; only the order of assignments in initialize
 * matters.
 */
public final class UserComponentImpl implements UserComponent {
  private Provider<UserModel> modelProvider;

  private Provider<PermissionContract.PermissionModel> contractModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<PermissionContract.PermissionView> contractViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * A cached list from the module, so adapterProvider and the presenter factory both get the one
   * list this component creates.
   */
  private Provider<List<GithubUser>> adapterDataProvider;

  /**
   * Cached, so repeated gets within this component return one adapter.
   */
  private Provider<RecyclerView.Adapter> adapterProvider;

  private Provider<UserPresenter> presenterProvider;

  /**
   * Read only by injectUserActivity; the presenter does not take it.
   */
  private Provider<RxPermissions> permissionsProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Private so that instances come only from build, after both required inputs have been checked.
   */
  private UserComponentImpl(UserComponentBuilder builder) {
    initialize(builder);
  }

  public static UserComponentBuilder builder() {
    return new UserComponentBuilder();
  }

  /**
   * Each factory captures the providers passed to create, so a provider must be assigned before
   * any factory that takes it. That means modelProvider before contractModelProvider,
   * adapterDataProvider before adapterProvider, and all seven presenter inputs before
   * presenterProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final UserComponentBuilder builder) {

    // Wraps AppComponent.repositoryManager() and calls it again on each get.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model here needs only the repository manager, so no Gson provider is built in this
    // component.
    this.modelProvider =
            DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider));
    // The module turns the cached UserModel into the PermissionModel that the presenter receives.
    this.contractModelProvider =
        DoubleCheck.provider(UserModule_ProvideModelFactory.create(builder.userModule, modelProvider));
    this.contractViewProvider =
        DoubleCheck.provider(UserModule_ProvideViewFactory.create(builder.userModule));
    // These wrappers cache nothing, and each get goes back to AppComponent.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.adapterDataProvider =
        DoubleCheck.provider(UserModule_ProvideListFactory.create(builder.userModule));
    this.adapterProvider =
        DoubleCheck.provider(
            UserModule_ProvideAdapterFactory.create(builder.userModule, adapterDataProvider));
    // UserPresenterFactory.create takes the app manager before the application, the reverse of
    // BCardCardPresenterFactory's order, so the arguments must follow this factory's own
    // signature.
    this.presenterProvider =
        DoubleCheck.provider(
            UserPresenterFactory.create(
                contractModelProvider,
                contractViewProvider,
                errorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                adapterDataProvider,
                adapterProvider));
    // Assigned after the presenter because neither the permissions nor the layout manager is a
    // presenter input.
    this.permissionsProvider =
        DoubleCheck.provider(UserModule_ProvideRxPermissionsFactory.create(builder.userModule));
    this.layoutManagerProvider =
        DoubleCheck.provider(UserModule_ProvideLayoutManagerFactory.create(builder.userModule));
  }

  @Override
  public void inject(UserActivity activity) {
    injectUserActivity(activity);
  }

  private UserActivity injectUserActivity(UserActivity instance) {
    // The presenter is injected first. Its provider is cached, so later activities injected by
    // this component get the same presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // A fresh TestBean is created on each injection.
    BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
    UserActivityMembersInjector.injectRxPermissions(instance, permissionsProvider.get());
    UserActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    // adapterProvider is the same cached provider handed to the presenter factory, so the activity
    // gets the single adapter this component creates.
    UserActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. The setters reject null at once, and build rejects any input
   * left unset.
   */
  public static final class UserComponentBuilder {
    private UserModule userModule;

    private AppComponent appComponent;

    private UserComponentBuilder() {}

    public UserComponent build() {
      // UserModule is tested first, so when both are missing the message names it.
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UserComponentImpl(this);
    }

    public UserComponentBuilder userModule(UserModule userModule) {
      // A null fails here with a NullPointerException instead of at build.
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public UserComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
