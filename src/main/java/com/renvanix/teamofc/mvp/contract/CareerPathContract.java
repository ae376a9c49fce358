/*
 * Fetches one CareeDevelopmentPathBean per team id rather than a list, and
 * showCareerDevelopmentPath receives that single bean once it is unwrapped from BaseResponse.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.CareeDevelopmentPathBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CareerPathContract {

    interface View extends IView {

        void showCareerDevelopmentPath(CareeDevelopmentPathBean beans);

    }

    interface Model extends IModel {

        Observable<BaseResponse<CareeDevelopmentPathBean>> getCareerDevelopmentPath(String iTeamId);

    }
}
