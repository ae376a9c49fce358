/*
 * Shows the score statistics of one questionnaire, whose id comes from the "id" intent extra, and
 * lets the user send the questionnaire to an email address. initData asks the presenter for the
 * score counts, and showQuestionCount fills in the full-marks text, the average score, the rating
 * bar and a list of five score groups; tapping a non-empty group opens a detail dialog. The send
 * button fetches the saved addresses, and showEmailSettings then opens either the address
 * selection dialog or a no-email prompt that leads to the address input dialog.
 * onEmailSettingsSaved closes the input dialog and fetches the list again, which runs that branch
 * once more.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.view.dialog.InvestigationAddDialog;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.di.component.DaggerQuestionnaireResultsComponent;
import com.renvanix.teamofc.di.module.QuestionnaireResultsModule;
import com.renvanix.teamofc.mvp.contract.EmailSettingContract;
import com.renvanix.teamofc.mvp.bean.investgation.ItemQuestionCountBean;
import com.renvanix.teamofc.mvp.bean.investgation.TrainingQuestionCountBean;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.renvanix.teamofc.mvp.presenter.QuestionnaireResultsPresenter;
import com.renvanix.teamofc.mvp.ui.dialog.NoSubmitQuestionnaireDialog;
import com.renvanix.teamofc.mvp.ui.dialog.QuestionnaireResultsDialog;
import com.renvanix.teamofc.mvp.ui.dialog.SubmitQuestionnaireDialog;
import com.renvanix.teamofc.mvp.ui.adapter.FractionAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path so other modules can open it by path; callers supply the
 * questionnaire id in the "id" extra.
 */
