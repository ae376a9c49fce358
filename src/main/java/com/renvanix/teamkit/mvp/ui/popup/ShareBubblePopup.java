/*
 * Bubble popup offering two WeChat share actions and an edit shortcut for a card. setUiBeforShow
 * wires the buttons. The first button requests a share link for the card, then snapshots
 * shareContainer into a trimmed JPEG and passes it with the link data to WxShareUtils. The second
 * opens WxProgramDialog for the card. The edit entry routes to /bcard/card/main and finishes the
 * host. mContext is cast to Activity in several places, so the popup must be created with an
 * Activity context.
 */
package com.renvanix.teamkit.mvp.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.common.entity.bean.MakeShareLinkBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.utils.WxShareUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.mvp.ui.dialog.WxProgramDialog;
import com.blankj.utilcode.util.ImageUtils;
import com.flyco.dialog.widget.popup.base.BaseBubblePopup;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ShareBubblePopup extends BaseBubblePopup<ShareBubblePopup> {

    LinearLayout shareContainer;
    private CardDetailBean cardDetail;
    /**
     * A value of -1 hides the edit entry; any other value leaves it visible.
     */
    private int editFlag;

    public ShareBubblePopup(Context context, CardDetailBean cardDetail, LinearLayout shareContainer, int editFlag) {
        super(context);
        this.editFlag = editFlag;
        this.cardDetail = cardDetail;
        this.shareContainer = shareContainer;
    }

    @Override
    public View onCreateBubbleView() {
        return View.inflate(mContext, R.layout.popup_bubble_bcard_share, null);
    }

    @Override
    public void setUiBeforShow() {
        super.setUiBeforShow();
        mLlContent.setLayoutParams(mLayoutParams);
        TextView tvShareWx = (TextView) findViewById(R.id.tv_share_weixin);
        TextView tvShareWxCode = (TextView) findViewById(R.id.tv_share_wx_code);

        tvShareWx.setOnClickListener(view -> {
            shareWeixin();
            dismiss();
        });
        tvShareWxCode.setOnClickListener(view -> {
            showWxProgramDialog();
            dismiss();
        });
        TextView tvEdit = (TextView) findViewById(R.id.tv_bcard_edit);
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing the host after navigating removes it from the back stack, so returning
                // from the route does not land on this screen.
                ARouter.getInstance().build("/bcard/card/main").navigation();
                dismiss();
                ((Activity) mContext).finish();
            }
        });
        if (editFlag == -1) {
            tvEdit.setVisibility(View.GONE);
        }
    }

    private void showWxProgramDialog() {
        new WxProgramDialog(mContext, cardDetail)
                .widthScale(0.8f)
                .show();
    }

    private void shareWeixin() {
        shareCardImage();
    }

    private void shareCardImage() {
        // The loading dialog opened here is closed only in onError or onComplete, so it stays
        // visible through onNext and the bitmap work.
        LoadingDialogHelper2.showLoading((Activity) mContext);
        ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(CommentService.class)
                .makeShareLink(cardDetail.getiCardId())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MakeShareLinkBean>>(ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<MakeShareLinkBean> makeShareLinkBeanBaseResponse) {
                        handleShareResponse(makeShareLinkBeanBaseResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LoadingDialogHelper2.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialogHelper2.dismissLoading();
                    }

                    public void handleShareResponse(BaseResponse<MakeShareLinkBean> bean) {
                        // A response that is not successful skips the share entirely; the loading
                        // dialog still closes on completion.
                        if (bean.isSuccess()) {
                            // 获取shareContainer 视图
                            Bitmap shareBitmap = ImageUtils.view2Bitmap(shareContainer);
                            // Halves both sides of the snapshot; for example, a 1080x1920 capture
                            // becomes 540x960.
                            Bitmap compressSrc = ImageUtils.scale(shareBitmap, shareBitmap.getWidth() / 2, shareBitmap.getHeight() / 2);

                            // Images taller than they are wide are cut from the top to 82 percent
                            // of their width: 540x960 becomes 540x442, because (int)(540*0.82) is
                            // 442. Images no taller than wide keep their full height.
                            Bitmap bcardBg = ImageUtils.clip(compressSrc,0,0,compressSrc.getWidth()
                                    , compressSrc.getHeight()> compressSrc.getWidth() ? (int)(compressSrc.getWidth()*0.82) : compressSrc.getHeight());

                            // The JPEG bytes are sent together with the link URL, the query and
                            // the card's name.
                            WxShareUtils.shareStaffCard(getContext(),ImageUtils.bitmap2Bytes(bcardBg, Bitmap.CompressFormat.JPEG), bean.getData().getUrl(), bean.getData().getQuery(), ShareBubblePopup.this.cardDetail.getsName());
                        }
                    }
                });
    }

}
