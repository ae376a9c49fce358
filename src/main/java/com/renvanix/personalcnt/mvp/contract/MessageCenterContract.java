/*
 * Declares one fetch of MessageCenterMainBean that takes no arguments and returns a BaseResponse
 * Observable. A view method shows the unwrapped bean, and neither interface adds anything else.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.bean.MessageCenterMainBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 展示 {@link IModel} 和 {@link IView} 的规范
 *
 */
public interface MessageCenterContract {


    interface Model extends IModel {

        Observable<BaseResponse<MessageCenterMainBean>> fetchMessageCenter();
    }

    interface View extends IView {

        void showMessageCenter(MessageCenterMainBean mainBean);
    }
}
