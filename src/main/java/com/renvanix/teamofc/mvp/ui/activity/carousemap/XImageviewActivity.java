/*
 * Lets the user pick images from the gallery, toggle a code icon and a name/phone block, and save
 * a screenshot of the container layout. initData finds the views in the layout that initView names
 * and attaches the click listeners. Two flags, codeVisible and namePhoneVisible, carry the toggle
 * state, and each tap keeps the matching view's visibility and circle icon in step with its flag.
 * A gallery result comes back through onActivityResult, which gathers the compressed file paths
 * and passes them to ImageUploader; the callbacks only log the outcome. DownLoadEvent objects
 * arrive through the simple EventBus subscriber.
 */
package com.renvanix.teamofc.mvp.ui.activity.carousemap;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.event.DownLoadEvent;
import com.renvanix.common.utils.ImageUploader;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.widget.XImageview.BigView;
import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * ARouter registers the activity under this path, so navigating to this exact string opens it.
 */
@Route(path = "/team/carousel/map/xima")
public class XImageviewActivity extends BaseSupportActivity {

    private TextView selectButton;
    private RelativeLayout showNamePhoneLayout;
    private LinearLayout selectNamePhoneLayout;
    private LinearLayout selectCodeLayout;
    private ImageView selectNamePhoneIcon;
    private ImageView selectCodeIcon;
    private RelativeLayout containerLayout;
    private RoundTextView roundTextView;
    private BigView bigView;
    private ImageView showCodeIcon;

    /**
     * Replaced on every gallery result; compressPaths is only appended to and is never cleared
     * here, so it keeps paths from every pick made while the activity lives.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private List<String> compressPaths = new ArrayList<>();
    /**
     * Starts true to match the selected circle background that initData puts on selectCodeIcon.
     */
    private boolean codeVisible = true;
    /**
     * Starts false, so the first tap on the name/phone row shows showNamePhoneLayout and marks its
     * circle as selected.
     */
    private boolean namePhoneVisible = false;
    private Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout whose ids initData looks up; the lookups there fail to find their views under
        // a layout that lacks those ids.
        return R.layout.activity_ximageview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        selectButton = findViewById(R.id.bt);
        selectCodeLayout = findViewById(R.id.ll_select_code);
        selectNamePhoneLayout = findViewById(R.id.ll_select_name_phone);
        selectCodeIcon = findViewById(R.id.iv_select_code);
        selectNamePhoneIcon = findViewById(R.id.iv_select_name_phone);
        showNamePhoneLayout = findViewById(R.id.rl_show_name_phone);
        showCodeIcon = findViewById(R.id.iv_show_code);
        containerLayout = findViewById(R.id.rl_container);
        roundTextView = findViewById(R.id.rtv);
        bigView = findViewById(R.id.big_view);

        // Sets the initial icon state to agree with codeVisible being true before any tap.
        selectCodeIcon.setBackground(getResources().getDrawable(R.drawable.icon_circular_select));

        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen images come back through onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureHelper.openGalleryByMode(XImageviewActivity.this, PictureMimeType.ofImage(), 9, 1, false, false, PictureConfig.MULTIPLE);
            }
        });

        selectCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips codeVisible and sets both the icon's visibility and the circle
                // background from the new value; starting from true, the first tap hides
                // showCodeIcon and shows the normal circle.
                if(codeVisible) {
                    showCodeIcon.setVisibility(View.GONE);
                    selectCodeIcon.setBackground(getResources().getDrawable(R.drawable.icon_circular_normal));
                    codeVisible = false;
                } else {
                    showCodeIcon.setVisibility(View.VISIBLE);
                    selectCodeIcon.setBackground(getResources().getDrawable(R.drawable.icon_circular_select));
                    codeVisible = true;
                }
                updateCodeState();
            }
        });

        selectNamePhoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle pattern for the name/phone block, but starting from false, so the
                // taps alternate show, hide, show.
                if(namePhoneVisible) {
                    showNamePhoneLayout.setVisibility(View.GONE);
                    selectNamePhoneIcon.setBackground(getResources().getDrawable(R.drawable.icon_circular_normal));
                    namePhoneVisible = false;
                } else {
                    showNamePhoneLayout.setVisibility(View.VISIBLE);
                    selectNamePhoneIcon.setBackground(getResources().getDrawable(R.drawable.icon_circular_select));
                    namePhoneVisible = true;
                }
            }
        });

        findViewById(R.id.tv_downLoad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves an image of containerLayout alone through ImageUtils, not of the whole
                // screen.
                ImageUtils.saveViewScreenshot(XImageviewActivity.this, containerLayout);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery request is handled; any other request code falls through the switch
        // with no effect.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Clearing first means the list holds only the latest selection and not earlier
                // ones.
                selectedMedia.clear();
                selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));

                List<String> imageNames = new ArrayList<>();
                for(LocalMedia media : selectedMedia) {
                    // The same compressed path goes into both lists, so the upload below sends the
                    // compressed files and not the originals.
                    compressPaths.add(media.getCompressPath());//获得压缩后的本地路径
                    imageNames.add(media.getCompressPath());
                }
                // Passes the list of compressed paths with the fixed string "teamRecruit"; success
                // or failure is reported only through the callbacks below.
                ImageUploader.create().uploadImages(this, "teamRecruit", imageNames,
                        new ImageUploader.UploadCallback() {
                            @Override
                            public void onSuccess(FetchUploadTokenBean bean) {
                                String url = bean.getDomain() + File.separator + bean.getKey();
                            }

                            @Override
                            public void onSuccessList(List<FetchUploadTokenBean> list) {

                                Log.d("000000000000000000", "成功");

                            }

                            @Override
                            public void onError(Throwable e) {

                                Log.d("000000000000000000", "失败");

                            }
                        });
                break;
        }
    }


    /**
     * org.simple.eventbus calls this for each posted DownLoadEvent once the activity is registered
     * with the bus; a null event is ignored.
     */
    @Subscriber
    private void changeMapEvent(DownLoadEvent downLoadEvent) {
        if(downLoadEvent != null) {
            String path = downLoadEvent.getPath();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }


    /**
     * 更新二维码的状态
     */
    private void updateCodeState() {
        if(codeVisible) {
        }
    }

}
