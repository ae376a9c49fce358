/*
 * Keeps the PosterTitleContract.View from its constructor and hands it out, with a pass-through
 * that returns an ExhibitionPosterMainModel as PosterTitleContract.Model, to factories in this
 * package.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ExhibitionPosterMainModel;

public class ExhibitionPosterMainModule {

    private com.renvanix.salestls.mvp.contract.PosterTitleContract.View view;

    public ExhibitionPosterMainModule(com.renvanix.salestls.mvp.contract.PosterTitleContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.PosterTitleContract.View getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.PosterTitleContract.Model provideModel(ExhibitionPosterMainModel model) {
        return model;
    }
}
