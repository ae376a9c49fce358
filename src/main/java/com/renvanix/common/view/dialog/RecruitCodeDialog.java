/*
 * Shows a bottom dialog card for a recruitment item, with banner, title, start time, location,
 * applicant limit and a scan code, plus a button that saves a screenshot of the card. The
 * constructor stores the item, the context, the code content and the image flag and sets mode to
 * 0. setUiBeforShow binds the views, calls showRecruitInfo, and then fills scanImage. When the
 * flag is true, qrContent is loaded as an image URL; otherwise it is encoded into a QR bitmap.
 * Start times given in seconds are formatted through a per-thread SimpleDateFormat.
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
import com.renvanix.common.entity.bean.RecruitDetailNewBean;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.utils.QrCodeUtils;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.zxing.WriterException;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class RecruitCodeDialog extends BottomBaseDialog {

    /**
     * Holds one SimpleDateFormat per thread, because SimpleDateFormat is not safe to share;
     * getDateFormat fills it lazily.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal<SimpleDateFormat>();

    public RecruitCodeDialog(Context context, RecruitDetailNewBean recruitDetail, String qr, boolean local) {
        super(context);
        this.recruitDetail = recruitDetail;
        // Kept in its own field because onCreateView, the resource lookup and the save handler's
        // Activity cast all use it.
        this.context = context;
        this.qrContent = qr;
        // The parameter named local is stored in isRemoteImage: true makes setUiBeforShow load
        // qrContent as an image URL, false encodes it as a QR bitmap.
        this.isRemoteImage = local;
        widthScale(0.95f);
        mode = 0;
    }

    private Context context;
    private TextView localView;
    private RecruitDetailNewBean recruitDetail;
    private String qrContent;
    private boolean isRemoteImage;
    private int mode;
    private ImageView headerImage;
    private TextView titleView;
    private TextView timeView;
    private ImageView scanImage;
    private RoundTextView saveButton;
    private RoundLinearLayout contentLayout;
    private TextView numberOneView;
    private TextView numberTwoView;


    @Override
    public View onCreateView() {
        return View.inflate(context, R.layout.activity_code_recruit_generate, null);
    }

    @Override
    public void setUiBeforShow() {
        headerImage = findViewById(R.id.iv_header);
        titleView = findViewById(R.id.tv_title);
        timeView = findViewById(R.id.tv_time);
        localView = findViewById(R.id.tv_local);
        scanImage = findViewById(R.id.iv_scan);
        saveButton = findViewById(R.id.rtv_preservation);
        contentLayout = findViewById(R.id.rll_content);
        numberOneView = findViewById(R.id.tv_number_one);
        numberTwoView = findViewById(R.id.tv_number_two);

        findViewById(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Only the constructor sets mode, to 0, so this always takes the recruit branch.
        if(mode == 0){
            showRecruitInfo();
        }else {
            showTrainingInfo();
        }

        if (isRemoteImage){
            ImageLoader2.with(context)
                    .url(qrContent)
                    .into(scanImage);
        }else {
            try {
                // If encoding throws WriterException, the trace is printed and scanImage keeps the
                // layout's image.
                Bitmap bitmap = QrCodeUtils.createQrCode(qrContent);
                scanImage.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }


    private void showRecruitInfo() {

        // A null or empty banner URL hides the header, so the view takes no space instead of
        // showing a blank image.
        if (!TextUtils.isEmpty(recruitDetail.getSBannerImg())) {
            ImageLoader2.with(getContext())
                    .type(1)
                    .url(recruitDetail.getSBannerImg())
                    .into(headerImage);
        } else {
            headerImage.setVisibility(View.GONE);
        }
        titleView.setText(recruitDetail.getSTitle());
        // The start time is turned into text, parsed as seconds and scaled to milliseconds, for
        // example 1700000000 to 1700000000000; non-numeric text throws NumberFormatException.
        final String time = com.blankj.utilcode.util.TimeUtils.millis2String(Long.parseLong(String.valueOf(recruitDetail.getDtStartTime())) * 1000, getDateFormat("yyyy-MM-dd HH:mm"));
        timeView.setText(time);
        localView.setText(recruitDetail.getSLocation());
        // The limit is compared as a string: exactly "9999" shows the no-restrictions text, and
        // any other value is shown as given.
        if(recruitDetail.getIApplicantsLimit().equals("9999")){
            numberTwoView.setText(context.getResources().getString(R.string.no_restrictions_number));
        }else{
            numberTwoView.setText(recruitDetail.getIApplicantsLimit());
        }
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the constructor's context to be an Activity; only
                // contentLayout is captured before the dialog closes.
                ImageUtils.saveViewScreenshot((Activity) context, contentLayout);
                dismiss();
            }
        });

    }

    private void showTrainingInfo() {



    }

    /**
     * Returns this thread's cached formatter, building it from pattern with the default locale the
     * first time; later calls on the same thread reuse that formatter whatever pattern they pass.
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
