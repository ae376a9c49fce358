/*
 * Shows a course introduction as HTML in a WebView. newInstance stores the markup under "html",
 * and initData reads it back and loads it once the view is bound.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;

import com.renvanix.teamofc.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

public class CourseIntroductionItemFragment extends BaseFragment {
    @BindView(R.id.web_html)
    WebView webView;

    private String html;

    public static CourseIntroductionItemFragment newInstance(String html) {
        CourseIntroductionItemFragment fragment = new CourseIntroductionItemFragment();
        Bundle args = new Bundle();
        args.putString("html", html);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_introduction_item, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        html = getArguments().getString("html");
        // Loads the string as text/html in UTF-8. With a null base URL, relative links in the
        // markup have no base to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

    }
}
