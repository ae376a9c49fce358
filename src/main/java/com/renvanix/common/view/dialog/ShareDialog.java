/*
 * Shows a bottom share sheet for one web link as a four-column grid of actions. setUiBeforShow
 * builds the item list from the parallel icon and name arrays, then an optional Bcard toggle and
 * always a collect toggle. Each tapped position maps to an action: sharing through the share
 * library, copying the link, or posting a Bcard or collection event for other screens. Closing
 * through the dismiss text or a touch outside the window posts a ShareDialogDismissEvent.
 * ShareListener receives share results and shows success or failure toasts for most platforms.
 */
package com.renvanix.common.view.dialog;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.renvanix.common.R;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.bean.ShareListBean;
import com.renvanix.common.entity.event.BcardEvent;
import com.renvanix.common.entity.event.HistoryNewsCollectEvent;
import com.renvanix.common.entity.event.HuoKeBcardEvent;
import com.renvanix.common.entity.event.NewsCollectionEvent;
import com.renvanix.common.event.ShareDialogDismissEvent;
import com.renvanix.common.view.adapter.ShareAdapter;
import com.renvanix.common.widget.toast.ToastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ShareDialog extends BottomBaseDialog<ShareDialog> {


    /**
     * imageIds[i] and names[i] together describe list position i; positions 0 to 3 also index
     * shareMedias, and position 4 is the copy-link item.
     */
    private Integer[] imageIds = {R.drawable.ioc_share_wechat, R.drawable.ioc_share_weixin_circl,
            R.drawable.ioc_share_fb, R.drawable.ioc_share_massage, R.drawable.ioc_share_copy_normal};

    private String[] names = {"WeChat", mContext.getString(R.string.circle_of_friends), "Facebook",
            mContext.getString(R.string.short_message), mContext.getString(R.string.share_copy)};

    /**
     * Has only four entries: list positions 0 to 3 reach the default share branch, which indexes
     * this array by position.
     */
    private SHARE_MEDIA[] shareMedias = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.FACEBOOK, SHARE_MEDIA.SMS};

    private RecyclerView recyclerView;
    private TextView dismissView;
    private UMShareListener shareListener;
    private List<ShareListBean> shareList;
    private boolean collected;
    private String title;
    private String description;
    private String url;
    private boolean showPoster;
    private boolean bcardAdded;//Bcard是否已经添加
    private boolean showBcard;//Bcard是否显示
    /**
     * Chooses which event types the Bcard and collection items post.
     */
    private boolean isHuoKe;

    public ShareDialog(Context context, String title, String description, String url, boolean showPoster, boolean bcardAdded, boolean bcard, boolean collected,boolean isHuoKe) {
        super(context);
        this.collected = collected;
        this.title = title;
        this.description = description;
        this.url = url;
        this.showPoster = showPoster;
        this.bcardAdded = bcardAdded;
        this.showBcard = bcard;
        this.isHuoKe = isHuoKe;

    }


    @Override
    public View onCreateView() {
        final View inflate = View.inflate(mContext, R.layout.activity_common_new_share, null);
        return inflate;
    }

    /**
     * Event coordinates are relative to the dialog window, so a point beyond the decor view's size
     * plus the scaled window slop counts as outside. For example, with a slop of 16 and a width of
     * 1080, x = 1100 is outside and x = 1090 is not.
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        final int eventX = (int) event.getX();
        final int eventY = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (eventX < -slop) || (eventY < -slop)
                || (eventX > (decorView.getWidth() + slop))
                || (eventY > (decorView.getHeight() + slop));
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (isTouchOutside(getContext(), event)) {
            // This dismiss event goes on the greenrobot bus, while the item actions below post on
            // org.simple.eventbus; a subscriber must register on the matching bus.
            org.greenrobot.eventbus.EventBus.getDefault().post(new ShareDialogDismissEvent());
        }
        // The base handling still runs, so the dialog's own touch behaviour is unchanged.
        return super.onTouchEvent(event);
    }

    @Override
    public void setUiBeforShow() {
        recyclerView = findViewById(R.id.rec_share);
        dismissView = findViewById(R.id.tv_diss);

        shareList = new ArrayList<>();

        for (int i = 0; i < imageIds.length; i++) {
            ShareListBean shareListBean = new ShareListBean();
            shareListBean.setImageId(imageIds[i]);
            shareListBean.setName(names[i]);
            shareList.add(shareListBean);
        }

        // The Bcard item is added only when the caller asked for it and the current user's card
        // agent value equals 2; bcardAdded picks the remove icon and label, otherwise the add
        // ones.
        if (showBcard && UserManager.getInstance().getUserInfo().getCardAgent() == 2) {
            ShareListBean shareListBean1 = new ShareListBean();
            if (bcardAdded) {
                shareListBean1.setImageId(R.drawable.ioc_share_addbcard_select);
                shareListBean1.setName(mContext.getString(R.string.share_cancle_bcard));
            } else {
                shareListBean1.setImageId(R.drawable.ioc_share_addbcard_normal);
                shareListBean1.setName(mContext.getString(R.string.share_add_bcard));
            }
            shareList.add(shareListBean1);
        }
        // The collect item is always last, so the list holds 6 items without Bcard and 7 with it.
        if (collected) {
            ShareListBean shareListBean2 = new ShareListBean();
            shareListBean2.setImageId(R.drawable.ioc_share_collec_select);
            shareListBean2.setName(mContext.getString(R.string.cancel_collection));
            shareList.add(shareListBean2);
        } else {
            ShareListBean shareListBean2 = new ShareListBean();
            shareListBean2.setImageId(R.drawable.ioc_share_collec_normal);
            shareListBean2.setName(mContext.getString(R.string.collection));
            shareList.add(shareListBean2);
        }

        // With four columns, positions 0 to 3 fill the first row and copy link, Bcard and collect
        // fill the second.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        ShareAdapter shareAdapter = new ShareAdapter(R.layout.item_new_share, shareList);
        recyclerView.setAdapter(shareAdapter);


        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new ShareDialogDismissEvent());
                dismiss();
            }
        });

        // Holds the dialog only through a weak reference, so a pending share callback does not
        // keep the dialog reachable.
        shareListener = new ShareListener(this);

        // Maps each tapped adapter position in shareList to an action; every path except the
        // missing-WeChat return closes the dialog afterwards.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 and 1 are the WeChat items; without the WeChat client a toast is
                // shown and the dialog stays open.
                if (position == 0 || position == 1) {
                    if (!com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm")) {
                        ToastHelper.showToast2(R.string.no_install_wechat);
                        return;
                    }
                }
                // Case 6 means collect. Without Bcard, the collect item sits at position 5 of a
                // 6-item list and is remapped to 6. With Bcard shown, position 5 stays the Bcard
                // toggle and collect is already at 6.
                int action = position;
                //未显示Bcard项时，第6项为收藏
                if (action == 5 && shareList.size() == 6) {
                    action = 6;
                }
                switch (action) {
                    case 4:
                        //复制链接
                        final ClipboardManager cmbForShare = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Only url is copied, not the title or description.
                        cmbForShare.setText(url);
                        ToastHelper.showToast2(R.string.share_success_copy);
                        break;
                    case 5:
                        //是否添加bacrd
                        if(isHuoKe){
                            // These posts use org.simple.eventbus, a different bus from the
                            // dismiss event, so only subscribers registered there receive them.
                            EventBus.getDefault().post(new HuoKeBcardEvent());
                        }else{
                            EventBus.getDefault().post(new BcardEvent());
                        }

                        break;
                    case 6:
                        //资讯收藏/取消收藏
                        if(isHuoKe){
                            EventBus.getDefault().post(new HistoryNewsCollectEvent());
                        }else{
                            EventBus.getDefault().post(new NewsCollectionEvent());
                        }
                        break;
                    default:
                        // Reached only for positions 0 to 3, so shareMedias[position] stays in
                        // range; the link card carries the title, the description and the app
                        // share logo as thumbnail.
                        final UMWeb umWeb = new UMWeb(url);
                        umWeb.setTitle(title);
                        umWeb.setDescription(description);
                        final UMImage thumb = new UMImage(mContext, R.drawable.ioc_app_share_logo);
                        umWeb.setThumb(thumb);
                        // The share action requires mContext to be an Activity; results are
                        // delivered to shareListener.
                        new ShareAction((Activity) mContext)
                                .withMedia(umWeb)
                                .setPlatform(shareMedias[position])
                                .setCallback(shareListener).share();
                }
                // Closes after a copy, an event post or the start of a share, without posting
                // ShareDialogDismissEvent.
                dismiss();
            }
        });

    }


    /**
     * Turns share results into toasts; start and cancel callbacks do nothing.
     */
    public static class ShareListener implements UMShareListener {

        private WeakReference<ShareDialog> ownerRef;

        private ShareListener(ShareDialog shareDialog) {
            ownerRef = new WeakReference<>(shareDialog);
        }


        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            // WEIXIN_FAVORITE is matched by enum name. No success toast is shown for it or for the
            // listed platforms, which include SMS from this sheet; all others, such as WeChat and
            // Facebook, get one.
            if (!(share_media.name().equals("WEIXIN_FAVORITE")) && share_media != SHARE_MEDIA.MORE
                    && share_media != SHARE_MEDIA.SMS
                    && share_media != SHARE_MEDIA.EMAIL
                    && share_media != SHARE_MEDIA.FLICKR
                    && share_media != SHARE_MEDIA.FOURSQUARE
                    && share_media != SHARE_MEDIA.TUMBLR
                    && share_media != SHARE_MEDIA.POCKET
                    && share_media != SHARE_MEDIA.PINTEREST
                    && share_media != SHARE_MEDIA.INSTAGRAM
                    && share_media != SHARE_MEDIA.GOOGLEPLUS
                    && share_media != SHARE_MEDIA.YNOTE
                    && share_media != SHARE_MEDIA.EVERNOTE) {
                ToastHelper.showToast2(R.string.share_success);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Uses the same exclusion list but without the favourite check, so a WEIXIN_FAVORITE
            // failure still shows the failure toast.
            if (share_media != SHARE_MEDIA.MORE
                    && share_media != SHARE_MEDIA.SMS
                    && share_media != SHARE_MEDIA.EMAIL
                    && share_media != SHARE_MEDIA.FLICKR
                    && share_media != SHARE_MEDIA.FOURSQUARE
                    && share_media != SHARE_MEDIA.TUMBLR
                    && share_media != SHARE_MEDIA.POCKET
                    && share_media != SHARE_MEDIA.PINTEREST
                    && share_media != SHARE_MEDIA.INSTAGRAM
                    && share_media != SHARE_MEDIA.GOOGLEPLUS
                    && share_media != SHARE_MEDIA.YNOTE
                    && share_media != SHARE_MEDIA.EVERNOTE) {
                ToastHelper.showToast2(R.string.share_fail);

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    }
}
