/*
 * Assembles the injector for the copy-article activity. The Builder collects an AppComponent and
 * an UploadArticleModule, and build throws IllegalStateException for whichever is missing,
 * checking the module first. Inject passes app-wide services to the model factory as method
 * references and lets the presenter factory draw models through module.provideModel as
 * UrlCheckContract.Model. It then sets the resulting presenter and a fresh TestBean on the
 * activity's base classes. No state lives beyond the two final fields.
 */
package com.renvanix.cmssdk.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.cmssdk.di.UploadArticleModule;
import com.renvanix.cmssdk.mvp.model.UploadArticleModelFactory;
import com.renvanix.cmssdk.mvp.presenter.UploadArticlePresenter;
import com.renvanix.cmssdk.mvp.presenter.UploadArticlePresenterFactory;
import com.renvanix.cmssdk.mvp.ui.activity.UploadArticleActivity;
import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;

import dagger.internal.Preconditions;

/**
 * Injects UploadArticleActivity: a new model and presenter for every inject call, the view from the module.
 */
public final class UploadArticleComponent {
    private final AppComponent appComponent;
    private final UploadArticleModule module;

    private UploadArticleComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(UploadArticleActivity activity) {
        UploadArticleModelFactory model = UploadArticleModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // get() is called immediately, so presenter construction, including the model lookup
        // through the lambda, happens inside inject.
        UploadArticlePresenter presenter = UploadArticlePresenterFactory.create(() -> module.provideModel(model.newInstance()),
                module::provideView, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
        BaseSupportActivityMembersInjector.injectMembers(activity, new TestBean());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private UploadArticleModule module;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            // checkNotNull throws on null at once, so build's check covers only a builder whose
            // initialize was skipped.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder uploadArticleModule(UploadArticleModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public UploadArticleComponent build() {
            if (module == null) {
                throw new IllegalStateException(UploadArticleModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new UploadArticleComponent(this);
        }
    }
}
