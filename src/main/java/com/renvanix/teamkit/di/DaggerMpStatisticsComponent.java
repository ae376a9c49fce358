/*
 * Provides MpStatisticsFragment with an MpStatisticsPresenter built from a TrendChartView and an
 * AppComponent. The builder checks that both inputs are set. initialize then turns each
 * AppComponent accessor into a provider that reads it on demand, and builds a memoized
 * MpStatisticsModel provider from the repository manager, Gson and Application. The model, the
 * view and the error handler, application, image loader and app manager providers feed a memoized
 * presenter provider. Repeated inject calls on one component instance therefore hand out the same
 * presenter, and each injected fragment also gets a fresh TestBean.
 */
package com.renvanix.teamkit.di;

import android.app.Application;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamkit.mvp.contract.TrendChartContract;
import com.renvanix.teamkit.mvp.model.MpStatisticsModel;
import com.renvanix.teamkit.mvp.model.MpStatisticsModelFactory;
import com.renvanix.teamkit.mvp.presenter.MpStatisticsPresenter;
import com.renvanix.teamkit.mvp.presenter.MpStatisticsPresenterFactory;
import com.renvanix.teamkit.mvp.ui.fragment.MpStatisticsFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMpStatisticsComponent implements MpStatisticsComponent{
    /**
     * Holds the TrendChartView given to the builder and returns that instance on every get().
     */
    private Provider<TrendChartContract.TrendChartView> mpStatisticsModuleProvider;
    private MpStatisticsRepositoryManagerFactory repositoryManagerFactory;
    private MpStatisticsGsonFactory gsonFactory;
    private MpStatisticsApplicationFactory applicationFactory;
    /**
     * Wrapped in DoubleCheck, so the model is constructed on the first get() and that same object
     * is returned afterwards.
     */
    private Provider<MpStatisticsModel> mpStatisticsModelProvider;
    private MpStatisticsRxErrorHandlerFactory rxErrorHandlerFactory;
    private MpStatisticsImageLoaderFactory imageLoaderFactory;
    private MpStatisticsIntegrationManagerFactory integrationManagerFactory;
    private Provider<MpStatisticsPresenter> mpStatisticsPresenterProvider;

    private DaggerMpStatisticsComponent(MpStatisticsComponentBuilder builder) {
        initialize(builder);
    }

    public static MpStatisticsComponent.Builder builder() {
        return new MpStatisticsComponentBuilder();
    }

    /**
     * The builder is private, so it is reachable only through builder() as an
     * MpStatisticsComponent.Builder; the interface setters forward to the with methods.
     */
    private static final class MpStatisticsComponentBuilder implements MpStatisticsComponent.Builder {
        private TrendChartContract.TrendChartView mpStatisticsModule;
        private AppComponent appComponent;

        @Override
        public MpStatisticsComponent build() {
            // The app component is validated before the view, so if both are missing the reported
            // type is AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            if (mpStatisticsModule == null) {
                throw new IllegalStateException(TrendChartContract.TrendChartView.class.getCanonicalName() + " must be set");
            }

            return new DaggerMpStatisticsComponent(this);
        }

        @Override
        public MpStatisticsComponent.Builder setModule(TrendChartContract.TrendChartView module) {
            return withMpStatisticsModule(module);
        }

        @Override
        public MpStatisticsComponent.Builder setAppComponent(AppComponent appComponent) {
            return withAppComponent(appComponent);
        }


        public MpStatisticsComponentBuilder withMpStatisticsModule(TrendChartContract.TrendChartView mpStatisticsModule) {
            // checkNotNull throws NullPointerException here for a null view, so build can only
            // report a view that was never set.
            this.mpStatisticsModule = Preconditions.checkNotNull(mpStatisticsModule);
            return this;
        }

        public MpStatisticsComponentBuilder withAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private void initialize(final MpStatisticsComponentBuilder builder) {
        // The plain factories are created first because their field values are passed by value to
        // the model and presenter factory calls below; reordering would pass nulls.
        this.repositoryManagerFactory = new MpStatisticsRepositoryManagerFactory(builder.appComponent);
        this.gsonFactory = new MpStatisticsGsonFactory(builder.appComponent);
        this.applicationFactory = new MpStatisticsApplicationFactory(builder.appComponent);
        // The model depends only on the repository manager, Gson and Application; it is not built
        // until the presenter or another caller first calls get().
        this.mpStatisticsModelProvider = DoubleCheck.provider(MpStatisticsModelFactory.create(repositoryManagerFactory, gsonFactory, applicationFactory));
        this.mpStatisticsModuleProvider = InstanceFactory.create(builder.mpStatisticsModule);
        // These three providers serve only the presenter, while applicationFactory is reused by
        // both the model and the presenter.
        this.rxErrorHandlerFactory = new MpStatisticsRxErrorHandlerFactory(builder.appComponent);
        this.imageLoaderFactory = new MpStatisticsImageLoaderFactory(builder.appComponent);
        this.integrationManagerFactory = new MpStatisticsIntegrationManagerFactory(builder.appComponent);
        // the model provider is passed raw where the contract's model type is expected
        this.mpStatisticsPresenterProvider = DoubleCheck.provider(MpStatisticsPresenterFactory.create((Provider) mpStatisticsModelProvider, mpStatisticsModuleProvider, rxErrorHandlerFactory, applicationFactory, imageLoaderFactory, integrationManagerFactory));
    }

    @Override
    public void inject(MpStatisticsFragment fragment) {
        injectMpStatisticsFragment(fragment);
    }

    private MpStatisticsFragment injectMpStatisticsFragment(MpStatisticsFragment instance) {
        // get() on the memoized provider means a second inject call on this component sets the
        // same presenter object on the new fragment.
        BaseFragment_MembersInjector.injectMPresenter(instance, mpStatisticsPresenterProvider.get());
        // The TestBean is created per call, so unlike the presenter it is never shared between
        // fragments.
        BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
        return instance;
    }

    /**
     * Reads the AppComponent each time get() is called and keeps nothing itself; sharing comes
     * only from the DoubleCheck wrappers that use it.
     */
    private static class MpStatisticsRepositoryManagerFactory implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        MpStatisticsRepositoryManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager throws NullPointerException with this message at the point
            // of use rather than being passed to the model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MpStatisticsGsonFactory implements Provider<Gson> {
        private final AppComponent appComponent;

        MpStatisticsGsonFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MpStatisticsApplicationFactory implements Provider<Application> {
        private final AppComponent appComponent;

        MpStatisticsApplicationFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MpStatisticsRxErrorHandlerFactory implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        MpStatisticsRxErrorHandlerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MpStatisticsImageLoaderFactory implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        MpStatisticsImageLoaderFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts appComponent.appManager() into a Provider under the name integrationManagerFactory
     * for the presenter factory.
     */
    private static class MpStatisticsIntegrationManagerFactory implements Provider<AppManager> {
        private final AppComponent appComponent;

        MpStatisticsIntegrationManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
