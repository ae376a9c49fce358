/*
 * Declares a notice fetch by type, id and pageSize. It also declares an unread call by type and id
 * that returns an untyped BaseResponse.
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
public interface NoticeTotalContract {
    interface Model extends IModel{

        Observable<BaseResponse<NoticeTotalBean>> fetchNoticeTotal(int type, int id, int pageSize);

        Observable<BaseResponse> fetchNoticeUnread(int type, int id);
    }

    interface View extends IView{
        void onReadAll();

        /**
         * Both list callbacks take the whole BaseResponse rather than just the NoticeTotalBean.
         */
        void showNoticeTotal(BaseResponse<NoticeTotalBean> beans);

        void onReadNotice();

        void showNoticeList(BaseResponse<NoticeTotalBean> beans);
    }
}