@Route(path = "/team/questionnaire/results")
public class QuestionnaireResultsActivity extends BaseActivity<QuestionnaireResultsPresenter> implements EmailSettingContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.tv_full_marks)
    TextView tvFullMarks;
    @BindView(R2.id.tv_fraction)
    TextView tvFraction;
    @BindView(R2.id.rtv_post_email)
    RoundTextView rtvPostEmail;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.mrb)
    RatingBar mrb;


    /**
     * Score buckets in the order sixty, seventy, eighty, ninety, hundred, so a list position is
     * also the bucket index passed to the detail dialog; this same list is the adapter's data.
     */
    List<List<ItemQuestionCountBean>> fractionGroups = new ArrayList<>();

    private String questionnaireId;
    /**
     * Default address taken from the latest email list. It is not cleared here, so if a later list
     * has no default entry, the earlier value remains.
     */
    private String selectedEmail;
    /**
     * Kept in a field so onEmailSettingsSaved can dismiss it, which assumes showEmailInputDialog
     * has already run.
     */
    InvestigationAddDialog emailInputDialog;
    private NoSubmitQuestionnaireDialog noEmailDialog;
    /**
     * Kept in a field so the dialog's own callback can dismiss it.
     */
    SubmitQuestionnaireDialog emailSelectDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then
        // injects mPresenter, which initData and every dialog callback dereference.
        DaggerQuestionnaireResultsComponent
                .builder()
                .initialize(appComponent)
                .questionnaireResultsModule(new QuestionnaireResultsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_questionnaire_results;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化标题
        titlebar.getCenterTextView().setText(R.string.titlle_questionnaire_results);
        // Only the left button closes the screen; other actions are ignored.
        titlebar.setListener((view, action, title) -> {
            if (action==CommonTitleBar.ACTION_LEFT_BUTTON){
                finish();
            }
        });
        //获取传入的问卷id
        questionnaireId = getIntent().getStringExtra("id");
        //用于获取问卷结果的数据
        assert mPresenter != null;
        // The questionnaire id may be null if the extra was absent and is passed on unchanged; the
        // result arrives later in showQuestionCount.
        mPresenter.fetchTrainingQuestionCount(questionnaireId);
        rtvPostEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap issues a new request, and the list comes back in showEmailSettings.
                mPresenter.fetchSettingEmails();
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
        finish();
    }

    @Override
    public void showQuestionCount(TrainingQuestionCountBean bean) {
        // For a total of 100, the full-marks label is followed by "100分".
        tvFullMarks.setText(getResources().getString(R.string.full_marks)+bean.getiTotalScore()+"分");

        // Keeps one decimal by truncating rather than rounding. For example, an average of 87.46
        // becomes 874 and is shown as "87.4".
        int a1 = (int) (bean.getAvgScore()*10);
        tvFraction.setText(String.valueOf(Double.valueOf(a1)/10));
        //设置评分进度
        if (bean.getiTotalScore() != 0) {
            // Average as a percentage of the total: 72.5 of 150 gives 48.33, and the progress is
            // set to 48. A total of 0 skips this step, so the bar keeps its layout value.
            double setData = bean.getAvgScore() / bean.getiTotalScore() * 100;
            mrb.setProgress((int) setData);
        }
        //分组的数据填充
        fractionGroups.add(bean.getSixty());
        fractionGroups.add(bean.getSeventy());
        fractionGroups.add(bean.getEighty());
        fractionGroups.add(bean.getNinety());
        fractionGroups.add(bean.getHundred());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new FractionAdapter(R.layout.adapter_fraction_info, fractionGroups));
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //判断该分组是否有数据
                if (fractionGroups.get(position).size() != 0) {
                    showFractionDetail(position);
                }
            }
        });
    }

    /**
     * The contract's reset signal simply ends this screen.
     */
    @Override
    public void resetEmailSettings() {
        //关闭掉自己
        finish();
    }


    @Override
    public void showEmailSettings(BaseResponse<List<SettingEmailListBean>> data) {
        // Looks for the entry whose IDefault equals "1", remembers its address and removes it from
        // the list, so the selection dialog receives the default separately from the remaining
        // addresses.
        for (int i = 0; i < data.getData().size(); i++) {
            //判断是不是默认邮箱，如果是的话记住并且删除
            if (data.getData().get(i).getIDefault().equals("1")) {
                selectedEmail = data.getData().get(i).getSEmail();
                data.getData().remove(i);
            }
        }
        //已经设置过邮箱
        if (!TextUtils.isEmpty(selectedEmail)) {
            //显示邮箱选择框
            showEmailSelectDialog(data.getData());
        } else {
            //您还未设置邮箱
            showNoEmailDialog();
        }
    }

    @Override
    public void onEmailSettingsSaved() {
        emailInputDialog.dismiss();
        //请求邮箱列表
        assert mPresenter != null;
        // Fetching again makes showEmailSettings run with the updated list.
        mPresenter.fetchSettingEmails();
    }

    /***
     * 显示邮箱选择列表
     */
    private void showEmailSelectDialog(List<SettingEmailListBean> data) {
        // The callback string "1" means add an address: it closes this dialog and opens the input
        // dialog. Any other string is passed as the third argument of sendQuestionnaire, together
        // with the default address and the questionnaire id, and the dialog stays open.
        emailSelectDialog = new SubmitQuestionnaireDialog(this, selectedEmail, data, new StringCallback() {
            @Override
            public void onString(String s) {
                switch (s) {
                    case "1":
                        emailSelectDialog.dismiss();
                        showEmailInputDialog();
                        break;
                    default:
                        assert mPresenter != null;
                        mPresenter.sendQuestionnaire(selectedEmail, questionnaireId, s);
                }
            }
        });
        emailSelectDialog.show();
    }

    /**
     * 显示全部的详细分数界面
     */
    private void showFractionDetail(int i) {
        // Passes the group's items and its bucket index, 0 for sixty through 4 for hundred. The
        // dialog is shown at 80% width.
        QuestionnaireResultsDialog dialog = new QuestionnaireResultsDialog(this,fractionGroups.get(i),i);
        dialog.widthScale(0.8f);
        dialog.show();
    }

    /**
     * 显示输入邮箱界面
     */
    public void showEmailInputDialog() {
        // A new dialog replaces the field on each call. Addresses that pass
        // SettingEmailActivity.isValidEmail go to the presenter's deleteQuestionnaire; otherwise a
        // toast is shown and the dialog stays open.
        emailInputDialog = new InvestigationAddDialog(this, new StringCallback() {
            @Override
            public void onString(String s) {
                if (SettingEmailActivity.isValidEmail(s)) {
                    assert mPresenter != null;
                    mPresenter.deleteQuestionnaire(s);
                } else {
                    //邮箱格式错误
                    ToastHelper.showToast(QuestionnaireResultsActivity.this, getString(R.string.hit_please_seting_email));
                }
            }
        }, getString(R.string.hit_enter_mailbox_address));
        emailInputDialog.show();
    }

    /**
     * 显示未设置邮箱的提示框
     */
    private void showNoEmailDialog() {
        // Whatever string the prompt returns, it closes the prompt and opens the address input
        // dialog.
        noEmailDialog = new NoSubmitQuestionnaireDialog(this, new StringCallback() {
            @Override
            public void onString(String s) {
                noEmailDialog.dismiss();
                showEmailInputDialog();
            }
        });
        noEmailDialog.show();
    }
}
