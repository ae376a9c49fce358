/*
 * Builds the presenter for HotNewsFragment. The Builder takes a HotNewsModule and an AppComponent,
 * and build() stops unless both are set. The constructor chains two memoizing providers: one for
 * the model, made on the app's repository manager, and one for the presenter. inject() must come
 * after build().
 */
package com.renvanix.teamofc.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.component.HotNewsComponent;
import com.renvanix.teamofc.di.module.HotNewsModule;
import com.renvanix.teamofc.mvp.contract.HomeNewsContract;
import com.renvanix.teamofc.mvp.model.HotNewsModel;
import com.renvanix.teamofc.mvp.presenter.HotNewsPresenter;
import com.renvanix.teamofc.mvp.presenter.HotNewsPresenterFactory;
import com.renvanix.teamofc.mvp.ui.fragment.HotNewsFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of HotNewsFragment: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class HotNewsDaggerComponent implements HotNewsComponent {
    private final Provider<HotNewsPresenter> presenterProvider;

    private HotNewsDaggerComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // DoubleCheck runs this lambda only on the first get(), so each component has one
        // HotNewsModel. builder.module is read at that moment, not here.
        Provider<HomeNewsContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new HotNewsModel(app.repositoryManager())));
        // The AppComponent accessors and module::getView are passed as method references, so they
        // run only when the presenter is first built. DoubleCheck then keeps that presenter for
        // later calls.
        presenterProvider = DoubleCheck.provider(HotNewsPresenterFactory.create(modelProvider, builder.module::getView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(HotNewsFragment target) {
        // Every inject() on this component hands out the same presenter, so two fragments injected
        // from one component share it.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private HotNewsModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument makes checkNotNull throw NullPointerException here, so build() only
            // catches a setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder hotNewsModule(HotNewsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public HotNewsComponent build() {
            if (module == null) {
                throw new IllegalStateException(HotNewsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new HotNewsDaggerComponent(this);
        }
    }
}
