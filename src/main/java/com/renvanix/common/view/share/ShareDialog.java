/*
 * Bottom-sheet share dialog with two horizontal rows: a fixed row of social platforms and a row of
 * local actions whose items depend on the constructor flags. setUiBeforShow builds both item lists
 * and their adapters. A tap in the first row shares a web link through the umeng ShareAction API,
 * checking first that WeChat is installed for the WeChat entries. A tap in the second row copies
 * the link, saves a screenshot, or posts an event for another screen to act on. Dismissal posts
 * ShareDialogDismissEvent on the greenrobot bus while action events go to the org.simple bus, so
 * subscribers must use the matching bus.
 */
package com.renvanix.common.view.share;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvanix.common.R;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.bean.ShareListBean;
import com.renvanix.common.entity.event.BcardEvent;
import com.renvanix.common.entity.event.HistoryNewsCollectEvent;
import com.renvanix.common.entity.event.HuoKeBcardEvent;
import com.renvanix.common.entity.event.NewsCollectionEvent;
import com.renvanix.common.entity.event.ScreenShotsEvent;
import com.renvanix.common.entity.event.ShareSendWordEvent;
import com.renvanix.common.event.ShareDialogDismissEvent;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.view.adapter.ShareAdapter;
import com.renvanix.common.widget.toast.ToastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ShareDialog extends com.flyco.dialog.widget.base.BottomBaseDialog<ShareDialog> {
    private TextView dismissView;

    private List<ShareListBean> conventionalItems;
    private List<ShareListBean> particularItems;

    private UMShareListener shareListener;

    /**
     * The first row holds one item per icon, and tapping item i shares to platforms[i].
     */
    private Integer[] conventionalIcons = {R.drawable.ioc_share_wechat, R.drawable.ioc_share_weixin_circl, R.drawable.ioc_share_fb,
            R.drawable.ioc_share_massage};
    private Integer[] particularIcons = {R.drawable.ioc_share_copy_normal};

    /**
     * Read by index alongside conventionalIcons. Field initializers run after super(context)
     * returns, so these getString calls rely on mContext being set by then.
     */
    private String[] conventionalNames = {"WeChat", mContext.getString(R.string.circle_of_friends), "Facebook"
            , mContext.getString(R.string.short_message), mContext.getString(R.string.share_copy)};
    private SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.FACEBOOK, SHARE_MEDIA.SMS};

    private String shareTitle, shareDescription, shareUrl;
    /**
     * These flags choose which second-row items exist and what position 1 does; see
     * initParticularShare.
     */
    private boolean sendWord, showSavePhoto, bcardAdded, showBcard;
    private ScrollView screenshotView;
    /**
     * collectable is set only by the collect-aware constructor and adds a collect item as the last
     * second-row entry.
     */
    private boolean collectable, collected, isHuoKe;

    public ShareDialog(Context context, String shareTitle, String shareDescription, String shareUrl) {
        super(context);
        this.shareTitle = shareTitle;
        this.shareDescription = shareDescription;
        this.shareUrl = shareUrl;
    }

    public ShareDialog(Context context, String shareTitle, String shareDescription, String shareUrl, boolean sendWord) {
        super(context);
        this.shareTitle = shareTitle;
        this.shareDescription = shareDescription;
        this.shareUrl = shareUrl;
        this.sendWord = sendWord;
    }

    public ShareDialog(Context context, String shareTitle, String shareDescription, String shareUrl, boolean showSavePhoto, boolean bcardAdded, boolean showBcard) {
        super(context);
        this.shareTitle = shareTitle;
        this.shareDescription = shareDescription;
        this.shareUrl = shareUrl;
        this.showSavePhoto = showSavePhoto;
        this.bcardAdded = bcardAdded;
        this.showBcard = showBcard;
    }

    public ShareDialog(Context context, String shareTitle, String shareDescription, String shareUrl, boolean showSavePhoto, boolean bcardAdded, boolean showBcard, ScrollView screenshotView) {
        super(context);
        this.shareTitle = shareTitle;
        this.shareDescription = shareDescription;
        this.shareUrl = shareUrl;
        this.showSavePhoto = showSavePhoto;
        this.screenshotView = screenshotView;
        this.bcardAdded = bcardAdded;
        this.showBcard = showBcard;
    }

    /**
     * A news or article share: the collect (or uncollect) item comes last, and for a HuoKe
     * article the card and collect items act on the HuoKe lists.
     */
    public ShareDialog(Context context, String shareTitle, String shareDescription, String shareUrl, boolean showSavePhoto, boolean bcardAdded, boolean showBcard, boolean collected, boolean isHuoKe) {
        this(context, shareTitle, shareDescription, shareUrl, showSavePhoto, bcardAdded, showBcard);
        this.collectable = true;
        this.collected = collected;
        this.isHuoKe = isHuoKe;
    }

    /**
     * HuoKe shares post HuoKeBcardEvent and the rest post BcardEvent, so one card item serves both
     * kinds.
     */
    private Object cardEvent() {
        return isHuoKe ? new HuoKeBcardEvent() : new BcardEvent();
    }

    /**
     * A touch counts as outside when it lies more than the window touch slop beyond the decor
     * view's bounds. With a 16 px slop and a 1080 px wide decor view, x = 1100 is outside but x =
     * 1090 is not.
     */
    private boolean isOutsideTouch(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.activity_common_share, null);
    }

    @Override
    public void setUiBeforShow() {
        dismissView = findViewById(R.id.tv_diss);
        // Fresh lists on each call, so running setUiBeforShow again does not duplicate items.
        conventionalItems = new ArrayList<>();
        particularItems = new ArrayList<>();

        shareListener = new ShareResultListener(this);

        // Cancel posts the same dismiss event that an outside touch posts, then closes.
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new ShareDialogDismissEvent());
                dismiss();
            }
        });

        shareListener = new ShareResultListener(this);

        initConventionalShare();
        initParticularShare();
    }

    //初始化共同的分享
    public void initParticularShare() {
        // Position 0 is always the copy item, which the click handler below relies on.
        for (int i = 0; i < particularIcons.length; i++) {
            ShareListBean bean = new ShareListBean();
            bean.setImageId(particularIcons[i]);

            if (i == 0) bean.setName("复制");

            particularItems.add(bean);
        }

        if (sendWord) {}

        // Save-photo, when shown, takes position 1.
        if (showSavePhoto) {
            ShareListBean bean = new ShareListBean();
            bean.setImageId(R.drawable.ioc_share_picture);
            bean.setName(mContext.getString(R.string.save_photo_album));
            particularItems.add(bean);
        }

        // The card item appears only when showBcard is set and the user's card agent value is 2.
        // It follows save-photo, so it sits at position 2 with save-photo and at 1 without.
        if (showBcard && UserManager.getInstance().getUserInfo().getCardAgent() == 2) {
            ShareListBean cardBean = new ShareListBean();
            if (bcardAdded) {
                cardBean.setImageId(R.drawable.ioc_share_add_bcard);
                cardBean.setName(mContext.getString(R.string.share_cancle_bcard));
            } else {
                cardBean.setImageId(R.drawable.ioc_bcard_cancle_share);
                cardBean.setName(mContext.getString(R.string.share_add_bcard));
            }
            particularItems.add(cardBean);
        }

        // Added last, so its position is always particularItems.size() - 1.
        if (collectable) {
            ShareListBean collectBean = new ShareListBean();
            collectBean.setImageId(collected ? R.drawable.ioc_share_collec_select : R.drawable.ioc_share_collec_normal);
            collectBean.setName(mContext.getString(collected ? R.string.cancel_collection : R.string.collection));
            particularItems.add(collectBean);
        }

        RecyclerView particularShareView = findViewById(R.id.rec_particular_share);
        LinearLayoutManager particularManager = new LinearLayoutManager(mContext);
        particularManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        particularShareView.setLayoutManager(particularManager);
        particularShareView.setAdapter(new ShareAdapter(R.layout.item_share, particularItems));

        // Positions are matched against the optional items. With save-photo, card and collect all
        // present the list is [copy, save, card, collect]: 0 copies, 1 saves, 2 posts the card
        // event and 3 collects. Every tap then dismisses.
        particularShareView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Checked before the switch because collect can share a position with another
                // case; in [copy, collect] it is position 1 and must not reach case 1.
                if (collectable && i == particularItems.size() - 1) {
                    EventBus.getDefault().post(isHuoKe ? new HistoryNewsCollectEvent() : new NewsCollectionEvent());
                    dismiss();
                    return;
                }
                switch (i) {
                    case 0://复制链接
                        // Copies the share URL to the clipboard and confirms with a toast.
                        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(shareUrl);
                        ToastHelper.showToast(R.string.share_success_copy);
                        break;

                    case 1:
                        // With sendWord set, position 1 posts ShareSendWordEvent. Otherwise it is
                        // the card item when save-photo is absent, and a screenshot save when
                        // present; with a null screenshotView only the dismiss happens.
                        if (sendWord) {
                            EventBus.getDefault().post(new ShareSendWordEvent());
                        } else if (!showSavePhoto) {
                            EventBus.getDefault().post(cardEvent());
                        } else if (null != screenshotView) {
                            ImageUtils.saveBitmapWithPermission(mContext, ImageUtils.captureScrollView(screenshotView));
                            // Only links containing insuranceproduct also post ScreenShotsEvent
                            // after the save.
                            if (shareUrl.contains("insuranceproduct"))
                                EventBus.getDefault().post(new ScreenShotsEvent());
                        }
                        break;

                    case 2:
                        EventBus.getDefault().post(cardEvent());
                        break;
                }
                dismiss();
            }
        });
    }

    //初始化system的分享
    private void initConventionalShare() {
        for (int i = 0; i < conventionalIcons.length; i++) {
            ShareListBean bean = new ShareListBean();
            bean.setImageId(conventionalIcons[i]);
            bean.setName(conventionalNames[i]);
            conventionalItems.add(bean);
        }

        RecyclerView conventionalShareView = findViewById(R.id.rec_conventional_share);
        LinearLayoutManager conventionalManager = new LinearLayoutManager(mContext);
        conventionalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        conventionalShareView.setLayoutManager(conventionalManager);
        conventionalShareView.setAdapter(new ShareAdapter(R.layout.item_share, conventionalItems));

        conventionalShareView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // WeChat and its circle, positions 0 and 1, need the com.tencent.mm package;
                // without it a toast shows and the dialog stays open.
                if (i == 0 || i == 1)
                    if (!com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm")) {
                        ToastHelper.showToast(R.string.no_install_wechat);
                        return;
                    }

                switch (i) {
                    case 4:
                        //复制链接
                        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(shareUrl);
                        ToastHelper.showToast(R.string.share_success_copy);
                        break;

                    case 5:
                        if (null == screenshotView) {
                            EventBus.getDefault().post(new BcardEvent());
                        } else {
                            ImageUtils.saveBitmapWithPermission(mContext, ImageUtils.captureScrollView(screenshotView));
                        }
                        break;
                    case 6:
                        EventBus.getDefault().post(new BcardEvent());
                        break;

                    default:
                        // Builds the web card from URL, title, description and the app logo as
                        // thumbnail; mContext must be an Activity for ShareAction, or the cast
                        // throws.
                        UMWeb web = new UMWeb(shareUrl);
                        web.setTitle(shareTitle);
                        web.setDescription(shareDescription);
                        web.setThumb(new UMImage(mContext, R.drawable.ioc_app_share_logo));

                        new ShareAction((Activity) mContext)
                                .withMedia(web)
                                .setPlatform(platforms[i])
                                .setCallback(shareListener)
                                .share();
                        break;
                }
                dismiss();
            }
        });
    }

    /**
     * Holds the dialog only weakly, so a pending share callback does not keep it reachable.
     */
    public static class ShareResultListener implements UMShareListener {
        private WeakReference<ShareDialog> dialogRef;

        private ShareResultListener(ShareDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // WEIXIN_FAVORITE is matched by name and shows no toast.
            if (share_media.name().equals("WEIXIN_FAVORITE")) {

            } else {
                // Success is toasted except for these platforms, which stay silent; onError uses
                // the same set.
                if (SHARE_MEDIA.MORE == share_media || SHARE_MEDIA.SMS == share_media ||
                        SHARE_MEDIA.EMAIL == share_media || SHARE_MEDIA.FLICKR == share_media ||
                        SHARE_MEDIA.FOURSQUARE == share_media || SHARE_MEDIA.TUMBLR == share_media ||
                        SHARE_MEDIA.POCKET == share_media || SHARE_MEDIA.PINTEREST == share_media ||
                        SHARE_MEDIA.INSTAGRAM == share_media || SHARE_MEDIA.GOOGLEPLUS == share_media
                        || SHARE_MEDIA.YNOTE == share_media || SHARE_MEDIA.EVERNOTE == share_media) {

                } else {
                    ToastHelper.showToast(R.string.share_success);
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (SHARE_MEDIA.MORE == share_media || SHARE_MEDIA.SMS == share_media ||
                    SHARE_MEDIA.EMAIL == share_media || SHARE_MEDIA.FLICKR == share_media ||
                    SHARE_MEDIA.FOURSQUARE == share_media || SHARE_MEDIA.TUMBLR == share_media ||
                    SHARE_MEDIA.POCKET == share_media || SHARE_MEDIA.PINTEREST == share_media ||
                    SHARE_MEDIA.INSTAGRAM == share_media || SHARE_MEDIA.GOOGLEPLUS == share_media
                    || SHARE_MEDIA.YNOTE == share_media || SHARE_MEDIA.EVERNOTE == share_media) {
            } else {

                // Failure toast for every platform outside the silent set; a cancellation shows
                // nothing.
                ToastHelper.showToast(R.string.share_fail);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    }

    /**
     * Posts the dismiss event for outside touches and still passes every touch to the base
     * handler.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (isOutsideTouch(getContext(), event)) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new ShareDialogDismissEvent());
        }
        return super.onTouchEvent(event);
    }
}
