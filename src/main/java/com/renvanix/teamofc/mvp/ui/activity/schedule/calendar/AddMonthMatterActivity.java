/*
 * Screen for creating a calendar item: the user enters a title and content, picks a date, a time
 * and a category, and the title bar's right button submits. Categories are requested from the
 * presenter on start and come back through showCalendarCategories, which fills the names shown in
 * the type picker. Picker callbacks store the chosen values in fields, and submitMatter copies
 * them into one AddMatterCreateModel for the presenter to send. killMyself lets the presenter
 * close the screen.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule.calendar;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.DateCallback;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.di.component.DaggerAddMonthMatterComponent;
import com.renvanix.teamofc.mvp.bean.canlendar.AddMatterCreateModel;
import com.renvanix.teamofc.mvp.bean.canlendar.CategoriesListBean;
import com.renvanix.teamofc.mvp.contract.CalendarCategoryContract;
import com.renvanix.teamofc.mvp.presenter.AddMonthMatterPresenter;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/team/matter/add")
public class AddMonthMatterActivity extends BaseSupportActivity<AddMonthMatterPresenter> implements CalendarCategoryContract.View {
    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R.id.stv_date)
    SuperTextView stvDate;
    @BindView(R.id.stv_time)
    SuperTextView stvTime;
    @BindView(R.id.stv_content_num)
    SuperTextView stvContentNum;
    @BindView(R.id.stv_type)
    SuperTextView stvType;
    /**
     * Display names in the same order as categories, so one picker index selects the matching
     * entry in both lists.
     */
    private List<String> typeNames = new ArrayList<>();
    private List<CategoriesListBean> categories;
    /**
     * Holds seconds, not milliseconds; 0 means no date has been picked.
     */
    private long dateMillis;
    /**
     * Holds seconds plus a fixed 28800 offset; 0 means no time has been picked.
     */
    private long timeMillis;
    /**
     * Stays null until a category is picked, and is sent as it stands.
     */
    private String categoryId;
    private AddMatterCreateModel createModel;

    EditText titleEdit;
    EditText contentEdit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddMonthMatterComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_add_month_matter;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        titleBar.getCenterTextView().setText(getString(R.string.adding_calendar_items));
        titleBar.getRightTextView().setText(getString(R.string.add));
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitMatter();
            }
        });

        // These two fields are looked up here by hand, while the annotated views are filled by the
        // binding class.
        titleEdit = findViewById(R.id.ed_title);
        contentEdit = findViewById(R.id.et_content);
        createModel = new AddMatterCreateModel();
        stvDate.setOnClickListener(
                (v) -> {
                    DateTimePickerUtils.showDateTimePickerEnd(AddMonthMatterActivity.this,
                            getString(R.string.item_date),
                            new DateCallback() {
                                @Override
                                public void onDate(Date date) {
                                    stvDate.setCenterString(DateTimePickerUtils.formatDate(date));
                                    // The picked date is divided by 1000, so 1,600,000,000,000 ms
                                    // is stored as 1,600,000,000.
                                    dateMillis = TimeUtils.date2Millis(date) / 1000;
                                }
                            });
                }
        );
        stvTime.setOnClickListener((v) -> DateTimePickerUtils.showTimePicker(AddMonthMatterActivity.this, 0,
                getString(R.string.Item_time),
                new DateCallback() {
                    @Override
                    public void onDate(Date date) {
                        stvTime.setCenterString(DateTimePickerUtils.formatClock(date));
                        // Adds a fixed 28800 seconds (8 hours) to the converted time. For example,
                        // a picked value of 1,000 s is stored as 29,800.
                        timeMillis = TimeUtils.date2Millis(date) / 1000 + 28800;
                    }
                }));
        stvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypePicker(getString(R.string.matter_type), typeNames);
            }
        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 400, so 12 characters gives "12/400".
                // It only displays the count and does not trim the text.
                String s1 = contentEdit.getText().toString();
                if (!TextUtils.isEmpty(s1)) {
                    stvContentNum.setRightString(String.format("%s/400", s1.length()));
                } else {
                    stvContentNum.setRightString(String.format("%s/400", 0));

                }
            }
        });
        assert mPresenter != null;
        // Asks for categories with the argument "1". The list arrives later in
        // showCalendarCategories, so the type picker is empty until then.
        mPresenter.loadCategories("1");
        setStatusBarColor(this, R.color.color_FF8E8E93);
    }


    /**
     * Acts only on Android 5.0 and later, where setStatusBarColor exists, and the flag must be
     * added for the window to draw the bar color. Any exception is printed and dropped, so styling
     * cannot stop the screen from opening.
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(activity.getResources().getColor(colorId));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    private void showTypePicker(String title, List<String> items) {
        DateTimePickerUtils.showOptionsPicker(
                this,
                title,
                items,
                (index1, index2, index3) -> onCategorySelected(index1));
    }

    /**
     * index1 must be valid for categories. The picker is built from typeNames, which has the same
     * length and order.
     */
    private void onCategorySelected(int index1) {

        stvType.setCenterString(categories.get(index1).getsCateName());
        categoryId = categories.get(index1).getiCateId();
    }

    private void submitMatter() {
        createModel.setsTitle(titleEdit.getText().toString());
        createModel.setiCateId(categoryId);
        // A date of 0 is left unset on the model, while a time of 0 is sent as the string "-1".
        if (dateMillis!=0)
            createModel.setDtDate(dateMillis);
        createModel.setsContent(contentEdit.getText().toString());
        if (timeMillis == 0) {
            createModel.setDtTime("-1");
        } else {
            createModel.setDtTime(String.valueOf(timeMillis));
        }
        assert mPresenter != null;
        mPresenter.addMatter(createModel);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showCalendarCategories(List<CategoriesListBean> data) {
        categories = data;
        // Names are appended to typeNames without clearing it first.
        for (CategoriesListBean category : data) {
            typeNames.add(category.getsCateName());
        }
    }
}
