/*
 * Shows a detected article link taken from a UrlCheckBean. The dialog shows the site logo if there
 * is one, a line built from two string resources around the site name, and the site domain. The
 * open button passes that domain to the caller's StringCallback and closes the dialog, while the
 * cancel icon only closes it. Every view is looked up in setUiBeforShow, so the view fields are
 * null before that method runs.
 */
package com.renvanix.cmssdk.mvp.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.mvp.bean.UrlCheckBean;
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.flyco.dialog.widget.base.BaseDialog;
import com.flyco.roundview.RoundTextView;

public class UrlCheckDialog extends BaseDialog {
    private ImageView ivCancel;
    private ImageView ivHeader;
    private TextView tvUrl;
    private RoundTextView rtvOpenUrl;
    private TextView tvUrlType;
    private UrlCheckBean urlCheckBean;
    private String url;

    /**
     * The open button calls this without a null check, so callers must pass a callback.
     */
    StringCallback callback;

    public UrlCheckDialog(Context context, UrlCheckBean urlCheckBean, StringCallback callback) {
        super(context);
        this.urlCheckBean = urlCheckBean;
        this.callback = callback;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_detection_link, null);
    }

    @Override
    public void setUiBeforShow() {
        ivCancel = findViewById(R.id.iv_cancel);
        ivHeader = findViewById(R.id.iv_header);
        tvUrl = findViewById(R.id.tv_url);
        rtvOpenUrl = findViewById(R.id.rtv_open_url);
        tvUrlType = findViewById(R.id.tv_url_type);
        // TextUtils.isEmpty covers both null and "", either of which hides the logo; otherwise the
        // image is loaded from that URL.
        if (TextUtils.isEmpty(urlCheckBean.getSiteLogo())){
            ivHeader.setVisibility(View.GONE);
        }else {
            ivHeader.setVisibility(View.VISIBLE);
            ImageLoader2.with(mContext).load(urlCheckBean.getSiteLogo()).into(ivHeader);
        }

        // Example: with site name X the text is the detected string, then X, then the article_link
        // string, joined with no added spaces; a null site name would appear as "null".
        tvUrlType.setText(mContext.getResources().getString(R.string.detected) + urlCheckBean.getSiteName() + mContext.getResources().getString(R.string.article_link));
        tvUrl.setText(urlCheckBean.getSiteDomain());


        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // url is captured when the UI is set up, so the callback receives the same domain shown in
        // tvUrl.
        url = urlCheckBean.getSiteDomain();
        rtvOpenUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback runs before dismiss, so it still sees the dialog open.
                callback.onString(url);
                dismiss();
            }
        });
    }
}
