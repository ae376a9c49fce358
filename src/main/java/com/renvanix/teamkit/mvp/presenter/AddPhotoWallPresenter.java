/*
 * Adds, deletes and edits photo-wall entries through the album model. Each method wraps its
 * request with a loading dialog from RxTransformers.applyLoadingDialog and subscribes with an
 * ErrorHandleSubscriber on errorHandler. On a successful reply it posts a BCardInfoChangeEvent on
 * the default EventBus, shows a toast, then closes the view with killMyself. The four
 * package-private fields are never assigned in this class and are cleared in onDestroy.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.mvp.contract.ShareAlbumContract;
import com.renvanix.teamkit.mvp.event.BCardInfoChangeEvent;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 相册页面的编辑页面
 */
public class AddPhotoWallPresenter extends BasePresenter<ShareAlbumContract.AlbumModel, ShareAlbumContract.AlbumView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * Read inside each call by applyLoadingDialog, so it must be set before addPhoto, deletePhoto
     * or updatePhoto and is null after onDestroy.
     */
    com.jess.arms.integration.AppManager appManager;

    public AddPhotoWallPresenter(ShareAlbumContract.AlbumModel model, ShareAlbumContract.AlbumView rootView) {
        super(model, rootView);
    }

    /**
     * 新建照片
     * @param photoUrl 照片地址
     * @param description 描述
     */
    public void addPhoto(String photoUrl, String description) {
        mModel.addAlbumFiles(photoUrl, description).compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A reply with isSuccess false shows no toast and leaves the screen open;
                        // stream errors are handled by errorHandler.
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new BCardInfoChangeEvent());
                            // The toast is shown before killMyself, so the message appears while
                            // the page closes.
                            ToastHelper.showSuccessToast(R.string.album_added_successfully);
                            mRootView.killMyself();
                        }
                    }
                });
    }


    /**
     * 删除照片
     */
    public void deletePhoto(String photoId){
        mModel.deleteAlbum(photoId).compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new BCardInfoChangeEvent());
                            ToastHelper.showSuccessToast(R.string.delete_successful);
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * 修改图片
     */
    public void updatePhoto(String id, String fileName, String description, String s3Url){
        // All four arguments are forwarded unchanged, in the same order, to the model's
        // updateAlbum.
        mModel.updateAlbum(id,fileName,description,s3Url).compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new BCardInfoChangeEvent());
                            // Unlike the add and delete paths, this uses showToast rather than
                            // showSuccessToast.
                            ToastHelper.showToast(R.string.modified_success);
                            mRootView.killMyself();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the references so the closed presenter no longer
        // keeps the Application or helpers.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
