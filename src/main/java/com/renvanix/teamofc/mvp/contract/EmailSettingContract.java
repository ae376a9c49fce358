/*
 * Handles a team's email settings: the Model fetches the settings list and a training question
 * count, saves an email with its bcContacts, and deletes by team id, while the View gets each
 * result, a saved signal or a reset.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.investgation.TrainingQuestionCountBean;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EmailSettingContract {

    interface View extends IView {
        void onEmailSettingsSaved();

        void showQuestionCount(TrainingQuestionCountBean bean);

        /**
         * Receives the whole BaseResponse rather than an unwrapped list, unlike showQuestionCount.
         */
        void showEmailSettings(BaseResponse<List<SettingEmailListBean>> baseResponse);

        void resetEmailSettings();
    }


    interface Model extends IModel {
        Observable<BaseResponse<List<SettingEmailListBean>>> requestEmailSettings();

        Observable<BaseResponse<TrainingQuestionCountBean>> requestQuestionCount(String teamId);

        Observable<BaseResponse> submitEmailSetting(String teamid, String email, String bcContacts);

        Observable<BaseResponse> deleteEmailSetting(String teamId);

    }
}
