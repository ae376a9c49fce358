/*
 * Builds the dependencies of CommissionDetailsFragment and exposes them through
 * CommissionDetailsFragmentComponent. The builder stores a CommissionDetailsModule and an
 * AppComponent and refuses to build unless both are present. initialize chains AppComponent-backed
 * providers into a cached model, a typed Model and View, and a cached presenter. injectFragment
 * writes that presenter and a new TestBean into the fragment. Since the presenter is memoized,
 * every fragment injected through one component instance shares it.
 */
package com.renvanix.personalcnt.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.personalcnt.module.CommissionDetailsModule;
import com.renvanix.personalcnt.module.CommissionDetailsViewFactory;
import com.renvanix.personalcnt.mvp.contract.CommissionDetailsContract;
import com.renvanix.personalcnt.mvp.model.CommissionDetailsModel;
import com.renvanix.personalcnt.mvp.model.CommissionDetailsModelFactory;
import com.renvanix.personalcnt.mvp.presenter.CommissionDetailsPresenter;
import com.renvanix.personalcnt.mvp.presenter.CommissionDetailsPresenterFactory;
import com.renvanix.personalcnt.mvp.ui.fragment.CommissionDetailsFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommissionDetailsDaggerComponent implements CommissionDetailsFragmentComponent {
    private ApplicationProvider applicationProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;

    /**
     * Memoized model, constructed on first use from the repository manager, Gson and application
     * providers.
     */
    private Provider<CommissionDetailsModel> commissionDetailsModelProvider;

    /**
     * Typed Model. CommissionDetailsModuleModelFactory derives it from the module and the cached
     * model.
     */
    private Provider<CommissionDetailsContract.Model>
            commissionDetailsViewProvider;

    /**
     * Typed View. CommissionDetailsViewFactory creates it from the module only.
     */
    private Provider<CommissionDetailsContract.View>
            commissionDetailsRepositoryProvider;

    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;

    private Provider<CommissionDetailsPresenter> presenterProvider;

    /**
     * Private, so construction goes through the builder, whose build has already verified both
     * inputs.
     */
    private CommissionDetailsDaggerComponent(CommissionDetailsComponentBuilder builder) {
        initialize(builder);
    }

    public static CommissionDetailsComponentBuilder builder() {
        return new CommissionDetailsComponentBuilder();
    }

    /**
     * Order matters because each create call captures providers assigned above it. The
     * AppComponent wrappers come first, then the model, then the Model and View that depend on the
     * module, and the presenter last.
     */
    private void initialize(final CommissionDetailsComponentBuilder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.commissionDetailsModelProvider = DoubleCheck.provider(CommissionDetailsModelFactory.create(repositoryManagerProvider ,gsonProvider, applicationProvider));
        // Fully qualified because CommissionDetailsModelFactory imported from mvp.model shadows
        // the module-package class of the same simple name.
        this.commissionDetailsViewProvider = DoubleCheck.provider(com.renvanix.personalcnt.module.CommissionDetailsModelFactory.create(builder.module, commissionDetailsModelProvider));
        // Depends on the module alone and is cached by DoubleCheck after its first get().
        this.commissionDetailsRepositoryProvider = DoubleCheck.provider(CommissionDetailsViewFactory.create(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // The Model-typed provider is the first argument and the View-typed provider the second,
        // and the four AppComponent wrappers follow. Until something calls get(), no presenter
        // exists.
        this.presenterProvider =
                DoubleCheck.provider(
                        CommissionDetailsPresenterFactory.create(
                                commissionDetailsViewProvider,
                                commissionDetailsRepositoryProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Ignores the fragment that injectFragment returns.
     */
    @Override
    public void inject(CommissionDetailsFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Uses the fragment-specific BaseFragment_MembersInjector for mPresenter and then adds the
     * TestBean. The presenter is the same object for every fragment this component injects.
     */
    private CommissionDetailsFragment injectFragment(CommissionDetailsFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectTestBeanSetter(instance);
        return instance;
    }

    /**
     * Uses BaseSupportFragmentMembersInjector, the fragment counterpart of the activity injector,
     * and builds a new TestBean on each call.
     */
    private CommissionDetailsFragment injectTestBeanSetter(CommissionDetailsFragment instance) {
        BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
        return instance;
    }

    /**
     * Both fields start null. The setters reject null right away, while build reports any field
     * that is still unset.
     */
    public static final class CommissionDetailsComponentBuilder {
        private CommissionDetailsModule module;

        private AppComponent appComponent;

        private CommissionDetailsComponentBuilder() {
        }

        /**
         * Throws IllegalStateException when an input is missing, e.g.
         * "com.renvanix.personalcnt.module.CommissionDetailsModule must be set". The module is
         * checked first.
         */
        public CommissionDetailsFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(CommissionDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CommissionDetailsDaggerComponent(this);
        }

        /**
         * A null argument fails here with NullPointerException instead of in build. Calling it
         * again overwrites the earlier module.
         */
        public CommissionDetailsComponentBuilder module(CommissionDetailsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public CommissionDetailsComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Forwards to appComponent.repositoryManager() on every get() with no caching. A null result
     * raises NullPointerException carrying the given message. The five wrappers that follow do the
     * same for their own AppComponent methods.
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
