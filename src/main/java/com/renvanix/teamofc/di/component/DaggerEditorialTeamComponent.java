/*
 * Supplies the presenter of the editorial team screen. The Builder collects an EditorialTeamModule
 * and an AppComponent, and build requires both. The model is an EditorialTeamModel on the
 * AppComponent's repository manager, handed to the module's provideModel. The presenter combines
 * that model with the module's view and AppComponent services. Model and presenter are memoized,
 * so they are made on the first inject and reused by later injects on the same component.
 */
package com.renvanix.teamofc.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.component.EditorialTeamComponent;
import com.renvanix.teamofc.di.module.EditorialTeamModule;
import com.renvanix.teamofc.mvp.contract.EditorialTeamContract;
import com.renvanix.teamofc.mvp.model.EditorialTeamModel;
import com.renvanix.teamofc.mvp.presenter.EditorialTeamPresenter;
import com.renvanix.teamofc.mvp.presenter.EditorialTeamPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.team.structure.improve.EditorialTeamActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of EditorialTeamActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerEditorialTeamComponent implements EditorialTeamComponent {
    /**
     * Held in DoubleCheck, so the presenter is built once and then returned on each get.
     */
    private final Provider<EditorialTeamPresenter> presenterProvider;

    private DaggerEditorialTeamComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Only the repository manager is given to the model; what the module's provideModel
        // returns becomes the presenter's EditorialTeamContract.Model.
        Provider<EditorialTeamContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new EditorialTeamModel(app.repositoryManager())));
        // The view provider is the module's provideView, bound to the module set in the builder;
        // the other inputs come from the AppComponent on demand.
        presenterProvider = DoubleCheck.provider(EditorialTeamPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(EditorialTeamActivity target) {
        // The first call here creates both model and presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private EditorialTeamModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder editorialTeamModule(EditorialTeamModule module) {
            // checkNotNull throws NullPointerException on a null module, so build's check catches
            // only an unset one.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public EditorialTeamComponent build() {
            if (module == null) {
                throw new IllegalStateException(EditorialTeamModule.class.getCanonicalName() + " must be set");
            }
            // Reached only when the module is set; a missing AppComponent then fails with this
            // message.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEditorialTeamComponent(this);
        }
    }
}
