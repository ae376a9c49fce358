/*
 * Loads one month matter by id and runs two write requests on a matter id, each through the model
 * with a loading dialog around it. Every request is an Rx stream subscribed with
 * ErrorHandleSubscriber, so stream failures go to the injected RxErrorHandler. In every onNext
 * here, the view is only touched when isSuccess() is true. Both write paths post a
 * MonthMatterChangeEvent on the default EventBus, which notifies any subscriber to that event, and
 * then hand control back to the view.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.canlendar.MonthMatterDetailBean;
import com.renvanix.teamofc.mvp.contract.MonthMatterDetailContract;
import com.renvanix.teamofc.mvp.event.MonthMatterChangeEvent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class MonthMatterDetatilPresenter extends BasePresenter<MonthMatterDetailContract.Model, MonthMatterDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MonthMatterDetatilPresenter(MonthMatterDetailContract.Model model, MonthMatterDetailContract.View rootView) {
        super(model, rootView);
    }

   /**
    * Fetches the detail for monthMatterId, and a successful response's data goes to
    * showMonthMatterDetail. An unsuccessful response is dropped without any message to the view.
    */
   public void getMonthMatterDetail(String monthMatterId){
       mModel.fetchMonthMatterDetail(monthMatterId)
               .compose(RxTransformers.applyLoadingDialog(mRootView,mAppManager))
               .subscribe(new ErrorHandleSubscriber<BaseResponse<MonthMatterDetailBean>>(mErrorHandler) {
                   @Override
                   public void onNext(BaseResponse<MonthMatterDetailBean> response) {
                       if(response.isSuccess()){
                           mRootView.showMonthMatterDetail(response.getData());
                       }
                   }
               });

    }



    /**
     * Sends matterId through the model's deleteMonthMatter request. On success it posts the change
     * event, shows the add_success toast and only then calls onActionDone, so the event is out
     * before the view reacts.
     */
    public void addMonthMatter(String matterId){
        mModel.deleteMonthMatter(matterId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {

                        if(response.isSuccess()){

                            EventBus.getDefault().post(new MonthMatterChangeEvent());
                            ToastHelper.showSuccessToast(R.string.add_success);

                            mRootView.onActionDone();
                        }
                    }



                });


    }





    /**
     * Sends matterId through completeMonthMatter, with a loading dialog whose text is the
     * delete_in_progress_loding string. On success the change event is posted before killMyself,
     * so it goes out while the view still exists. On an unsuccessful response or a stream error,
     * killMyself is not called.
     */
    public void deleteMonthMatter(String matterId){

        mModel.completeMonthMatter(matterId)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView, mAppManager, mApplication.getString(R.string.delete_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){

                            EventBus.getDefault().post(new MonthMatterChangeEvent());
                            mRootView.killMyself();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. A request started after this point would pass null
        // collaborators into the transformer and subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
