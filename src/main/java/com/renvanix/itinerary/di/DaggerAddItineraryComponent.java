/*
 * Injects a presenter into AddItineraryActivity, using the AppComponent and a view kept from the
 * builder. On each inject call, the model factory is given method references into the
 * AppComponent, so each app value is fetched only when asked for. Its provideModel then feeds the
 * presenter factory with the stored view and four more AppComponent accessors. The result of get()
 * is cast to AddItineraryPresenter and set on the activity. No provider is cached, so repeated
 * inject calls each get their own presenter.
 */
package com.renvanix.itinerary.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.itinerary.mvp.contract.CreateItineraryContract;
import com.renvanix.itinerary.mvp.model.AddItineraryModelFactory;
import com.renvanix.itinerary.mvp.presenter.AddItineraryPresenter;
import com.renvanix.itinerary.mvp.presenter.AddItineraryPresenterFactory;
import com.renvanix.itinerary.mvp.ui.activity.AddItineraryActivity;

import dagger.internal.Preconditions;

/**
 * Injects AddItineraryActivity: a new model and presenter for every inject call, the screen itself as the view.
 */
public final class DaggerAddItineraryComponent {
    private final AppComponent appComponent;
    private final CreateItineraryContract.View view;

    private DaggerAddItineraryComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AddItineraryActivity screen) {
        // The three references read the repository manager, Gson and application from the
        // AppComponent only when the factory asks for them.
        AddItineraryModelFactory model = AddItineraryModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // The view is wrapped in a lambda so the presenter factory receives it as a provider. The
        // same view object is used on every inject.
        AddItineraryPresenter presenter = (AddItineraryPresenter) AddItineraryPresenterFactory.create(model::provideModel, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(screen, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CreateItineraryContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Despite its name, this stores the view; null throws NullPointerException immediately.
         */
        public Builder itineraryModule(CreateItineraryContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * appComponent is checked before the view, so if both are missing the message names
         * AppComponent.
         */
        public DaggerAddItineraryComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(CreateItineraryContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddItineraryComponent(this);
        }
    }
}
