/*
 * Lets the user lay their QR code and contact details over a poster image, then save that composed
 * view to the gallery or share it. initData starts two loads side by side: Glide fetches the
 * poster from the intent's "url" extra into photo_view, and the presenter fetches the user's code
 * data, which returns through showUserCode. The download path and the share path both rasterise
 * rl_container, so the image holds whatever overlays are visible at that moment. A save is
 * confirmed later by a DownLoadEvent on the event bus, which sets hasSaved, and after that finish
 * and back no longer ask to save first.
 */
package com.renvanix.salestls.mvp.ui.activity.poter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.constant.ShareConfig;
import com.renvanix.common.event.DownLoadEvent;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.view.dialog.TwoLinesDialog;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.di.component.PosterComponent;
import com.renvanix.salestls.di.factory.EditShareNewPoterActivityModule;
import com.renvanix.salestls.mvp.contract.UserCodeContract;
import com.renvanix.salestls.mvp.bean.PoterUserCodeBean;
import com.renvanix.salestls.mvp.presenter.EditShareNewPoterActivityPresenter;
import com.renvanix.salestls.mvp.ui.dialog.PosterLoadingDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.Subscriber;

/**
 * Registered with ARouter under this path; the caller passes the poster address as the "url"
 * string extra.
 */
@Route(path = "/sales/exhibition/poter/edit")
public class EditShareNewPoterActivityActivity extends BaseSupportActivity<EditShareNewPoterActivityPresenter> implements UserCodeContract.View {

    @BindView(R.id.header)
    CommonTitleBar titlebar;

    @BindView(R.id.ll_select_code)
    LinearLayout ll_select_code;
    @BindView(R.id.ll_select_name_phone)
    LinearLayout ll_select_name_phone;
    @BindView(R.id.iv_select_code)
    ImageView iv_select_code;
    @BindView(R.id.iv_select_name_phone)
    ImageView iv_select_name_phone;

    @BindView(R.id.iv_show_code)
    ImageView iv_show_code;
    @BindView(R.id.rl_show_name_phone)
    RelativeLayout rl_show_name_phone;

    @BindView(R.id.photo_view)
    PhotoView photo_view;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;

    @BindView(R.id.iv_show_code_place)
    ImageView iv_show_code_place;

    @BindView(R.id.iv_loading)
    ImageView iv_loading;

    private String posterUrl;

    /**
     * Track whether the code overlay and the contact overlay are shown. Each click on the matching
     * row flips the flag and the overlay's visibility together, so the two must not be changed
     * apart.
     */
    private boolean codeSelected = false;
    private boolean nameSelected = false;

    /**
     * Found inside the title bar's custom left and right views in initTitleBar rather than bound,
     * because those views belong to the title bar's own layout.
     */
    private ImageView finishButton;
    private ImageView downloadButton;
    private ImageView shareButton;

    /**
     * hasSaved is set only when a DownLoadEvent arrives, and it decides whether leaving asks to
     * save first. codeLoaded is set only when the QR code image of showUserCode's bean has loaded,
     * and it gates both download and share.
     */
    private boolean hasSaved;
    private boolean codeLoaded;

    /**
     * Rebuilt on every finish or back press that finds no save; the button callbacks dismiss
     * whatever instance this field holds at that moment.
     */
    private TwoLinesDialog unsavedDialog;

    /**
     * Created on the first generatePoster and reused after that; changeMapEvent dismisses it when
     * the save is confirmed.
     */
    private PosterLoadingDialog loadingDialog;

