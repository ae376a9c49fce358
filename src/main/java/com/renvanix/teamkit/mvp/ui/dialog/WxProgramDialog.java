/*
 * Shows a card from CardDetailBean: name, position name, phone, mail, location, avatar and the
 * image from getsAppletCodeImg. Empty phone, mail or location hides its row. The save button hides
 * itself and shows a bottom line and a logo. A Timer then waits one second and posts to the UI
 * thread to render rrl_content into a bitmap, save it through ImageUtils.saveBitmapWithPermission
 * and dismiss the dialog. Pressing save does nothing when no card was given.
 */
package com.renvanix.teamkit.mvp.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamkit.bcard.R;
import com.bumptech.glide.Glide;

import java.util.Timer;
import java.util.TimerTask;

public class WxProgramDialog extends com.flyco.dialog.widget.base.BaseDialog {

    /**
     * Holds the loaded code image, which has its drawing cache enabled below.
     */
    ImageView qrImage;
    CardDetailBean card;

    public WxProgramDialog(Context context, CardDetailBean card) {
        super(context);
        this.card = card;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dailog_bcard_wx_program, null);
    }

    @Override
    public void setUiBeforShow() {
        TextView tvBottomLine = findViewById(R.id.tv_bottom_line);
        RelativeLayout rlTopContent = findViewById(R.id.rl_content);
        ImageView ivTeamkitLogo = findViewById(R.id.iv_teamkit);
        RelativeLayout rrlContent = findViewById(R.id.rrl_content);
        TextView rtvSave = findViewById(R.id.rtv_save);
        findViewById(R.id.iv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.rtv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (card != null) {

                    // The visibility changes come before the capture, so the saved bitmap shows
                    // the bottom line and logo but not the save button.
                    rtvSave.setVisibility(View.GONE);
                    tvBottomLine.setVisibility(View.VISIBLE);
                    ivTeamkitLogo.setVisibility(View.VISIBLE);
                    // 保存图片
                    Timer timer = new Timer();
                    // The capture is scheduled 1000 ms after the visibility changes above.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the Timer's background thread; post moves the
                            // bitmap capture and dismiss onto the view's UI thread.
                            rtvSave.post(new Runnable() {
                                @Override
                                public void run() {
                                    ImageUtils.saveBitmapWithPermission(mContext, com.blankj.utilcode.util.ImageUtils.view2Bitmap(rrlContent));
                                    dismiss();
                                }
                            });
                        }
                    }, 1000L);
                }
            }
        });
        qrImage = findViewById(R.id.iv_wx_qr);
        // The image is loaded from the card's getsAppletCodeImg value into qrImage.
        ImageLoader2.with(mContext).load(card.getsAppletCodeImg()).into(qrImage);

        qrImage.setDrawingCacheEnabled(true);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvPhone = findViewById(R.id.tv_phone);
        TextView tvEmail = findViewById(R.id.tv_email);
        LinearLayout llAddress = findViewById(R.id.ll_address);
        TextView tvAddress = findViewById(R.id.tv_address);
        ImageView riv_header = findViewById(R.id.riv_header);
        tvTitle.setText(card.getsName());
        tvName.setText(card.getsPositionName());
        if (!TextUtils.isEmpty(card.getsPhone())) {
            tvPhone.setText(card.getsPhone());
        } else {
            tvPhone.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(card.getsMail())) {
            tvEmail.setText(card.getsMail());
        } else {
            tvEmail.setVisibility(View.GONE);
        }
        // An empty location hides the whole address layout, not only its text.
        if (TextUtils.isEmpty(card.getsLocation())) {
            llAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setText(card.getsLocation());
        }
        // The avatar is loaded only when a URL is present; otherwise the header keeps its layout
        // default.
        if (!TextUtils.isEmpty(card.getsAvatar())) {
            Glide.with(mContext)
                    .load(card.getsAvatar())
                    .into(riv_header);
        }

    }
}
