/*
 * Connects a web page shown in AgentWeb to the native app. The page calls the @JavascriptInterface
 * methods, which parse arguments (sometimes JSON via Gson), open screens through ARouter, post
 * EventBus events, call CommentService endpoints through Retrofit, or call back into page
 * functions with quickCallJs. Because the WebView runs these methods on a background thread, most
 * UI work is posted to the main-thread Handler. The share entry points record iNews and the
 * recommend and collect statuses in fields. The public non-bridge methods getRecommendNews,
 * getRecommendHuoKe, getCollectionHistory and getCollectionNews read those fields, so a share call
 * must come first. Each of those methods flips its status on a successful response and reports the
 * new value to the page.
 */
package com.renvanix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.R;
import com.renvanix.common.UserManager;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.constant.ShareConfig;
import com.renvanix.common.entity.bean.CarouselMapArticleTitleBean;
import com.renvanix.common.entity.bean.CreateCultureParam;
import com.renvanix.common.entity.bean.CreateShareArticlesParam;
import com.renvanix.common.entity.bean.GuestWinningArticlesBean;
import com.renvanix.common.entity.bean.ShareArticleBean;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.common.entity.bean.StartToShowImageBean;
import com.renvanix.common.entity.event.CarouselMapArticleTitleEvent;
import com.renvanix.common.entity.event.NewsRecommmonEvent;
import com.renvanix.common.entity.event.RefreshCultureEvent;
import com.renvanix.common.entity.event.ShowHuoKeBtnEvent;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.event.WebBanckEvent;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.view.dialog.BlackTextLoadingDialog;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.common.view.ui.CommonWebActivity;
import com.renvanix.common.widget.toast.ToastHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;

