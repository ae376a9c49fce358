package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CareerPathContract;
import com.renvanix.teamofc.mvp.model.CareerDevelopmentModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the CareerDevelopmentActivity view for its component and binds CareerDevelopmentModel as the contract model.
 */
@Module
public class CareerDevelopmentModule {
    private CareerPathContract.View view;

    public CareerDevelopmentModule(CareerPathContract.View view) {
        this.view = view;
    }

    @Provides
    public CareerPathContract.View provideView() {
        return this.view;
    }

    @Provides
    public CareerPathContract.Model provideModel(CareerDevelopmentModel model) {
        return model;
    }
}
