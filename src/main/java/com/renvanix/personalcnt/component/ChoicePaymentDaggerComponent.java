/*
 * Wires the objects behind ChoicePaymentActivity. A builder collects a ChoicePaymentModule and an
 * AppComponent, the private constructor runs initialize to chain providers, and inject hands the
 * activity its presenter and a TestBean. The six AppComponent-backed providers read from the
 * AppComponent on every get(). The model, the typed Model, the typed View and the presenter are
 * wrapped in DoubleCheck, so each is built at most once per component instance and is shared by
 * every activity this component injects.
 */
package com.renvanix.personalcnt.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.personalcnt.module.BaseViewFactory;
import com.renvanix.personalcnt.module.ChoicePaymentModule;
import com.renvanix.personalcnt.module.ChoicePaymentViewModule;
import com.renvanix.personalcnt.mvp.contract.GenericContract;
import com.renvanix.personalcnt.mvp.model.ChoicePaymentModel;
import com.renvanix.personalcnt.mvp.model.ChoicePaymentModelFactory;
import com.renvanix.personalcnt.mvp.presenter.ChoicePaymentPresenter;
import com.renvanix.personalcnt.mvp.presenter.ChoicePaymentPresenterFactory;
import com.renvanix.personalcnt.mvp.ui.activity.ChoicePaymentActivity;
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

public final class ChoicePaymentDaggerComponent implements ChoicePaymentActivityInjector {
    private ApplicationProvider applicationProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    /**
     * Holds the single cached ChoicePaymentModel. The typed Model and, through it, the presenter
     * both receive this same instance.
     */
    private Provider<ChoicePaymentModel> choicePaymentModelProvider;
    /**
     * Typed Model. ChoicePaymentViewModule builds it from the module and the cached model.
     */
    private Provider<GenericContract.Model>
            choicePaymentViewProvider;
    /**
     * Typed View. BaseViewFactory builds it from the module alone.
     */
    private Provider<GenericContract.View>
            choicePaymentRepositoryProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<ChoicePaymentPresenter> presenterProvider;

    /**
     * Private, so instances come only from ChoicePaymentComponentBuilder.build, which has already
     * checked that both inputs are non-null.
     */
    private ChoicePaymentDaggerComponent(ChoicePaymentComponentBuilder builder) {
        initialize(builder);
    }

    public static ChoicePaymentComponentBuilder builder() {
        return new ChoicePaymentComponentBuilder();
    }

    /**
     * Assigns providers in dependency order: each factory gets providers set on earlier lines, and
     * moving a line above its inputs would pass it a still-null field. Nothing is built yet,
     * because DoubleCheck waits for the first get() before calling the wrapped factory.
     */
    private void initialize(final ChoicePaymentComponentBuilder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.choicePaymentModelProvider =
                DoubleCheck.provider(ChoicePaymentModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Memoized: the first get() builds the typed Model from the module and the cached model,
        // and later calls return that same object.
        this.choicePaymentViewProvider =
                DoubleCheck.provider(ChoicePaymentViewModule.create(builder.module, choicePaymentModelProvider));
        // Takes only the module and no model input, and is memoized like the other module-derived
        // values.
        this.choicePaymentRepositoryProvider = DoubleCheck.provider(BaseViewFactory.create(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Argument order counts: the Model-typed provider goes first and the View-typed provider
        // second, followed by the error handler, application, image loader and app manager
        // wrappers.
        this.presenterProvider =
                DoubleCheck.provider(
                        ChoicePaymentPresenterFactory.create(
                                choicePaymentViewProvider,
                                choicePaymentRepositoryProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Discards the instance that injectActivity returns, so callers get nothing back.
     */
    @Override
    public void inject(ChoicePaymentActivity activity) {
        injectActivity(activity);
    }

    /**
     * Sets mPresenter before the TestBean. Because presenterProvider is memoized, two activities
     * injected by one component receive the same presenter object.
     */
    private ChoicePaymentActivity injectActivity(ChoicePaymentActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectTestBeanSetter(instance);
        return instance;
    }

    /**
     * Constructs a new TestBean on every call, so unlike the presenter it is not reused between
     * injections.
     */
    private ChoicePaymentActivity injectTestBeanSetter(ChoicePaymentActivity instance) {
        BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
        return instance;
    }

    /**
     * Setters reject null at once with NullPointerException, while an input that was never set is
     * caught only when build runs.
     */
    public static final class ChoicePaymentComponentBuilder {
        private ChoicePaymentModule module;

        private AppComponent appComponent;

        private ChoicePaymentComponentBuilder() {
        }

        /**
         * A missing input throws IllegalStateException, e.g.
         * "com.renvanix.personalcnt.module.ChoicePaymentModule must be set". The module is
         * checked before the AppComponent.
         */
        public ChoicePaymentActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(ChoicePaymentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ChoicePaymentDaggerComponent(this);
        }

        /**
         * Returns this so calls can chain; a second call replaces the module stored earlier.
         */
        public ChoicePaymentComponentBuilder module(ChoicePaymentModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ChoicePaymentComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.repositoryManager to Provider without caching. Each get() asks the
     * AppComponent again and throws NullPointerException with the given message if it returns
     * null. The five sibling classes below follow the same pattern for their own AppComponent
     * methods.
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
