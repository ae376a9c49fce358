/*
 * Holds the PosterListContract.View given to its constructor and, via package-private methods,
 * lets factories in this package read it and retype an ExhibitionPosterItemFragmentModel as the
 * list model.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ExhibitionPosterItemFragmentModel;

public class ExhibitionPosterItemFragmentModule {

    /**
     * Assigned only in the constructor.
     */
    private com.renvanix.salestls.mvp.contract.PosterListContract.View view;

    public ExhibitionPosterItemFragmentModule(com.renvanix.salestls.mvp.contract.PosterListContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.PosterListContract.View getView() {return this.view;}

    /**
     * Returns the concrete model unchanged, typed as PosterListContract.Model.
     */
    com.renvanix.salestls.mvp.contract.PosterListContract.Model provideModel(ExhibitionPosterItemFragmentModel model) {
        return model;
    }
}
