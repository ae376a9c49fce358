package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.investgation.InitTrainingQuestionnaireBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface InitTrainingQuestionnaireContract {

    interface View extends IView {
        void showTrainingQuestionnaires(List<InitTrainingQuestionnaireBean> trainingQuestionnaires);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<InitTrainingQuestionnaireBean>>> fetchTrainingQuestionnaires();

        /**
         * Despite its name this saves: the String is the JSON list of question changes sent to
         * settingquestion. It returns a raw BaseResponse; View has no callback for it.
         */
        Observable<BaseResponse> deleteTrainingQuestionnaire(String questionnaireId);
    }
}
