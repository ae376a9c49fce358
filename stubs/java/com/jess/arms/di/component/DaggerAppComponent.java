// Stand-in for MVPArms' generated DaggerAppComponent: builds the app-wide objects from the GlobalConfigModule.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final AppManager appManager;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    /**
     * The image loader here is an empty object with no loading strategy, unlike MVPArms, where it
     * takes its strategy from GlobalConfigModule.
     */
    private final ImageLoader imageLoader = new ImageLoader();
    private final Gson gson;
    private final Cache<String, Object> extras = new IntelligentCache<>();

    private DaggerAppComponent(Builder builder) {
        GlobalConfigModule config = builder.globalConfigModule;
        this.application = builder.application;
        this.appManager = AppManager.getAppManager().init(application);
        this.gson = AppModule.provideGson(application, config.provideGsonConfiguration());
        OkHttpClient client = ClientModule.provideClient(application, config.provideOkhttpConfiguration(),
                config.provideGlobalHttpHandler());
        this.repositoryManager = new RepositoryManager(
                ClientModule.provideRetrofit(application, config.provideRetrofitConfiguration(), client,
                        config.provideBaseUrl(), gson),
                ClientModule.provideRxCache(application, config.provideRxCacheConfiguration()));
        this.rxErrorHandler = RxErrorHandler.builder().with(application)
                .responseErrorListener(config.provideResponseErrorListener()).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public Cache<String, Object> extras() {
        return extras;
    }

    public static final class Builder {
        private Application application;
        private GlobalConfigModule globalConfigModule;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
            this.globalConfigModule = globalConfigModule;
            return this;
        }

        public AppComponent build() {
            if (application == null || globalConfigModule == null) {
                throw new IllegalStateException("application and globalConfigModule must be set");
            }
            return new DaggerAppComponent(this);
        }
    }
}
