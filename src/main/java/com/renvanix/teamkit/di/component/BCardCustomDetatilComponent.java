/*
 * Builds the component that injects BCardCustomDetatilActivity. The builder takes an AppComponent
 * and a CardCustomerView, the constructor wires a DoubleCheck-cached model and presenter from
 * them, and inject gives the activity that presenter and a new TestBean. Nothing is built until
 * the first inject, so an AppComponent getter that fails shows up there rather than at build().
 */
package com.renvanix.teamkit.di.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamkit.di.BCardCustomDetailComponent;
import com.renvanix.teamkit.mvp.contract.CardCustomerContract;
import com.renvanix.teamkit.mvp.model.BCardCustomDetatilModel_Factory;
import com.renvanix.teamkit.mvp.presenter.BCardCustomDetatilPresenter;
import com.renvanix.teamkit.mvp.presenter.BCardCustomDetatilPresenterFactory;
import com.renvanix.teamkit.mvp.ui.activity.BCardCustomDetatilActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component for BCardCustomDetatilActivity; the model and presenter are made at most once per component.
 */
@SuppressWarnings("unchecked")
public final class BCardCustomDetatilComponent implements BCardCustomDetailComponent {
    private final Provider<BCardCustomDetatilPresenter> presenterProvider;

    private BCardCustomDetatilComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        Provider<CardCustomerContract.CardCustomerModel> modelProvider = DoubleCheck.provider(
                BCardCustomDetatilModel_Factory.create(app::repositoryManager, app::gson, app::application));
        // A null view was already rejected by the builder, and this provider returns that same
        // instance on each get().
        Provider<CardCustomerContract.CardCustomerView> viewProvider = InstanceFactory.create(builder.view);
        // The presenter factory takes app::application too, so on first creation
        // AppComponent.application() is called once for the model and once for the presenter.
        this.presenterProvider = DoubleCheck.provider(BCardCustomDetatilPresenterFactory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BCardCustomDetatilActivity activity) {
        // The presenter is injected before the TestBean; the cached presenter is shared by every
        // activity injected through this component, so a new component is needed for a separate
        // presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        BaseSupportActivityMembersInjector.injectMembers(activity, new TestBean());
    }

    public static final class Builder implements BCardCustomDetailComponent.Builder {
        private AppComponent appComponent;
        private CardCustomerContract.CardCustomerView view;

        /**
         * Stores the AppComponent; setAppComponent delegates here, and null throws
         * NullPointerException at once.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(CardCustomerContract.CardCustomerView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setModule(CardCustomerContract.CardCustomerView view) {
            return view(view);
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            return initialize(appComponent);
        }

        @Override
        public BCardCustomDetailComponent build() {
            // The AppComponent check comes first, so its message wins when both fields are unset.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(CardCustomerContract.CardCustomerView.class.getCanonicalName() + " must be set");
            }
            return new BCardCustomDetatilComponent(this);
        }
    }
}
