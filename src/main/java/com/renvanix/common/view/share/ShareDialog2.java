/*
 * A bottom-sheet share dialog. It fills a four-column grid with share targets, and on a tap wraps
 * either an image URL or a Bitmap in a UMImage and starts a Umeng ShareAction for the platform at
 * the tapped position. iconIds, labels and shareMedia are parallel arrays indexed by grid
 * position. Closing through the cancel text, or touching outside the window, posts a
 * ShareDialogDismissEvent on the default EventBus. Share outcomes reach ShareListener, which
 * toasts success or failure for a subset of platforms.
 */
package com.renvanix.common.view.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.renvanix.common.R;
import com.renvanix.common.entity.bean.ShareListBean;
import com.renvanix.common.event.ShareDialogDismissEvent;
import com.renvanix.common.view.adapter.ShareAdapter;
import com.renvanix.common.widget.toast.ToastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ShareDialog2 extends com.flyco.dialog.widget.base.BottomBaseDialog<ShareDialog2> {
    private List<ShareListBean> shareItems;
    private RecyclerView recyclerView;
    private boolean showSaveAlbum;
    /**
     * Chooses bitmap over imageUrl when the UMImage is built; only the bitmap constructor sets it.
     */
    private boolean isBitmapShare;
    private String description;
    private String imageUrl;
    private String title;
    private Bitmap bitmap;
    private TextView dismissText;

    /**
     * Parallel arrays: index i gives the icon, the label and the platform for grid position i.
     */
    private Integer[] iconIds = {R.drawable.ioc_share_wechat, R.drawable.ioc_share_weixin_circl, R.drawable.ioc_share_fb, R.drawable.ioc_share_massage};
    /**
     * Field initializers run after super(context) returns, so the base dialog's constructor must
     * already have set mContext.
     */
    private String[] labels = {"WeChat", mContext.getString(R.string.circle_of_friends), "Facebook", mContext.getString(R.string.short_message)};
    private SHARE_MEDIA[] shareMedia = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.FACEBOOK, SHARE_MEDIA.SMS};

    private UMShareListener shareCallback;


    public ShareDialog2(Context context, String title, String description, Bitmap bitmap, boolean isBitmapShare) {
        super(context);
        this.title = title;
        this.description = description;
        this.bitmap = bitmap;
        this.isBitmapShare = isBitmapShare;
    }

    /**
     * isBitmapShare stays false here, so taps share imageUrl.
     */
    public ShareDialog2(Context context, String title, String description, String imageUrl) {
        super(context);
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    /**
     * 判断触摸点是否落在窗口范围之外
     */
    private boolean isOutsideTouch(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Uses the same scaled touch slop the framework applies, so touches just past the edge
        // still count as inside: with slop 8 and a 1080px-wide decor view, x = −10 is outside and
        // x = 1085 is inside.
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
        recyclerView = (RecyclerView) findViewById(R.id.rec_conventional_share);
        dismissText = (TextView) findViewById(R.id.tv_diss);
        shareItems = new ArrayList<>();
        TextView tvline = (TextView) findViewById(R.id.tv_line);
        // Builds one grid item per platform, in array order, so item position equals the
        // shareMedia index.
        for (int i = 0; i < iconIds.length; i++) {
            ShareListBean shareListBean = new ShareListBean();
            shareListBean.setImageId(iconIds[i]);
            shareListBean.setName(labels[i]);
            shareItems.add(shareListBean);
        }
        // With save-album on, a fifth item follows the four platforms; otherwise the tv_line view
        // is hidden.
        if (showSaveAlbum) {
            ShareListBean saveAlbum = new ShareListBean();
            saveAlbum.setImageId(R.drawable.ioc_share_picture);
            saveAlbum.setName(mContext.getString(R.string.save_photo_album));
            shareItems.add(saveAlbum);
        } else {
            tvline.setVisibility(View.GONE);
        }
        // Four columns hold the four platform items in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        ShareAdapter shareAdapter = new ShareAdapter(R.layout.item_share, shareItems);
        recyclerView.setAdapter(shareAdapter);
        dismissText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted before dismiss, so listeners also hear about a close through the cancel
                // text.
                EventBus.getDefault().post(new ShareDialogDismissEvent());
                dismiss();
            }
        });
        // Created on each setup. It holds the dialog only weakly, so the share SDK keeping the
        // callback does not keep the dismissed dialog in memory.
        shareCallback = new ShareListener(this);
        // BaseQuickAdapter's OnItemClickListener is a RecyclerView touch listener that reports the
        // tapped adapter position.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UMImage image;
                // mContext is cast to Activity, so the dialog has to be built with an Activity
                // context.
                if (!isBitmapShare) {
                    image = new UMImage((Activity) mContext, imageUrl);//网络图片
                    image.setThumb(new UMImage((Activity) mContext, imageUrl));
                } else {
                    image = new UMImage((Activity) mContext, bitmap);//bitmap文件
                    image.setThumb(new UMImage((Activity) mContext, bitmap));
                }
                // Positions 0 and 1 are the two WeChat targets. If the WeChat package is not
                // installed, a toast is shown and the dialog stays open.
                if (position == 0 || position == 1) {
                    if (!com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm")) {
                        ToastHelper.showToast(R.string.no_install_wechat);
                        return;
                    }
                }
                // The dialog is dismissed right after the share starts; the outcome arrives later
                // through shareCallback.
                new ShareAction((Activity) mContext).setPlatform(shareMedia[position]).withMedia(image).setCallback(shareCallback).share();
                dismiss();
            }
        });
    }


    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // An outside touch only posts the event; the base class still decides, through
        // super.onTouchEvent, whether the dialog closes.
        if (isOutsideTouch(getContext(), event)) {
            EventBus.getDefault().post(new ShareDialogDismissEvent());
        }
        return super.onTouchEvent(event);
    }

    private static class ShareListener implements UMShareListener {
        private WeakReference<ShareDialog2> dialogRef;

        private ShareListener(ShareDialog2 shareDialog2) {
            dialogRef = new WeakReference<ShareDialog2>(shareDialog2);
        }

        /**
         * Nothing is done on start or cancel; only result and error produce feedback.
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // WEIXIN_FAVORITE is matched by enum name. It and the listed platforms, including SMS
            // from this dialog's targets, get no success toast.
            if (!platform.name().equals("WEIXIN_FAVORITE")
                    && platform != SHARE_MEDIA.MORE
                    && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                ToastHelper.showToast(R.string.share_success);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Same exclusions as onResult, except that WEIXIN_FAVORITE does get the failure toast.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                ToastHelper.showToast(R.string.share_fail);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    }
}
