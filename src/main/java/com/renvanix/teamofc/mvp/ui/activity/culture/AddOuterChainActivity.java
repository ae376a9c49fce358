/*
 * Lets the user enter an external article link and preview it. Typing toggles the preview button,
 * the delete icon and the tip, and an empty field disables the button. Pressing preview sends the
 * trimmed text to AddOuterChainPresenter.addOuterChain. The presenter answers through
 * onUrlChecked, which either shows the tip or opens the common web screen through ARouter with the
 * link, the user token and a font flag. A RefreshCultureEvent whose isRefresh is 0 finishes the
 * screen.
 */
package com.renvanix.teamofc.mvp.ui.activity.culture;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.event.RefreshCultureEvent;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerAddOuterChainComponent;
import com.renvanix.teamofc.mvp.contract.UrlCheckContract;
import com.renvanix.teamofc.mvp.presenter.AddOuterChainPresenter;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Locale;

import org.simple.eventbus.Subscriber;

@Route(path = "/team/culture/addouter")
public class AddOuterChainActivity extends BaseSupportActivity<AddOuterChainPresenter> implements UrlCheckContract.View {
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.rtv_preview)
    RoundTextView rtvPreview;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;
    @BindView(R2.id.tv_tip)
    TextView tvTip;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddOuterChainComponent
                .builder()
                .initialize(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_outer_chain;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the left image button is wired here; no other title bar action has a handler.
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titlebar.getCenterTextView().setText(getString(R.string.add_other_article));
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etContent.setText("");
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text disables preview, gives it the lighter colour and hides the delete
                // icon, while the tip keeps its current visibility. Any text enables preview,
                // hides the tip and shows the delete icon.
                if (TextUtils.isEmpty(etContent.getText().toString()) || etContent.getText().length() == 0) {
                    rtvPreview.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_7d3c82fa));
                    rtvPreview.setEnabled(false);
                    ivDelete.setVisibility(View.GONE);
                } else {
                    tvTip.setVisibility(View.GONE);
                    rtvPreview.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_3c82fa));
                    ivDelete.setVisibility(View.VISIBLE);
                    rtvPreview.setEnabled(true);
                }
            }
        });

        rtvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are trimmed before the presenter sees the link.
                String url = etContent.getText().toString().trim();
                assert mPresenter != null;
                mPresenter.addOuterChain(url);
            }
        });
        // The button starts disabled because the watcher runs only after an edit, so an untouched
        // empty field would otherwise stay clickable.
        rtvPreview.setEnabled(false);
        rtvPreview.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_7d3c82fa));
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

    /**
     * Finishes only when isRefresh is 0; any other value is ignored.
     */
    @Subscriber
    public void refreshCultureEvent(RefreshCultureEvent event) {
        if (event.getIsRefresh() == 0) {
            finish();

        }
    }

    @Override
    public void onUrlChecked(boolean isOK) {
        if (isOK) {
            tvTip.setVisibility(View.GONE);
            String url = etContent.getText().toString().trim();
            if (!url.contains("http")) {
                    url = "https://"+url;
            }
            String token = UserManager.getInstance().getToken();
            // The font flag is false only when the default locale's country is CN, and true for
            // every other country, including an empty one.
            boolean isCN = Locale.getDefault().getCountry().equals("CN");
            String s = "&fontstyle=false";
            if (!isCN){
                s = "&fontstyle=true";
            }
            // The url is encoded as a query value (its ':' and '/' may stay); the user token and
            // the font flag are appended to the query as they are.
            ARouter.getInstance()
                    .build("/common/web")
                    .withString("url", "https://h5.teamapp.example/app/single/teamculture_url.html?url=" + Uri.encode(url, ":/") + "&token=" + token+s)
                    .navigation();
        } else {
            // A rejected link shows the tip and keeps the input for editing.
            tvTip.setVisibility(View.VISIBLE);
        }
    }
}
