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
import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.customermgt.di.CustomerMgtModule;
import com.renvanix.customermgt.di.CustomerMgtViewFactory;
import com.renvanix.customermgt.mvp.contract.IndexCustomerContract;
import com.renvanix.customermgt.mvp.model.CustomerMgtModel;
import com.renvanix.customermgt.mvp.model.CustomerMgtModel_Factory;
import com.renvanix.customermgt.mvp.presenter.CustomerMgtPresenter;
import com.renvanix.customermgt.mvp.presenter.CustomerMgtPresenterFactory;
import com.renvanix.customermgt.mvp.ui.activity.CustomerMgtActivity;
import com.renvanix.customermgt.mvp.ui.fragment.CustomerMgtFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the customer dashboard (screen and tab) with one presenter (cached for the component) and the app-wide dependencies.
 */
public final class CustomerMgtComponentImpl {
    /**
     * Message for the NullPointerException that Preconditions.checkNotNull throws when an
     * AppComponent accessor returns null. The check runs on each get(), so a null shows up during
     * injection, not in build().
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";
    /**
     * Set once by initialize. Because of the DoubleCheck wrapper, the first get() builds the whole
     * chain (model, contract model, view, presenter), and later calls return that same presenter.
     * An activity and a fragment injected by one component therefore share it.
     */
    private Provider<CustomerMgtPresenter> presenterProvider;

    /**
     * Only Builder.build() reaches this, after both inputs are checked, so initialize reads
     * builder.module and builder.appComponent without its own null checks.
     */
    private CustomerMgtComponentImpl(Builder builder) {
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
        // Copied into a local so the lambdas capture this AppComponent. Setting another one on the
        // builder after build() does not reach this component.
        AppComponent appComponent = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NOT_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
        // Cached, so one CustomerMgtModel is built per component from the repository manager, Gson
        // and application providers.
        Provider<CustomerMgtModel> modelProvider = DoubleCheck.provider(CustomerMgtModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Fully qualified because the imported mvp.presenter class has the same simple name. The
        // di factory takes the module and the model provider and yields the contract Model.
        Provider<IndexCustomerContract.Model> provideModelProvider = DoubleCheck.provider(com.renvanix.customermgt.di.CustomerMgtPresenterFactory.create(builder.module, modelProvider));
        Provider<IndexCustomerContract.View> provideViewProvider = DoubleCheck.provider(CustomerMgtViewFactory.create(builder.module));
        // Built last because it needs both cached contract providers. The four app-level providers
        // still call the AppComponent whenever they are asked.
        presenterProvider = DoubleCheck.provider(CustomerMgtPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The first inject on a component is what constructs the presenter. Injecting twice gives the
     * same presenter but two distinct TestBean objects.
     */
    public void inject(CustomerMgtActivity customerMgtActivity) {
        BaseActivity_MembersInjector.injectMPresenter(customerMgtActivity, presenterProvider.get());
        BaseSupportActivityMembersInjector.injectMembers(customerMgtActivity, new TestBean());
    }

    /**
     * Follows the activity path through the fragment injectors: the shared presenter and a new
     * TestBean per call.
     */
    public void inject(CustomerMgtFragment customerMgtFragment) {
        BaseFragment_MembersInjector.injectMPresenter(customerMgtFragment, presenterProvider.get());
        BaseSupportFragmentMembersInjector.injectMembers(customerMgtFragment, new TestBean());
    }

    /**
     * Both inputs must be set before build(); the setters reject null.
     */
    public static final class Builder {
        private CustomerMgtModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before appComponent, so when both are missing the exception names
         * CustomerMgtModule.
         */
        public CustomerMgtComponentImpl build() {
            if (module == null) {
                throw new IllegalStateException(CustomerMgtModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CustomerMgtComponentImpl(this);
        }

        /**
         * Null throws NullPointerException at once. A second call replaces the first, and the last
         * value set before build() is used.
         */
        public Builder customerMgtModule(CustomerMgtModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
