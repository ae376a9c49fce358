/*
 * Loads and edits a business card through the CardDetail model. loadCard picks between the default
 * card request and the by-id request, and each result goes to the view's showCardDetail. The tag
 * calls either create a tag and report its id, or set a tag and report a count. updateCardInfo
 * sends changed data and on success posts BCardInfoChangeEvent, toasts and closes the view. Each
 * write first rejects an empty card id with a toast and shows a loading dialog through the app
 * manager, while the loads use applyLoading; all errors go to mErrorHandler.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.mvp.bean.CreateTagBean;
import com.renvanix.teamkit.mvp.contract.CardDetailContract;
import com.renvanix.teamkit.mvp.event.BCardInfoChangeEvent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import retrofit2.http.Field;

public class BusinessCardPresenter extends BasePresenter<CardDetailContract.CardDetailModel, CardDetailContract.CardDetailView> {
    /**
     * Not set in this class; read when subscribing and cleared in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BusinessCardPresenter(CardDetailContract.CardDetailModel model, CardDetailContract.CardDetailView rootView) {
        super(model, rootView);
    }


    /**
     * Passes "" so loadCard takes the default-card branch.
     */
    public void loadDefaultCard() {
        loadCard("");
    }

    /**
     * A non-empty id is sent to loadCardById. Only null or "" reaches getCardDetail, so that
     * request never carries a real id.
     */
    public void loadCard(String cardId) {
        if (!TextUtils.isEmpty(cardId)) {
            loadCardById(cardId);
            return;
        }

        mModel.getCardDetail(cardId).compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                handleResponse(baseResponse);
            }

            // onNext hands over a raw BaseResponse, so getData is taken as CardDetailBean
            // unchecked. A failed response leaves the view unchanged.
            public void handleResponse(BaseResponse<CardDetailBean> baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.showCardDetail(baseResponse.getData());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Public and unguarded: unlike loadCard it sends the id whether or not it is empty.
     */
    public void loadCardById(String cardId) {
        mModel.getCardDetailByCardId(cardId).compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                handleResponse(baseResponse);
            }

            public void handleResponse(BaseResponse<CardDetailBean> baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.showCardDetail(baseResponse.getData());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * 创建标签
     * @param tagName
     */
    public void createTag(String cardId, final String tagName) {

        // An empty card id shows a toast and returns before any request is sent.
        if(TextUtils.isEmpty(cardId)){
            ToastHelper.showToast("名片");
            return;
        }

        mModel.createCardTag(cardId, tagName).compose(RxTransformers.applyLoadingDialog(mRootView,mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    // On success the view gets the tag name captured from the call together with
                    // the tag id from the server's data.
                    public void handleResponse(BaseResponse<CreateTagBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showTagResult(tagName, baseResponse.getData().getiTagId());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });

    }

    /**
     * 设置名片标签
     * @param cardId
     * @param ITagId
     * @param taskCount
     */
    public void setCardTag(@Field("iCardId") String cardId,
                           @Field("iTagId") final String ITagId, final int taskCount) {

        if(TextUtils.isEmpty(cardId)){
            ToastHelper.showToast("名片");
            return;
        }

        mModel.updateCardTag(cardId, ITagId).compose(RxTransformers.applyLoadingDialog(mRootView,mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    // taskCount is not sent to the server. It is captured and handed to
                    // showTagCount on success, so the view shows the count the caller supplied.
                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showTagCount(taskCount);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 更新名片基本信息
     * @param cardId
     */
    public void updateCardInfo(String cardId, String params) {

        // Same empty-id guard as the tag calls: toast, no request.
        if(TextUtils.isEmpty(cardId)){
            ToastHelper.showToast("名片");
            return;
        }

        // The card id and params string go to the model's deleteCardTag. On success the change
        // event reaches any EventBus subscriber, then the profile-edit toast shows and the view
        // closes.
        mModel.deleteCardTag(cardId, params).compose(RxTransformers.applyLoadingDialog(mRootView,mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            EventBus.getDefault().post(new BCardInfoChangeEvent());
                            ToastHelper.showSuccessToast(R.string.successful_profile_card_editor);
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
