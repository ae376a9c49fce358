/*
 * Supplies the announcement-detail screen's presenter. An AnnounceDetatilModel on the repository
 * manager passes through the module's provideModel, and the result is cached. The presenter
 * factory then joins it with the module's view and AppComponent services. Nothing is built before
 * the first inject. The Builder takes the AppComponent through appComponent() rather than
 * initialize(), and build needs both it and the module.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.AnnounceDetailModule;
import com.renvanix.teamofc.mvp.contract.TeamAnnounceDetailContract;
import com.renvanix.teamofc.mvp.model.AnnounceDetatilModel;
import com.renvanix.teamofc.mvp.presenter.AnnounceDetatilPresenter;
import com.renvanix.teamofc.mvp.presenter.AnnounceDetatilPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.announce.AnnounceDetatilActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AnnounceDetatilActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerAnnounceDetatilComponent implements AnnounceDetailComponent {
    private final Provider<AnnounceDetatilPresenter> presenterProvider;

    private DaggerAnnounceDetatilComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The module's provideModel receives the raw model and may return something else of the
        // contract type. DoubleCheck caches that return value.
        Provider<TeamAnnounceDetailContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new AnnounceDetatilModel(app.repositoryManager())));
        // The view is obtained lazily through provideView on the module held when this line ran.
        presenterProvider = DoubleCheck.provider(AnnounceDetatilPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AnnounceDetatilActivity target) {
        // All injects on one component share the single cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AnnounceDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder announceDetailModule(AnnounceDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The checks run in a fixed order, module then AppComponent, and each throws
         * IllegalStateException naming the missing type.
         */
        public AnnounceDetailComponent build() {
            if (module == null) {
                throw new IllegalStateException(AnnounceDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAnnounceDetatilComponent(this);
        }
    }
}
