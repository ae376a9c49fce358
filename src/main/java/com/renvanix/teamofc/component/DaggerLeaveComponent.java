/*
 * Wires the leave screen's presenter from a LeaveModule and the shared AppComponent. build()
 * refuses to proceed without both. The constructor only sets up providers, and the model and
 * presenter are each created once, lazily, when inject first asks for the presenter.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.LeaveModule;
import com.renvanix.teamofc.mvp.contract.MapRequestContract;
import com.renvanix.teamofc.mvp.model.LeaveModel;
import com.renvanix.teamofc.mvp.presenter.LeavePresenter;
import com.renvanix.teamofc.mvp.presenter.LeavePresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.promise.LeaveActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of LeaveActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerLeaveComponent implements LeaveComponent {
    private final Provider<LeavePresenter> presenterProvider;

    private DaggerLeaveComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // On the first get() only, builds a LeaveModel around the repository manager and routes it
        // through the module's provideModel. DoubleCheck hands that same model to the presenter
        // factory afterwards.
        Provider<MapRequestContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new LeaveModel(app.repositoryManager())));
        // builder.module::provideView binds the module object here at construction. The
        // rxErrorHandler, application, imageLoader and appManager getters are not called until the
        // presenter factory asks for them.
        presenterProvider = DoubleCheck.provider(LeavePresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LeaveActivity target) {
        // This gives the activity the cached presenter, so a second inject on the same component
        // sets the identical instance.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private LeaveModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            // checkNotNull throws NullPointerException at once on null, so a null never reaches
            // build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder leaveModule(LeaveModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public LeaveComponent build() {
            // This failure is reported before the AppComponent check, so a builder with nothing
            // set names the module in its message.
            if (module == null) {
                throw new IllegalStateException(LeaveModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLeaveComponent(this);
        }
    }
}
