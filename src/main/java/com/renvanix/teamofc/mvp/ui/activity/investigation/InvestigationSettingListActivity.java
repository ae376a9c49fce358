/*
 * Lets the user edit the list of investigation questions. It loads existing questions through the
 * presenter, lets the user add (up to 20) or delete entries locally, and sends only the
 * differences back. The questions list is shared with the adapter, and deletions of saved
 * questions are collected in deletedQuestions. hasPendingChanges rebuilds newQuestions from both
 * just before it is read. Save serializes newQuestions to JSON for the presenter, and back, from
 * the title bar or the system key, asks for confirmation when changes are pending.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.view.dialog.ConfirmDialog;
import com.renvanix.common.view.dialog.InvestigationAddDialog;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.di.component.InvestigationComponent;
import com.renvanix.teamofc.di.module.InvestigationSettingListModule;
import com.renvanix.teamofc.mvp.bean.investgation.AddQuestionBean;
import com.renvanix.teamofc.mvp.bean.investgation.InitTrainingQuestionnaireBean;
import com.renvanix.teamofc.mvp.contract.InitTrainingQuestionnaireContract;
import com.renvanix.teamofc.mvp.presenter.InvestigationSettingListPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.InvestigationEstablishAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：调研问卷设置
 */
@Route(path = "/team/investigation/setting")
public class InvestigationSettingListActivity extends BaseActivity<InvestigationSettingListPresenter> implements InitTrainingQuestionnaireContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;
    @BindView(R.id.tv_add_question)
    TextView tvAddQuestion;//添加问题
    @BindView(R.id.rtv_into_info)
    RoundTextView rtvIntoInfo;//保存问卷

    /**
     * Built in initData over the questions list itself, so it renders whatever that list holds
     * after each notify call.
     */
    InvestigationEstablishAdapter adapter;
    /**
     * Recreated on every add request; the field lets the callback dismiss the dialog it belongs
     * to.
     */
    private InvestigationAddDialog inputDialog;
    /**
     * Created on the first exit prompt and reused afterwards.
     */
    private ConfirmDialog tipDialog;
    /**
     * Rows on screen: loaded questions carry an id, while questions added here have an empty id.
     */
    private List<InitTrainingQuestionnaireBean> questions = new ArrayList<>();
    /**
     * Change set sent on save; it is rebuilt from scratch by hasPendingChanges each time and is
     * not filled anywhere else.
     */
    private List<AddQuestionBean> newQuestions = new ArrayList<>();
    /**
     * Delete records for removed questions that already had a server id.
     */
    private List<AddQuestionBean> deletedQuestions = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with a module holding this activity as the view, which
        // supplies mPresenter before initData uses it.
        InvestigationComponent.builder()
                .appComponent(appComponent)
                .investigationSettingListModule(new InvestigationSettingListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_investigation_setting_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(R.string.title_question_setting);
        titlebar.setListener((v, action, extra) -> {
            // left (back) button
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                // Same check as onBackPressed, so both ways of leaving behave alike.
                if (hasPendingChanges()) {
                    showExitDialog();
                } else {
                    finish();
                }
            }
        });
        rtvIntoInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called for its side effect of rebuilding newQuestions; its result is ignored, so
                // a save with no changes sends an empty JSON array.
                hasPendingChanges();
                saveQuestionnaire();
            }
        });
        tvAddQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = adapter.getData().size();
                // At 20 questions the add request is ignored; updateQuestionCount also drops the
                // add prompt at that size.
                if (count < 20){
                    showAddQuestionDialog();
                }
            }
        });

        rcyList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvestigationEstablishAdapter(R.layout.adapter_investigation_establish, questions);
        rcyList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only questions with a server id need a delete record (action "2"). A question
                // added in this session has no id and simply leaves the list.
                if (!TextUtils.isEmpty(questions.get(position).getiQuestionId())) {
                    AddQuestionBean bean = new AddQuestionBean();
                    bean.setiQuestionId(questions.get(position).getiQuestionId());
                    bean.setAction("2");
                    bean.setiStatus("");
                    bean.setsTitle(questions.get(position).getsTitle());
                    deletedQuestions.add(bean);
                }
                // Removing from questions also removes the row from the adapter, because both
                // share the list; notifyItemRemoved then updates just that position.
                questions.remove(position);
                InvestigationSettingListActivity.this.adapter.notifyItemRemoved(position);
                updateQuestionCount();
            }
        });

        assert mPresenter != null;
        // The loaded questions come back through showTrainingQuestionnaires.
        mPresenter.loadSettingList();
    }

    /**
     * Rebuilds newQuestions from the current state rather than tracking edits as they happen.
     * Every question without an id becomes an add record (action "1", status "1", empty id), then
     * all recorded deletions are appended. Example: with two saved questions, adding one and
     * deleting one saved question gives one add record and one delete record, size 2, so this
     * returns true.
     */
    private boolean hasPendingChanges() {
        newQuestions.clear();

        for(int i=0;i<questions.size();i++) {
            if (TextUtils.isEmpty(questions.get(i).getiQuestionId())) {
                AddQuestionBean bean = new AddQuestionBean();
                bean.setiQuestionId("");
                bean.setAction("1");
                bean.setiStatus("1");
                bean.setsTitle(questions.get(i).getsTitle());
                newQuestions.add(bean);
            }
        }

        newQuestions.addAll(deletedQuestions);

        return newQuestions != null && newQuestions.size() > 0;
    }

    /**
     * 保存问卷
     */
    private void saveQuestionnaire() {
        assert mPresenter != null;
        // Sends the current newQuestions, so it relies on hasPendingChanges running just before;
        // both callers, the save button and the exit dialog, follow that order.
        mPresenter.saveSetting(new Gson().toJson(newQuestions));

    }

    private void showAddQuestionDialog() {
        inputDialog = new InvestigationAddDialog(this, new StringCallback() {
            @Override
            public void onString(String s) {
                // Empty input keeps the dialog open. Non-empty text becomes a new question with no
                // id, which hasPendingChanges will report as an add.
                if (!TextUtils.isEmpty(s)) {
                    InitTrainingQuestionnaireBean bean = new InitTrainingQuestionnaireBean();
                    bean.setsTitle(s);
                    questions.add(bean);
                    adapter.notifyDataSetChanged();
                    // Scrolls to the new last row so the added question is visible.
                    rcyList.scrollToPosition(adapter.getData().size()-1);
                    updateQuestionCount();
                    inputDialog.dismiss();
                }
            }
        }, getResources().getString(R.string.dailog_investigation_add_hit));
        inputDialog.show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only rejects a null message; nothing is displayed.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showTrainingQuestionnaires(List<InitTrainingQuestionnaireBean> list) {
        // Appends to the shared list, then refreshes the rows and the score line.
        questions.addAll(list);
        adapter.notifyDataSetChanged();
        updateQuestionCount();
    }

    /**
     * 更新问卷数量统计
     */
    @SuppressLint("SetTextI18n")
    void updateQuestionCount() {
        // The score is five points per question, e.g. 7 questions show 35. Below 20 questions, a
        // coloured prompt to add more is appended; at 20 (100 points) only the plain text appears.
        if (questions.size() == 20){
            tvAddQuestion.setText(getString(R.string.now_current_questionnaire_full) + questions.size() * 5 + "分");
        }else {
            // fromHtml parses the font tag so the appended prompt renders in its own colour.
            tvAddQuestion.setText(Html.fromHtml(getString(R.string.now_current_questionnaire_full) + questions.size() * 5 + "分,<font color=\"#3296FA\">" + getString(R.string.adding_new_questions) + "</font>"));
        }
    }

    /**
     * 打开退出确认窗口
     */
    private void showExitDialog() {
        // Built once and kept, so later prompts reuse the same listener.
        if (tipDialog == null) {
            tipDialog = new ConfirmDialog(this, getString(R.string.dialog_tip_questionnaire_changes), "", new BottomButtonListener() {
                @Override
                public void rightBotton() {
                    // Saves but keeps this screen open; the left button instead discards the
                    // pending changes by finishing.
                    saveQuestionnaire();
                    tipDialog.dismiss();
                }

                @Override
                public void leftBottom() {
                    tipDialog.dismiss();
                    finish();
                }
            });
            // Blocks dismissal by touching outside, so the user must pick one of the two buttons.
            tipDialog.setCanceledOnTouchOutside(false);
        }
        tipDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Same decision as the title bar back button; only an unchanged list closes directly.
        if (hasPendingChanges()) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }
}
