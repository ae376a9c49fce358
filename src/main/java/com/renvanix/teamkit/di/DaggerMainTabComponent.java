/*
 * Builds the objects MainTabActivity needs from a MainModule and an AppComponent. On each inject
 * call it creates a MainModel from the app's repository manager and fills in its Gson and
 * Application fields. The module turns that model into the contract model, which is paired with
 * the module's view to create a MainPresenter. The presenter's error handler, application, image
 * loader and app manager are then filled in, and the activity receives the presenter and a new
 * TestBean. Nothing is cached, so every inject call builds a fresh model and presenter, and build
 * requires both inputs to be set first.
 */
package com.renvanix.teamkit.di;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamkit.di2.MainModule;
import com.renvanix.teamkit.di2.MainModule_ProvideModelFactory;
import com.renvanix.teamkit.di2.MainModule_ProvideViewFactory;
import com.renvanix.teamkit.mvp.contract.CertListContract;
import com.renvanix.teamkit.mvp.model.MainModel;
import com.renvanix.teamkit.mvp.model.MainModel_Factory;
import com.renvanix.teamkit.mvp.model.MainModel_MembersInjector;
import com.renvanix.teamkit.mvp.presenter.MainPresenter;
import com.renvanix.teamkit.mvp.presenter.MainPresenterFactory;
import com.renvanix.teamkit.mvp.presenter.MainPresenterMembersInjector;
import com.renvanix.teamkit.mvp.ui.activity.MainTabActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMainTabComponent implements MainTabComponent {
    /**
     * Both fields are copied from the builder once in initialize and are read again on every
     * injection; nothing reassigns them later.
     */
    private AppComponent appComponent;
    private MainModule mainTabModule;

    private DaggerMainTabComponent(MainTabComponentBuilder builder) {
        initialize(builder);
    }

    public static MainTabComponentBuilder builder() {
        return new MainTabComponentBuilder();
    }

    /**
     * The setters reject null at once through checkNotNull, so a missing input fails either at the
     * setter with NullPointerException or in build with IllegalStateException.
     */
    public static final class MainTabComponentBuilder {
        private MainModule mainTabModule;
        private AppComponent appComponent;

        private MainTabComponentBuilder() {
        }

        public MainTabComponent build() {
            // The module is checked before the app component, so when both are missing the message
            // names MainModule.
            if (mainTabModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainTabComponent(this);
        }

        public MainTabComponentBuilder withMainTabModule(MainModule mainTabModule) {
            this.mainTabModule = Preconditions.checkNotNull(mainTabModule);
            return this;
        }

        public MainTabComponentBuilder withAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private void initialize(final MainTabComponentBuilder builder) {
        this.mainTabModule = builder.mainTabModule;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(MainTabActivity activity) {
        injectActivity(activity);
    }

    /**
     * Constructs the model with the repository manager and then completes its field injection. No
     * provider keeps the result, so two inject calls give two distinct MainModel objects.
     */
    private MainModel provideModel() {
        return injectModel(
                MainModel_Factory.create(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    private CertListContract.CertListModel provideContractModel(
    ) {
        // The module receives the fully injected MainModel and decides which contract model object
        // the presenter gets.
        return MainModule_ProvideModelFactory.proxyProvideModel(mainTabModule, provideModel());
    }

    private MainPresenter providePresenter() {
        // Java evaluates arguments left to right, so the whole model chain is built before the
        // module is asked for the view.
        return injectPresenter(
                MainPresenterFactory.create(
                        provideContractModel(),
                        MainModule_ProvideViewFactory.proxyProvideView(mainTabModule)));
    }

    private MainModel injectModel(MainModel mainModel){
        // Each AppComponent accessor is checked when it is called; a null return throws
        // NullPointerException with the given message rather than leaving an empty field.
        MainModel_MembersInjector.injectGson(mainModel, Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        MainModel_MembersInjector.injectApplication(mainModel, Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return mainModel;
    }

    private MainPresenter injectPresenter(MainPresenter presenter) {
        MainPresenterMembersInjector.injectRxErrorHandler(
                presenter,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MainPresenterMembersInjector.injectApplication(
                presenter,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        MainPresenterMembersInjector.injectImageLoader(
                presenter,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        MainPresenterMembersInjector.injectAppManager(
                presenter,
                Preconditions.checkNotNull(
                        appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    private MainTabActivity injectActivity(MainTabActivity instance) {
        // The presenter is set before the TestBean, and each injection gets its own new TestBean
        // instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
        BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
        return instance;
    }
}
