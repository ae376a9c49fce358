/*
 * Assembles the injector for the collected-news list fragment. The Builder collects an
 * AppComponent and a MyCollectionListModule, build refuses to run unless both are set, and inject
 * then wires a fragment from them. Inside inject, app-wide services reach the model and presenter
 * factories as method references, and the module turns each model into its SearchContract form and
 * supplies the view. The finished presenter and a TestBean are then set on the fragment's base
 * classes. The component keeps no state besides its two final fields, so inject can be called for
 * any number of fragments.
 */
package com.renvanix.cmssdk.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.cmssdk.di.MyCollectionListModule;
import com.renvanix.cmssdk.mvp.model.MyCollectionListModelFactory;
import com.renvanix.cmssdk.mvp.presenter.MyCollectionListPresenter;
import com.renvanix.cmssdk.mvp.presenter.MyCollectionListPresenterFactory;
import com.renvanix.cmssdk.mvp.ui.fragment.MyCollectionListFragment;
import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;

import dagger.internal.Preconditions;

/**
 * Injects MyCollectionListFragment: a new model and presenter for every inject call, the view from the module.
 */
public final class DaggerMyCollectionListComponent {
    private final AppComponent appComponent;
    private final MyCollectionListModule module;

    /**
     * Only build calls this, after both builder fields were checked, so neither field is null
     * here.
     */
    private DaggerMyCollectionListComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MyCollectionListFragment fragment) {
        MyCollectionListModelFactory model = MyCollectionListModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // The lambda calls model.newInstance() and passes the result through module.provideModel
        // each time the presenter factory asks for a model. get() is called at once, so the
        // presenter is fully built before the fragment receives it.
        MyCollectionListPresenter presenter = MyCollectionListPresenterFactory.create(() -> module.provideModel(model.newInstance()),
                module::provideView, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
        BaseSupportFragmentMembersInjector.injectMembers(fragment, new TestBean());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MyCollectionListModule module;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            // Preconditions.checkNotNull throws a NullPointerException right away for null, so
            // build's checks only catch a setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder myCollectionListModule(MyCollectionListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerMyCollectionListComponent build() {
            // The module is checked before the AppComponent, so when both are missing the message
            // names the module.
            if (module == null) {
                throw new IllegalStateException(MyCollectionListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyCollectionListComponent(this);
        }
    }
}
