/*
 * Wires AnnounceFragment's presenter by hand. The Builder stores an AnnounceModule and the
 * AppComponent, and build() refuses to run without either. On the first inject, the cached
 * providers create an AnnounceModel from the repository manager, pass it through the module's
 * provideModel, and hand it, the module's view and the app services to AnnouncePresenterFactory.
 * Later inject calls reuse that presenter.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.AnnounceModule;
import com.renvanix.teamofc.mvp.contract.TeamAnnounceListContract;
import com.renvanix.teamofc.mvp.model.AnnounceModel;
import com.renvanix.teamofc.mvp.presenter.AnnouncePresenter;
import com.renvanix.teamofc.mvp.presenter.AnnouncePresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.announce.AnnounceFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AnnounceFragment: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class AnnounceDaggerComponent implements AnnounceComponent {
    /**
     * Wrapped in DoubleCheck, so the presenter and the model under it are created once per
     * component instance.
     */
    private final Provider<AnnouncePresenter> presenterProvider;

    private AnnounceDaggerComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The lambda runs on first use and reads builder.module then, so the module in the builder
        // at that time supplies the model.
        Provider<TeamAnnounceListContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new AnnounceModel(app.repositoryManager())));
        // The view method reference is bound to the module now, and invoked only when the
        // presenter is created.
        presenterProvider = DoubleCheck.provider(AnnouncePresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AnnounceFragment target) {
        // Sets mPresenter through the MVPArms fragment injector.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AnnounceModule module;
        private AppComponent appComponent;

        /**
         * Private; builder() is the entry point.
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder announceModule(AnnounceModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Checks the module first, then the AppComponent. Setters reject null earlier with a
         * NullPointerException.
         */
        public AnnounceComponent build() {
            if (module == null) {
                throw new IllegalStateException(AnnounceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AnnounceDaggerComponent(this);
        }
    }
}
