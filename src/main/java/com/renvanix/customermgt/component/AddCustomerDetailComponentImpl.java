// Hand-written Dagger component (no annotation processor runs), in the shape of CustomerListComponent.
package com.renvanix.customermgt.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.customermgt.di.AddCustomerDetailModule;
import com.renvanix.customermgt.di.AddCustomerDetailPresenterFactory;
import com.renvanix.customermgt.di.AddCustomerDetailViewFactory;
import com.renvanix.customermgt.mvp.contract.CreateCustomerContract;
import com.renvanix.customermgt.mvp.model.AddCustomerDetatilModel;
import com.renvanix.customermgt.mvp.model.AddCustomerDetatilModel_Factory;
import com.renvanix.customermgt.mvp.presenter.AddCustomerDetatilPresenter;
import com.renvanix.customermgt.mvp.presenter.AddCustomerDetatilPresenterFactory;
import com.renvanix.customermgt.mvp.ui.activity.AddCustomerDetatilActivity;
import com.renvanix.customermgt.mvp.ui.fragment.CustomerInformationFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the add/edit customer screen and the customer information tab with one presenter (cached for the component) and the app-wide dependencies.
 */
public final class AddCustomerDetailComponentImpl {
    /**
     * Message of the NullPointerException that Preconditions.checkNotNull throws when the
     * AppComponent returns null for any of the app-level values.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";
    /**
     * Set once in initialize(). DoubleCheck makes the first get() build the presenter and every
     * later get() return that same instance.
     */
    private Provider<AddCustomerDetatilPresenter> presenterProvider;

    /**
     * Private, so a component exists only through Builder.build(), after both of its inputs have
     * passed the checks.
     */
    private AddCustomerDetailComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; the app-level ones ask the
     * AppComponent on every get().
     */
    private void initialize(Builder builder) {
        // Captured by the lambdas below, which call it at each get() rather than now.
        AppComponent appComponent = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NOT_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
        // Cached, so the model is built once from the repository manager, Gson and Application.
        Provider<AddCustomerDetatilModel> modelProvider = DoubleCheck.provider(AddCustomerDetatilModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // AddCustomerDetailPresenterFactory yields the CreateCustomerContract.Model from the
        // module and the cached model; the result is cached too.
        Provider<CreateCustomerContract.Model> provideModelProvider = DoubleCheck.provider(AddCustomerDetailPresenterFactory.create(builder.module, modelProvider));
        // The view comes from the module alone and is cached for this component.
        Provider<CreateCustomerContract.View> provideViewProvider = DoubleCheck.provider(AddCustomerDetailViewFactory.create(builder.module));
        // Nothing is built yet. The first get() builds the model and view, then the presenter,
        // together with the four app-level values.
        presenterProvider = DoubleCheck.provider(AddCustomerDetatilPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public void inject(AddCustomerDetatilActivity addCustomerDetatilActivity) {
        // The first inject triggers the whole chain; a later inject, of this activity or of the
        // fragment, gets the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(addCustomerDetatilActivity, presenterProvider.get());
        // A new TestBean is passed on every call, unlike the shared presenter.
        BaseSupportActivityMembersInjector.injectMembers(addCustomerDetatilActivity, new TestBean());
    }

    public void inject(CustomerInformationFragment customerInformationFragment) {
        // Shares the presenter with the activity when both are injected from one component.
        BaseFragment_MembersInjector.injectMPresenter(customerInformationFragment, presenterProvider.get());
    }

    /**
     * Both inputs must be set before build(); the setters reject null.
     */
    public static final class Builder {
        private AddCustomerDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the module is
         * the one reported; the message holds the class's canonical name.
         */
        public AddCustomerDetailComponentImpl build() {
            if (module == null) {
                throw new IllegalStateException(AddCustomerDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AddCustomerDetailComponentImpl(this);
        }

        /**
         * Returns this builder so calls chain; a second call replaces the module.
         */
        public Builder addCustomerDetailModule(AddCustomerDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Chains like the module setter; the last AppComponent given wins.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
