/*
 * Builds the report list fragment's presenter on demand. Builder needs a ReportModule and the
 * AppComponent, and build refuses to run without either. The constructor only sets up cached
 * providers, so nothing is created until inject first asks for the presenter. On that call the
 * model is made from the AppComponent through TeamOfcModelFactory and passed through the module.
 * The presenter is then made from that model, the module's view and the AppComponent's services.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.ReportModule;
import com.renvanix.teamofc.mvp.contract.ReportListContract;
import com.renvanix.teamofc.mvp.model.*;
import com.renvanix.teamofc.mvp.presenter.ReportPresenter;
import com.renvanix.teamofc.mvp.presenter.ReportPresenterFactory;
import com.renvanix.teamofc.mvp.ui.fragment.ReportFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of ReportFragment: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerReportComponent implements ReportComponent {
    /**
     * Wrapped in DoubleCheck, so the first get builds the presenter and every later get returns
     * that same object, including on a second inject into another fragment.
     */
    private final Provider<ReportPresenter> presenterProvider;

    private DaggerReportComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The lambda keeps the builder and reads builder.module only when it first runs, so the
        // module held by the builder at that moment is the one used.
        Provider<ReportListContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(TeamOfcModelFactory.createReportModel(app)));
        // The factory's provider is created and read once, inside the cached lambda, and the
        // result is cast to ReportPresenter. The AppComponent method references are only called
        // when the factory reads them.
        presenterProvider = DoubleCheck.provider(() -> (ReportPresenter) ReportPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get());
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ReportFragment target) {
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private ReportModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder reportModule(ReportModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ReportComponent build() {
            // The module is checked before the AppComponent, so with both missing the message
            // names ReportModule.
            if (module == null) {
                throw new IllegalStateException(ReportModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerReportComponent(this);
        }
    }
}
