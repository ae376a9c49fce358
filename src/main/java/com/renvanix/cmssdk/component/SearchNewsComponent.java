/*
 * Assembles the injector for the news search activity. The Builder needs an AppComponent and a
 * SearchNewsModule before build succeeds. Inject hands app-wide services to the model factory and
 * the presenter factory as method references. The module converts each model to
 * SearchNewsContract.Model and supplies the view. The presenter goes into the activity's
 * base-activity field, and a TestBean goes to the support base. The component holds only its two
 * final fields.
 */
package com.renvanix.cmssdk.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.cmssdk.di.SearchNewsModule;
import com.renvanix.cmssdk.mvp.model.SearchNewsModelFactory;
import com.renvanix.cmssdk.mvp.presenter.SearchNewsPresenter;
import com.renvanix.cmssdk.mvp.presenter.SearchNewsPresenterFactory;
import com.renvanix.cmssdk.mvp.ui.activity.SearchNewsActivity;
import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;

import dagger.internal.Preconditions;

/**
 * Injects SearchNewsActivity: a new model and presenter for every inject call, the view from the module.
 */
public final class SearchNewsComponent {
    private final AppComponent appComponent;
    private final SearchNewsModule module;

    private SearchNewsComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(SearchNewsActivity activity) {
        SearchNewsModelFactory model = SearchNewsModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // The model lambda calls newInstance each time the presenter factory asks, and get()
        // builds the presenter before the activity sees it.
        SearchNewsPresenter presenter = SearchNewsPresenterFactory.create(() -> module.provideModel(model.newInstance()),
                module::provideView, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
        // A new TestBean is created for this activity on every inject call.
        BaseSupportActivityMembersInjector.injectMembers(activity, new TestBean());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SearchNewsModule module;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            // Null fails here with a NullPointerException, so build only has to catch an
            // AppComponent that was never set.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder searchNewsModule(SearchNewsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public SearchNewsComponent build() {
            // The module is tested before the AppComponent, so that message wins when both are
            // absent.
            if (module == null) {
                throw new IllegalStateException(SearchNewsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SearchNewsComponent(this);
        }
    }
}
