/*
 * Assembles the injector for a news list child fragment. A Builder whose setters are initialize
 * and module collects the AppComponent and SearchNewsChildModule, and build fails unless both were
 * given. Inject feeds app-wide services to the model factory as method references. It lets the
 * presenter factory obtain models through module.provideModel, which hands them on as
 * RecommendContract.Model, then sets the presenter and a TestBean on the fragment's base classes.
 * Nothing is cached between inject calls.
 */
package com.renvanix.cmssdk.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.cmssdk.di.SearchNewsChildModule;
import com.renvanix.cmssdk.mvp.model.SearchNewsChildModelFactory;
import com.renvanix.cmssdk.mvp.presenter.SearchNewsChildPresenter;
import com.renvanix.cmssdk.mvp.presenter.SearchNewsChildPresenterFactory;
import com.renvanix.cmssdk.mvp.ui.fragment.SearchNewsChildFragment;
import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;

import dagger.internal.Preconditions;

/**
 * Injects SearchNewsChildFragment: a new model and presenter for every inject call, the view from the module.
 */
public final class SearchNewsChildComponent {
    private final AppComponent appComponent;
    private final SearchNewsChildModule module;

    private SearchNewsChildComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(SearchNewsChildFragment fragment) {
        SearchNewsChildModelFactory model = SearchNewsChildModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // Each model request runs model.newInstance() inside the lambda; get() then builds the
        // presenter on the spot.
        SearchNewsChildPresenter presenter = SearchNewsChildPresenterFactory.create(() -> module.provideModel(model.newInstance()),
                module::provideView, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
        BaseSupportFragmentMembersInjector.injectMembers(fragment, new TestBean());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SearchNewsChildModule module;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(SearchNewsChildModule module) {
            // checkNotNull rejects null immediately, so build's null test only fires when this
            // method was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public SearchNewsChildComponent build() {
            // With both values missing, this check fires first and names the module.
            if (module == null) {
                throw new IllegalStateException(SearchNewsChildModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SearchNewsChildComponent(this);
        }
    }
}
