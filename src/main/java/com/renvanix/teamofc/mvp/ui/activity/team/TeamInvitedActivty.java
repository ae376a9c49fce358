/*
 * Shows an invitation screen for one team, built from intent extras for id, name, code and logo.
 * If there is an id, it fills the header, name and code label. It shows the logo image, or else a
 * letter badge from the name. It fetches the invitation through a Retrofit service taken from the
 * app component and renders the returned URL as a QR code. The URL is kept in qrUrl and reused by
 * the share button. The "from" extra decides whether back actions return to the main route or just
 * close the screen.
 */
package com.renvanix.teamofc.mvp.ui.activity.team;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.constant.ShareConfig;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.utils.QrCodeUtils;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.flyco.roundview.RoundTextView;
import com.google.zxing.WriterException;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@Route(path = "/team/teaminvited")
public class TeamInvitedActivty extends BaseSupportActivity {
    private static final String TAG = TeamInfoActivity.class.getSimpleName();
    @BindView(R2.id.header)
    CommonTitleBar header;

    @BindView(R2.id.tv_team_name)
    TextView tvName;
    @BindView(R2.id.iv_qrcode)
    ImageView ivQRCode;
    @BindView(R2.id.btn_shared)
    RoundTextView btn_shared;
    @BindView(R2.id.rl_more_pay)
    RelativeLayout rl_more_pay;
    @BindView(R2.id.iv_header)
    ImageView iv_header;
    @BindView(R2.id.tv_team_code)
    TextView tv_team_code;
    @BindView(R2.id.iv_copy)
    ImageView iv_copy;

    @BindView(R2.id.rtv_word)
    RoundTextView rtv_word;

    /**
     * Null until a successful invitation response carries a non-empty URL; the share button reads
     * whatever value is present when clicked.
     */
    private String qrUrl;
    private String teamId;
    private String teamName;
    private String teamCode;
    private String teamLogo;

    /**
     * No component or presenter is set up; the network call in initData goes through the app
     * component directly.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_team_invite;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        teamId = getIntent().getStringExtra("teamid");
        teamName = getIntent().getStringExtra("teamname");
        teamCode = getIntent().getStringExtra("teamcode");
        teamLogo = getIntent().getStringExtra("teamlogo");
        // There is no early return; the else branch holds all setup, so an activity without an id
        // gets no views filled and no request.
        if (TextUtils.isEmpty(teamId)) {
            finish();
        } else {
            header.getCenterTextView().setText(R.string.inviting_members);
            tvName.setText(teamName);
            if (!TextUtils.isEmpty(teamCode)) {
                // For code "AB12" the label reads the team_code string, a full-width colon, a
                // space and "AB12". With no code the label ends after the colon and space.
                tv_team_code.setText(getString(R.string.team_code) + "： " + teamCode);
            }else{
                tv_team_code.setText(getString(R.string.team_code) + "： ");
            }
            // Exactly one of the logo image and the letter badge is visible. The image loader
            // shows the placeholder while the logo URL loads.
            if (!TextUtils.isEmpty(teamLogo)) {
                iv_header.setVisibility(View.VISIBLE);
                rtv_word.setVisibility(View.GONE);
                ImageLoader2.with(this)
                        .placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                        .build()
                        .load(teamLogo)
                        .into(iv_header);
            } else {
                iv_header.setVisibility(View.GONE);
                rtv_word.setVisibility(View.VISIBLE);
                // For "Alpha" the badge shows "A". A name of one character or null leaves the
                // badge with its layout text.
                if (teamName != null && teamName.length() > 1) {
                    rtv_word.setText(teamName.substring(0, 1));
                }
            }
            // The team id goes through Integer.parseInt, which throws NumberFormatException for
            // non-numeric text.
            ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(TeamApiService.TeamStructService.class)
                    .getInvitation(Integer.parseInt(teamId))
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<Object>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                        @Override
                        public void onNext(Object o) {
                            // The response is cast to BaseResponse with no type check, and its
                            // data is read as a TeamBean.
                            handleResponse((BaseResponse) o);
                        }

                        public void handleResponse(BaseResponse<TeamBean> baseResponse) {
                            // On an unsuccessful response nothing is rendered, and qrUrl keeps its
                            // earlier value.
                            if (baseResponse.isSuccess()) {
                                qrUrl = baseResponse.getData().getQrUrl();
                                if (!TextUtils.isEmpty(qrUrl)) {
                                    LogUtils.debugInfo(TAG, String.format("QRUrl = [%s]", qrUrl));

                                    try {
                                        // Encoding and decoding with the same charset gives back
                                        // the same text for well-formed strings. Any exception is
                                        // printed and the value is kept.
                                        qrUrl = new String(qrUrl.getBytes("UTF-8"), "UTF-8");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        // If QR encoding throws WriterException, the trace is
                                        // printed and the image view keeps its previous content.
                                        Bitmap bitmap = QrCodeUtils.createQrCode(qrUrl);
                                        ivQRCode.setImageBitmap(bitmap);
                                    } catch (WriterException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });


            header.setListener(new CommonTitleBar.OnTitleBarListener() {
                @Override
                public void onClicked(View v, int action, String extra) {
                    // 2: left button of the title bar
                    if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                        // When the "from" extra is true, the back button opens the main route and
                        // closes this screen. Otherwise it only closes.
                        if (getIntent().getBooleanExtra("from", false)) {
                            goHome();
                        } else {
                            finish();
                        }
                    }
                }
            });

            btn_shared.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The share content uses the team name and the QR URL. If the request has not
                    // finished, qrUrl is still null at this point.
                    ShareDialogs.getInstance().showShare(TeamInvitedActivty.this,
                            ShareConfig.getShareInvitationDescrInfo(ShareConfig.SHARETITLE_INVITATION_TEAMKIT),
                            ShareConfig.getShareInvitationTeamKit(teamName),
                            AppConfig.getAddFontStyle(qrUrl));
                }
            });

            rl_more_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/personal/memberbenefits/expand/team/seats").navigation();
                }
            });

            iv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the code to the clipboard and confirms with a toast. Without a code,
                    // a toast reports that there is none and the clipboard is unchanged.
                    if (!TextUtils.isEmpty(teamCode)) {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(teamCode);
                        ToastHelper.showToast(com.renvanix.common.R.string.share_success_copy);
                    } else {
                        ToastHelper.showToast(R.string.no_team_code);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Mirrors the title bar's back handling, so the system back key and the left button behave
        // the same.
        if (getIntent().getBooleanExtra("from", false)) {
            goHome();
        } else {
            super.onBackPressedSupport();
        }
    }

    private void goHome() {
        // Navigation is requested before finish, so the main route is started while this activity
        // is closing.
        ARouter.getInstance().build("/main/main").navigation();
        finish();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
