/*
 * Declares a notice-list fetch by type, startTime, page and pageSize. It also declares the same
 * unread call by type and id as NoticeTotalContract, which returns an untyped BaseResponse.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.bean.NoticeTotalBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Description: 通知详情
 */
public interface NoticeTotalDetailContract {
    interface Model extends IModel{

        Observable<BaseResponse<NoticeTotalBean>> fetchNoticeList(int type, String startTime, int page, int pageSize);

        Observable<BaseResponse> fetchNoticeUnread(int type, int id);
    }

    interface View extends IView{
        void onAllNoticesRead();

        /**
         * Both load callbacks receive the whole BaseResponse rather than the unwrapped bean.
         */
        void onNoticesLoaded(BaseResponse<NoticeTotalBean> data);

        void onNoticeRead();

        void onMoreNoticesLoaded(BaseResponse<NoticeTotalBean> data);
    }
}
