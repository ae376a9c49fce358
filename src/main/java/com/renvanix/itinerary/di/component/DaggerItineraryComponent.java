/*
 * Injects a presenter into ItemItineraryDetatilActivity, using the AppComponent and a view fixed
 * at build time. The inject method builds an AddItemItineraryModelFactory from AppComponent method
 * references and passes its provideModel, the stored view and four more AppComponent accessors to
 * the presenter factory. The factory's get() yields an ItemItineraryDetatilPresenter without a
 * cast, and the presenter is set on the activity. No provider is cached, so every call creates its
 * own presenter.
 */
package com.renvanix.itinerary.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.itinerary.mvp.contract.ItineraryBaseContract;
import com.renvanix.itinerary.mvp.model.AddItemItineraryModelFactory;
import com.renvanix.itinerary.mvp.presenter.ItemItineraryDetatilPresenter;
import com.renvanix.itinerary.mvp.presenter.ItemItineraryDetatilPresenterFactory;
import com.renvanix.itinerary.mvp.ui.activity.ItemItineraryDetatilActivity;

import dagger.internal.Preconditions;

/**
 * Injects ItemItineraryDetatilActivity: a new model and presenter for every inject call, the screen itself as the view.
 */
public final class DaggerItineraryComponent {
    private final AppComponent appComponent;
    private final ItineraryBaseContract.View view;

    private DaggerItineraryComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The only injection method, named injectItemItineraryDetatil rather than inject. Each call
     * builds a new model factory and presenter.
     */
    public void injectItemItineraryDetatil(ItemItineraryDetatilActivity screen) {
        // The references reach the AppComponent only when the factory requests the repository
        // manager, Gson or application.
        AddItemItineraryModelFactory model = AddItemItineraryModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        ItemItineraryDetatilPresenter presenter = ItemItineraryDetatilPresenterFactory.create(model::provideModel, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(screen, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ItineraryBaseContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Null throws NullPointerException immediately; calling again replaces the stored view.
         */
        public Builder view(ItineraryBaseContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The AppComponent check runs before the view check, so with neither set the exception
         * names AppComponent.
         */
        public DaggerItineraryComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ItineraryBaseContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerItineraryComponent(this);
        }
    }
}
