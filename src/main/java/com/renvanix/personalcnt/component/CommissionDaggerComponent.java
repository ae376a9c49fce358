/*
 * Assembles the dependency graph for ExtractApplyActivity and exposes it through the
 * ExtractApplyComponent interface. CommissionComponentBuilder needs a CommissionModule and an
 * AppComponent before build. initialize then links the AppComponent-backed providers into a
 * CommissionModel, a typed Model and View, and finally a CommissionPresenter. Those four are
 * memoized with DoubleCheck, so one component shares a single presenter across inject calls, while
 * the AppComponent-backed providers query the AppComponent again on each get().
 */
package com.renvanix.personalcnt.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.personalcnt.module.CommissionModule;
import com.renvanix.personalcnt.module.CommissionViewFactory;
import com.renvanix.personalcnt.mvp.contract.ExtractContract;
import com.renvanix.personalcnt.mvp.model.CommissionModel;
import com.renvanix.personalcnt.mvp.model.CommissionModelFactory;
import com.renvanix.personalcnt.mvp.presenter.CommissionPresenter;
import com.renvanix.personalcnt.mvp.presenter.CommissionPresenterFactory;
import com.renvanix.personalcnt.mvp.ui.activity.appointments.ExtractApplyActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommissionDaggerComponent implements ExtractApplyComponent {
    private ApplicationProvider applicationProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;

    /**
     * Built once from the repository manager, Gson and application providers, then fed into the
     * typed Model factory below.
     */
    private Provider<CommissionModel> commissionModelProvider;

    /**
     * Typed Model. CommissionModuleModelFactory builds it from the module and the cached
     * CommissionModel.
     */
    private Provider<ExtractContract.Model>
            commissionViewProvider;

    /**
     * Typed View. CommissionViewFactory builds it from the module alone.
     */
    private Provider<ExtractContract.View>
            commissionRepositoryProvider;

    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;

    private Provider<CommissionPresenter> presenterProvider;

    /**
     * Reachable only through CommissionComponentBuilder.build, so builder.module and
     * builder.appComponent are non-null when initialize reads them.
     */
    private CommissionDaggerComponent(CommissionComponentBuilder builder) {
        initialize(builder);
    }

    public static CommissionComponentBuilder builder() {
        return new CommissionComponentBuilder();
    }

    /**
     * Each assignment depends only on fields set above it, and that order has to hold. If the
     * presenter line were placed first, for example, it would capture null providers.
     */
    private void initialize(final CommissionComponentBuilder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.commissionModelProvider = DoubleCheck.provider(CommissionModelFactory.create(repositoryManagerProvider ,gsonProvider, applicationProvider));
        // The simple name CommissionModelFactory already refers to the mvp.model class imported
        // above, so the module-package factory has to be fully qualified here.
        this.commissionViewProvider = DoubleCheck.provider(com.renvanix.personalcnt.module.CommissionModelFactory.create(builder.module, commissionModelProvider));
        // Built from the module only and cached after its first get().
        this.commissionRepositoryProvider = DoubleCheck.provider(CommissionViewFactory.create(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // Passes the Model-typed provider first and the View-typed provider second. DoubleCheck
        // builds the presenter on the first presenterProvider.get() and returns that instance
        // afterwards.
        this.presenterProvider =
                DoubleCheck.provider(
                        CommissionPresenterFactory.create(
                                commissionViewProvider,
                                commissionRepositoryProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(ExtractApplyActivity activity) {
        injectActivity(activity);
    }

    /**
     * Injects the presenter first, then a TestBean. Repeated calls on one component reuse the
     * memoized presenter.
     */
    private ExtractApplyActivity injectActivity(ExtractApplyActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectTestBeanSetter(instance);
        return instance;
    }

    /**
     * Creates a new TestBean for each call rather than caching one.
     */
    private ExtractApplyActivity injectTestBeanSetter(ExtractApplyActivity instance) {
        BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
        return instance;
    }

    public static final class CommissionComponentBuilder {
        private CommissionModule module;

        private AppComponent appComponent;

        private CommissionComponentBuilder() {
        }

        /**
         * Checks the module before the AppComponent, so with neither set the message is
         * "com.renvanix.personalcnt.module.CommissionModule must be set". A component is created
         * only after both checks pass.
         */
        public ExtractApplyComponent build() {
            if (module == null) {
                throw new IllegalStateException(CommissionModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CommissionDaggerComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null here, before build is
         * ever reached. The method returns this for chaining.
         */
        public CommissionComponentBuilder module(CommissionModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public CommissionComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Has no caching: every get() calls appComponent.repositoryManager() and turns a null result
     * into a NullPointerException with the given message. The Gson, application, error handler,
     * image loader and app manager wrappers below repeat this shape.
     */
    private static class RepositoryManagerProvider implements Provider {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
