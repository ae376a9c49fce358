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
    private final CategorySetupContract.View2 view;

    public InformationSetupModule(CategorySetupContract.View2 view) {
        this.view = view;
    }

    @Provides
    public CategorySetupContract.View2 provideView() {
        return view;
    }

    @Provides
    public CategorySetupContract.Model2 provideModel(InformationSetupModel model) {
        return model;
    }
}
