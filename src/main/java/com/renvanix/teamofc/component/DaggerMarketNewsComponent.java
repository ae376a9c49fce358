/*
 * Provides the market news fragment with a presenter and with members from the MarketNewsModule.
 * The presenter side is lazy: a cached model provider feeds a cached presenter provider, and both
 * are created on the first inject. The members injector, by contrast, is created when the
 * component is built. build() requires both the module and the AppComponent, so the constructor
 * can dereference them freely.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.MarketAdapterFactory;
import com.renvanix.teamofc.di.module.MarketNewsModelFactory;
import com.renvanix.teamofc.di.module.MarketNewsModule;
import com.renvanix.teamofc.di.module.MarketNewsViewFactory;
import com.renvanix.teamofc.mvp.contract.TeamNewAnnounceContract;
import com.renvanix.teamofc.mvp.model.MarketNewsModel;
import com.renvanix.teamofc.mvp.presenter.MarketNewsPresenter;
import com.renvanix.teamofc.mvp.presenter.MarketNewsPresenterFactory;
import com.renvanix.teamofc.mvp.ui.fragment.MarketNewsFragment;
import com.renvanix.teamofc.mvp.ui.fragment.MarketNewsMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of MarketNewsFragment: the presenter is made once per component from the
 * module and the AppComponent; the fragment also gets its list adapter on inject.
 */
public final class DaggerMarketNewsComponent implements MarketNewsComponent {
    private final Provider<MarketNewsPresenter> presenterProvider;
    private final MarketNewsMembersInjector membersInjector;

    private DaggerMarketNewsComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // This provider is not cached, so each get() makes a new MarketNewsModel. It is read only
        // through the DoubleCheck-wrapped provider on the next line, whose factory is asked at
        // most once per component.
        Provider<MarketNewsModel> model = () -> new MarketNewsModel(app.repositoryManager());
        Provider<TeamNewAnnounceContract.Model> modelProvider = DoubleCheck.provider(MarketNewsModelFactory.create(builder.module, model));
        // The view provider and the presenter factory both take the module directly. The
        // AppComponent services are bound method references, fetched only when the factory calls
        // them.
        presenterProvider = DoubleCheck.provider(MarketNewsPresenterFactory.create(modelProvider, MarketNewsViewFactory.create(builder.module),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
        // Unlike the presenter, this is built eagerly in the constructor. The adapter provider is
        // taken from the module captured here.
        membersInjector = new MarketNewsMembersInjector(MarketAdapterFactory.create(builder.module));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MarketNewsFragment target) {
        // The presenter is set first, then the remaining members such as the adapter. Repeated
        // calls reuse the cached presenter.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
        membersInjector.injectMembers(target);
    }

    public static final class Builder {
        private MarketNewsModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder marketNewsModule(MarketNewsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MarketNewsComponent build() {
            // The module is checked first, so when both are missing the reported name is the
            // module's.
            if (module == null) {
                throw new IllegalStateException(MarketNewsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMarketNewsComponent(this);
        }
    }
}
