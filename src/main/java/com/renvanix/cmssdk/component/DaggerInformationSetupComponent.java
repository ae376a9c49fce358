/*
 * Builds the presenter for InformationSetupActivity by hand and injects two members into the
 * activity: the presenter, then a new TestBean through BaseSupportActivityMembersInjector. The
 * Builder requires the app component and an InformationSetupModule. The model is produced lazily:
 * a model factory over the app component's repository manager, Gson and application makes an
 * instance, and the module's provideModel receives it. The view comes from module::provideView,
 * alongside the shared error handler, image loader and app manager.
 */
package com.renvanix.cmssdk.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.cmssdk.di.InformationSetupModule;
import com.renvanix.cmssdk.mvp.model.InformationSetupModelFactory;
import com.renvanix.cmssdk.mvp.presenter.InformationSetupPresenter;
import com.renvanix.cmssdk.mvp.presenter.InformationSetupPresenterFactory;
import com.renvanix.cmssdk.mvp.ui.activity.InformationSetupActivity;
import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;

import dagger.internal.Preconditions;

/**
 * Injects InformationSetupActivity: a new model and presenter for every inject call, the view from the module.
 */
public final class DaggerInformationSetupComponent {
    private final AppComponent appComponent;
    private final InformationSetupModule module;

    private DaggerInformationSetupComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(InformationSetupActivity activity) {
        // The method references only bind appComponent; it is read when newInstance runs.
        InformationSetupModelFactory model = InformationSetupModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // The model lambda runs when the presenter factory asks for a model. Each time it runs, it
        // calls newInstance and passes the result through the module.
        InformationSetupPresenter presenter = InformationSetupPresenterFactory.create(() -> module.provideModel(model.newInstance()),
                module::provideView, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
        // Runs after the presenter is set, with a TestBean made fresh for this call.
        BaseSupportActivityMembersInjector.injectMembers(activity, new TestBean());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private InformationSetupModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder informationSetupModule(InformationSetupModule module) {
            // Rejects null immediately, so build only sees null if this was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerInformationSetupComponent build() {
            // The module is checked before the app component, so it is reported first when both
            // are absent.
            if (module == null) {
                throw new IllegalStateException(InformationSetupModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerInformationSetupComponent(this);
        }
    }
}
