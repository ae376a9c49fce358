/*
 * Builds the object graph for the two customer list screens. A Builder collects a
 * CustomerListModule and an AppComponent, and initialize chains providers so that the repository
 * manager, Gson and Application feed a cached model, and that model, the module's view and further
 * app-wide services feed a cached presenter. Each inject call hands that presenter to the activity
 * and passes a new TestBean to BaseSupportActivityMembersInjector. The cached objects belong to
 * one component instance, so both activity types injected from the same component receive the same
 * presenter, while a component from another build() call creates its own.
 */
package com.renvanix.customermgt.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.customermgt.di.CustomerListModelFactory;
import com.renvanix.customermgt.di.CustomerListModule;
import com.renvanix.customermgt.di.CustomerListViewFactory;
import com.renvanix.customermgt.mvp.contract.CustomerListContract;
import com.renvanix.customermgt.mvp.model.MIneCustomerListModel;
import com.renvanix.customermgt.mvp.model.MIneCustomerListModel_Factory;
import com.renvanix.customermgt.mvp.presenter.MIneCustomerListPresenter;
import com.renvanix.customermgt.mvp.presenter.MIneCustomerListPresenterFactory;
import com.renvanix.customermgt.mvp.ui.activity.CustomerSearchListActivity;
import com.renvanix.customermgt.mvp.ui.activity.MIneCustomerListActivity;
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

/**
 * Wires the customer list screens with their presenter and the app-wide dependencies.
 */
public final class CustomerListComponent implements CustomerListInjector {
    /**
     * The provider wrappers hold no value of their own: each get() asks the AppComponent again.
     * applicationProvider is shared by the model factory and the presenter factory.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck-wrapped, so the model is created on the first get() and that same instance is
     * returned afterwards for this component.
     */
    private Provider<MIneCustomerListModel> mIneCustomerListModelProvider;
    private Provider<CustomerListContract.Model> provideModelProvider;
    private Provider<CustomerListContract.View> provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Also DoubleCheck-wrapped: one presenter per component, reused by every inject call on it.
     */
    private Provider<MIneCustomerListPresenter> mIneCustomerListPresenterProvider;

    /**
     * Only reachable through Builder.build(), which has already checked that the module and
     * AppComponent are set. Because the setters reject null, initialize never sees a null builder
     * field.
     */
    private CustomerListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters because each factory receives provider fields as arguments. Moving
     * the presenter line above the model or view lines would pass still-null fields into
     * MIneCustomerListPresenterFactory.create.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        mIneCustomerListModelProvider = DoubleCheck.provider(MIneCustomerListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module returns the cached model itself as Model, so both providers yield the same
        // object.
        provideModelProvider = DoubleCheck.provider(CustomerListModelFactory.create(builder.customerListModule, mIneCustomerListModelProvider));
        // The module always returns the view it was constructed with. A null view fails with
        // NullPointerException on the first get(), not here, because the factory only stores the
        // module.
        provideViewProvider = DoubleCheck.provider(CustomerListViewFactory.create(builder.customerListModule));
        // These three wrappers are used only by the presenter factory, not by the model factory.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        mIneCustomerListPresenterProvider = DoubleCheck.provider(MIneCustomerListPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MIneCustomerListActivity mineCustomerListActivity) {
        injectMIneCustomerListActivity(mineCustomerListActivity);
    }

    @Override
    public void inject(CustomerSearchListActivity customerSearchListActivity) {
        injectCustomerSearchListActivity(customerSearchListActivity);
    }

    /**
     * The presenter comes from the cached provider, so the first injection of either activity
     * triggers creation of the model and presenter, and later injections reuse them. A new
     * TestBean is made on every call, and inject ignores the returned activity.
     */
    private MIneCustomerListActivity injectMIneCustomerListActivity(MIneCustomerListActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, mIneCustomerListPresenterProvider.get());
        BaseSupportActivityMembersInjector.injectMembers(activity, new TestBean());
        return activity;
    }

    /**
     * Same steps as the other activity and the same presenter instance. That presenter was created
     * from the module's one view provider, whichever activity is being injected.
     */
    private CustomerSearchListActivity injectCustomerSearchListActivity(CustomerSearchListActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, mIneCustomerListPresenterProvider.get());
        BaseSupportActivityMembersInjector.injectMembers(activity, new TestBean());
        return activity;
    }

    /**
     * Bridges AppComponent.appManager() to Provider. A null result throws NullPointerException
     * with the given message instead of reaching the presenter factory.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        @Override
        public AppManager get() {
            return appManager();
        }

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppManager appManager() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the image loader: every get() calls the AppComponent again and rejects
     * null.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        @Override
        public ImageLoader get() {
            return imageLoader();
        }

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public ImageLoader imageLoader() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Every get() calls the AppComponent for the error handler and rejects null, with no caching
     * of its own.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        @Override
        public RxErrorHandler get() {
            return rxErrorHandler();
        }

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler rxErrorHandler() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds both the model and presenter factories, calling AppComponent.application() afresh on
     * each get().
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        @Override
        public Application get() {
            return application();
        }

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application application() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Every get() asks the AppComponent for Gson and throws NullPointerException if it returns
     * null.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        @Override
        public Gson get() {
            return gson();
        }

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson gson() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Source of the repository manager for the model factory, with the same non-null check on each
     * get().
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        @Override
        public IRepositoryManager get() {
            return repositoryManager();
        }

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public IRepositoryManager repositoryManager() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two required inputs. The setters may be called in any order and return the
     * builder for chaining.
     */
    public static final class Builder {
        private CustomerListModule customerListModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Checks for unset inputs rather than null ones, since the setters already reject null.
         * For example, calling only appComponent(...) and then build() throws
         * IllegalStateException naming CustomerListModule.
         */
        public CustomerListInjector build() {
            if (customerListModule == null) {
                throw new IllegalStateException(CustomerListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CustomerListComponent(this);
        }

        public Builder customerListModule(CustomerListModule customerListModule) {
            // Null is rejected here with NullPointerException, so a null module never reaches
            // build().
            this.customerListModule = Preconditions.checkNotNull(customerListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // The same immediate null rejection applies to the AppComponent.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
