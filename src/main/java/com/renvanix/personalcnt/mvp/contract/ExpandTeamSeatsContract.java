/*
 * Declares loading seat data for a team and creating a VIP order from a member type and an order
 * type. Both return BaseResponse Observables.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.renvanix.personalcnt.mvp.bean.ExpandTeamSeatsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 展示 {@link IModel} 和 {@link IView} 的规范
 *
 */
public interface ExpandTeamSeatsContract {


    interface Model extends IModel {
        Observable<BaseResponse<ExpandTeamSeatsBean>> fetchExpandSeats(int teamId);

        Observable<BaseResponse<CreateVipOrderBean>> createVipOrder(int memberType, int orderType);
    }

    interface View extends IView {
        /**
         * The view takes the teamId next to the bean, so it gets both in one call.
         */
        void showSeatsInfo(ExpandTeamSeatsBean seatsBean, int teamId);

        void onOrderCreated(CreateVipOrderBean vipOrderBean);
    }
}
