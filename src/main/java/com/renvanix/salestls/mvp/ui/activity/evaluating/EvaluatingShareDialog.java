/*
 * Shows a dialog with a shareable card image and a one-row grid of four share targets, and sends
 * the captured card to the chosen target. The layout is picked from the screen size, and after it
 * is inflated setUiBeforShow builds the share items, wires the click handling and then fills the
 * card from the EvaQrcodeBean passed to the constructor. Clicking an item captures the ScrollView
 * as a bitmap and either saves it or hands it to a ShareAction, then closes the dialog.
 * ShareResultListener reports share success or failure with a toast for some platforms only.
 */
package com.renvanix.salestls.mvp.ui.activity.evaluating;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvanix.common.entity.bean.ShareListBean;
import com.renvanix.common.entity.event.BcardEvent;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.view.adapter.ShareAdapter;
import com.renvanix.common.view.share.ShareDialog;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.EvaQrcodeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class EvaluatingShareDialog extends com.flyco.dialog.widget.base.BaseDialog {
    private RecyclerView recyclerView;
    private TextView dismissText;
    private List<ShareListBean> shareItems;
    private UMShareListener shareListener;

    private ImageView headerImage;
    private TextView nameText;
    private TextView questionNumText;
    private ImageView codeImage;

    private EvaQrcodeBean qrcodeBean;


    /**
     * Icons, names and media are parallel by index: item i in the grid uses shareIcons[i] and
     * shareNames[i], and for positions 0 to 2 also shareMedias[i].
     */
    private Integer[] shareIcons = {R.drawable.ioc_share_wechat,
            R.drawable.ioc_share_weixin_circl,
            R.drawable.ioc_share_massage,
            R.drawable.ioc_share_picture};
    private String[] shareNames = {"WeChat", mContext.getString(R.string.circle_of_friends), mContext.getString(R.string.short_message), mContext.getString(R.string.save_photo_album)};
    /**
     * Only three media are listed because position 3 (save to album) is handled by its own case in
     * the click handler and never indexes this array.
     */
    private SHARE_MEDIA[] shareMedias = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SMS};

    /**
     * The bean is only stored here and is read by fillQrcodeInfo once the views exist, so it must
     * be non-null by the time the dialog is shown.
     */
    public EvaluatingShareDialog(Context context, EvaQrcodeBean qrcodeBean) {
        super(context);
        this.qrcodeBean = qrcodeBean;
    }

    @Override
    public View onCreateView() {
        // Choose a layout variant that fits the screen height and density
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Checks run in order, so height wins over density: 1700 px picks the min layout, 2200 px
        // the max layout, and 1920 px uses the max layout at 420 dpi but the default layout at 480
        // dpi.
        if (displayMetrics.heightPixels < 1820) {
            return View.inflate(mContext, R.layout.dialog_evaluating_share_time_min, null);
        } else if (displayMetrics.heightPixels > 2090) {
            return View.inflate(mContext, R.layout.dialog_evaluating_share_time_max, null);
        } else if (displayMetrics.densityDpi < 430) {
            return View.inflate(mContext, R.layout.dialog_evaluating_share_time_max, null);
        } else {
            return View.inflate(mContext, R.layout.dialog_evaluating_share_time, null);
        }
    }

    @Override
    public void setUiBeforShow() {
        recyclerView = (RecyclerView) findViewById(R.id.rec_share);
        dismissText = (TextView) findViewById(R.id.tv_diss);

        // One ShareListBean is built per icon, so the grid shows four items, in the same order
        // that the click handler's positions assume.
        shareItems = new ArrayList<>();
        for (int i = 0; i < shareIcons.length; i++) {
            ShareListBean item = new ShareListBean();
            item.setImageId(shareIcons[i]);
            item.setName(shareNames[i]);
            shareItems.add(item);
        }

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        // Four columns match the four share items, so they all sit in a single row.
        GridLayoutManager gm = new GridLayoutManager(mContext, 4);
        gm.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gm);
        ShareAdapter adapter = new ShareAdapter(R.layout.item_share, shareItems);
        recyclerView.setAdapter(adapter);

        dismissText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The listener is built once per setup and reused by every ShareAction started from this
        // dialog.
        shareListener = new EvaluatingShareDialog.ShareResultListener(mContext);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    // Last item saves the captured card to the photo album
                    case 3:
                        // The ScrollView holds the card content, so capturing it produces the
                        // image that is saved or shared.
                        if (scrollView != null) {
                            ImageUtils.saveBitmapWithPermission(mContext, ImageUtils.captureScrollView(scrollView));
                        } else
                            EventBus.getDefault().post(new BcardEvent());
                        break;
                    default:
                        // For positions 0 to 2 the same captured bitmap is used both as the image
                        // and as its own thumbnail, and the position selects the platform from
                        // shareMedias.
                        UMImage image = new UMImage((Activity) mContext, ImageUtils.captureScrollView(scrollView));
                        image.setThumb(image);
                        new ShareAction((Activity) mContext).
                                withMedia(image).
                                setPlatform(shareMedias[position]).
                                setCallback(shareListener).share();
                        break;
                }
                // The dialog closes after every click, including the save case, and this runs
                // after the capture, so the bitmap is taken while the views are still on screen.
                EvaluatingShareDialog.this.dismiss();

            }
        });

        // Runs last because it looks up the card views in the layout that onCreateView inflated.
        fillQrcodeInfo();
    }

    private void fillQrcodeInfo() {
        headerImage = (ImageView) findViewById(R.id.iv_header);
        nameText = (TextView) findViewById(R.id.tv_name);
        questionNumText = (TextView) findViewById(R.id.tv_question_num);
        codeImage = (ImageView) findViewById(R.id.iv_code);

        // The avatar is loaded as a circle and the QR code image at its normal shape, both loaded
        // from URLs in the bean.
        ImageLoader2.with(mContext).load(qrcodeBean.getsAvatar())
                .circle().into(headerImage);
        nameText.setText(qrcodeBean.getsName());
        // The question count text is a format string filled with the bean's time value first and
        // its count second.
        questionNumText.setText(String.format(mContext.getString(R.string.question_time_num_content), qrcodeBean.getiTime(), qrcodeBean.getiNum()));
        ImageLoader2.with(mContext).load(qrcodeBean.getsUrl()).into(codeImage);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Receives share callbacks from the share SDK and shows a success or failure toast, skipping
     * the platforms listed in each check.
     */
    public static class ShareResultListener implements UMShareListener {

        private WeakReference<ShareDialog> contextRef;

        private ShareResultListener(Context context) {
            contextRef = new WeakReference(context);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {


        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            // WEIXIN_FAVORITE is matched by enum name, and together with the platforms below it
            // gets no success toast; SMS is excluded too, so a share by short message shows no
            // toast here.
            if (!media.name().equals("WEIXIN_FAVORITE")
                    && media != SHARE_MEDIA.MORE
                    && media != SHARE_MEDIA.SMS
                    && media != SHARE_MEDIA.EMAIL
                    && media != SHARE_MEDIA.FLICKR
                    && media != SHARE_MEDIA.FOURSQUARE
                    && media != SHARE_MEDIA.TUMBLR
                    && media != SHARE_MEDIA.POCKET
                    && media != SHARE_MEDIA.PINTEREST

                    && media != SHARE_MEDIA.INSTAGRAM
                    && media != SHARE_MEDIA.GOOGLEPLUS
                    && media != SHARE_MEDIA.YNOTE
                    && media != SHARE_MEDIA.EVERNOTE) {
                ToastHelper.showToast(R.string.share_success);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The same list is excluded on error except WEIXIN_FAVORITE, which still gets the
            // failure toast.
            if (
                    platform != SHARE_MEDIA.MORE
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
                ToastHelper.showToast(R.string.share_fail);
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    }
}
