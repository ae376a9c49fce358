/*
 * Drives the recruit detail screen: loading the recruit or its share info, removing a recruit,
 * submitting a recruit operation with a reason, and toggling a business card entry. Each method
 * subscribes an error-handling subscriber to one model Observable behind a loading transformer.
 * The two load methods get their Observables from private fetch helpers and route the response
 * data by its runtime type. Removal and toggling also post EventBus events so other screens can
 * refresh. Injected helpers are released in onDestroy.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.RecruitDetailBean;
import com.renvanix.common.entity.event.NewsRecommmonEvent;
import com.renvanix.common.entity.event.RefreshCultureEvent;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.SharedBean;
import com.renvanix.teamofc.mvp.contract.RecruitDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class TeamRecruitDetailPresenter extends BasePresenter<RecruitDetailContract.Model, RecruitDetailContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public TeamRecruitDetailPresenter(RecruitDetailContract.Model model, RecruitDetailContract.View view) {
        super(model, view);
    }

    /**
     * Uses the plain loading transformer, while loadDetailOrShared uses the dialog transformer
     * with the AppManager. Otherwise both handle responses the same way.
     */
    public void loadRecruitDetail(String id) {
        fetchRecruitDetail(id)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<?>) o);
                    }

                    public void handleResponse(BaseResponse<?> response) {
                        if (response.isSuccess()) {
                            final Object data = response.getData();
                            // Branching on the data's runtime class lets one handler shape serve
                            // both fetch helpers. Data of neither type, including null, produces
                            // no view call even on success.
                            if (data instanceof RecruitDetailBean) {
                                mRootView.showRecruitDetail((RecruitDetailBean) data);
                            } else if (data instanceof SharedBean) {
                                mRootView.showSharedInfo((SharedBean) data);
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Only share info is requested here, through fetchSharedInfo. The response is routed by data
     * type exactly as in loadRecruitDetail.
     */
    public void loadDetailOrShared(String id) {
        fetchSharedInfo(id)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<?>) o);
                    }

                    public void handleResponse(BaseResponse<?> response) {
                        if (response.isSuccess()) {
                            final Object data = response.getData();
                            if (data instanceof RecruitDetailBean) {
                                mRootView.showRecruitDetail((RecruitDetailBean) data);
                            } else if (data instanceof SharedBean) {
                                mRootView.showSharedInfo((SharedBean) data);
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * The server receives only the id; position reaches other subscribers inside the
     * RefreshCultureEvent.
     */
    public void removeRecruit(String id, final int position) {
        mModel.cancelRecruit(id)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The event is posted before killMyself, so listeners learn of the
                            // removal before this screen finishes. A failed response keeps the
                            // screen open and shows the message.
                            EventBus.getDefault().post(new RefreshCultureEvent(-1, position, 0));
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * businessId, actionType and reason go to the model unchanged. Success makes the view reset
     * its detail display rather than close.
     */
    public void submitRecruit(String businessId, String actionType, String reason) {
        mModel.requestRecruitOperation(businessId, actionType, reason)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.resetRecruitDetail();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Thin typed wrappers over the model calls that give the two load methods their request
     * Observables.
     */
    private Observable<BaseResponse<RecruitDetailBean>> fetchRecruitDetail(String id) {
        return mModel.requestRecruitDetail(id);
    }

    private Observable<BaseResponse<SharedBean>> fetchSharedInfo(String id) {
        return mModel.requestSharedInfo(id);
    }

    /**
     * type is sent to the server and also picks the toast. Exactly "add" shows the
     * added-to-business-card top toast, and any other value shows the cancel-success toast.
     */
    public void toggleBusinessCard(String type, String id) {
        mModel.submitRecruitAction(type, id)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onRecruitActionDone();
                            // The event goes out only on success, after the view callback and
                            // before the toast.
                            EventBus.getDefault().post(new NewsRecommmonEvent());
                            if (type.equals("add")) {
                                ToastHelper.showTopToast(R.string.added_to_business_card);
                            } else {
                                ToastHelper.showSuccessToast(R.string.cancel_success);
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. Subscribers already created received errorHandler in
        // their constructors, so nulling the field does not reach them.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
