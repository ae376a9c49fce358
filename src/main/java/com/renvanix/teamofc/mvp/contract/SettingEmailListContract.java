/*
 * Backs the email settings list: the Model loads all settings and reads, updates or removes one by
 * resourceId, and the View shows the list and its count, resets, or signals completion.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SettingEmailListContract {

    interface View extends IView {
        void onSettingEmailsDone();

        void showSettingEmailCount(int count);

        /**
         * Gets the full BaseResponse; the count arrives separately through showSettingEmailCount.
         */
        void showSettingEmails(BaseResponse<List<SettingEmailListBean>> baseResponse);

        void resetSettingEmails();
    }


    interface Model extends IModel {
        Observable<BaseResponse<List<SettingEmailListBean>>> requestSettingEmails();

        Observable<BaseResponse> requestEmailSetting(String resourceId);

        Observable<BaseResponse> updateEmailSetting(String resourceId);

        Observable<BaseResponse> removeEmailSetting(String resourceId);
    }
}
