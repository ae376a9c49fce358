/*
 * Builds the presenter for CareMattersItemListActivity by hand and sets it on the activity, using
 * a view object supplied to the Builder instead of one taken from a module. The Builder requires
 * the app component and the view. inject creates a model factory over the app component's
 * repository manager, Gson and application, then feeds it, the stored view and the shared error
 * handler, image loader and app manager into the presenter factory. Finally it sets the presenter
 * on the screen.
 */
package com.renvanix.carematters.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.carematters.mvp.ui.activity.CareMattersItemListActivity;
import com.renvanix.carematters.mvp.contract.CareMattersItemListContract;
import com.renvanix.carematters.mvp.model.CareMattersItemListModelFactory;
import com.renvanix.carematters.mvp.presenter.CareMattersItemListPresenter;
import com.renvanix.carematters.mvp.presenter.CareMattersItemListPresenter_Factory;

import dagger.internal.Preconditions;

/**
 * Injects CareMattersItemListActivity: a new model and presenter for every inject call, the screen itself as the view.
 */
public final class CareMattersComponent {
    private final AppComponent appComponent;
    /**
     * Held from build time and handed to every presenter this component creates.
     */
    private final CareMattersItemListContract.CareMattersItemListIView view;

    private CareMattersComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(CareMattersItemListActivity screen) {
        // The method references bind appComponent now, but each runs only when the model factory
        // needs its value.
        CareMattersItemListModelFactory model = CareMattersItemListModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // model::get lets the presenter factory create the model on demand. The lambda captures
        // the final view field, so it always returns the view given to the Builder.
        CareMattersItemListPresenter presenter = CareMattersItemListPresenter_Factory.create(model::get, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(screen, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CareMattersItemListContract.CareMattersItemListIView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(CareMattersItemListContract.CareMattersItemListIView view) {
            // Null is rejected here at once, so build only sees a null view if this setter was
            // never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public CareMattersComponent build() {
            // The app component is checked first, so when both are missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(CareMattersItemListContract.CareMattersItemListIView.class.getCanonicalName() + " must be set");
            }
            return new CareMattersComponent(this);
        }
    }
}
