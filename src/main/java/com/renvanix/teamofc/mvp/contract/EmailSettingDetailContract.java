/*
 * Defines the email setting detail screen: the Model loads the list items and reads, updates or
 * deletes one setting by id, and the View shows the list, its count, a reset or a completion
 * callback.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EmailSettingDetailContract {

    interface View extends IView {

        void onEmailSettingDone();

        void resetEmailSettingList();

        void showEmailSettingCount(int count);

        void showEmailSettingList(BaseResponse<List<SettingEmailListBean>> baseResponse);
    }


    interface Model extends IModel {
        Observable<BaseResponse<List<SettingEmailListBean>>> requestEmailSettingListItems();

        /**
         * Read, update and delete each return an untyped BaseResponse.
         */
        Observable<BaseResponse> requestEmailSettingDetail(String id);

        Observable<BaseResponse> updateEmailSettingDetail(String resourceId);

        Observable<BaseResponse> deleteEmailSettingDetail(String resourceId);
    }
}