import java.io.UnsupportedEncodingException;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class JsBridge {
    /**
     * News id recorded by getShareNewsAndInformationLink or tapToShare(String) and sent by
     * getRecommendNews.
     */
    private String iNews;
    /**
     * Recommend state written by the share calls. getRecommendNews and getRecommendHuoKe flip it
     * between 1 and 2 after a successful response.
     */
    private int recommendStatus;
    /**
     * Collect state for news, written by getShareNewsAndInformationLink. getCollectionNews flips
     * it between 0 and 1, not between 1 and 2 like the other two statuses.
     */
    private int newsCollectStatus;
    /**
     * Collect state for the business card, written by the tapToShare overloads.
     * getCollectionHistory flips it between 1 and 2.
     */
    private int huokeCollectStatus;
    BlackTextLoadingDialog mBlackTextLoadingDialog;
    private Context context;
    private AgentWeb agentWeb;
    /**
     * Page URL. tapToHuoKe cuts the shared link out of it, so it must contain both "url=" and a
     * later "&token=" for that call.
     */
    private String mUrl;
    /**
     * Value handed to the page's pageRedirect function once the page reports it is ready; null or
     * empty means no redirect.
     */
    private String pageRedirectString;
    private Toolbar toolbar;
    public static final long TIME_INTERVAL = 2000L; // 两次点击间隔不能少于2000ms
    /**
     * Time of the last accepted tapToHuoKe request. Zero lets the first tap through, because any
     * current time is more than TIME_INTERVAL past it.
     */
    private long mLastClickTime = 0;
    /**
     * Chooses the last flag passed to showOptionsDialog in tapToShare(String). It stays null when
     * the five-argument constructor is used.
     */
    private String mArticleType;
    /**
     * Handler bound to the main looper. Bridge methods arrive on the WebView's background thread,
     * so dialogs, toasts and loading overlays are posted here to run on the UI thread.
     */
    private Handler deliver = new Handler(Looper.getMainLooper());

    /**
     * Leaves mArticleType null, so tapToShare(String) always takes its default branch for bridges
     * built this way.
     */
    public JsBridge(Context context, AgentWeb agentWeb, String url, String pageRedirectString, Toolbar toolbar) {
        this.context = context;
        this.agentWeb = agentWeb;
        this.mUrl = url;
        this.pageRedirectString = pageRedirectString;
        this.toolbar = toolbar;
    }

    /**
     * Same as the other constructor, but also records the article type that tapToShare(String)
     * checks against "history" and "upload".
     */
    public JsBridge(Context context, AgentWeb agentWeb, String url, String pageRedirectString, Toolbar toolbar, String articleType) {
        this.context = context;
        this.agentWeb = agentWeb;
        this.mUrl = url;
        this.pageRedirectString = pageRedirectString;
        this.toolbar = toolbar;
        this.mArticleType = articleType;
    }

    /**
     * 展示图片
     *
     * @param string
     */
    @JavascriptInterface
    public void startToShowImage(String string) {
        // Empty or null input is ignored before Gson parses it. The cast below requires context to
        // be an Activity, or it throws ClassCastException.
        if (TextUtils.isEmpty(string)) return;
        StartToShowImageBean startToShowImageBean = new Gson().fromJson(string, StartToShowImageBean.class);
        PictureHelper pictureHelper = new PictureHelper();
        pictureHelper.previewImages((Activity) context, startToShowImageBean.getImageArr(), startToShowImageBean.getIndex());
    }

    /**
     * 联系客服
     */
    @JavascriptInterface
    public void contactService() {
        DialogUtils.showContactServiceDialog(context);
    }

    /**
     * 跳转页面
     *
     * @param string
     */
    @JavascriptInterface
    public void reReservation(String string) {
        if (TextUtils.isEmpty(string)) return;
        // Reuses the image bean only for its iType and iDataId fields.
        StartToShowImageBean startToShowImageBean = new Gson().fromJson(string, StartToShowImageBean.class);
        // iType 1 opens the medical detail screen with iDataId as iMedicalId, and iType 2 opens
        // the car main screen. Any other value does nothing.
        if (startToShowImageBean.getiType() == 1) {
            ARouter.getInstance().build("/sales/medical/detatil")
                    .withString("iMedicalId", startToShowImageBean.getiDataId())
                    .navigation();

        } else if (startToShowImageBean.getiType() == 2) {
            ARouter.getInstance().build("/sales/car/main").navigation();

        }

    }

    @JavascriptInterface
    public void CloseWebView() {
        // Finishes the activity the app manager reports as current, which may not be the activity
        // held in context.
        ArmsUtils.obtainAppComponentFromContext(context).appManager().getCurrentActivity().finish();
    }

    @JavascriptInterface
    public void intoOrderWebView(String url) {
        // Opens the order web screen for the given url, with isBanckShow set to true.
        ARouter.getInstance()
                .build("/order/web")
                .withString("url", url)
                .withBoolean("isBanckShow", true)
                .navigation();
    }

    /**
     * 显示返回按钮
     */
    @JavascriptInterface
    public void ShowReturnKey() {
        // Posts the flag as false here, while HideReturnKey posts true.
        EventBus.getDefault().post(new WebBanckEvent(false));
    }

    /**
     * 隐藏返回按钮
     */
    @JavascriptInterface
    public void HideReturnKey() {
        EventBus.getDefault().post(new WebBanckEvent(true));
    }

    /**
     * JS回调，医疗或车或酒店分享
     */
    @JavascriptInterface
    public void ShareMedical(String medicalTitle, String medicalDescr, final String medicalId, final String medicalType) {
        // The choice runs on the main thread. A null medicalType throws NullPointerException in
        // the string switch, and unknown types fall through without any request.
        deliver.post(new Runnable() {
            @Override
            public void run() {
                switch (medicalType) {
                    case "medical":
                        getShareMedicalLink(medicalTitle, medicalDescr, medicalId);
                        break;
                    case "specialcar":
                        getShareTradeCarLink(medicalTitle, medicalDescr, medicalId);
                        break;
                    case "hotel":
                        getShareHotelLink(medicalTitle, medicalDescr, medicalId);
                        break;
                }
            }
        });


    }

    @JavascriptInterface
    public void hello(String msg) {
        ToastHelper.showToast("callAndroid" + msg);
    }

    @JavascriptInterface
    public void GiveMeToken() {
        // Calls the page function GiveYouToken with the current user token as its argument.
        agentWeb.getJsAccessEntrace().quickCallJs("GiveYouToken", UserManager.getInstance().getToken());

    }

    /**
     * 分享资讯
     *
     * @param title
     * @param url
     */
    @JavascriptInterface
    public void getShareNewsAndInformationLink(final String title, final String url, final String recommendStatus, String iNews, String newsCollectStatus) {
        // The arguments are stored before posting. Integer.valueOf throws NumberFormatException
        // for non-numeric status strings, so nothing is stored after a failure. For example,
        // recommendStatus "abc" keeps iNews but leaves both statuses unchanged.
        this.iNews = iNews;
        this.recommendStatus = Integer.valueOf(recommendStatus);
        this.newsCollectStatus = Integer.valueOf(newsCollectStatus);
        // The runnable reads the fields when it runs, not when it is posted. A later share call
        // that lands first changes the flags the dialog receives.
        deliver.post(new Runnable() {
            @Override
            public void run() {
                ShareDialogs.getInstance().showOptionsDialog(JsBridge.this.context, title, ShareConfig.ShareDescr_NewsAndInformation,
                        url, false, JsBridge.this.recommendStatus == 1, true, JsBridge.this.newsCollectStatus == 1, false);
            }
        });

    }

    /**
     * 页面就绪时，告知页面需要跳转的内容
     */
    @JavascriptInterface
    public void onPageReady() {
        // The page gets the redirect only when pageRedirectString is non-empty. Without this call
        // it never receives the value.
        if (!TextUtils.isEmpty(pageRedirectString)) {
            agentWeb.getJsAccessEntrace().quickCallJs("pageRedirect", pageRedirectString);
        }
    }

    /**
     * 显示转场动画 蒙层
     */
    @JavascriptInterface
    public void processingHudShow() {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // The cast requires context to be an Activity.
                LoadingDialogHelper2.showLoading((Activity) context);
            }
        });

    }

    /**
     * 消失转场动画 蒙层
     */
    @JavascriptInterface
    public void processingHudHide() {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                LoadingDialogHelper2.dismissLoading();
            }
        });
    }

    /**
     * 点击 转实名化分享 按钮
     */
    @JavascriptInterface
    public void tapToHuoKe(String title, String descr) {
        CreateShareArticlesParam param = new CreateShareArticlesParam();
        param.setsTitle(title);

        int startIndex = mUrl.indexOf("url=");
        int endIndex = mUrl.indexOf("&token=");
        String sLinks = mUrl.substring(startIndex+("url=").length(), endIndex);
        param.setsLinks(sLinks);
        param.setsContent(descr);
        param.setAction("share");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        long nowTime = System.currentTimeMillis();
        // Taps less than 2000 ms after the last accepted tap are dropped without updating
        // mLastClickTime. Taps at 10000, 11500 and 12100 ms send the first and third, because
        // 11500−10000 is 1500 and 12100−10000 is 2100.
        if (nowTime - mLastClickTime > TIME_INTERVAL) {
            mLastClickTime = nowTime;
            // Sends the parameter object as a form field map, and the subscriber below handles the
            // response on the schedulers set by applySchedulers.
            ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommentService.class)
                    .createShareArticles(ReflectionUtils.toFieldMap(param))
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                        @Override
                        public void onNext(Object response) {
                            handleResponse((BaseResponse<GuestWinningArticlesBean>) response);
                        }

                        /**
                         * 分享
                         * @param response
                         */
                        public void handleResponse(BaseResponse<GuestWinningArticlesBean> response) {

                            // Only a successful response opens the message dialog. It uses the
                            // title from the page and the share link the server returned.
                            if (response.isSuccess()) {
                                ShareDialogs.getInstance().showMessageDialog(JsBridge.this.context, title, ShareConfig.ShareDescr_NewsAndInformation, response.getData().getShareLink());
                            }

                        }

                        @Override
                        public void onError(Throwable t) {
                            // Defers to ErrorHandleSubscriber, which hands the error to the app's
                            // rxErrorHandler.
                            super.onError(t);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });

        }

    }

    /**
     * 点击 分享 按钮
     */
    @JavascriptInterface
    public void tapToShare(String title, final String url, String recommendStatus, String huokeCollectStatus) {
        // Both statuses are parsed from strings, and non-numbers throw NumberFormatException. The
        // last dialog flag is always true for this overload.
        this.recommendStatus = Integer.valueOf(recommendStatus);
        this.huokeCollectStatus = Integer.valueOf(huokeCollectStatus);
        deliver.post(new Runnable() {
            @Override
            public void run() {
                ShareDialogs.getInstance().showOptionsDialog(JsBridge.this.context, title, ShareConfig.ShareDescr_NewsAndInformation,
                        url, false, JsBridge.this.recommendStatus == 1, true, JsBridge.this.huokeCollectStatus == 1, true);
            }
        });


    }

    /**
     * 点击 分享 按钮
     */
    @JavascriptInterface
    public void tapToShare(String string) {
        // Parses the JSON bean and records its recommend status, collect status and news id in the
        // shared fields, for the recommend and collect methods that run later.
        final ShareArticleBean shareArticleBean = new Gson().fromJson(string, ShareArticleBean.class);
        recommendStatus = Integer.valueOf(shareArticleBean.getRecommendStatus());
        huokeCollectStatus = Integer.valueOf(shareArticleBean.getCollectStatus());
        iNews = shareArticleBean.getINewsId();
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // "history" and "upload" make the same call with the last flag true. Any other
                // type, including null, passes false.
                if (!TextUtils.isEmpty(mArticleType) && mArticleType.equals("history")) {
                    ShareDialogs.getInstance().showOptionsDialog(JsBridge.this.context, shareArticleBean.getTitle(), ShareConfig.ShareDescr_NewsAndInformation,
                            shareArticleBean.getUrl(), false, JsBridge.this.recommendStatus == 1, true, JsBridge.this.huokeCollectStatus == 1, true);
                } else if (!TextUtils.isEmpty(mArticleType) && mArticleType.equals("upload")) {
                    ShareDialogs.getInstance().showOptionsDialog(JsBridge.this.context, shareArticleBean.getTitle(), ShareConfig.ShareDescr_NewsAndInformation,
                            shareArticleBean.getUrl(), false, JsBridge.this.recommendStatus == 1, true, JsBridge.this.huokeCollectStatus == 1, true);
                } else {
                    ShareDialogs.getInstance().showOptionsDialog(JsBridge.this.context, shareArticleBean.getTitle(), ShareConfig.ShareDescr_NewsAndInformation,
                            shareArticleBean.getUrl(), false, JsBridge.this.recommendStatus == 1, true, JsBridge.this.huokeCollectStatus == 1, false);
                }
            }
        });


    }

    /**
     * 通知显示获客按钮
     */
    @JavascriptInterface
    public void showHuoKeBtn() {
        // Posts the same event as showBanConfirmBtn.
        EventBus.getDefault().post(new ShowHuoKeBtnEvent());
    }

    /**
     * 通知显示获客按钮
     */
    @JavascriptInterface
    public void showBanConfirmBtn() {
        // Posts the same ShowHuoKeBtnEvent as showHuoKeBtn, so subscribers cannot tell the two
        // calls apart.
        EventBus.getDefault().post(new ShowHuoKeBtnEvent());
    }

    /**
     * 改变轮播图
     *
     * @param string
     */
    @JavascriptInterface
    public void changeBannerDetail(String string) {
        // Parses the JSON into a bean and forwards it unchanged inside a
        // CarouselMapArticleTitleEvent.
        CarouselMapArticleTitleBean carouselMapArticleTitleBean = new Gson().fromJson(string, CarouselMapArticleTitleBean.class);
        EventBus.getDefault().post(new CarouselMapArticleTitleEvent(carouselMapArticleTitleBean));
    }

    /**
     * 跳转到名片夹
     */
    @JavascriptInterface
    public void toCardDetail(String iUserId) {
        // Opens the card control screen with the user id passed through unchanged as iUserId.
        ARouter.getInstance().build("/bcard/card/control").withString("iUserId", iUserId).navigation();
    }

    /**
     * 显示提示
     *
     * @param msg
     */
    @JavascriptInterface
    public void toastViewShow(final String msg) {
        // Posted because toasts must be shown from the main thread.
        deliver.post(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showToast(msg);
            }
        });

    }

    @JavascriptInterface
    public void releaseculture(String title, String content) throws UnsupportedEncodingException {
        CreateCultureParam param = new CreateCultureParam();
        param.setsTitle(title);
        // Replaces each percent sign not followed by two hex digits with "%25", so a lone percent
        // reads as an escaped percent sign when the text is percent-decoded. "50% off" becomes
        // "50%25 off", while "%41" is kept.
        content = content.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
        param.setsContent(content);
        // Sets the source field of the request to "network".
        param.setFrom("network");
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommentService.class)
                .createTeamCulture(ReflectionUtils.toFieldMap(param))
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((BaseResponse<Object>) response);
                    }

                    public void handleResponse(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            // On success, posts a refresh event, opens the team culture screen,
                            // and then finishes the activity held in context, which must be an
                            // Activity.
                            EventBus.getDefault().post(new RefreshCultureEvent(0,0,0));
                            ARouter.getInstance().build("/team/culture").navigation();
                            ((Activity) context).finish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                });

    }

    /**
     * 退出模拟用户
     */
    @JavascriptInterface
    public void QuitAnalogUser() {
        // Asks the server to leave the simulated user with the "quit" action.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommentService.class)
                .addOrQuitSimulationUser("quit")
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((BaseResponse<UserBean>) response);
                    }

                    public void handleResponse(BaseResponse<UserBean> response) {
                        if (response.isSuccess()) {
                            //设置用户信息
                            UserManager.getInstance().setUserInfo(response.getData().getUser_info());
                            // The new user info and token are stored before the web screens close
                            // and before the page receives the token. Later requests therefore use
                            // the returned user.
                            UserManager.getInstance().setToken(response.getData().getDtk());
                            //关闭所有 CommonWebActivity
                            ArmsUtils.obtainAppComponentFromContext(context).appManager().killAll(CommonWebActivity.class);
                            // Hands the new token to the page through its QuitSuccessReturnToken
                            // function.
                            agentWeb.getJsAccessEntrace().quickCallJs("QuitSuccessReturnToken", response.getData().getDtk());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                });
    }

    /**
     * JS回调，分享酒店推荐
     */
    private void getShareHotelLink(final String medicalTitle, final String medicalDescr, String medicalId) {
        // Fetches the hotel share URL for the id. On success it shows the share dialog with the
        // title and description from the page; a failed response shows nothing.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommentService.class)
                .getShareHotelLink(medicalId)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((BaseResponse<ShareLinkBean>) response);
                    }

                    public void handleResponse(BaseResponse<ShareLinkBean> response) {
                        if (response.isSuccess()) {
                            ShareDialogs.getInstance().showShare(JsBridge.this.context,
                                    medicalTitle,
                                    medicalDescr,
                                    response.getData().getUrl());
                        }
                    }

                });
    }

    /**
     * JS回调，分享车推荐
     */
    private void getShareTradeCarLink(final String medicalTitle, final String medicalDescr, String medicalId) {
        // Same flow as the hotel share, but uses the car share endpoint.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommentService.class)
                .getShareTradeCarLink(medicalId)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((BaseResponse<ShareLinkBean>) response);
                    }

                    public void handleResponse(BaseResponse<ShareLinkBean> response) {
                        if (response.isSuccess()) {
                            ShareDialogs.getInstance().showShare(JsBridge.this.context,
                                    medicalTitle,
                                    medicalDescr,
                                    response.getData().getUrl());
                        }
                    }

                });
    }

    /**
     * JS回调，分享医疗
     */
    private void getShareMedicalLink(final String medicalTitle, final String medicalDescr, String medicalId) {
        // Same flow as the hotel share, but uses the medical share endpoint.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommentService.class)
                .getShareMedicalLink(medicalId)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((BaseResponse<ShareLinkBean>) response);
                    }

                    public void handleResponse(BaseResponse<ShareLinkBean> response) {
                        if (response.isSuccess()) {
                            ShareDialogs.getInstance().showShare(JsBridge.this.context,
                                    medicalTitle,
                                    medicalDescr,
                                    response.getData().getUrl());
                        }
                    }

                });
    }

    /**
     * 资讯推荐
     */
    public void getRecommendNews() {
        // Sends 2 when recommendStatus is 1 and 1 otherwise, together with the recorded iNews.
        // Both come from an earlier share call.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommentService.class)
                .recommendNews(recommendStatus == 1 ? 2 : 1, iNews)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((BaseResponse) response);
                    }

                    /**
                     * 推荐
                     *
                     * @param response
                     */
                    public void handleResponse(BaseResponse response) {
                        // Every success posts NewsRecommmonEvent. Status 2 becomes 1 with the add
                        // toast, and anything else becomes 2 with the cancel toast. Starting from
                        // 1, the request sends 2 and the state ends at 2.
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new NewsRecommmonEvent());

                            //更新状态
                            if (recommendStatus == 2) {
                                ToastHelper.showTopToast(R.string.add_success);
                                recommendStatus = 1;
                            } else {
                                ToastHelper.showTopBlueToast(Utils.getApp().getString(R.string.cancel_success));
                                recommendStatus = 2;
                            }
                            // The page function ChangeTheTypeWithStatus receives the new state as
                            // a string.
                            agentWeb.getJsAccessEntrace().quickCallJs("ChangeTheTypeWithStatus", String.valueOf(recommendStatus));
                        }
                    }
                });
    }

    /**
     * 推荐伙客
     */
    public void getRecommendHuoKe(String iHuokeId) {
        // iHuokeId must be numeric, or Integer.valueOf throws before any request is made. The
        // action is "remove" when recommendStatus is 1 and "add" otherwise.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommentService.class)
                .recommendHuoKeCard(Integer.valueOf(iHuokeId), recommendStatus == 1 ? "remove" : "add")
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((BaseResponse) response);
                    }

                    /**
                     * 推荐至伙客
                     * @param response
                     */
                    public void handleResponse(BaseResponse response) {
                        // Same flip as getRecommendNews: status 2 becomes 1 with the add toast,
                        // and anything else becomes 2 with the cancel toast.
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new NewsRecommmonEvent());

                            //更新状态
                            if (recommendStatus == 2) {
                                ToastHelper.showTopToast(R.string.add_success);
                                recommendStatus = 1;
                            } else {
                                ToastHelper.showTopBlueToast(Utils.getApp().getString(R.string.cancel_success));
                                recommendStatus = 2;
                            }
                            agentWeb.getJsAccessEntrace().quickCallJs("ChangeTheTypeWithStatus", String.valueOf(recommendStatus));
                        }
                    }
                });
    }


    /**
     * 收藏/取消收藏伙客名片
     */
    public void getCollectionHistory(String iHuokeId) {
        // Reads huokeCollectStatus set by tapToShare. Status 1 sends "remove", and any other value
        // sends "add".
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommentService.class)
                .collectionHistory(Integer.valueOf(iHuokeId), huokeCollectStatus == 1 ? "remove" : "add")
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((BaseResponse) response);
                    }

                    /**
                     * 收藏/取消收藏伙客名片
                     * @param response
                     */
                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new NewsRecommmonEvent());

                            //更新状态
                            if (huokeCollectStatus == 2) {
                                ToastHelper.showTopToast(R.string.collection_success);
                                huokeCollectStatus = 1;
                            } else {
                                ToastHelper.showTopBlueToast(Utils.getApp().getString(R.string.cancel_success));
                                huokeCollectStatus = 2;

                            }
                            agentWeb.getJsAccessEntrace().quickCallJs("ChangeTheCollectTypeWithStatus", String.valueOf(huokeCollectStatus));
                        }

                    }
                });
    }


    /**
     * 收藏/取消收藏 资讯
     */
    public void getCollectionNews(String iNewsCollectionId) {
        // Uses newsCollectStatus, where 1 sends "cancel" and any other value sends "collect".
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommentService.class)
                .collectionNews(Integer.valueOf(iNewsCollectionId), newsCollectStatus == 1 ? "cancel" : "collect")
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((BaseResponse) response);
                    }

                    /**
                     * 收藏/取消收藏
                     *
                     * @param response
                     */
                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new NewsRecommmonEvent());
                            //更新状态
                            if (newsCollectStatus == 0) {
                                ToastHelper.showTopToast(R.string.collection_success);
                                newsCollectStatus = 1;
                            } else {
                                ToastHelper.showTopBlueToast(Utils.getApp().getString(R.string.cancel_success));
                                newsCollectStatus = 0;

                            }
                            agentWeb.getJsAccessEntrace().quickCallJs("ChangeTheCollectTypeWithStatus", String.valueOf(newsCollectStatus));
                        }

                    }
                });
    }

    /**
     * 加入/移出 名片夹
     *
     * @param result
     */
    @JavascriptInterface
    public void addToCardResult(String result) {
        // "1" shows the add toast, and any other string shows the cancel toast. A null result
        // throws NullPointerException before anything is posted.
        if (result.equals("1")) {
            deliver.post(new Runnable() {
                @Override
                public void run() {
                    ToastHelper.showTopToast(R.string.add_success);
                }
            });
        } else {
            deliver.post(new Runnable() {
                @Override
                public void run() {
                    ToastHelper.showTopBlueToast(Utils.getApp().getString(R.string.cancel_success));
                }
            });


        }
    }
}
