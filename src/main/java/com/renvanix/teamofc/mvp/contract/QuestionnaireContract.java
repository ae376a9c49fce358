/*
 * Declares a questionnaire screen: the Model fetches one questionnaire by id and submits answers
 * for it, and the View shows the fetched data.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.investgation.QuestionnaireBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface QuestionnaireContract {

    interface View extends IView {
        void showQuestionnaire(QuestionnaireBean data);
    }

    interface Model extends IModel {

        Observable<BaseResponse<QuestionnaireBean>> fetchQuestionnaire(final String questionnaireId);

        /**
         * The submitted content travels as the single string s; the result comes back as a raw
         * BaseResponse.
         */
        Observable<BaseResponse> submitQuestionnaire(final String questionnaireId, String s);
    }
}
