/*
 * Runs the screen that creates, edits or copies a trip itinerary, picking the mode from the
 * integer "option" extra read in initData. In edit and copy modes the form is first filled from a
 * serialized ItineraryMainBean extra. The user can then change the title, pick a cover image that
 * is uploaded and kept as a URL, and choose a date range through DateRangePickerDialog. Start and
 * end dates are held as epoch seconds and turned into milliseconds only for display. Submitting
 * builds a CreateTravelModel and hands it to the injected presenter, which reports a finished copy
 * back through showCopyResult.
 */
package com.renvanix.itinerary.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.utils.ImageUploader;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.widget.TextLengthWatcher;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.itinerary.R;
import com.renvanix.itinerary.R2;
import com.renvanix.itinerary.di.DaggerAddItineraryComponent;
import com.renvanix.itinerary.mvp.contract.CreateItineraryContract;
import com.renvanix.itinerary.mvp.bean.CreateCopyBean;
import com.renvanix.itinerary.mvp.bean.CreateTravelModel;
import com.renvanix.itinerary.mvp.bean.ItineraryMainBean;
import com.renvanix.itinerary.mvp.presenter.AddItineraryPresenter;
import com.renvanix.itinerary.mvp.ui.DateRangeCallback;
import com.renvanix.itinerary.mvp.ui.dialog.DateRangePickerDialog;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Opened through the router path below; callers pass option, iTravelId, iSource and
 * ItineraryMainBean as intent extras.
 */
