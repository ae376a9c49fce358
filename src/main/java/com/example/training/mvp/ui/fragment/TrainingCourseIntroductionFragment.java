/*
 * Shows a course introduction as HTML in a WebView. newInstance stores the HTML text under the
 * "html" argument, and initData reads it back and loads it as UTF-8 text/html. No dependency
 * injection is set up.
 */
package com.example.training.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;

import com.example.training.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

/**
 * 课程介绍界面
 */
public class TrainingCourseIntroductionFragment extends BaseFragment {

    @BindView(R.id.web_html)
    WebView webView;


    private String htmlContent;

    public static TrainingCourseIntroductionFragment newInstance(String htmlContent){
        TrainingCourseIntroductionFragment instance = new TrainingCourseIntroductionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("html", htmlContent);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_introduction_item_, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        htmlContent = getArguments().getString("html");
        // With a null base URL the page loads as about:blank, so relative links and resources in
        // the HTML have no server to resolve against.
        webView.loadDataWithBaseURL(null,htmlContent, "text/html", "utf-8", null);

    }

}
