/*
 * Builds the presenter for CareMattersMainFragment by hand and sets it through the fragment
 * injector, using a view supplied to the Builder. The Builder needs the app component and the
 * view. inject joins a model factory over the app component's repository manager, Gson and
 * application with the stored view and the shared error handler, image loader and app manager. It
 * then sets the presenter on the fragment.
 */
package com.renvanix.carematters.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.carematters.CareMattersMainFragment;
import com.renvanix.carematters.mvp.contract.CareMattersMainContract;
import com.renvanix.carematters.mvp.model.CareMattersMainModelFactory;
import com.renvanix.carematters.mvp.presenter.CareMattersMainPresenter;
import com.renvanix.carematters.mvp.presenter.CareMattersMainPresenter_Factory;

import dagger.internal.Preconditions;

/**
 * Injects CareMattersMainFragment: a new model and presenter for every inject call, the screen itself as the view.
 */
public final class DaggerCareMattersMainComponent {
    private final AppComponent appComponent;
    /**
     * Stored once at build time and supplied to each presenter created by inject.
     */
    private final CareMattersMainContract.CareMattersMainIView view;

    private DaggerCareMattersMainComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(CareMattersMainFragment screen) {
        // Nothing is fetched from appComponent yet; the method references run only when the model
        // factory needs them.
        CareMattersMainModelFactory model = CareMattersMainModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // model::get creates the model on demand, and the lambda always yields the final view
        // field.
        CareMattersMainPresenter presenter = CareMattersMainPresenter_Factory.create(model::get, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        // The fragment member injector is used here because the target is a fragment.
        BaseFragment_MembersInjector.injectMPresenter(screen, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CareMattersMainContract.CareMattersMainIView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(CareMattersMainContract.CareMattersMainIView view) {
            // Null fails at once here, not later in build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerCareMattersMainComponent build() {
            // The app component is checked first, so it is named when both parts are missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(CareMattersMainContract.CareMattersMainIView.class.getCanonicalName() + " must be set");
            }
            return new DaggerCareMattersMainComponent(this);
        }
    }
}
