/*
 * Searches a club's trainings by keyword and shows the matches on the by-type list view.
 * searchTraining runs the model's getTrainingListByType request under a loading dialog whose text
 * comes from the Application's string resources. Success passes the list to showTrainingListByType
 * with the clubId, and a rejected response shows its message. A stream error goes to the
 * RxErrorHandler subscriber and then to showError.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.train.TrainingListBean;
import com.renvanix.teamofc.mvp.contract.TrainingListByTypeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TrainingSearchPresenter extends BasePresenter<TrainingListByTypeContract.Model, TrainingListByTypeContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TrainingSearchPresenter(TrainingListByTypeContract.Model model, TrainingListByTypeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * application is read to build the dialog text, so this must be called before onDestroy sets
     * it to null.
     */
    public void searchTraining(String clubId, String keyWord) {
        mModel.getTrainingListByType(clubId, keyWord)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager, application.getString(R.string.search_regist_progress_loding)))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object t) {
                        handleSearchResults((BaseResponse<List<TrainingListBean>>)t);
                    }

                    public void handleSearchResults(BaseResponse<List<TrainingListBean>> rsp) {
                        if (rsp.isSuccess()) {
                            // The clubId, not the keyword, is returned to the view with the
                            // results.
                            mRootView.showTrainingListByType(clubId, rsp.getData());
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler sees the error first, then the view is told.
                        super.onError(t);
                        mRootView.showError(t);
                    }
                });
    }
}
