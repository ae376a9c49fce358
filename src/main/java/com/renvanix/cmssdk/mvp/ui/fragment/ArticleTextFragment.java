/*
 * Shows a community article's HTML content in a single TextView. newInstance stores the detail
 * bean as a serializable argument, and initData reads it back. It then adds an 80% width attribute
 * to every img tag and renders the HTML with an image getter that fetches pictures over HTTP, plus
 * a tag handler tied to the activity. Finally it enables link taps. No dependency injection is set
 * up, so the component hook is left empty.
 */
package com.renvanix.cmssdk.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.R2;
import com.renvanix.cmssdk.mvp.bean.HistoryDetailBean;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.widget.web.ImageTagHandler;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

/**
 * 描述：社区文章 -> 图文
 */
public class ArticleTextFragment extends BaseSupportFragment {

    /**
     * Filled only in initData, from the fragment arguments.
     */
    HistoryDetailBean historyDetail;
    @BindView(R2.id.tv_describe)
    TextView tvDescribe;

    ArrayList<LocalMedia> localMediaList = new ArrayList<>();

    public static ArticleTextFragment newInstance(HistoryDetailBean historyDetail) {
        ArticleTextFragment fragment = new ArticleTextFragment();
        Bundle bundle = new Bundle();
        // This key must match the one initData reads back. The bean must be Serializable to travel
        // in the Bundle.
        bundle.putSerializable("HistoryDetailBean", historyDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article_text, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Assumes the fragment was created through newInstance; otherwise getArguments returns
        // null here.
        historyDetail = (HistoryDetailBean) getArguments().getSerializable("HistoryDetailBean");
        //处理html文本的内容 等比缩小尺寸 fromhtml
        String string = historyDetail.getSContent().replaceAll("<img", "<img width=\"80%\" ");
        // The image getter loads remote pictures into tvDescribe as they arrive. The tag handler
        // receives the tags that Html.fromHtml does not handle itself.
        tvDescribe.setText(Html.fromHtml(string, new HtmlHttpImageGetter(tvDescribe, "", true), new ImageTagHandler(getActivity())));
        // Without LinkMovementMethod, the links in the rendered HTML would be shown but would not
        // react to taps.
        tvDescribe.setMovementMethod(LinkMovementMethod.getInstance());
    }


}