@Route(path = "/itinerary/add")
public class AddItineraryActivity extends BaseSupportActivity<AddItineraryPresenter>
        implements CreateItineraryContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.et_address)
    EditText etAddress;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.ll_data)
    LinearLayout llData;
    @BindView(R2.id.tv_exceed_tip)
    TextView tvExceedTip;


    /**
     * Selected range in epoch seconds; 0 means no date picked yet, and submit rejects that.
     */
    private long startDate;
    private long endDate;
    /**
     * Cover URL, taken from the itinerary in edit or copy mode or built after a successful upload;
     * it may stay null and is sent as it is.
     */
    String coverUrl;
    int mode;      //0:新增 1:编辑 2:复制
    int source;
    /**
     * Id sent with the model: it starts as the iTravelId extra and is replaced by the itinerary's
     * own id in edit and copy modes.
     */
    private String travelId;
    /**
     * Itinerary being edited or copied; fillFromItinerary, edit-mode submit and the shorter-range
     * check in the date picker all read it.
     */
    ItineraryMainBean itinerary;


    /**
     * Builds the Dagger component with this activity as the view and injects the presenter into
     * mPresenter, which submit calls.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAddItineraryComponent
                .builder()
                .appComponent(appComponent)
                .itineraryModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_itinerary;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All extras are read before the switch below, because fillFromItinerary needs itinerary
        // and overwrites travelId.
        mode = getIntent().getIntExtra("option", 0);
        travelId = getIntent().getStringExtra("iTravelId");
        source = getIntent().getIntExtra("iSource", 0);
        itinerary = (ItineraryMainBean) getIntent().getSerializableExtra("ItineraryMainBean");

        etAddress.addTextChangedListener(new TextLengthWatcher(1, 40, this, etAddress));

        // Modes 1 and 2 need the ItineraryMainBean extra, since fillFromItinerary dereferences it;
        // any other mode leaves the title text unset.
        switch (mode) {
            case 0:
                titlebar.getCenterTextView().setText(getString(R.string.add_rip_ticket_title));
                break;
            case 1:
                titlebar.getCenterTextView().setText(getString(R.string.edit_itinerary_title));
                fillFromItinerary();
                break;
            case 2:
                titlebar.getCenterTextView().setText(getString(R.string.copy_the_itinerary));
                fillFromItinerary();
                break;

        }

        titlebar.getRightTextView().setText(R.string.sure);
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titlebar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 20001 is the request code handled in onActivityResult
                PictureHelper.openGalleryWithCustomRatio(AddItineraryActivity.this,
                        PictureMimeType.ofImage(),
                        1, 1,
                        false,
                        true,
                        PictureConfig.MULTIPLE, 4,
                        3,
                        20001);
            }
        });

        llData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
    }

    /**
     * Copies title, dates, cover and id from the itinerary into the form and fields; the stored
     * dates are seconds, so they are multiplied by 1000L before formatting, e.g. 1,700,000,000
     * becomes 1,700,000,000,000 ms.
     */
    private void fillFromItinerary() {
        etAddress.setText(itinerary.getsTitle());
        endDate = itinerary.getDtEndDate();
        startDate = itinerary.getDtStartDate();
        coverUrl = itinerary.getsImage();
        travelId = itinerary.getiTravelId();

        // The cover loads only when a URL exists, so itineraries without an image keep the
        // layout's default cover.
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoader2.with(AddItineraryActivity.this)
                    .load(coverUrl)
                    .imageType(1)
                    .placeholder(R.drawable.bg_banner_default)
                    .cornerRadius(5)
                    .into(ivCover);
        }

        tvDate.setText(TimeUtils.millis2String(itinerary.getDtStartDate() * 1000L, DateTimePickerUtils.getMonthDayFormat())
                + "-" + TimeUtils.millis2String(itinerary.getDtEndDate() * 1000L, DateTimePickerUtils.getMonthDayFormat()));
    }

    /**
     * Validates the form, then sends the same model by mode: a new itinerary goes with position
     * -1, an edit passes the original's list position, and a copy goes to copyTravel. A mode
     * outside 0 to 2 passes validation but sends nothing.
     */
    private void submit() {


        // A zero start or end counts as no date chosen, so the user must pick a range; the picker
        // is seeded with these zeros in add mode.
        if (TextUtils.isEmpty(etAddress.getText().toString()) ||
                endDate == 0 || startDate == 0) {
            ToastUtils.showShort(R.string.please_fill_in_the_title_and_date);
            return;
        }


        CreateTravelModel model = new CreateTravelModel();
        model.setsTitle(etAddress.getText().toString());
        model.setDtEndDate(endDate);
        model.setDtStartDate(startDate);
        model.setsImage(coverUrl);
        model.setiTravelId(travelId);
        switch (mode) {
            case 0:
                assert mPresenter != null;
                mPresenter.addTravel(model, -1);
                break;
            case 1:
                assert mPresenter != null;
                mPresenter.addTravel(model, itinerary.getPosition());
                break;
            case 2:
                assert mPresenter != null;
                mPresenter.copyTravel(model);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Nothing is displayed; the message only passes through a null check.
     */
    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Acts only on a successful return with request code 20001 from the cover picker; other codes
     * and cancelled picks are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 20001) {

                List<String> list = new ArrayList<>();
                // Collects each selected item's compressed path as the upload list.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    list.add(media.getCompressPath());
                }


                showLoading();
                // The upload result drives the cover; showLoading and hideLoading surround the
                // request but have empty bodies in this class.
                ImageUploader.create().uploadImages(this, "teamRecruit", list, new ImageUploader.UploadCallback() {
                    @Override
                    public void onSuccess(FetchUploadTokenBean mTokenBean) {
                        // Joins domain and key with the platform separator, which is '/' on
                        // Android, so domain "d" and key "k/x.jpg" give "d/k/x.jpg"; that URL is
                        // then shown in the cover view.
                        coverUrl = mTokenBean.getDomain() + File.separator + mTokenBean.getKey();
                        ImageLoader2.with(AddItineraryActivity.this)
                                .load(coverUrl)
                                .imageType(1)
                                .into(ivCover);
                    }

                    @Override
                    public void onSuccessList(List<FetchUploadTokenBean> list) {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                    }
                });

            }

        }
    }

    /**
     * Opens the range dialog seeded with the current dates; on selection it stores the new
     * seconds, updates the label, and warns when an edit or copy is made shorter.
     */
    private void showDatePicker() {

        DateRangePickerDialog timePickerDialog = new DateRangePickerDialog(this, startDate, endDate, new DateRangeCallback() {
            @Override
            public void onRangeSelected(long start, long end) {
                startDate = start;
                endDate = end;

                tvDate.setText(TimeUtils.millis2String(start * 1000, DateTimePickerUtils.getMonthDayFormat())
                        + "-" + TimeUtils.millis2String(end * 1000, DateTimePickerUtils.getMonthDayFormat()));

                if (mode == 0 || itinerary == null) {
                    tvExceedTip.setVisibility(View.GONE);
                } else {
                    // Day counts use integer division of the difference in seconds, so partial
                    // days are dropped: 3 days 5 hours (284,400 s) counts as 3. The tip shows when
                    // the new range has fewer whole days than the original, e.g. 2 against 3.
                    long oldDays = (itinerary.getDtEndDate() - itinerary.getDtStartDate()) / 24 / 3600;
                    long newDays = (endDate - startDate) / 24 / 3600;
                    if (oldDays > newDays) {
                        tvExceedTip.setVisibility(View.VISIBLE);

                    } else {
                        tvExceedTip.setVisibility(View.GONE);
                    }

                }
            }
        });
        timePickerDialog.show();

    }

    /**
     * After a copy succeeds, marks it as a new entry with position -1, broadcasts it on EventBus,
     * closes any open ItineraryMultipleDetatilActivity, opens the detail route for the new id,
     * then ends this screen.
     */
    @Override
    public void showCopyResult(CreateCopyBean createCopyBean) {
        createCopyBean.setPosition(-1);
        EventBus.getDefault().post(createCopyBean);

        // Failures while closing the detail screen are swallowed so that navigation to the copy
        // still happens.
        try {
            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).appManager().killActivity(ItineraryMultipleDetatilActivity.class);
        }catch (Exception e){

        }
        ARouter.getInstance()
                .build("/itinerary/detatil")
                .withString("iTravelId", createCopyBean.getiTravelId())
                .withInt("position",-1)
                .navigation();


        finish();

    }
}
