/*
 * Builds the recruit screen's presenter from a RecruitModule and the AppComponent. The constructor
 * chains a cached model provider into a cached presenter provider, and the first inject triggers
 * both. Unlike most builders here, the AppComponent setter is named appComponent.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.RecruitModule;
import com.renvanix.teamofc.mvp.contract.RecruitContract;
import com.renvanix.teamofc.mvp.model.RecruitModel;
import com.renvanix.teamofc.mvp.presenter.RecruitPresenter;
import com.renvanix.teamofc.mvp.presenter.RecruitPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.recruit.RecruitActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of RecruitActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerRecruitComponent implements RecruitComponent {
    private final Provider<RecruitPresenter> presenterProvider;

    private DaggerRecruitComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // On the first get() this reads builder.module, builds a RecruitModel over the repository
        // manager and passes it to provideModel. DoubleCheck keeps that one result.
        Provider<RecruitContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new RecruitModel(app.repositoryManager())));
        // The view provider is bound to the module object now. The AppComponent services are
        // fetched only when the factory asks.
        presenterProvider = DoubleCheck.provider(RecruitPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RecruitActivity target) {
        // The first injection creates the model and presenter, and later ones reuse the cached
        // presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private RecruitModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull makes a null argument fail immediately with NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder recruitModule(RecruitModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public RecruitComponent build() {
            // The module check precedes the AppComponent check, so an empty builder reports the
            // module.
            if (module == null) {
                throw new IllegalStateException(RecruitModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRecruitComponent(this);
        }
    }
}
