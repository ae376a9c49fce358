/*
 * Pairs a View that receives apply-check lists for recruits and trainings with a Model that
 * fetches those lists and submits sign-ups. Each Model method returns an RxJava Observable of a
 * BaseResponse that wraps its bean.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.recruit.RecruitApplyCheckListBean;
import com.renvanix.teamofc.mvp.bean.recruit.SignUpRecruitBean;
import com.renvanix.teamofc.mvp.bean.train.TrainingApplyCheckListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ApplyCheckContract {
    interface View extends IView {

        void showRecruitApplyCheck(RecruitApplyCheckListBean bean);

        void showTrainingApplyCheck(TrainingApplyCheckListBean bean);
    }


    interface Model extends IModel {
        Observable<BaseResponse<RecruitApplyCheckListBean>> requestRecruitApplyCheck(String recruitId);

        /**
         * recruitId comes before checkList; both are strings, so swapping them compiles silently.
         */
        Observable<BaseResponse<SignUpRecruitBean>> requestRecruitSignUp(String recruitId, String checkList);

        /**
         * Takes a trainId where requestRecruitApplyCheck takes a recruitId, and its bean is the
         * training list type rather than the recruit one.
         */
        Observable<BaseResponse<TrainingApplyCheckListBean>> requestTrainingApplyCheck(String trainId);

        /**
         * Same return type as requestRecruitSignUp.
         */
        Observable<BaseResponse<SignUpRecruitBean>> requestTrainingSignUp(String trainId, String checkList);
    }
}
