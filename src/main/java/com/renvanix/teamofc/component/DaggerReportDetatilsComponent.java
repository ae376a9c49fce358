/*
 * Builds the report details activity's presenter on demand. Builder needs a ReportDetailsModule
 * and the AppComponent, and build checks both. The constructor only wires cached providers. The
 * first inject makes the model from the AppComponent through TeamOfcModelFactory and passes it
 * through the module. It then makes the presenter from that model, the module's view and the
 * AppComponent's services.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.ReportDetailsModule;
import com.renvanix.teamofc.mvp.contract.ReportReplyContract;
import com.renvanix.teamofc.mvp.model.*;
import com.renvanix.teamofc.mvp.presenter.ReportDetatilsPresenter;
import com.renvanix.teamofc.mvp.presenter.ReportDetatilsPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.report.ReportDetatilsActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of ReportDetatilsActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerReportDetatilsComponent implements ReportDetailsComponent {
    /**
     * Cached by DoubleCheck: one presenter per component, built on the first get and returned
     * unchanged afterwards.
     */
    private final Provider<ReportDetatilsPresenter> presenterProvider;

    private DaggerReportDetatilsComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The model is made only on its first get. The module is read from the builder at that
        // time, not when the constructor runs, because the lambda holds the builder itself.
        Provider<ReportReplyContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(TeamOfcModelFactory.createReportDetatilsModel(app)));
        // Inside the cached lambda the factory is created and its get called once. The result is
        // cast to ReportDetatilsPresenter, so a factory returning another type would fail here
        // with ClassCastException.
        presenterProvider = DoubleCheck.provider(() -> (ReportDetatilsPresenter) ReportDetatilsPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get());
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ReportDetatilsActivity target) {
        // This is the first point at which the presenter, and through it the model, is created.
        // Calling inject again on this component passes the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private ReportDetailsModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder reportDetailsModule(ReportDetailsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ReportDetailsComponent build() {
            // Missing values are reported in a fixed order, module first, so fixing one message
            // may reveal the AppComponent one next.
            if (module == null) {
                throw new IllegalStateException(ReportDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerReportDetatilsComponent(this);
        }
    }
}
