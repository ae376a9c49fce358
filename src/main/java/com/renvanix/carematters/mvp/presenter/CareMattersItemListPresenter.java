/*
 * Presenter for a matter's detail screen that asks the model for steps, saves a matter and checks
 * whether one exists, sending each result to the view. The three requests follow one path: the
 * model's observable is composed with a loading transformer from RxTransformers and subscribed
 * with an ErrorHandleSubscriber. Stream errors go to mErrorHandler, while onNext shows the data
 * when isSuccess is true and otherwise shows the response message. The four helper fields are set
 * after construction and cleared in onDestroy, so the step and request methods must be called
 * between those points.
 */
package com.renvanix.carematters.mvp.presenter;

import android.app.Application;

import com.renvanix.carematters.R;
import com.renvanix.carematters.mvp.bean.CareMattersMainBean;
import com.renvanix.carematters.mvp.bean.CheckexistsBean;
import com.renvanix.carematters.mvp.bean.MatterSteplistBean;
import com.renvanix.carematters.mvp.bean.MattersCreateModel;
import com.renvanix.carematters.mvp.contract.CareMattersItemListContract;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * 事件详情
 * ================================================
 */
public class CareMattersItemListPresenter extends BasePresenter<CareMattersItemListContract.CareMattersItemListIModel, CareMattersItemListContract.CareMattersItemListIView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CareMattersItemListPresenter(CareMattersItemListContract.CareMattersItemListIModel model, CareMattersItemListContract.CareMattersItemListIView rootView) {
        super(model, rootView);
    }

    /**
     * 加载默认的步骤数据
     */
    public void loadDefaultStep() {
        // Builds a one-item list locally without a network call: a single step named from the
        // step_one string, with an empty picture list. The view receives the same
        // MatterSteplistBean list type that loadSteps delivers.
        List<MatterSteplistBean> steps = new ArrayList<>();
        MatterSteplistBean mMatter = new MatterSteplistBean();
        mMatter.setsName(mApplication.getString(R.string.step_one));
        mMatter.setsPictures(new ArrayList<>());
        steps.add(mMatter);
        mRootView.showSteps(steps);
    }

    //获取对应事件的步骤数据
    public void loadSteps(String id) {
        // Uses applyLoadingDialog with the app manager, whereas saveMatter uses applyLoading with
        // only the view.
        mModel.listSteps(id)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MatterSteplistBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MatterSteplistBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showSteps(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    //创建事件
    public void saveMatter(MattersCreateModel model) {
        mModel.createMatter(model)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CheckexistsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CheckexistsBean> response) {
                        // Runs before the success check, so the loading helper is dismissed for
                        // both successful and failed responses.
                        LoadingDialogHelper2.dismissLoading();
                        if (response.isSuccess()) {
                            ToastHelper.showToast(mApplication.getString(R.string.save_success));
                            // The model argument is captured by the callback, so the name shown is
                            // the one that was sent, not one read from the response.
                            mRootView.showCheckResult(response.getData(), model.getsName());
                            // Posts a new, empty CareMattersMainBean on the default bus after a
                            // successful save, so subscribers to that type are notified.
                            EventBus.getDefault().post(new CareMattersMainBean());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    //校验事情是否存在
    public void checkMatterExists(String id, String editable, String doc, boolean canEdit) {
        // The editable, doc and canEdit arguments are not sent to the model. The callback holds
        // them and passes them back to the view together with the exists flag from the response.
        mModel.checkExists("", id)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CheckexistsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CheckexistsBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showMatterDetail(editable, doc, canEdit, response.getData().getExists());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Calls the base cleanup first, then clears the helpers. A later call such as
        // loadDefaultStep would then fail on the null application.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
