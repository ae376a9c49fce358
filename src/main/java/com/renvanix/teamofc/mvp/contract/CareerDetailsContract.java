/*
 * Fetches career details for a team id as a list; the View's showCareerDetails takes the same List
 * of CareerDetailsBean once it is unwrapped from BaseResponse.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.CareerDetailsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CareerDetailsContract {

    interface View extends IView {

        void showCareerDetails(List<CareerDetailsBean> beans);

    }

    interface Model extends IModel {

        Observable<BaseResponse<List<CareerDetailsBean>>> getCareerDetails(String iTeamId);

    }
}
