/*
 * Fills in a questionnaire one question at a time. initData reads the questionnaire id, asks the
 * presenter to load it, and builds an adapter that shares the questions and displayedQuestions
 * lists along with the progress bar, position label, list and submit button. When the presenter
 * returns the data through showQuestionnaire, all questions go into questions, the total count and
 * progress maximum are set, and the first question is revealed. On click, the submit button turns
 * each question's title and score into a JSON array and sends it with the id to
 * submitQuestionnaire.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.di.component.DaggerFillInQuestionnaireComponent;
import com.renvanix.teamofc.di.module.FillInQuestionnaireModule;
import com.renvanix.teamofc.mvp.bean.investgation.QuestionFeedbackModel;
import com.renvanix.teamofc.mvp.bean.investgation.QuestionnaireBean;
import com.renvanix.teamofc.mvp.bean.investgation.QuestionnaireListBean;
import com.renvanix.teamofc.mvp.contract.QuestionnaireContract;
import com.renvanix.teamofc.mvp.presenter.FillInQuestionnairePresenter;
import com.renvanix.teamofc.mvp.ui.adapter.FillInQuestionnaireAdapter;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/team/investigation/fillin")
public class FillInQuestionnaireActivity extends BaseSupportActivity<FillInQuestionnairePresenter>
        implements QuestionnaireContract.View {
    private String questionnaireId;

    /**
     * the questionnaire object to display
     */
    QuestionnaireBean questionnaire;

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R2.id.tv_position)
    TextView tvPosition;
    @BindView(R2.id.rec_question_item)
    RecyclerView recQuestionItem;
    @BindView(R2.id.rtv_post)
    RoundTextView rtvPost;
    @BindView(R2.id.tv_all)
    TextView tvAll;
    FillInQuestionnaireAdapter adapter;

    /**
     * Every question of the loaded questionnaire, in order, and the source for submission.
     */
    List<QuestionnaireListBean> questions = new ArrayList<>();
    /**
     * The questions shown so far, always a leading slice of questions. The adapter renders this
     * list.
     */
    List<QuestionnaireListBean> displayedQuestions = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFillInQuestionnaireComponent.builder()
                .appComponent(appComponent)
                .fillInQuestionnaireModule(new FillInQuestionnaireModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@android.support.annotation.Nullable Bundle savedInstanceState) {
        return R.layout.activity_fill_in_questionnaire;
    }

    @Override
    public void initData(@android.support.annotation.Nullable Bundle savedInstanceState) {
        this.questionnaireId = getIntent().getStringExtra("id");

        titlebar.getCenterTextView().setText(R.string.title_fill_in_questionnaires);
        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON)
                finish();
        });

        // An empty placeholder until showQuestionnaire replaces it with the loaded data.
        this.questionnaire = new QuestionnaireBean();

        assert mPresenter != null;
        mPresenter.loadQuestionnaire(this.questionnaireId);

        recQuestionItem.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FillInQuestionnaireAdapter(R.layout.adapter_question_edit, displayedQuestions, questions, progressBar, tvPosition,
                recQuestionItem, rtvPost);
        recQuestionItem.setAdapter(adapter);
        // The button starts disabled and this class never enables it. The adapter also receives
        // the button.
        rtvPost.setEnabled(false);
        //submit questionnaire
        rtvPost.setOnClickListener(view -> {
            List<QuestionFeedbackModel> feedbacks = new ArrayList<>();
            // One feedback entry is built per question, in list order, carrying only its score and
            // title.
            for (int i = 0; i < questions.size(); i++) {
                QuestionFeedbackModel model = new QuestionFeedbackModel();
                model.setsScore(questions.get(i).getsScore());
                model.setsTitle(questions.get(i).getSTitle());
                feedbacks.add(model);
            }
            // Gson serializes the feedback list into a JSON array string for the request.
            mPresenter.submitQuestionnaire(questionnaireId, new Gson().toJson(feedbacks));
        });

    }

    /**
     * show the next question on UI
     */
    private void showNextQuestion() {
        // The adapter receives the total question count each time a question is revealed.
        adapter.setRequiredCount(questions.size());
        // Reveals the next question by index: with 2 shown, questions.get(2), the third, is
        // appended. If every question is already shown, or the questionnaire is empty, get throws
        // IndexOutOfBoundsException.
        displayedQuestions.add(questions.get(displayedQuestions.size()));
        adapter.notifyDataSetChanged();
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
    public void showQuestionnaire(QuestionnaireBean data) {

        this.questionnaire = data;
        // The adapter gets the questionnaire before the questions are added.
        adapter.setQuestionnaire(data);

        questions.addAll(this.questionnaire.getQuestion());
        // The total label and the progress maximum both use the question count, so 10 questions
        // give the label "10" and a maximum of 10.
        tvAll.setText(String.valueOf(data.getQuestion().size()));
        progressBar.setMax(data.getQuestion().size());
        showNextQuestion();
    }
}
