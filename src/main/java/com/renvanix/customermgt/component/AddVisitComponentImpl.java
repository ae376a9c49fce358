// Hand-written Dagger component (no annotation processor runs), in the shape of CustomerListComponent.
package com.renvanix.customermgt.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.customermgt.di.AddVisitModule;
import com.renvanix.customermgt.di.AddVisitViewFactory;
import com.renvanix.customermgt.mvp.contract.ScheduleContract;
import com.renvanix.customermgt.mvp.model.AddVisitModel;
import com.renvanix.customermgt.mvp.model.AddVisitModel_Factory;
import com.renvanix.customermgt.mvp.presenter.AddVisitPresenter;
import com.renvanix.customermgt.mvp.presenter.AddVisitPresenterFactory;
import com.renvanix.customermgt.mvp.ui.activity.AddVisitActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the plan-a-visit screen with one presenter (cached for the component) and the app-wide dependencies.
 */
public final class AddVisitComponentImpl {
    /**
     * Text of the NullPointerException for any app-level value the AppComponent returns as null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";
    /**
     * Presenter provider set by initialize(). Because of DoubleCheck, the first get() builds and
     * later calls reuse.
     */
    private Provider<AddVisitPresenter> presenterProvider;

    /**
     * Reached only from build(), which has already checked both inputs.
     */
    private AddVisitComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Starting point for every component; the Builder's own constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; the app-level ones ask the
     * AppComponent on every get().
     */
    private void initialize(Builder builder) {
        // Read lazily: each lambda below calls the AppComponent when its get() runs, not here.
        AppComponent appComponent = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NOT_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
        // Cached model, created from the repository manager, Gson and Application on first use.
        Provider<AddVisitModel> modelProvider = DoubleCheck.provider(AddVisitModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The full package name separates this factory from the imported mvp.presenter
        // AddVisitPresenterFactory; it produces the ScheduleContract.Model from the module and the
        // model.
        Provider<ScheduleContract.Model> provideModelProvider = DoubleCheck.provider(com.renvanix.customermgt.di.AddVisitPresenterFactory.create(builder.module, modelProvider));
        // The ScheduleContract.View is supplied by the module and kept after the first call.
        Provider<ScheduleContract.View> provideViewProvider = DoubleCheck.provider(AddVisitViewFactory.create(builder.module));
        // First get() builds the model, view and presenter in that order of need and then returns
        // the same presenter each time.
        presenterProvider = DoubleCheck.provider(AddVisitPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public void inject(AddVisitActivity addVisitActivity) {
        // The presenter is handed over from the cached provider, which builds the whole chain on
        // the first inject.
        BaseActivity_MembersInjector.injectMPresenter(addVisitActivity, presenterProvider.get());
        // Each inject gets its own new TestBean.
        BaseSupportActivityMembersInjector.injectMembers(addVisitActivity, new TestBean());
    }

    /**
     * Both inputs must be set before build(); the setters reject null.
     */
    public static final class Builder {
        private AddVisitModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module first, then the AppComponent; the exception message is the missing
         * class's canonical name followed by "must be set".
         */
        public AddVisitComponentImpl build() {
            if (module == null) {
                throw new IllegalStateException(AddVisitModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AddVisitComponentImpl(this);
        }

        /**
         * Null is rejected here with a NullPointerException; returns the builder for chaining.
         */
        public Builder addVisitModule(AddVisitModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same as addVisitModule: null throws, the last value is kept, and the builder is
         * returned.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
