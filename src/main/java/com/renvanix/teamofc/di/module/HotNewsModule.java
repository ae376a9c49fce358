package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.HomeNewsContract;
import com.renvanix.teamofc.mvp.model.HotNewsModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the HotNewsFragment view for its component and binds HotNewsModel as the contract model.
 */
@Module
public class HotNewsModule {
    private HomeNewsContract.View view;

    public HotNewsModule(HomeNewsContract.View view) {
        this.view = view;
    }

    @Provides
    public HomeNewsContract.View getView() {
        return this.view;
    }

    @Provides
    public HomeNewsContract.Model provideModel(HotNewsModel model) {
        return model;
    }
}
