/*
 * Supplies the add-outer-chain screen's presenter without a module. The model wraps the repository
 * manager. The presenter is built by hand from the model and the builder's view, then given four
 * AppComponent services through its members injector. The first inject triggers construction, and
 * later injects reuse the cached presenter. build needs both the view and the AppComponent.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.mvp.contract.UrlCheckContract;
import com.renvanix.teamofc.mvp.model.AddOuterChainModel;
import com.renvanix.teamofc.mvp.presenter.AddOuterChainPresenter;
import com.renvanix.teamofc.mvp.presenter.AddOuterChainPresenterMembersInjector;
import com.renvanix.teamofc.mvp.ui.activity.culture.AddOuterChainActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AddOuterChainActivity: the presenter is made once per component from the
 * view and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerAddOuterChainComponent implements AddOuterChainComponent {
    private final Provider<AddOuterChainPresenter> presenterProvider;

    private DaggerAddOuterChainComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Cached by DoubleCheck, so the presenter lambda below always receives the same model
        // instance.
        Provider<UrlCheckContract.Model> modelProvider = DoubleCheck.provider(() -> new AddOuterChainModel(app.repositoryManager()));
        // The presenter is built inline instead of through a factory, so construction and field
        // injection stay together in one memoized step.
        presenterProvider = DoubleCheck.provider(() -> {
            // builder.view is read at this point, on the first get, not when the component was
            // built.
            AddOuterChainPresenter presenter = new AddOuterChainPresenter(modelProvider.get(), builder.view);
            // All four fields are set before the presenter is returned and cached, so the activity
            // never receives a presenter with these fields still unset.
            AddOuterChainPresenterMembersInjector.injectErrorHandler(presenter, app.rxErrorHandler());
            AddOuterChainPresenterMembersInjector.injectApplication(presenter, app.application());
            AddOuterChainPresenterMembersInjector.injectImageLoader(presenter, app.imageLoader());
            AddOuterChainPresenterMembersInjector.injectAppManager(presenter, app.appManager());
            return presenter;
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AddOuterChainActivity target) {
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private UrlCheckContract.View view;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(UrlCheckContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The view check comes first. Null arguments never reach here, because the setters'
         * checkNotNull throws at once.
         */
        public AddOuterChainComponent build() {
            if (view == null) {
                throw new IllegalStateException(UrlCheckContract.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddOuterChainComponent(this);
        }
    }
}
