/*
 * Displays the user's self-introduction and opens an editor for it. showDescribe stores the text
 * so the edit icon can pass the current value to the editor. It also switches between a centred
 * placeholder when the text is empty and the real text aligned to the top.
 */
package com.renvanix.teamkit.mvp.ui.activity.profile;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.widget.BaseDetailView;
import com.renvanix.teamkit.bcard.R;

public class UserDescribeSection extends BaseDetailView {

    private TextView describeView;
    private CheckBox expandCheckBox;
    /**
     * Holds the last text passed to showDescribe; it is null until the first bind, and in that
     * case the editor receives a null content extra.
     */
    private String describeText;

    public UserDescribeSection(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_bcard_user_describe;
    }

    @Override
    protected void initView(View view) {
        describeView = view.findViewById(R.id.tv_describe);
        expandCheckBox = view.findViewById(R.id.cb_describe);

        // The editor is started for a result with request code 666, so getContext must be an
        // Activity or the cast throws; the result is delivered to that activity, not to this
        // section.
        view.findViewById(R.id.iv_eidt).setOnClickListener(v -> ARouter.getInstance().build("/bcard/edit/add").withString("content", describeText).navigation((Activity) getContext(), 666));
    }

    @Override
    protected void bindData(Object o) {
        showDescribe((String) o);
    }

    protected void showDescribe(String text) {
        describeText = text;

        // TextUtils.isEmpty treats null and the empty string alike, so both get the placeholder.
        if(TextUtils.isEmpty(text)) {
            describeView.setTextColor(getContext().getResources().getColor(R.color.c_c7c7cd));
            describeView.setText(R.string.no_personal_introduction_has_added);
            describeView.setTextColor(getContext().getResources().getColor(R.color.c_999999));
            describeView.setPadding(0, 0, 0, FormatUtils.dpToPx(getContext(), 12.0F));
            describeView.setGravity(Gravity.CENTER);
        } else {
            describeView.setTextColor(getContext().getResources().getColor(R.color.c_333333));
            describeView.setGravity(Gravity.TOP);
            describeView.setText(text);
        }
    }
}
