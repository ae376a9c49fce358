/*
 * Edits one business card career entry held in a CareerUserBean, either passed in as
 * "UserCareerParam" (edit mode) or created empty (add mode, with the delete button hidden). The
 * two time rows write entry and quit times into the bean as epoch seconds, and a quit time of 0
 * stands for "so far". Saving copies the two text fields into the bean and calls the presenter's
 * add or update according to isNew. Deleting goes through a confirm dialog to the presenter.
 * killMyself posts a BusinessEvent and closes the screen.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.callback.IntTripleCallback;
import com.renvanix.common.entity.bean.CareerUserBean;
import com.renvanix.common.entity.event.BusinessEvent;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.utils.picker.OptionLists;
import com.renvanix.common.view.dialog.DeleteConfirmDialog;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.bcard.R2;
import com.renvanix.teamkit.di.component.DaggerTeamKitComponent;
import com.renvanix.teamkit.di2.AddUserCareerModule;
import com.renvanix.teamkit.mvp.contract.CareerContract;
import com.renvanix.teamkit.mvp.presenter.AddBCardCareerPresenter;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Adds or edits a career entry of the business card;
 * an existing entry can also be deleted here.
 */
@Route(path = "/bcard/career/add")
public class AddBCardCareerActivity extends BaseSupportActivity<AddBCardCareerPresenter> implements CareerContract.CareerView {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.ed_company)
    EditText edCompany;
    @BindView(R2.id.ed_option)
    EditText edOption;
    @BindView(R2.id.stv_start_time)
    SuperTextView stvStartTime;
    @BindView(R2.id.stv_colse_time)
    SuperTextView stvColseTime;
    @BindView(R2.id.rtv_deleter)
    RoundTextView rtvDeleter;

    /**
     * True only when no bean came with the intent; it picks addCareer over updateCareer in
     * saveCareer.
     */
    private boolean isNew;
    private List<String> monthList = OptionLists.monthOptions();
    /**
     * Feeds the departure picker, whose code reads index v as year v+1975 and treats the last
     * index as "so far".
     */
    private List<String> yearList = OptionLists.birthYearOptions();
    private List<String> extraList = new ArrayList<>();
    private com.bigkoo.pickerview.view.OptionsPickerView timePicker;
    /**
     * Year index from the previous selection change, used to tell a year change apart from a month
     * change within the same year.
     */
    private int lastPickerPosition;
    CareerUserBean career;
    DeleteConfirmDialog deleteDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger build injects mPresenter, with this activity passed to AddUserCareerModule as
        // the view.
        DaggerTeamKitComponent.builder().appComponent(appComponent).
                addCareerDi(new AddUserCareerModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bcard_add_user_career;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.getRightTextView().setText(R.string.preservation);
        titlebar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCareer();

            }
        });

        // The presence of this extra decides the mode set up below.
        career = (CareerUserBean) getIntent().getSerializableExtra("UserCareerParam");

        //入职时间
        stvStartTime.setOnClickListener(v -> showDatePicker(1, getString(R.string.time_of_entry)));

        //离职时间
        stvColseTime.setOnClickListener(v -> showPeriodPicker(getString(R.string.ys_bcard_departure_time)));
        // Add mode: the delete button is hidden and a fresh bean is created so the pickers and
        // save have an object to write into.
        if (career == null) {
            rtvDeleter.setVisibility(View.GONE);
            titlebar.getCenterTextView().setText(R.string.add_experience);
            career = new CareerUserBean();
            isNew = true;
        } else {
            titlebar.getCenterTextView().setText(R.string.editing_experience);
            edCompany.setText(career.getsCompany());
            edOption.setText(career.getsPosition());
            // Stored times are seconds, so they are multiplied by 1000 for millis; for example
            // 1500000000 becomes 1500000000000.
            stvStartTime.setCenterString(TimeUtils.millis2String(career.getDtEntryTime() * 1000L, DateTimePickerUtils.getYearMonthCnFormat()));
            // A quit time of 0 marks a current position and shows the "so far" text instead of a
            // date.
            if (career.getDtQuitTime() == 0) {
                stvColseTime.setCenterString(getString(R.string.so_far));
            } else {
                stvColseTime.setCenterString(TimeUtils.millis2String(career.getDtQuitTime() * 1000L, DateTimePickerUtils.getYearMonthCnFormat()));
            }
        }
        // Wired in both modes, but the button is only visible in edit mode.
        rtvDeleter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });


    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        // Posts a BusinessEvent on the default EventBus to notify subscribers, then closes the
        // screen.
        EventBus.getDefault().post(new BusinessEvent());
        finish();
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * Year-month picker for the entry time (type 1) or the departure time (type 2)
     */
    protected void showDatePicker(final int type, String title) {

        // The picked date is stored as millis divided by 1000, matching the seconds unit used when
        // the bean is displayed.
        DateTimePickerUtils.showYearMonthPicker(this, title, date ->
        {
            switch (type) {
                case 1:
                    career.setDtEntryTime(TimeUtils.date2Millis(date)/1000);
                    stvStartTime.setCenterString(DateTimePickerUtils.formatYearMonthCn(date));
                    break;
                case 2:
                    career.setDtQuitTime(TimeUtils.date2Millis(date)/1000);
                    stvColseTime.setCenterString(DateTimePickerUtils.formatYearMonth(date));
                    break;
            }
        });
    }


    /**
     * Linked year/month picker for the departure time
     */
    private void showPeriodPicker(String title) {
        // The callback receives the selected year index v and month value v1; the second listener
        // adjusts the selection while the user scrolls.
        timePicker = DateTimePickerUtils.showLinkedOptionsPicker(this, title, yearList, monthList, new IntTripleCallback() {

            @Override
            public void onInts(int v, int v1, int v2) {
                // The last year entry is the "so far" choice, stored as quit time 0.
                if (v == yearList.size() -1) {
                    // So far
                    career.setDtQuitTime(0L);
                    stvColseTime.setCenterString(getString(R.string.so_far));
                } else {
                    // Departure time
                    career.setDtQuitTime(TimeUtils.string2Millis((v+1975) + "." + v1, DateTimePickerUtils.getYearMonthDotFormat())/1000);
                    // For example v1=3 is shown as "03" between the year and month labels.
                    if (v1 < 9)
                        stvColseTime.setCenterString( (v+1975) + getString(R.string.year) + "0" + v1 + getString(R.string.month));
                    else
                        stvColseTime.setCenterString( (v+1975) + getString(R.string.year) + v1 + getString(R.string.month));
                }
            }
        }, new com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int option1, int option2, int options3) {
                // When "so far" is selected, the month wheel is pinned to index 12.
                if (option1 == yearList.size() - 1) {
                    timePicker.setSelectOptions(yearList.size() - 1, 12);
                } else if (option1 == (yearList.size() - 2) && lastPickerPosition != option1) {
                    timePicker.setSelectOptions(yearList.size() - 2, Calendar.getInstance().get(Calendar.MONTH));
                } else {
                    // Just select the first month again
                    if (lastPickerPosition != option1) {
                        // Any other year change calls setSelectOptions(option1, 1). Reaching month 12 while
                        // staying on the same year does the same.
                        timePicker.setSelectOptions(option1, 1);
                    }  else if (option2 == 12) {
                        timePicker.setSelectOptions(lastPickerPosition, 1);
                    }
                }
                // Recorded after every change so the next callback can detect a year switch.
                lastPickerPosition = option1;
            }
        });

        // The picker opens on the "so far" entry.
        timePicker.setSelectOptions(yearList.size() - 1, 12);

    }


    /**
     * Text fields are copied as typed, even when empty; the presenter gets the bean in both modes.
     */
    private void saveCareer() {
        // User to save experience
        career.setsCompany(edCompany.getText().toString());
        career.setsPosition(edOption.getText().toString());
        if (isNew) {
            assert mPresenter != null;
            mPresenter.addCareer(career);
        } else {
            assert mPresenter != null;
            mPresenter.updateCareer(career);
        }
    }

    // delete confirmation
    private void showDeleteDialog() {
        // The right button deletes through the presenter and closes the dialog; the left button
        // only closes it.
        deleteDialog = new DeleteConfirmDialog(this, getString(R.string.are_you_sure_delete), "", new BottomButtonListener() {
            @Override
            public void rightBotton() {
                assert mPresenter != null;
                // The id comes from the bean loaded in edit mode, the only mode where the delete
                // button is visible.
                mPresenter.deleteCareer(career.getiCareerId());
                deleteDialog.dismiss();
            }

            @Override
            public void leftBottom() {
                deleteDialog.dismiss();
            }
        });
        // Touching outside does not dismiss, so the dialog ends only through one of its two
        // buttons.
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();

    }

}
