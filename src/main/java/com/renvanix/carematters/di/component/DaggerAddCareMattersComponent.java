/*
 * Builds the presenter for AddCareMattersActivity by hand, using a view handed to the Builder, and
 * sets it on the screen. Both the app component and the view are required. inject makes a model
 * factory over the app component's repository manager, Gson and application, then passes it, the
 * stored view and the shared error handler, image loader and app manager to the presenter factory.
 * Last, it sets the resulting presenter on the activity.
 */
package com.renvanix.carematters.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.carematters.mvp.ui.activity.AddCareMattersActivity;
import com.renvanix.carematters.mvp.contract.AddCareMattersContract;
import com.renvanix.carematters.mvp.model.AddCareMattersModelFactory;
import com.renvanix.carematters.mvp.presenter.AddCareMattersPresenter;
import com.renvanix.carematters.mvp.presenter.AddCareMattersPresenter_Factory;

import dagger.internal.Preconditions;

/**
 * Injects AddCareMattersActivity: a new model and presenter for every inject call, the screen itself as the view.
 */
public final class DaggerAddCareMattersComponent {
    private final AppComponent appComponent;
    /**
     * The view given at build time; every presenter built here receives this same object.
     */
    private final AddCareMattersContract.AddCareMattersIView view;

    private DaggerAddCareMattersComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AddCareMattersActivity screen) {
        // The suppliers read appComponent lazily, only when the factory asks for them.
        AddCareMattersModelFactory model = AddCareMattersModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // The model comes through model::get on demand, and the view lambda returns the captured
        // final field each time it is asked.
        AddCareMattersPresenter presenter = AddCareMattersPresenter_Factory.create(model::get, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(screen, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AddCareMattersContract.AddCareMattersIView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(AddCareMattersContract.AddCareMattersIView view) {
            // checkNotNull throws on null immediately, so the missing-view error in build only
            // appears when this was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerAddCareMattersComponent build() {
            // The app component is checked before the view, so that is the error reported first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(AddCareMattersContract.AddCareMattersIView.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddCareMattersComponent(this);
        }
    }
}
