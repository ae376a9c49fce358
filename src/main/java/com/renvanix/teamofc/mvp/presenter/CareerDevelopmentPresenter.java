/*
 * Fetches the development path for one position id and gives the single CareeDevelopmentPathBean
 * to the View. The request shows a loading dialog tied to the injected AppManager, and the result
 * is unwrapped in an ErrorHandleSubscriber. Data reaches the View only when isSuccess holds, and a
 * rejected response is dropped silently. Errors are logged after the base handler runs. onDestroy
 * nulls the injected references, including the AppManager that the dialog reads.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.CareeDevelopmentPathBean;
import com.renvanix.teamofc.mvp.contract.CareerPathContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CareerDevelopmentPresenter extends BasePresenter<CareerPathContract.Model, CareerPathContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public CareerDevelopmentPresenter(CareerPathContract.Model model, CareerPathContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown comes first, then the injected fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     *  获取当前职位的职业发展路径
     */
    public void loadCareerDevelopmentPath(String id) {
        // applyLoadingDialog reads appManager, which onDestroy sets to null, so this load belongs
        // to the presenter's live period.
        mModel.getCareerDevelopmentPath(id)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                               @Override
                               public void onNext(Object o) {
                                   // The cast is needed because the raw subscriber's onNext
                                   // receives Object.
                                   handleResponse((BaseResponse) o);
                               }

                               public void handleResponse(BaseResponse<CareeDevelopmentPathBean> careerDevelopmentPathBeanBaseResponse) {
                                   // A response failing isSuccess produces no message and no View
                                   // call.
                                   if (careerDevelopmentPathBeanBaseResponse.isSuccess()) {
                                       mRootView.showCareerDevelopmentPath(careerDevelopmentPathBeanBaseResponse.getData());
                                   }
                               }

                               @Override
                               public void onComplete() {
                                   super.onComplete();
                                   // Reached only on normal completion; an error goes to onError
                                   // below instead.
                                   mRootView.hideLoading();

                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                                   // Debug log of the error text, written after super.onError has
                                   // handled it.
                                   Log.d("ttt", t.toString());

                               }
                           }
                );
    }
}
