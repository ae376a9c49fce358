/*
 * Builds the component that injects AddBCardHonorActivity from an AppComponent and an
 * AddUserHonorModule. The constructor chains three cached providers: the concrete
 * AddUserHonorModel, the HonorModel the module's factory makes from it, and the presenter built
 * from that model, the module's view and the AppComponent services. inject then gives the activity
 * the presenter and a new TestBean.
 */
package com.renvanix.teamkit.di.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamkit.di.AddBCardHonorComponent;
import com.renvanix.teamkit.di2.AddUserHonorModule;
import com.renvanix.teamkit.di2.AddUserHonorModule_ProvideModelFactory;
import com.renvanix.teamkit.di2.AddUserHonorModule_ProvideViewFactory;
import com.renvanix.teamkit.mvp.contract.HonorContract;
import com.renvanix.teamkit.mvp.model.AddUserHonorModel;
import com.renvanix.teamkit.mvp.model.AddUserHonorModel_Factory;
import com.renvanix.teamkit.mvp.presenter.AddBCardHonorPresenter;
import com.renvanix.teamkit.mvp.presenter.AddBCardHonorPresenterFactory;
import com.renvanix.teamkit.mvp.ui.activity.AddBCardHonorActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for AddBCardHonorActivity: the model and presenter come from AddUserHonorModule and are
 * made at most once per component.
 */
@SuppressWarnings("unchecked")
public final class DaggerAddBCardHonorComponent implements AddBCardHonorComponent {
    private final Provider<AddBCardHonorPresenter> presenterProvider;

    private DaggerAddBCardHonorComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        Provider<AddUserHonorModel> modelProvider = DoubleCheck.provider(AddUserHonorModel_Factory.create(
                app::repositoryManager, app::gson, app::application));
        // A second DoubleCheck layer, so the module's model factory runs at most once per
        // component even though modelProvider is already cached.
        Provider<HonorContract.HonorModel> honorModelProvider = DoubleCheck.provider(
                AddUserHonorModule_ProvideModelFactory.create(builder.module, modelProvider));
        // Not cached: each get() goes back to the module, but since the presenter is cached the
        // view is asked for once per component.
        Provider<HonorContract.HonorView> viewProvider = AddUserHonorModule_ProvideViewFactory.create(builder.module);
        this.presenterProvider = DoubleCheck.provider(AddBCardHonorPresenterFactory.create(honorModelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AddBCardHonorActivity activity) {
        // The first inject creates the whole chain; later injects reuse the presenter while each
        // gets its own TestBean.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        BaseSupportActivityMembersInjector.injectMembers(activity, new TestBean());
    }

    /**
     * This builder implements no interface, so it is driven through initialize and
     * addUserHonorModule directly.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private AddUserHonorModule module;

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder addUserHonorModule(AddUserHonorModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Both inputs are required; AppComponent is checked first, and each setter has already
         * rejected null with NullPointerException.
         */
        public AddBCardHonorComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(AddUserHonorModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddBCardHonorComponent(this);
        }
    }
}
