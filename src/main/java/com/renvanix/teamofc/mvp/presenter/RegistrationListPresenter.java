/*
 * Drives a registration and sharing screen through RegistrationShareContract. It loads
 * registrations and share links, loads mailbox lists, cancels entries and sends notices by email.
 * Methods that take an int type choose between two model calls, type == 1 versus any other value,
 * and handle both responses the same way. Lookups and cancellations use applyLoadingDialog with
 * appManager, list loads and sends use applyLoading on the view, and every subscriber uses the
 * errorHandler field. Both registration fetches end in showRegistrations, and both link fetches
 * end in showShareLink.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.mvp.bean.recruit.RegistrationListBean;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.renvanix.teamofc.mvp.contract.RegistrationShareContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RegistrationListPresenter extends BasePresenter<RegistrationShareContract.Model, RegistrationShareContract.View> {
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;
    /**
     * appManager is read by the loading-dialog transformer and errorHandler by every subscriber;
     * all four fields are cleared in onDestroy.
     */
    RxErrorHandler errorHandler;

    public RegistrationListPresenter(RegistrationShareContract.Model model, RegistrationShareContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On success the unwrapped data goes to showRegistrations, the same callback
     * fetchRegistrationDetail uses, so the view cannot tell which request a result came from.
     */
    public void fetchRegistrationList(String id) {
        mModel.requestRegistration(id)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // Unchecked cast: only BaseResponse is checked at runtime, not its
                        // RegistrationListBean payload type.
                        handleRegistrationList((BaseResponse<RegistrationListBean>) o);
                    }

                    public void handleRegistrationList(BaseResponse<RegistrationListBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showRegistrations(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Same loading dialog and error routing as the registration fetch, but only the link's URL
     * reaches the view.
     */
    public void fetchShareLink(String id) {
        mModel.requestShareLink(id)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleShareLink((BaseResponse<ShareLinkBean>) o);
                    }

                    public void handleShareLink(BaseResponse<ShareLinkBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // A successful response must carry data, because getUrl is called on
                            // it with no null check.
                            mRootView.showShareLink(baseResponse.getData().getUrl());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Handles the response exactly as fetchRegistrationList does, but asks the model for the
     * detail of a single registration id.
     */
    public void fetchRegistrationDetail(String registrationId) {
        mModel.requestRegistrationDetail(registrationId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleRegistrationDetail((BaseResponse<RegistrationListBean>) o);
                    }

                    public void handleRegistrationDetail(BaseResponse<RegistrationListBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showRegistrations(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls requestShareDetail rather than requestShareLink, yet the view again receives only the
     * URL through showShareLink.
     */
    public void fetchInviteLink(String registrationId) {
        mModel.requestShareDetail(registrationId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleInviteLink((BaseResponse<ShareLinkBean>) o);
                    }

                    public void handleInviteLink(BaseResponse<ShareLinkBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showShareLink(baseResponse.getData().getUrl());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * type 1 loads requestSettingEmailList, and any other value, such as 0 or 2, loads
     * requestEmailList. Both branches pass the whole response to showEmailList on success and hide
     * loading on completion.
     */
    public void loadSettingEmailsByType(int type) {
        if (type == 1) {
            mModel.requestSettingEmailList()
                    .compose(RxTransformers.applyLoading(mRootView))
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        @Override
                        public void onNext(Object o) {
                            handleSettingEmailList((BaseResponse<List<SettingEmailListBean>>) o);
                        }

                        public void handleSettingEmailList(BaseResponse<List<SettingEmailListBean>> baseResponse) {
                            if (baseResponse.isSuccess()) {
                                // A failed response is dropped without a message, in this branch
                                // and in the other.
                                mRootView.showEmailList(baseResponse);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Runs only after the stream completes without error; onError does not
                            // hide loading here.
                            mRootView.hideLoading();
                        }
                    });
        } else {
            // Any type other than 1 takes this branch, with the same handling as above.
            mModel.requestEmailList()
                    .compose(RxTransformers.applyLoading(mRootView))
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        @Override
                        public void onNext(Object o) {
                            handleEmailList((BaseResponse<List<SettingEmailListBean>>) o);
                        }

                        public void handleEmailList(BaseResponse<List<SettingEmailListBean>> baseResponse) {
                            if (baseResponse.isSuccess()) {
                                mRootView.showEmailList(baseResponse);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mRootView.hideLoading();
                        }
                    });
        }
    }

    /**
     * Adds a mailbox address: type 1 to the recruit mailboxes, any other value to the training
     * mailboxes. Both report success the same way, by resetting the email list.
     */
    public void updateRegistrationStatus(String id, int type) {
        if (type == 1) {
            // Both branches use the loading dialog; a failure in either shows the server message
            // and does not reset the list.
            mModel.cancelRegistration(id)
                    .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        @Override
                        public void onNext(Object o) {
                            handleCancelResult((BaseResponse) o);
                        }

                        public void handleCancelResult(BaseResponse baseResponse) {
                            if (baseResponse.isSuccess()) {
                                mRootView.resetEmailList();
                            } else {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        } else {
            // Any type other than 1, for example 0, calls cancelShare with the same id.
            mModel.cancelShare(id)
                    .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        @Override
                        public void onNext(Object o) {
                            handleCancelShareResult((BaseResponse) o);
                        }

                        public void handleCancelShareResult(BaseResponse baseResponse) {
                            if (baseResponse.isSuccess()) {
                                mRootView.resetEmailList();
                            } else {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        }
    }

    // type 1 goes to the first send endpoint, any other value to the second
    public void sendRegistrationNotice(String id, String emailList, String emails, int type) {
        if (type == 1) {
            // id, emailList and emails go to the model unchanged and in that order; this branch
            // shows the plain loading state, not the dialog.
            mModel.submitRegistration(id, emailList, emails)
                    .compose(RxTransformers.applyLoading(mRootView))
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        @Override
                        public void onNext(Object o) {
                            handleNoticeResult((BaseResponse) o);
                        }

                        public void handleNoticeResult(BaseResponse baseResponse) {
                            if (baseResponse.isSuccess()) {
                                // The toast comes first, then onShareDone; both branches end the
                                // same way, so the view cannot tell which endpoint was used.
                                ToastHelper.showSuccessToast(com.renvanix.teamofc.R.string.send_successfully);
                                mRootView.onShareDone();
                            } else {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        } else {
            // Any type other than 1 sends through submitShare with the same three arguments.
            mModel.submitShare(id, emailList, emails)
                    .compose(RxTransformers.applyLoading(mRootView))
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        @Override
                        public void onNext(Object o) {
                            handleShareResult((BaseResponse) o);
                        }

                        public void handleShareResult(BaseResponse baseResponse) {
                            if (baseResponse.isSuccess()) {
                                ToastHelper.showSuccessToast(com.renvanix.teamofc.R.string.send_successfully);
                                mRootView.onShareDone();
                            } else {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the four fields are released.
        super.onDestroy();
        this.imageLoader = null;
        this.appManager = null;
        this.errorHandler = null;
        this.application = null;
    }
}
