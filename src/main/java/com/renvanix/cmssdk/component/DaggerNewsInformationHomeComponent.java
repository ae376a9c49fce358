/*
 * Assembles the injector for the news home fragment. The Builder takes an AppComponent through its
 * appComponent method and a NewsInformationHomeModule, and build throws IllegalStateException if
 * either is missing. Inject builds the model factory from app-wide services passed as method
 * references, so those getters run only when the suppliers are invoked. The presenter factory gets
 * a lambda that wraps each new model through module.provideModel, and the built presenter is set
 * on the fragment. The component holds only its two final fields.
 */
package com.renvanix.cmssdk.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.cmssdk.di.NewsInformationHomeModule;
import com.renvanix.cmssdk.mvp.model.NewsInformationHomeModelFactory;
import com.renvanix.cmssdk.mvp.presenter.NewsInformationHomePresenter;
import com.renvanix.cmssdk.mvp.presenter.NewsInformationHomePresenterFactory;
import com.renvanix.cmssdk.mvp.ui.activity.NewsInformationHomeFragment;
import com.renvanix.common.base.BaseSlidingTabFragmentMembersInjector;
import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;

import dagger.internal.Preconditions;

/**
 * Injects NewsInformationHomeFragment: a new model and presenter for every inject call, the view from the module.
 */
public final class DaggerNewsInformationHomeComponent {
    private final AppComponent appComponent;
    private final NewsInformationHomeModule module;

    private DaggerNewsInformationHomeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(NewsInformationHomeFragment fragment) {
        NewsInformationHomeModelFactory model = NewsInformationHomeModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // get() runs the presenter factory immediately, so any model or view lookup happens during
        // inject, not later.
        NewsInformationHomePresenter presenter = NewsInformationHomePresenterFactory.create(() -> module.provideModel(model.newInstance()),
                module::provideView, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
        BaseSupportFragmentMembersInjector.injectMembers(fragment, new TestBean());
        // The fragment passes through two base-class injectors, and each one receives its own new
        // TestBean rather than a shared instance.
        BaseSlidingTabFragmentMembersInjector.injectMembers(fragment, new TestBean());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private NewsInformationHomeModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with a NullPointerException; a second call replaces the
            // earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder newsInformationHomeModule(NewsInformationHomeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerNewsInformationHomeComponent build() {
            // The module is checked first, so with both unset the message names the module and not
            // the AppComponent.
            if (module == null) {
                throw new IllegalStateException(NewsInformationHomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewsInformationHomeComponent(this);
        }
    }
}
