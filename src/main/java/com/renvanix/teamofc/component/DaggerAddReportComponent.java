/*
 * Supplies the add-report screen's presenter through the module's generated factory classes, not
 * lambdas. The model factory joins the repository manager, Gson and Application, and feeds the
 * module's provide-model factory, whose output is cached. The module's view factory is passed to
 * the presenter factory uncached. The presenter is cached and handed to every inject. The Builder
 * must hold the module and the AppComponent before build.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.AddReportModule;
import com.renvanix.teamofc.di.module.AddReportModule_ProvideModelFactory;
import com.renvanix.teamofc.di.module.AddReportModule_ProvideViewFactory;
import com.renvanix.teamofc.mvp.model.AddReportModelFactory;
import com.renvanix.teamofc.mvp.presenter.AddReportPresenter;
import com.renvanix.teamofc.mvp.presenter.AddReportPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.report.AddReportActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AddReportActivity: the presenter is made once per component from the
 * module's factories and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerAddReportComponent implements AddReportComponent {
    private final Provider<AddReportPresenter> presenterProvider;

    private DaggerAddReportComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The factory object is made eagerly, but it receives only method references, so no model
        // is built until something calls it.
        AddReportModelFactory model = AddReportModelFactory.create(app::repositoryManager, app::gson, app::application);
        // Only the model provider and the presenter provider are wrapped in DoubleCheck; the view
        // factory calls the module each time it is asked.
        presenterProvider = DoubleCheck.provider(AddReportPresenterFactory.create(
                DoubleCheck.provider(AddReportModule_ProvideModelFactory.create(builder.module, model)),
                AddReportModule_ProvideViewFactory.create(builder.module),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AddReportActivity target) {
        // The first inject runs the whole chain, and later injects get the cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AddReportModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder addReportModule(AddReportModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A missing module is reported before a missing AppComponent.
         */
        public AddReportComponent build() {
            if (module == null) {
                throw new IllegalStateException(AddReportModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddReportComponent(this);
        }
    }
}
