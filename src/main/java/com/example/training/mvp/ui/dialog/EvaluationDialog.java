/*
 * Bottom dialog that shows a course name, a teacher name and a flow of evaluation tags, each with
 * its count. onCreate binds the views and sets the rating bar's height to the height of the
 * rating_yes drawable. It prefixes both names with a localized label and grays a fixed number of
 * leading characters. It then fills the tag layout from the evaluations list and sizes the window
 * through initWindow. All text and sizes are set once, when the dialog is created.
 */
package com.example.training.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.training.R;
import com.example.training.mvp.bean.EvaluationInfoBean;
import com.flyco.roundview.RoundTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EvaluationDialog extends Dialog {
    private Activity activity;
    private ImageView ivDelete;
    private TextView tvContent;
    private TextView tvPerson;
    private RoundTextView rtvSubmit;
    private TagFlowLayout flowLayout;
    private List<EvaluationInfoBean> evaluations;
    List<EvaluationInfoBean> evaluationList = new ArrayList<>();
    private String courseName;
    private String teacherName;
    /**
     * Height in pixels of the rating_yes bitmap, used as the rating bar's fixed height; stays 0 if
     * decoding fails.
     */
    private int ratingHeight;
    private RatingBar ratingBar;

    public EvaluationDialog(Activity activity, List<EvaluationInfoBean> evaluations, String courseName, String teacherName) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
        this.evaluations = evaluations;
        this.courseName = courseName;
        this.teacherName = teacherName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_evaluation_bottom);
        ivDelete = (ImageView) findViewById(R.id.iv_delete);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvPerson = (TextView) findViewById(R.id.tv_person);
        rtvSubmit = (RoundTextView) findViewById(R.id.rtv_submit);
        flowLayout = (TagFlowLayout) findViewById(R.id.flowlayout);
        ratingBar = (RatingBar) findViewById(R.id.mrb);
        // decodeResource returns null when it cannot decode, so getHeight then throws; the catch
        // logs it and leaves ratingHeight at 0, which collapses the rating bar.
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.rating_yes);
            ratingHeight = bitmap.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cast requires the rating bar's parent in dialog_evaluation_bottom to be a
        // RelativeLayout; any other parent throws ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ratingHeight;
        ratingBar.setLayoutParams(params);
        // Overwrites the stored names with their labelled form, a full-width colon and three
        // spaces before the value, so the spans below count from the label's start.
        courseName = activity.getString(R.string.course) + "：   " + courseName;
        teacherName = activity.getString(R.string.course_teacher) + "：   " + teacherName;
        SpannableStringBuilder span = new SpannableStringBuilder(courseName);
        // Grays characters 0 to 3 no matter how long the label is: with a two-character label,
        // exactly the label and its colon are gray.
        span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.c_999999)), 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContent.setText(span);
        SpannableStringBuilder span2 = new SpannableStringBuilder(teacherName);
        // Grays the first five characters of the teacher line, for example a four-character label
        // plus its colon; the setSpan bounds must not exceed the text length.
        span2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.c_999999)), 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvPerson.setText(span2);
        // Builds one inflated TextView per evaluation; content "Clear" with num 12 shows "Clear
        // (12)".
        TagAdapter tagAdapter = new TagAdapter<EvaluationInfoBean>(evaluations) {
            @Override
            public View getView(FlowLayout parent, int position, EvaluationInfoBean evaluationInfoBean) {
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_evaluatioin_click_tag, parent, false);
                tv.setText(evaluationInfoBean.getContent() + "  (" + evaluationInfoBean.getNum() + ")");
                return tv;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Called after setContentView so the window exists and its size applies to the laid-out
        // content.
        initWindow();
        // A touch outside the dialog dismisses it, as does the delete icon.
        setCanceledOnTouchOutside(true);
    }

    //Dialog显示区域
    private void initWindow() {
        // The window is anchored to the bottom at full display width and 85% of display height,
        // truncated: 1920 px gives 1632, 1280 gives 1088.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.height = (int) (d.getHeight() * 0.85);
        p.width = d.getWidth();
        window.setAttributes(p);
    }
}
