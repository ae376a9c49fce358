/*
 * Downloads a PDF from the url extra and shows it in a pager, under a title bar offering close and
 * share. initData calls initViews, which reads the url and title extras and wires the title bar.
 * It then calls initPdfViewPager, which creates the RemotePDFViewPager with this activity as its
 * DownloadFile.Listener. The pager is placed on screen only in onSuccess; onFailure just hides the
 * progress bar and shows a toast.
 */
package com.renvanix.common.view.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.R;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.view.share.ShareDialogs;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * pdf 文件查看
 */
@Route(path = "/common/pdf")
public class PDFWatchActivity extends BaseSupportActivity implements DownloadFile.Listener {

    private RemotePDFViewPager pdfViewPager;
    private PDFPagerAdapter pagerAdapter;
    private RelativeLayout pdfRoot;
    private ProgressBar progressBar;
    private String pdfUrl;

    CommonTitleBar titleBar;

    String title;

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    protected void initViews() {
        pdfUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        pdfRoot = (RelativeLayout) findViewById(R.id.remote_pdf_root);
        progressBar = (ProgressBar) findViewById(R.id.pb_bar);

        titleBar=(CommonTitleBar)findViewById(R.id.titlebar);

        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.getCenterTextView().setText(title);

        // The right button becomes a share action for the same pdfUrl that is being loaded.
        titleBar.getRightImageButton().setImageResource(R.drawable.ioc_toolbar_share);

        titleBar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

    }

    private void share(){

        // Shares the title, a fixed string resource and the remote URL, not the downloaded file.
        ShareDialogs.getInstance().showShare(this, title,
                getResources().getString(R.string.share_your_friend_data), pdfUrl);
    }

    /**
     * Must run after initViews, since pdfUrl is still null before that. The download result
     * arrives through onSuccess or onFailure.
     */
    protected void initPdfViewPager() {
        pdfViewPager = new RemotePDFViewPager(this, pdfUrl, this);
        pdfViewPager.setId(R.id.pdfViewPager);
    }

    @Override
    public void onSuccess(String urlString, String pdfName) {
        progressBar.setVisibility(View.GONE);
        // The adapter is given the file name taken from the URL rather than the URL itself.
        pagerAdapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(urlString));
        pdfViewPager.setAdapter(pagerAdapter);
        addPdfView();
    }

    private void addPdfView() {
        // Clears whatever the root holds before the pager is added, filling the width and wrapping
        // the height.
        pdfRoot.removeAllViewsInLayout();
        pdfRoot.addView(pdfViewPager, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Progress counts are ignored; the progress bar changes only when the download ends.
     */
    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    public void onFailure(Exception e) {
        progressBar.setVisibility(View.GONE);
        ToastUtils.showShort("数据加载错误");
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pdf_watch;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        initPdfViewPager();
    }
}
