/*
 * Declares a paged tips fetch by type, page and pageSize that returns NoticeTotalBean. It also
 * declares a status update by type and id that returns an untyped BaseResponse.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.bean.NoticeTotalBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Description: 系统消息
 */
public interface TipsContract {
    /**
     * These interfaces are named TipsModel and TipsView, not Model and View as in the other
     * contracts.
     */
    interface TipsModel extends IModel{

        Observable<BaseResponse<NoticeTotalBean>> fetchTipsTotal(int type, int page, int pageSize);

        Observable<BaseResponse> updateTipsStatus(int type, int id);
    }

    interface TipsView extends IView{

        void showNotices(BaseResponse<NoticeTotalBean> beans);

        void appendNotices(BaseResponse<NoticeTotalBean> bean);
    }
}
