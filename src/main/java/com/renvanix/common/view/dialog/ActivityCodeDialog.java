/*
 * Shows a bottom dialog card with a title, start time, place and a scan code, and saves a
 * screenshot of the card when its save button is tapped. The constructor stores the training data,
 * the code content and the image flag and sets mode to 1. setUiBeforShow then binds the views,
 * picks one of three show methods by mode, and fills scanImage either by loading qrContent as an
 * image URL or by encoding it into a QR bitmap. Each show method sets the two caption labels, the
 * text fields and the save listener, formatting start times given in seconds through a per-thread
 * SimpleDateFormat.
 */
package com.renvanix.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.common.R;
import com.renvanix.common.entity.bean.RecruitDetailBean;
import com.renvanix.common.entity.bean.RecruitDetailNewBean;
import com.renvanix.common.entity.bean.TrainingDetailBean;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.utils.QrCodeUtils;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.zxing.WriterException;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ActivityCodeDialog extends BottomBaseDialog {

    /**
     * Holds one SimpleDateFormat per thread, because a SimpleDateFormat keeps mutable state while
     * formatting; getDateFormat fills it on first use.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal<SimpleDateFormat>();

    public ActivityCodeDialog(Context context, TrainingDetailBean trainingDetail, String qr, boolean isRemoteImage) {
        super(context);
        this.trainingDetail = trainingDetail;
        this.qrContent = qr;
        // True loads qrContent as an image URL, and false encodes qrContent into a QR bitmap.
        this.isRemoteImage = isRemoteImage;
        widthScale(0.95f);
        // Mode 1 makes setUiBeforShow take the training branch, which reads only trainingDetail.
        mode = 1;
    }

    private RecruitDetailNewBean recruitDetail;
    private String qrContent;
    private boolean isRemoteImage;
    private int mode;
    private TrainingDetailBean trainingDetail;
    private ImageView headerImage;
    private TextView titleView;
    private TextView timeView;
    private ImageView scanImage;
    private RoundTextView saveButton;
    private RoundLinearLayout contentLayout;
    private TextView addressView;
    private TextView timeTitleView;
    private TextView addressTitleView;
    private RecruitDetailBean recruitBean;


    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.activity_code_generate, null);
    }

    @Override
    public void setUiBeforShow() {
        headerImage = findViewById(R.id.iv_header);
        titleView = findViewById(R.id.tv_title);
        timeView = findViewById(R.id.tv_time);
        addressView = findViewById(R.id.tv_address);
        scanImage = findViewById(R.id.iv_scan);
        saveButton = findViewById(R.id.rtv_preservation);
        contentLayout = findViewById(R.id.rll_content);
        timeTitleView = findViewById(R.id.tv_time_title);
        addressTitleView = findViewById(R.id.tv_time_address);

        findViewById(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Mode 0 selects the recruit layout texts, 2 the activity texts, and any other value the
        // training texts.
        if(mode == 0){
            showRecruitInfo();
        }else if(mode == 2){
            showActivityInfo();
        }else {
            showTrainingInfo();
        }

        if (isRemoteImage){
            ImageLoader2.with(mContext)
                    .url(qrContent)
                    .into(scanImage);
        }else {
            try {
                // If encoding throws WriterException, the stack trace is printed and scanImage
                // keeps whatever image the layout gave it.
                Bitmap bitmap = QrCodeUtils.createQrCode(qrContent);
                scanImage.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    private void showActivityInfo() {
        timeTitleView.setText(R.string.activity_time_dialog);
        addressTitleView.setText(R.string.place_of_activity_dialog);

        if (!TextUtils.isEmpty(recruitDetail.getSBannerImg())) {
            ImageLoader2.with(getContext())
                    .type(1)
                    .url(recruitDetail.getSBannerImg())
                    .into(headerImage);
        } else {
            headerImage.setVisibility(View.GONE);
        }

        titleView.setText(recruitDetail.getSBuilderName());
        // The start time is turned into text and parsed as a long count of seconds, then
        // multiplied by 1000 for millis2String; for example 1700000000 seconds becomes
        // 1700000000000 ms. Non-numeric text throws NumberFormatException.
        final String time = com.blankj.utilcode.util.TimeUtils.millis2String(Long.parseLong(String.valueOf(recruitDetail.getDtStartTime())) * 1000, getDateFormat("yyyy-MM-dd HH:mm"));
        timeView.setText(time);
        addressView.setText(recruitDetail.getSLocation());
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires mContext to be an Activity; only contentLayout is captured,
                // then the dialog closes.
                ImageUtils.saveViewScreenshot((Activity) mContext, contentLayout);
                dismiss();
            }
        });
    }

    private void showTrainingInfo() {

        timeTitleView.setText(R.string.training_time);
        addressTitleView.setText(R.string.training_venue);

        headerImage.setVisibility(View.GONE);
        titleView.setText(trainingDetail.getsTitle());
        // The 1000L literal forces long multiplication, so if the getter returns an int, values
        // above 2147483 seconds do not overflow.
        final String time = com.blankj.utilcode.util.TimeUtils.millis2String(trainingDetail.getDtStartTime() * 1000L, getDateFormat("yyyy-MM-dd HH:mm"));
        timeView.setText(time);
        addressView.setText(trainingDetail.getsLocation());
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.saveViewScreenshot((Activity) mContext, contentLayout);
                dismiss();
            }
        });

    }

    private void showRecruitInfo() {

        timeTitleView.setText(R.string.activity_time_dialog);
        addressTitleView.setText(R.string.place_of_activity_dialog);

        if (!TextUtils.isEmpty(recruitBean.getsBannerImg())) {
            ImageLoader2.with(getContext())
                    .type(1)
                    .url(recruitBean.getsBannerImg())
                    .into(headerImage);
        } else {
            headerImage.setVisibility(View.GONE);
        }
        titleView.setText(recruitBean.getsBuilderName());
        // Here the start time arrives as a string of seconds; Long.parseLong throws on empty or
        // non-numeric text.
        final String time = com.blankj.utilcode.util.TimeUtils.millis2String(Long.parseLong(recruitBean.getDtStartTime()) * 1000, getDateFormat("yyyy-MM-dd HH:mm"));
        timeView.setText(time);
        addressView.setText(recruitBean.getsLocation());
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.saveViewScreenshot((Activity) mContext, contentLayout);
                dismiss();
            }
        });

    }

    /**
     * Returns this thread's cached formatter, building it with the default locale from pattern the
     * first time. Later calls on the same thread get that first formatter whatever pattern they
     * pass; all callers here pass the same pattern.
     */
    private static SimpleDateFormat getDateFormat(String pattern) {
        SimpleDateFormat dateFormat = dateFormatCache.get();
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            dateFormatCache.set(dateFormat);
        }
        return dateFormat;
    }

}
