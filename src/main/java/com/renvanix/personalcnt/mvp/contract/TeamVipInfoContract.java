/*
 * Declares one fetch of TeamVipInfoBean that takes no arguments and returns a BaseResponse
 * Observable. A view method receives the unwrapped bean.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.bean.TeamVipInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 展示 {@link IModel} 和 {@link IView} 的规范
 *
 */
public interface TeamVipInfoContract {


    interface Model extends IModel {
        Observable<BaseResponse<TeamVipInfoBean>> fetchTeamVipInfo();
    }

    interface View extends IView {
        void showTeamVipInfo(TeamVipInfoBean infoBean);
    }
}
