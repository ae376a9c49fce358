/*
 * Builds the object graph for AddBCardCareerActivity from the app-wide AppComponent and an
 * AddUserCareerModule. The Builder must receive both before build(). The constructor then chains
 * the providers: the model feeds the module's model method, and that result plus the module's view
 * feed the presenter factory, together with app services. AppComponent methods are passed as
 * method references, so they run only when a provider is first asked for a value. inject sets the
 * presenter and a new TestBean on the activity.
 */
package com.renvanix.teamkit.di.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamkit.di.AddBCardCareerComponent;
import com.renvanix.teamkit.di2.AddUserCareerModule;
import com.renvanix.teamkit.di2.AddUserCareerModule_ProvideModelFactory;
import com.renvanix.teamkit.di2.AddUserCareerModule_ProvideViewFactory;
import com.renvanix.teamkit.mvp.contract.CareerContract;
import com.renvanix.teamkit.mvp.model.AddUserCareerModel;
import com.renvanix.teamkit.mvp.model.AddUserCareerModel_Factory;
import com.renvanix.teamkit.mvp.presenter.AddBCardCareerPresenter;
import com.renvanix.teamkit.mvp.presenter.AddBCardCareerPresenterFactory;
import com.renvanix.teamkit.mvp.ui.activity.AddBCardCareerActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for AddBCardCareerActivity: the model and presenter come from AddUserCareerModule and are
 * made at most once per component.
 */
@SuppressWarnings("unchecked")
public final class DaggerTeamKitComponent implements AddBCardCareerComponent {
    /**
     * Cached provider: the first get() builds the presenter, and each later get() on this
     * component returns that same instance.
     */
    private final Provider<AddBCardCareerPresenter> presenterProvider;

    private DaggerTeamKitComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // DoubleCheck wraps the factory, so repositoryManager, gson and application are read once,
        // on the first request for a model.
        Provider<AddUserCareerModel> modelProvider = DoubleCheck.provider(AddUserCareerModel_Factory.create(
                app::repositoryManager, app::gson, app::application));
        Provider<CareerContract.CareerModel> careerModelProvider = DoubleCheck.provider(
                AddUserCareerModule_ProvideModelFactory.create(builder.module, modelProvider));
        // This provider is not wrapped in DoubleCheck, so the module's view method runs whenever
        // it is asked. In practice that is once, because the presenter that reads it is cached.
        Provider<CareerContract.CareerView> viewProvider = AddUserCareerModule_ProvideViewFactory.create(builder.module);
        this.presenterProvider = DoubleCheck.provider(AddBCardCareerPresenterFactory.create(careerModelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AddBCardCareerActivity activity) {
        // Sets the presenter field through the MVPArms injector, so every activity injected by one
        // component instance gets the same presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        // Unlike the presenter, a new TestBean is made on every inject call.
        BaseSupportActivityMembersInjector.injectMembers(activity, new TestBean());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AddUserCareerModule module;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder addCareerDi(AddUserCareerModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Both parts are required. The setters already reject null with a NullPointerException,
         * and a part never set fails here with an IllegalStateException naming its class.
         */
        public AddBCardCareerComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(AddUserCareerModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerTeamKitComponent(this);
        }
    }
}
