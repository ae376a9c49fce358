package com.renvanix.cmssdk.di;

import com.renvanix.cmssdk.mvp.contract.CategorySetupContract;
import com.renvanix.cmssdk.mvp.model.InformationSetupModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the news category setup screen as the category setup view and InformationSetupModel as its model.
 */
@Module
public class InformationSetupModule {
    private final CategorySetupContract.View view;

    public InformationSetupModule(CategorySetupContract.View view) {
        this.view = view;
    }

    @Provides
    public CategorySetupContract.View provideView() {
        return view;
    }

    @Provides
    public CategorySetupContract.Model provideModel(InformationSetupModel model) {
        return model;
    }
}