    /**
     * Set when the share dialog opens. onRestart reads it when the user comes back to this
     * activity and clears it, so the success toast shows once per share.
     */
    private boolean shareStarted;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the DI graph and injects mPresenter. The module is given this activity as the
        // contract's View, which is how the presenter's result reaches showUserCode.
        PosterComponent
                .builder()
                .appComponent(appComponent)
                .editShareNewPoterActivityModule(new EditShareNewPoterActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.test;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("0000000000","onRestart");
        if(shareStarted){
            ToastHelper.showSuccessToast(R.string.share_success);
            shareStarted = false;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent; onResourceReady then never runs,
        // so iv_loading is not hidden.
        posterUrl = getIntent().getStringExtra("url");

        // A raw SimpleTarget delivers the resource as Object, so the request must produce a
        // drawable for the cast below to hold.
        Glide.with(mContext).load(posterUrl).into(new SimpleTarget() {
            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                showPosterImage((Drawable) resource, transition);
            }

            public void showPosterImage(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // CENTER_CROP fills photo_view, so a poster whose aspect ratio differs is cut at
                // the edges, and the saved image shows that cut version.
                photo_view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                photo_view.setImageDrawable(resource);
                if (iv_loading.getVisibility() == View.VISIBLE) {
                    iv_loading.setVisibility(View.GONE);
                }
            }
        });

        // Must run before the user can act, because the finish, download and share buttons get
        // their listeners only there.
        initTitleBar();

        // Returns at once; the data arrives later through showUserCode.
        loadPoterData();

        // codeSelected starts false, so a click before showUserCode shows iv_show_code. After
        // showUserCode sets it to true, the first click takes the hide branch.
        ll_select_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (codeSelected) {
                    iv_show_code.setVisibility(View.GONE);
                    iv_select_code.setBackground(getResources().getDrawable(R.drawable.icon_circular_normal));
                    codeSelected = false;
                } else {
                    iv_show_code.setVisibility(View.VISIBLE);
                    iv_select_code.setBackground(getResources().getDrawable(R.drawable.icon_circular_select));
                    codeSelected = true;
                }
            }
        });

        // nameSelected starts false and only this listener changes it, so the first click always
        // shows rl_show_name_phone.
        ll_select_name_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nameSelected) {
                    rl_show_name_phone.setVisibility(View.GONE);
                    iv_select_name_phone.setBackground(getResources().getDrawable(R.drawable.icon_circular_normal));
                    nameSelected = false;
                } else {
                    rl_show_name_phone.setVisibility(View.VISIBLE);
                    iv_select_name_phone.setBackground(getResources().getDrawable(R.drawable.icon_circular_select));
                    nameSelected = true;
                }
            }
        });
    }

    private void loadPoterData() {
        // Java assertions are not normally enabled at run time, so this line does not stop a null
        // presenter; mPresenter comes from the injection in setupActivityComponent.
        assert mPresenter != null;
        mPresenter.loadUserPoterCode();
    }

    private void initTitleBar(){
        // The title bar layout must declare custom left and right views that hold these ids.
        // Otherwise findViewById returns null and setting a listener below throws.
        View customLeftView = titlebar.getLeftCustomView();
        View customRightView = titlebar.getRightCustomView();
        finishButton = customLeftView.findViewById(R.id.iv_finish);
        downloadButton = customRightView.findViewById(R.id.iv_download);
        shareButton = customRightView.findViewById(R.id.iv_share);

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(hasSaved){
                    finish();
                }else{
                    unsavedDialog = new TwoLinesDialog(EditShareNewPoterActivityActivity.this, getString(R.string.your_poster_has_not_been_saved),
                            getString(R.string.cancel_to_save_this_edit), getString(R.string.cancel), "保存", new BottomButtonListener() {
                                // Saving does not close the screen: generatePoster shows the
                                // loading dialog and writes the image, and the user has to press
                                // finish again once the save event has set hasSaved.
                                @Override
                                public void rightBotton() {
                                    unsavedDialog.dismiss();
                                    generatePoster();
                                }

                                @Override
                                public void leftBottom() {
                                    // Throws the edit away and leaves.
                                    unsavedDialog.dismiss();
                                    finish();
                                }
                            });
                    // Only the two buttons can close the dialog, so the user must choose one.
                    unsavedDialog.setCanceledOnTouchOutside(false);
                    unsavedDialog.show();
                }
            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(codeLoaded){
                    generatePoster();
                }else{
                    // Nothing is queued; the user has to tap again after the code has loaded.
                    ToastHelper.showToast(getString(R.string.loading_qr_code));
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(codeLoaded){
                    // Read and cleared by onRestart.
                    shareStarted = true;

                    // Snapshot of rl_container as it is drawn now, holding only the overlays
                    // toggled visible.
                    Bitmap bitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(rl_container);
                    ShareDialogs.getInstance().showBitmapShare(EditShareNewPoterActivityActivity.this,
                            ShareConfig.ShareTitle_JoinTeam,ShareConfig.ShareDescr_JoinTeam,bitmap,true);
                }else{
                    ToastHelper.showToast(getString(R.string.loading_qr_code));
                }
            }
        });
    }

    /**
     * Back shows the same unsaved dialog as the finish button and is consumed while it shows. Every
     * other key, and back once saved, is passed on to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // When saved, finish() runs here and the key then also goes on to super.onKeyDown
                // below.
                if(hasSaved){
                    finish();
                }else{
                    // Built the same way as the finish button's dialog; a change to one should be
                    // made to the other so both ways out behave alike.
                    unsavedDialog = new TwoLinesDialog(this, getString(R.string.your_poster_has_not_been_saved),
                            getString(R.string.cancel_to_save_this_edit), getString(R.string.cancel), "保存", new BottomButtonListener() {
                                @Override
                                public void rightBotton() {
                                    unsavedDialog.dismiss();
                                    generatePoster();
                                }

                                @Override
                                public void leftBottom() {
                                    unsavedDialog.dismiss();
                                    finish();
                                }
                            });
                    unsavedDialog.setCanceledOnTouchOutside(false);
                    unsavedDialog.show();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void generatePoster() {
        // Repeated saves share one dialog, and the isShowing check stops a second tap from showing
        // it again.
        if(loadingDialog == null){
            loadingDialog = new PosterLoadingDialog(this,getString(R.string.poster_generation));
        }
        if(!loadingDialog.isShowing()){
            loadingDialog.show();
        }

        // view2Bitmap draws rl_container straight away, so the saved image matches the screen at
        // the time of this call.
        Bitmap bitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(rl_container);

        // The result is not used here; the loading dialog stays up until changeMapEvent receives a
        // DownLoadEvent.
        ImageUtils.saveBitmapAndNotify(this, bitmap, 0);
    }

    /**
     * Any non-null DownLoadEvent on the bus marks this poster saved, whichever save posted it.
     */
    @Subscriber
    private void changeMapEvent(DownLoadEvent event){
        if(event !=null){
            if(loadingDialog != null && loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            ToastHelper.showSuccessToast(R.string.download_successful);
            hasSaved = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The contract's loading hooks do nothing here; this screen uses iv_loading and loadingDialog
     * instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the message for null; nothing is shown to the user.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showUserCode(PoterUserCodeBean bean) {
        // A null bean leaves the texts and iv_show_code_place as they were, and codeLoaded stays
        // false, so download and share keep refusing.
        if(bean != null){
            // Each empty field falls back to a dash. The getters must not return null, because
            // length() is called on them directly.
            if(bean.getsName().length()>0) {
                tv_name.setText(bean.getsName());
            }else{
                tv_name.setText("--");
            }
            if(bean.getsPhone().length()>0) {
                // Example: for phone "123" the text is the poter_phone string, then ": ", then
                // "123".
                tv_phone.setText(getString(R.string.poter_phone) +  ": " + bean.getsPhone());
            }else{
                tv_phone.setText(getString(R.string.poter_phone) + ": -");
            }
            if(bean.getsWxAccount().length()>0) {
                tv_wechat.setText("微信: " + bean.getsWxAccount());
            }else{
                tv_wechat.setText("微信: -");
            }

            // Marks the code row as selected, matching the selected icon set at the end, so the
            // next click on ll_select_code takes the hide branch.
            codeSelected = true;
            iv_show_code_place.setVisibility(View.GONE);
            // Download and share are unlocked once the QR code itself is shown, not its placeholder.
            Glide.with(mContext)
                    .load(bean.getsAppletCodeImg())
                    .apply(new RequestOptions().placeholder(R.drawable.ioc_trip_car).error(R.drawable.ioc_trip_car).centerCrop())
                    .into(new DrawableImageViewTarget(iv_show_code) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            super.onResourceReady(resource, transition);
                            // On a failed load this never runs, so codeLoaded stays false and
                            // download and share stay blocked.
                            codeLoaded = true;
                        }
                    });
            iv_select_code.setBackground(getResources().getDrawable(R.drawable.icon_circular_select));
        }
    }
}
