/*
 * Uploads a list of local files to Qiniu storage and fetches one upload token from the server for
 * each file. The token requests run one at a time and are zipped with the file paths, so the nth
 * token pairs with the nth path. Each pair becomes an Observable that starts the upload only when
 * it is subscribed. The outer subscriber subscribes to each one as soon as it arrives.
 * handleUploaded stores each result in tokenMap under its path and counts it in pendingCount, and
 * it reports the ordered list once the count reaches the map size. A loading dialog opens at the
 * start and closes on outer completion or error, or after the last upload.
 */
package com.renvanix.common.utils;

import android.app.Activity;
import android.content.Context;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.R;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploader {


    private static final String TAG = ImageUploader.class.getSimpleName();

    private WeakReference<UploadView> viewRef;

    /**
     * One UploadManager, shared by all instances, is built from the global upload configuration
     * when the class loads.
     */
    private static UploadManager uploadManager = new UploadManager(com.renvanix.common.base.http.GlobalConfiguration.uploadConfiguration());

    public void attachView(UploadView view) {
        viewRef = new WeakReference<>(view);
    }

    public static ImageUploader create() {
        return new ImageUploader();
    }

    /**
     * 上传图片的回调
     */
    public interface UploadCallback {

        /**
         * Called once per finished upload, with the file path, key and file id filled in.
         */
        void onSuccess(FetchUploadTokenBean successImgId);

        /**
         * Receives failures from either a token request or an individual upload.
         */
        void onError(Throwable e);

        /**
         * Called once every distinct path has uploaded, with the results in filePaths order.
         */
        void onSuccessList(List<FetchUploadTokenBean>  list);


    }

    public interface UploadView {


    }


    /**
     * Number of uploads finished in the current batch. It is reset at the start of uploadImages
     * and again after the full list is reported.
     */
    int pendingCount = 0;


    /**
     * The context must be an Activity because of the dialog cast. Paths are map keys, so duplicate
     * paths share one entry, and the completion check compares against the number of distinct
     * paths.
     */
    public void uploadImages(Context context, String serverKey, List<String> filePaths, UploadCallback callback) {
        LogUtils.debugInfo(TAG, "uploadImageByServerKey()");
        pendingCount = 0;
        LoadingDialogHelper2.showLoadingText((Activity) context,context.getResources().getString(R.string.put_club_regist_progress_loding));
        List<FetchUploadTokenBean> results = new ArrayList<>();
        // One placeholder per path fixes the map size before any upload finishes, so
        // tokenMap.size() can serve as the target count in handleUploaded.
        Map<String, FetchUploadTokenBean>  tokenMap = new HashMap<>(filePaths.size());
        for (int i = 0; i < filePaths.size(); i++) {
            FetchUploadTokenBean up = new FetchUploadTokenBean();
            tokenMap.put(filePaths.get(i),up);
        }
        // concatMap waits for each token request to finish before starting the next, so responses
        // come in filePaths order. The path argument itself is not part of the request.
        Observable<BaseResponse<FetchUploadTokenBean>> observable
                = Observable.fromIterable(filePaths)
                .concatMap(new Function<String, ObservableSource<BaseResponse<FetchUploadTokenBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<FetchUploadTokenBean>> apply(final String filePath) throws Exception {
                        return ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommentService.class)
                                .fetchUploadToken(serverKey);

                    }
                });


        // zip pairs the i-th path with the i-th token response, so paths [a, b] give (a, token1)
        // and (b, token2). Each emitted item is an Observable for that file, not the upload
        // result.
        Observable.zip(Observable.fromIterable(filePaths), observable, new BiFunction<String, BaseResponse<FetchUploadTokenBean>, Observable<FetchUploadTokenBean>>() {
            @Override
            public Observable<FetchUploadTokenBean> apply(final String filePath, final BaseResponse<FetchUploadTokenBean> fetchUploadTokenBeanResponse) throws Exception {
                // The upload begins only on subscription. This Observable emits at most one value
                // or one error and never calls onComplete.
                return Observable.create(new ObservableOnSubscribe<FetchUploadTokenBean>() {
                    @Override
                    public void subscribe(final ObservableEmitter<FetchUploadTokenBean> emitter) throws Exception {
                        final FetchUploadTokenBean data = fetchUploadTokenBeanResponse.getData();
                        data.setFilePath(filePath);
                        // The server's key and token name and authorize the object; the trailing
                        // null passes no upload options.
                        uploadManager.put(filePath, data.getKey(), data.getUploadToken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject jsonObject) {
                                if (info.isOK()) {// 上传成功
                                    try {
                                        // The file id is read from data.iFileId in the response
                                        // JSON. If it is missing, the exception is only printed
                                        // and the bean is emitted without an id.
                                        data.setId(jsonObject.getJSONObject("data").getString("iFileId"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    LogUtils.debugInfo(TAG,new Gson().toJson(data));
                                    emitter.onNext(data);
                                }else{
                                    // A failed upload becomes an IOException that carries
                                    // info.error and goes to the inner subscriber's onError.
                                    emitter.onError(new IOException(info.error));
                                }
                            }
                        }, null);
                    }
                });
            }
        }).compose(RxTransformers.<Object>applySchedulers()).subscribe(new ErrorHandleSubscriber<Object>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {

            @Override
            public void onNext(Object value) {
                // The value is the per-file Observable built in zip. It is subscribed as soon as
                // it arrives, without waiting for earlier uploads.
                subscribeUploads((Observable<FetchUploadTokenBean>) value);
            }



            public void subscribeUploads(Observable<FetchUploadTokenBean> valueBeanObservable) {
                valueBeanObservable.subscribe(new ErrorHandleSubscriber<FetchUploadTokenBean>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(FetchUploadTokenBean value) {
                        handleUploaded(value);
                    }

                    public void handleUploaded(final FetchUploadTokenBean value) {
                        // Example: with three paths, the third finished upload makes pendingCount
                        // 3, which equals tokenMap.size() and triggers the final report.
                        pendingCount++;
                        tokenMap.put(value.getFilePath(), value);
                        callback.onSuccess(value);
                        if (tokenMap.size() == pendingCount) {
                            // Walks filePaths to rebuild the list in input order, whatever order
                            // the uploads finished in.
                            for (int j = 0; j < tokenMap.size(); j++) {
                                results.add(tokenMap.get(filePaths.get(j)));
                            }
                            pendingCount = 0;
                            callback.onSuccessList(results);
                            LoadingDialogHelper2.dismissLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils.debugInfo(TAG, t.getMessage());
                        callback.onError(t);
                    }
                });
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The outer stream completes once every token has been fetched and every per-file
                // Observable has been handed to onNext.
                LoadingDialogHelper2.dismissLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failed token request ends the outer stream, so the dialog closes here and the
                // callback hears of the error.
                LoadingDialogHelper2.dismissLoading();
                LogUtils.debugInfo(TAG, t.getMessage());
                callback.onError(t);
            }
        });


    }


}
