package com.renvanix.itinerary.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Model and View declare nothing beyond IModel and IView.
 */
public interface ItineraryBaseContract {

    interface Model extends IModel {
    }


    interface View extends IView {
    }

}
