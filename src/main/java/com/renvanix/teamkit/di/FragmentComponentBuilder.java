/*
 * Builds the component that injects BCardDynamicFragment. The builder collects an AppComponent and
 * a view, the constructor wires a model provider and a presenter provider from them, and inject
 * hands the fragment the presenter plus a fresh TestBean. The model and the presenter are each
 * wrapped in DoubleCheck, so one component makes at most one of each, lazily, on the first inject.
 */
package com.renvanix.teamkit.di;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamkit.mvp.contract.TrendsListContract;
import com.renvanix.teamkit.mvp.model.BCardDynamicModel_Factory;
import com.renvanix.teamkit.mvp.presenter.BCardDynamicPresenter;
import com.renvanix.teamkit.mvp.presenter.BCardDynamicPresenterFactory;
import com.renvanix.teamkit.mvp.ui.fragment.BCardDynamicFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component for BCardDynamicFragment; the model and presenter are made at most once per component.
 */
@SuppressWarnings("unchecked")
public final class FragmentComponentBuilder implements BCardDynamicComponent {
    /**
     * The only state kept; the model and view providers live on only inside this presenter
     * provider.
     */
    private final Provider<BCardDynamicPresenter> presenterProvider;

    private FragmentComponentBuilder(Builder builder) {
        AppComponent app = builder.appComponent;
        // Each method reference binds app now and calls the AppComponent method on every get(), so
        // only the DoubleCheck wrapper keeps the model to a single instance.
        Provider<TrendsListContract.TrendsListModel> modelProvider = DoubleCheck.provider(
                BCardDynamicModel_Factory.create(app::repositoryManager, app::gson, app::application));
        Provider<TrendsListContract.TrendsListView> viewProvider = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(BCardDynamicPresenterFactory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BCardDynamicFragment fragment) {
        // The first call builds the model and the presenter; later calls, even for another
        // fragment, get that same presenter, while a new TestBean is made each time.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
        BaseSupportFragmentMembersInjector.injectMembers(fragment, new TestBean());
    }

    public static final class Builder implements BCardDynamicComponent.Builder {
        private AppComponent appComponent;
        private TrendsListContract.TrendsListView view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(TrendsListContract.TrendsListView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setModule(TrendsListContract.TrendsListView view) {
            return view(view);
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            return appComponent(appComponent);
        }

        @Override
        public BCardDynamicComponent build() {
            // AppComponent is checked first, so with neither set the message names AppComponent; a
            // null passed to a setter has already failed with NullPointerException.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(TrendsListContract.TrendsListView.class.getCanonicalName() + " must be set");
            }
            return new FragmentComponentBuilder(this);
        }
    }
}
