/*
 * Implements the ItineraryMultipleDetailComponent interface by injecting a presenter into
 * ItineraryMultipleDetatilActivity. Build time fixes the AppComponent and a view. On each inject
 * call, an ItineraryDetatilModelFactory is made from AppComponent method references, and its
 * provideModel, the stored view and four more AppComponent accessors go to the presenter factory.
 * get() returns an ItineraryDetatilPresenter, which is set on the activity. No provider is cached,
 * so repeated calls build separate presenters.
 */
package com.renvanix.itinerary.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.itinerary.mvp.contract.ItineraryDetailContract;
import com.renvanix.itinerary.mvp.model.ItineraryDetatilModelFactory;
import com.renvanix.itinerary.mvp.presenter.ItineraryDetatilPresenter;
import com.renvanix.itinerary.mvp.presenter.ItineraryDetatilPresenterFactory;
import com.renvanix.itinerary.mvp.ui.activity.ItineraryMultipleDetatilActivity;

import dagger.internal.Preconditions;

/**
 * Injects ItineraryMultipleDetatilActivity: a new model and presenter for every inject call, the screen itself as the view.
 */
public final class DaggerItineraryDetailComponent implements com.renvanix.itinerary.di.ItineraryMultipleDetailComponent {
    private final AppComponent appComponent;
    private final ItineraryDetailContract.View view;

    private DaggerItineraryDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ItineraryMultipleDetatilActivity screen) {
        // The method references defer the repository manager, Gson and application reads until the
        // factory needs them.
        ItineraryDetatilModelFactory model = ItineraryDetatilModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // The view is wrapped in a lambda to serve as a provider, and the same view is supplied on
        // every call.
        ItineraryDetatilPresenter presenter = ItineraryDetatilPresenterFactory.create(model::provideModel, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(screen, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ItineraryDetailContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Named baseView, it stores the view and throws NullPointerException for null at once.
         */
        public Builder baseView(ItineraryDetailContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * appComponent is validated first, so when both inputs are absent the message names
         * AppComponent.
         */
        public DaggerItineraryDetailComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ItineraryDetailContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerItineraryDetailComponent(this);
        }
    }
}
