/*
 * Takes an article link from the user, checks it and submits it, then opens the resulting web
 * page. On each resume, a newly copied web URL from the clipboard fills the input and is sent to
 * the presenter for checking. showUrlCheck displays a check result in a dialog that can send a
 * corrected link for upload, and the open button uploads the typed link directly.
 * onArticleUploaded opens a page built from the link field, while onArticleUploadFailed shows a
 * notice. The link field is shared by the text watcher, the open button, the dialog callback and
 * the success handler.
 */
package com.renvanix.cmssdk.mvp.ui.activity;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.component.UploadArticleComponent;
import com.renvanix.cmssdk.di.UploadArticleModule;
import com.renvanix.cmssdk.mvp.contract.UrlCheckContract;
import com.renvanix.cmssdk.mvp.bean.UrlCheckBean;
import com.renvanix.cmssdk.mvp.presenter.UploadArticlePresenter;
import com.renvanix.cmssdk.mvp.ui.dialog.UrlCheckDialog;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.constant.AppConfig;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/cmsssdk/upload/aricle")
public class UploadArticleActivity extends BaseSupportActivity<UploadArticlePresenter>  implements UrlCheckContract.View{


    @BindView(R.id.header)
    CommonTitleBar titleBar;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_long_tips)
    LinearLayout ll_long_tips;
    @BindView(R.id.rtv_open)
    RoundTextView rtv_open;
    @BindView(R.id.ed_link)
    EditText ed_link;
    @BindView(R.id.tv_check_url)
    TextView tv_check_url;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.iv_tips)
    ImageView iv_tips;
    @BindView(R.id.ll_outside_bottom_tips)
    LinearLayout ll_outside_bottom_tips;

    /**
     * True while the long tips are shown. Each tap on ll flips it and swaps the long tips, the
     * bottom tips and the arrow icon.
     */
    private boolean tipsExpanded = true;

    /**
     * Last clipboard URL taken in onResume. It starts empty, so the first valid copied URL differs
     * from it and is taken, and the same URL is not taken twice.
     */
    private String lastLink = "";
    /**
     * Link that onArticleUploaded opens. It is overwritten by every edit of ed_link, by the open
     * button (trimmed, with a scheme added) and by the dialog's corrected link.
     */
    private String link;
    private UrlCheckDialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UploadArticleComponent.builder()
                .initialize(appComponent)
                .uploadArticleModule(new UploadArticleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_upload_article;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        Log.d("000000000","准备复制");
        bindListeners();


    }

    /**
     * The clipboard is read on every resume. Empty or non-URL text disables the open button and
     * hides the delete icon only while ed_link is empty, and leaves ed_link as it is. A valid URL equal to lastLink changes
     * nothing, so edits made since survive a return to this screen. Copying a new URL fills the
     * field and calls checkUrl once for it.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Log.d("000000000","又回来了");

        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        String url = null;
        // getText can be null or empty when the clipboard holds no text, so it is checked before
        // toString. Trimming turns whitespace-only text into an empty url.
        if ( !TextUtils.isEmpty(clipboard.getText())){
            url = clipboard.getText().toString().trim();
        }
        if (TextUtils.isEmpty(url)){
            if (ed_link.length() == 0) {
                rtv_open.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_CBCCCD));
                rtv_open.setEnabled(false);
                iv_delete.setVisibility(View.GONE);
            }
        }else {

            if (Patterns.WEB_URL.matcher(url).matches()) {
                if (!lastLink.equals(url)) {

                    // lastLink is updated before the field is filled, so later edits to the field
                    // do not make the same clipboard URL be taken again.
                    lastLink = url;

                    ed_link.setText(url);
                    link = url;
                    rtv_open.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_3296FA));
                    rtv_open.setEnabled(true);
                    iv_delete.setVisibility(View.VISIBLE);
                    assert mPresenter != null;

                    mPresenter.checkArticleUrl(url);
                }
            }else if (ed_link.length() == 0) {
                rtv_open.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_CBCCCD));
                rtv_open.setEnabled(false);
                iv_delete.setVisibility(View.GONE);
            }
        }
    }

    private void bindListeners() {

        ed_link.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Text present enables the open button and shows the delete icon. Empty text
                // disables the button and hides both the icon and the check notice.
                if (!TextUtils.isEmpty(s)) {
                    iv_delete.setVisibility(View.VISIBLE);

                    rtv_open.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_3296FA));
                    rtv_open.setEnabled(true);
                }else {
                    iv_delete.setVisibility(View.GONE);

                    rtv_open.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_CBCCCD));
                    rtv_open.setEnabled(false);
                    if (tv_check_url.getVisibility() == View.VISIBLE) {
                        tv_check_url.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Keeps link equal to the raw field text after every change, including the
                // clipboard fill and clearing.
                link = s.toString();
            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing the text triggers the watcher's empty branch, which also disables the
                // open button.
                ed_link.getText().clear();
                if (tv_check_url.getVisibility() == View.VISIBLE) {
                    tv_check_url.setVisibility(View.GONE);
                }
            }
        });

        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipsExpanded) {

                    ll_outside_bottom_tips.setVisibility(View.VISIBLE);
                    ll_long_tips.setVisibility(View.GONE);
                    tipsExpanded = false;
                    iv_tips.setImageResource(R.drawable.icon_down);
                } else {


                    ll_outside_bottom_tips.setVisibility(View.GONE);
                    ll_long_tips.setVisibility(View.VISIBLE);
                    tipsExpanded = true;
                    iv_tips.setImageResource(R.drawable.icon_tips_up);
                }
            }
        });
        rtv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                link = ed_link.getText().toString().trim();

                if (link.length()>0){

                    if (!link.contains("http")){
                        link = "https://"+link;
                    }
                    assert mPresenter != null;

                    mPresenter.uploadArticle(link);
                }
            }
        });

    }

    private void initTitleBar() {

        titleBar.getCenterTextView().setText(getString(R.string.upload_article));
        titleBar.getRightTextView().setText(getString(R.string.history));
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/cmsssdk/historical/article/list").navigation();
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {

        finish();
    }

    @Override
    public void showUrlCheck(UrlCheckBean bean) {

        if (bean != null){
            // The dialog hands back a corrected link. A non-empty one gets the same scheme rule as
            // the open button, replaces link so the later success page uses it, and is uploaded.
            // An empty one sends nothing, and a null bean shows no dialog.
            dialog = new UrlCheckDialog(this, bean, new StringCallback() {
                @Override
                public void onString(String urlCorrect) {

                    if (urlCorrect.length() > 0) {
                        if (!urlCorrect.contains("http")) {
                            urlCorrect = "https://" + urlCorrect;
                        }

                        link = urlCorrect;
                        assert mPresenter != null;
                        mPresenter.uploadArticle(urlCorrect);
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Hides the notice and opens the web page built from link, the value last set by the watcher,
     * the open button or the check dialog.
     */
    @Override
    public void onArticleUploaded() {

        tv_check_url.setVisibility(View.GONE);
        ARouter.getInstance().build("/common/web")
                .withString("url", AppConfig.getUrlWinningArticle(link))
                .navigation();
    }

    @Override
    public void onArticleUploadFailed() {

        // Shows the notice that the watcher and the delete icon hide again once the field is
        // emptied.
        tv_check_url.setVisibility(View.VISIBLE);
    }
}
