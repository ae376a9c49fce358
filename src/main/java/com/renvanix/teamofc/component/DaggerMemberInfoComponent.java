/*
 * Creates the member info screen's presenter from a MemberInfoModule and the shared AppComponent,
 * through two cached providers. inject triggers the presenter provider, which in turn triggers the
 * model provider, once each per component. build() guarantees both inputs are present before the
 * constructor runs.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.MemberInfoModule;
import com.renvanix.teamofc.mvp.contract.UserBusinessCardContract;
import com.renvanix.teamofc.mvp.model.MemberInfoModel;
import com.renvanix.teamofc.mvp.presenter.MemberInfoPresenter;
import com.renvanix.teamofc.mvp.presenter.MemberInfoPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.team.structure.MemberInfoActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of MemberInfoActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerMemberInfoComponent implements MemberInfoComponent {
    private final Provider<MemberInfoPresenter> presenterProvider;

    private DaggerMemberInfoComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Made on first get() only: a MemberInfoModel over the repository manager, handed to the
        // module's provideModel. The lambda looks up builder.module at that moment.
        Provider<UserBusinessCardContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new MemberInfoModel(app.repositoryManager())));
        // The view comes from a method reference bound to the module object as it stands now. The
        // four AppComponent getters stay unevaluated until the presenter factory calls them.
        presenterProvider = DoubleCheck.provider(MemberInfoPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MemberInfoActivity target) {
        // This sets the cached presenter on the activity, and injecting twice with one component
        // yields the same object.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private MemberInfoModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            // NullPointerException comes from here rather than from build() when null is passed.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder memberInfoModule(MemberInfoModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MemberInfoComponent build() {
            // The module check comes first, so with both inputs missing the module is the one
            // named.
            if (module == null) {
                throw new IllegalStateException(MemberInfoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMemberInfoComponent(this);
        }
    }
}
