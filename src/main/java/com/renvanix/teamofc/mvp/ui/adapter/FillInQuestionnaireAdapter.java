/*
 * Runs a questionnaire that reveals questions one at a time: each row shows one question with five
 * rating buttons, and answering the last visible row appends the next question from the full list.
 * The adapter's own data holds only the questions shown so far. The progress bar, counter text,
 * submit button and RecyclerView passed in are updated directly from row callbacks. After every
 * choice or re-selection, countChosenAnswers recounts the chosen rows and enables the submit
 * button only when that count equals requiredCount. setQuestionnaire must be called before rows
 * bind, since every bind reads its two avatar URLs from it.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.investgation.QuestionnaireBean;
import com.renvanix.teamofc.mvp.bean.investgation.QuestionnaireListBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class FillInQuestionnaireAdapter extends BaseRecyAdapter<QuestionnaireListBean> {
    private ProgressBar progressBar;
    private TextView progressText;

    /**
     * Labels for scores 1 to 5, indexed by score minus one. Four come from string resources
     * through the library's application context, and the fourth is a fixed literal. All are
     * resolved once, when the adapter is constructed.
     */
    private String[] answerTexts = {Utils.getApp().getString(R.string.Bad),
            Utils.getApp().getString(R.string.very_general),
            Utils.getApp().getString(R.string.have_a_certain_harvest),
            "略有瑕疵（4分）",
            Utils.getApp().getString(R.string.inspired_by)};

    /**
     * The complete ordered question list; new rows are taken from it by index, one past the
     * answered row.
     */
    private List<QuestionnaireListBean> allQuestions;
    private RecyclerView recyclerView;
    private RoundTextView submitButton;

    public FillInQuestionnaireAdapter(int layoutResId, @Nullable List<QuestionnaireListBean> data,
                                      List<QuestionnaireListBean> allData, ProgressBar progressBar,
                                      TextView progressText, RecyclerView recyclerView, RoundTextView roundTextView) {
        super(layoutResId, data);

        allQuestions = allData;

        this.progressBar = progressBar;
        this.progressText = progressText;

        this.recyclerView = recyclerView;

        this.submitButton = roundTextView;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final QuestionnaireListBean item) {

        helper.setText(R.id.tv_title, item.getSTitle());

        RadioGroup radioGroup = helper.getView(R.id.rg_choose);
        TextView reSelectionText = helper.getView(R.id.tv_re_selection);

        // Re-selection clears the chosen flag but keeps the stored score. It then refreshes the
        // count, counter and submit button, and rebinds this row so the rating group shows again.
        reSelectionText.setOnClickListener(v->{
            item.setChoose(false);

            int chooseCount = countChosenAnswers();
            progressBar.setProgress(chooseCount);
            String indexString;
            // Counts below ten get a leading zero, so 7 shows "07" and 12 shows "12".
            if (chooseCount >= 10) {
                indexString = String.valueOf(chooseCount);
            } else {
                indexString = "0" + chooseCount;
            }
            progressText.setText(indexString);

            notifyItemChanged(helper.getAdapterPosition());
        });

        // In this adapter library, setGone(id, true) makes the view visible. A chosen question
        // therefore shows its answer panel and hides the rating group, and an unchosen one does
        // the reverse.
        if (item.isChoose()) {
            helper.setGone(R.id.rl_answer, true);
            helper.setGone(R.id.rg_choose, false);
        } else {
            helper.setGone(R.id.rg_choose, true);
            helper.setGone(R.id.rl_answer, false);
        }

        // A score of 0 means not yet rated and leaves the answer text untouched. Scores 1 to 5
        // index answerTexts at score minus one, so a score of 3 picks the third label.
        if (item.getsScore() != 0) {
            helper.setText(R.id.tv_answer, answerTexts[item.getsScore() - 1]);
        }

        // The listener is replaced on every bind, so it always refers to the item and holder
        // currently bound to this row.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids map to scores 1 to 5 in order. A checked id that matches none of them
                // leaves the score as it was, but the item is still marked chosen below.
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.rb_one) {
                    item.setsScore(1);
                    helper.setText(R.id.tv_answer, answerTexts[0]);
                    RadioButton radioButton = helper.getView(R.id.rb_one);
                    radioButton.setChecked(false);
                } else if (checkedRadioButtonId == R.id.rb_two) {
                    item.setsScore(2);
                    helper.setText(R.id.tv_answer, answerTexts[1]);
                    RadioButton radioButton1 = helper.getView(R.id.rb_two);
                    radioButton1.setChecked(false);
                } else if (checkedRadioButtonId == R.id.rb_three) {
                    item.setsScore(3);
                    helper.setText(R.id.tv_answer, answerTexts[2]);
                    RadioButton radioButton2 = helper.getView(R.id.rb_three);
                    radioButton2.setChecked(false);
                } else if (checkedRadioButtonId == R.id.rb_four) {
                    item.setsScore(4);
                    helper.setText(R.id.tv_answer, answerTexts[3]);
                    RadioButton radioButton3 = helper.getView(R.id.rb_four);
                    radioButton3.setChecked(false);
                } else if (checkedRadioButtonId == R.id.rb_five) {
                    item.setsScore(5);
                    helper.setText(R.id.tv_answer, answerTexts[4]);
                    RadioButton radioButton4 = helper.getView(R.id.rb_five);
                    radioButton4.setChecked(false);
                }
                item.setChoose(true);

                int chooseCount = countChosenAnswers();
                progressBar.setProgress(chooseCount);

                String indexString;
                if (chooseCount >= 10) {
                    indexString = String.valueOf(chooseCount);
                } else {
                    indexString = "0" + chooseCount;
                }
                progressText.setText(indexString);

                // reveal the next question once the current one has been answered
                if (Integer.valueOf(progressText.getText().toString()) <= (helper.getAdapterPosition() + 1)) {
                    // This branch is reached when the chosen count is at most this row's 1-based
                    // position, for example a count of 3 on row index 2. A question is appended
                    // only while fewer questions are shown than exist and only when the answered
                    // row is the last one. For example, with 3 of 10 shown, answering row index 2
                    // appends the question at index 3.
                    if (getData().size() != allQuestions.size()) {
                        if (getData().size() == helper.getAdapterPosition() + 1) {
                            getData().add(allQuestions.get(helper.getAdapterPosition() + 1));
                        }
                    }
                    // A full refresh and a scroll to the end bring the newly added question into
                    // view; in the other branch only this row is rebound.
                    notifyDataSetChanged();
                    recyclerView.scrollToPosition(getItemCount() - 1);
                } else {
                    notifyItemChanged(helper.getAdapterPosition());
                }
            }
        });

        // The left avatar is the questionnaire founder's icon and the right avatar is the user's
        // icon; both are loaded again on every bind.
        ImageLoader2.with(mContext).create().load(getQuestionnaire().getFounderIcon()).into(helper.getView(R.id.iv_left_header));
        ImageLoader2.with(mContext).create().load(getQuestionnaire().getUserIcon()).into(helper.getView(R.id.iv_right));
    }

    private QuestionnaireBean questionnaire;

    public QuestionnaireBean getQuestionnaire() {
        return questionnaire;
    }

    public void setQuestionnaire(QuestionnaireBean questionnaire) {
        this.questionnaire = questionnaire;
    }

    /**
     * The number of chosen answers that enables submission; it stays 0 until set.
     */
    private int requiredCount;

    public int getRequiredCount() {
        return requiredCount;
    }

    public void setRequiredCount(int requiredCount) {
        this.requiredCount = requiredCount;
    }

    /**
     * Counts only rows in the adapter's data, not allQuestions, so questions not yet revealed are
     * never counted. As a side effect, it sets the submit button's enabled state and background
     * colour on every call.
     */
    private int countChosenAnswers() {
        int chooseCount = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isChoose()) {
                chooseCount++;
            }
        }

        if (chooseCount == getRequiredCount()) {
            submitButton.setEnabled(true);
            submitButton.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_3296FA));
        } else {
            submitButton.setEnabled(false);
            submitButton.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_82BEFA));
        }

        return chooseCount;
    }
}
