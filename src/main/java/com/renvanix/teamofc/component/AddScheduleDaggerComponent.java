/*
 * Wires AddScheduleActivity's presenter by hand, using Dagger's DoubleCheck and Preconditions. The
 * Builder takes the AppComponent through initialize and the module through addScheduleModule;
 * build() requires both. The constructor builds a model factory from AppComponent method
 * references, feeds it to the module's model factory, and passes that, the module's view factory
 * and the app services to AddSchedulePresenterFactory. inject sets mPresenter on the activity.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.AddScheduleModule;
import com.renvanix.teamofc.di.module.AddScheduleModule_ProvideModelFactory;
import com.renvanix.teamofc.di.module.AddScheduleModule_ProvideViewFactory;
import com.renvanix.teamofc.mvp.model.AddScheduleModelFactory;
import com.renvanix.teamofc.mvp.presenter.AddSchedulePresenter;
import com.renvanix.teamofc.mvp.presenter.AddSchedulePresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.schedule.AddScheduleActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AddScheduleActivity: the presenter is made once per component from the
 * module's factories and the AppComponent, and handed to the screen on inject.
 */
public final class AddScheduleDaggerComponent implements AddScheduleComponent {
    /**
     * Caches the presenter, so every inject on one component instance hands over the same object.
     */
    private final Provider<AddSchedulePresenter> presenterProvider;

    private AddScheduleDaggerComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The method references defer repositoryManager, gson and application until something
        // invokes them.
        AddScheduleModelFactory model = AddScheduleModelFactory.create(app::repositoryManager, app::gson, app::application);
        // The model provider is cached with DoubleCheck but the view factory is not. The outer
        // DoubleCheck still means the presenter factory, and so both inputs, are asked only once.
        presenterProvider = DoubleCheck.provider(AddSchedulePresenterFactory.create(
                DoubleCheck.provider(AddScheduleModule_ProvideModelFactory.create(builder.module, model)),
                AddScheduleModule_ProvideViewFactory.create(builder.module),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AddScheduleActivity target) {
        // The presenter is built on the first call here, not when the component is built.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AddScheduleModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Despite its name, this only stores the AppComponent; it must be called before build().
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder addScheduleModule(AddScheduleModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the AppComponent. A null argument fails earlier, in the
         * setter, with a NullPointerException.
         */
        public AddScheduleComponent build() {
            if (module == null) {
                throw new IllegalStateException(AddScheduleModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AddScheduleDaggerComponent(this);
        }
    }
}
