/*
 * Builds the presenter for MyCollectionActivity by hand and injects three members into the
 * activity: the presenter, then one fresh TestBean through BaseSupportActivityMembersInjector and
 * another through BaseCommonTabActivityMembersInjector. The Builder requires the app component and
 * a MyCollectionModule. The model is created lazily: a model factory over the app component's
 * repository manager, Gson and application makes an instance, and module.provideModel receives it.
 * The view comes from module::provideView, and the app-wide error handler, image loader and app
 * manager come from the app component.
 */
package com.renvanix.cmssdk.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.cmssdk.di.MyCollectionModule;
import com.renvanix.cmssdk.mvp.model.MyCollectionModelFactory;
import com.renvanix.cmssdk.mvp.presenter.MyCollectionPresenter;
import com.renvanix.cmssdk.mvp.presenter.MyCollectionPresenterFactory;
import com.renvanix.cmssdk.mvp.ui.activity.MyCollectionActivity;
import com.renvanix.common.base.BaseCommonTabActivityMembersInjector;
import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;

import dagger.internal.Preconditions;

/**
 * Injects the deprecated MyCollectionActivity: a new model and presenter for every inject call, the view from the module.
 */
public final class DaggerMyCollectionComponent {
    private final AppComponent appComponent;
    private final MyCollectionModule module;

    private DaggerMyCollectionComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MyCollectionActivity activity) {
        // The suppliers read appComponent only when the factory's newInstance needs them.
        MyCollectionModelFactory model = MyCollectionModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // Each time the presenter factory requests a model, this lambda creates one and passes it
        // through the module.
        MyCollectionPresenter presenter = MyCollectionPresenterFactory.create(() -> module.provideModel(model.newInstance()),
                module::provideView, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
        // The two injectors each receive their own new TestBean, so the activity is not handed one
        // shared instance by this method.
        BaseSupportActivityMembersInjector.injectMembers(activity, new TestBean());
        BaseCommonTabActivityMembersInjector.injectMembers(activity, new TestBean());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MyCollectionModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder myCollectionModule(MyCollectionModule module) {
            // checkNotNull throws on null at once, so build only sees a null module if this was
            // never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerMyCollectionComponent build() {
            // The module is checked ahead of the app component, so with both unset the error names
            // the module.
            if (module == null) {
                throw new IllegalStateException(MyCollectionModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyCollectionComponent(this);
        }
    }
}
