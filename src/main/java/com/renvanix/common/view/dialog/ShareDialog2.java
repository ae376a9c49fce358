/*
 * Shows a bottom dialog of WeChat share targets for one link, built from parallel arrays of icons,
 * names and Umeng platforms. setUiBeforShow turns those arrays into grid rows and wires the close
 * button and row clicks. A row click first checks that WeChat is installed, then shares a UMWeb
 * built from the constructor's title, description and url, and dismisses the dialog. Closing by
 * the button or by a touch outside the window posts a ShareDialogDismissEvent on the greenrobot
 * EventBus, and ShareListener reports share results by toast.
 */
package com.renvanix.common.view.dialog;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.renvanix.common.R;
import com.renvanix.common.entity.bean.ShareListBean;
import com.renvanix.common.entity.event.BcardEvent;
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

public class ShareDialog2 extends com.flyco.dialog.widget.base.BottomBaseDialog<ShareDialog2> {


    private RecyclerView recyclerView;
    private ImageView deleteButton;
    /**
     * icons, names and platforms are parallel arrays: index i of each describes the same grid row.
     * The click position indexes platforms directly, so all three must keep the same order and
     * length.
     */
    private Integer[] icons = {
            R.drawable.ioc_share_wechat,
            R.drawable.ioc_share_weixin_circl
    };
    private String[] names = {"WeChat", mContext.getString(R.string.circle_of_friends)
    };
    //友盟分享
    private SHARE_MEDIA[] platforms = {
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE
    };

    private UMShareListener shareListener;
    private List<ShareListBean> shareItems;

    private ScrollView scrollView;
    private String title;
    private String description;
    private String url;

    public ShareDialog2(Context mContext, String title, String description, String url) {
        super(mContext);
        this.title = title;
        this.description = description;
        this.url = url;

    }


    /**
     * 判断点击的是否为外面
     */
    private boolean isOutsideTouch(Context context, MotionEvent event) {
        // Coordinates are relative to the window, so a touch counts as outside when it falls below
        // zero or beyond the decor view's size, widened by the touch slop. With a width of 1080
        // and a slop of 16, x = 1100 is outside but x = 1090 is not.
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
        View inflate = View.inflate(mContext, R.layout.activity_common_wechat_share, null);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        recyclerView = findViewById(R.id.rec_share);
        deleteButton = findViewById(R.id.iv_delete);
        // The list is rebuilt on every call, with one bean per icon paired with the name at the
        // same index.
        shareItems = new ArrayList<>();
        for (int i = 0; i < icons.length; i++) {
            ShareListBean shareListBean = new ShareListBean();
            shareListBean.setImageId(icons[i]);
            shareListBean.setName(names[i]);
            shareItems.add(shareListBean);
        }

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 2);
        gridLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager1);
        ShareAdapter adapter = new ShareAdapter(R.layout.item_new_share, shareItems);
        recyclerView.setAdapter(adapter);


        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A close by button posts the same event that a touch outside posts, so listeners
                // learn of the close either way.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ShareDialogDismissEvent());
                dismiss();
            }
        });
        // The listener holds the dialog only through a WeakReference, so a share callback still
        // held by the SDK does not keep the dialog reachable.
        shareListener = new ShareListener(this);


        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                // WeChat targets need the WeChat app installed
                if ((position == 0 || position == 1) && !com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastHelper.showToast2(R.string.no_install_wechat);
                    // Returning here skips the dismiss() at the end, so the dialog stays open
                    // after the toast.
                    return;
                }
                // Only the default branch shares through Umeng, and it indexes platforms by
                // position: position 0 shares to WEIXIN and position 1 to WEIXIN_CIRCLE.
                switch (position) {

                    case 4:
                        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(url);
                        ToastHelper.showToast2(R.string.share_success_copy);
                        break;
                    case 5:
                        // Without a scroll view to capture, a BcardEvent is posted on the simple
                        // EventBus for subscribers to handle. Otherwise the scroll view is drawn
                        // to a bitmap and saved.
                        if (scrollView == null) {
                            EventBus.getDefault().post(new BcardEvent());
                        } else {
                            Bitmap bitmap = ImageUtils.captureScrollView(scrollView);
                            ImageUtils.saveBitmapWithPermission(mContext, bitmap);
                        }
                        break;
                    case 6:

                        EventBus.getDefault().post(new BcardEvent());

                        break;
                    default:
                        UMWeb web = new UMWeb(url);
                        web.setTitle(title);
                        web.setDescription(description);
                        web.setThumb(new UMImage(mContext, R.drawable.ioc_app_share_logo));
                        // mContext is cast to Activity for ShareAction, so the dialog must be
                        // created with an Activity context or this cast throws ClassCastException.
                        new ShareAction((Activity) mContext).withMedia(web).setPlatform(platforms[position])
                                .setCallback(shareListener).share();

                        break;

                }
                // Every branch that reaches here dismisses the dialog, but unlike the close button
                // this path posts no ShareDialogDismissEvent.
                dismiss();
            }


        });
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Only touches outside the window post the dismiss event. The base class still decides
        // what the touch does, including whether the dialog closes.
        if (isOutsideTouch(getContext(), event)) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new ShareDialogDismissEvent());
        }

        return super.onTouchEvent(event);
    }


    /**
     * 友盟分享的回调
     */
    public static class ShareListener implements UMShareListener {
        private WeakReference<ShareDialog2> shareDialog;

        private ShareListener(ShareDialog2 shareDialog) {
            this.shareDialog = new WeakReference<>(shareDialog);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // This check compares the enum name rather than a constant, so a WEIXIN_FAVORITE
            // result ends without the success toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                return;
            }
            // The platforms listed here return silently, so the success toast shows only for the
            // others, which includes the two WeChat targets this dialog offers.
            if (platform == SHARE_MEDIA.MORE || platform == SHARE_MEDIA.SMS
                    || platform == SHARE_MEDIA.EMAIL
                    || platform == SHARE_MEDIA.FLICKR
                    || platform == SHARE_MEDIA.FOURSQUARE
                    || platform == SHARE_MEDIA.TUMBLR
                    || platform == SHARE_MEDIA.POCKET
                    || platform == SHARE_MEDIA.PINTEREST

                    || platform == SHARE_MEDIA.INSTAGRAM
                    || platform == SHARE_MEDIA.GOOGLEPLUS
                    || platform == SHARE_MEDIA.YNOTE
                    || platform == SHARE_MEDIA.EVERNOTE) {

                return;
            }
            ToastHelper.showToast2(R.string.share_success);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // This is the same silent list as in onResult, so a failure toast shows only for
            // platforms outside it.
            if (platform == SHARE_MEDIA.MORE || platform == SHARE_MEDIA.SMS
                    || platform == SHARE_MEDIA.EMAIL
                    || platform == SHARE_MEDIA.FLICKR
                    || platform == SHARE_MEDIA.FOURSQUARE
                    || platform == SHARE_MEDIA.TUMBLR
                    || platform == SHARE_MEDIA.POCKET
                    || platform == SHARE_MEDIA.PINTEREST

                    || platform == SHARE_MEDIA.INSTAGRAM
                    || platform == SHARE_MEDIA.GOOGLEPLUS
                    || platform == SHARE_MEDIA.YNOTE
                    || platform == SHARE_MEDIA.EVERNOTE) {
                return;
            }
            ToastHelper.showToast2(R.string.share_fail);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    }
}
