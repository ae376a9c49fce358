/*
 * Injects a presenter into AddItineraryInfoActivity, from the AppComponent and a view set on the
 * builder. Each inject call makes a model factory over AppComponent method references, then uses
 * its provideModel with the stored view and four more AppComponent accessors to create the
 * presenter factory. The presenter comes from get(), is cast to AddItineraryInfoPresenter and is
 * set on the activity. Nothing is kept between calls, so each injection gets a new presenter.
 */
package com.renvanix.itinerary.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.itinerary.mvp.contract.ItineraryCreateContract;
import com.renvanix.itinerary.mvp.model.AddItineraryInfoModelFactory;
import com.renvanix.itinerary.mvp.presenter.AddItineraryInfoPresenter;
import com.renvanix.itinerary.mvp.presenter.AddItineraryInfoPresenterFactory;
import com.renvanix.itinerary.mvp.ui.activity.AddItineraryInfoActivity;

import dagger.internal.Preconditions;

/**
 * Injects AddItineraryInfoActivity: a new model and presenter for every inject call, the screen itself as the view.
 */
public final class DaggerAddItineraryInfoComponent {
    private final AppComponent appComponent;
    private final ItineraryCreateContract.View view;

    private DaggerAddItineraryInfoComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AddItineraryInfoActivity screen) {
        // These method references defer the repository manager, Gson and application lookups until
        // the model factory asks for them.
        AddItineraryInfoModelFactory model = AddItineraryInfoModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // The stored view goes in as a provider lambda, and every inject passes the same view
        // object.
        AddItineraryInfoPresenter presenter = (AddItineraryInfoPresenter) AddItineraryInfoPresenterFactory.create(model::provideModel, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(screen, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ItineraryCreateContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Null throws NullPointerException here rather than at build(); a second call replaces the
         * view.
         */
        public Builder view(ItineraryCreateContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * appComponent is checked first, so if both inputs are unset the message names
         * AppComponent.
         */
        public DaggerAddItineraryInfoComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ItineraryCreateContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddItineraryInfoComponent(this);
        }
    }
}
