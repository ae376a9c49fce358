/*
 * Fills the message-center home list, one row per TestBean: an icon, a title and a one-line
 * summary for system notices (type 1), notices from other users (type 2), or tips (any other
 * type). When a count is present, the summary is built from literal characters plus string
 * resources. For Chinese locales, the counts and names in it are then recoloured with c_151515 by
 * searching the text for marker characters. The locale is read once when the adapter is created,
 * and a single SpannableStringBuilder field is overwritten on every bind.
 */
package com.renvanix.personalcnt.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.mvp.bean.TestBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class NewMessageCenterMainHomeAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    /**
     * Scratch holder for the current row's styled summary; it is replaced on every bind and
     * nothing else reads it.
     */
    private SpannableStringBuilder spannableBuilder;
    /**
     * Captured once at construction, so a later change of the default locale only takes effect in
     * a new adapter.
     */
    Locale locale = Locale.getDefault();

    public NewMessageCenterMainHomeAdapter(int layoutResId, List<TestBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        View view = helper.getView(R.id.view_line);
        // Holders are reused, so every path sets the divider's visibility. The divider is hidden
        // when the list has a single row or this row is the last one.
        if (getData().size() == 1) {
            view.setVisibility(View.GONE);
        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        TextView tv_name = helper.getView(R.id.tv_name);
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (item.getType() == 1) {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_admin);
            // The summary is built and styled only when there are unread items. With zero unread,
            // a fixed "none" string is shown instead.
            if (item.getData().getiUnReadCnt() == 0) {
                helper.setText(R.id.tv_name, R.string.no_system_notice);
            } else {
                StringBuffer stringBuffer = new StringBuffer();
                // The text is "有", then the count, then a resource string. The span therefore
                // starts at index 1, just past "有", and ends after the first 条 or 條. If the
                // resource begins with 条, a count of 5 gives "有5条…" and a span over indexes 1 to
                // 3, covering "5条".
                stringBuffer.append("有" + item.getData().getiUnReadCnt()).append(mContext.getResources().getString(R.string.more_system_notice));
                helper.setText(R.id.tv_name, stringBuffer.toString());
                // With unread system notices, the divider is hidden even though the position check
                // above may have shown it.
                helper.getView(R.id.view_line).setVisibility(View.GONE);
                // Reads the text back from the TextView just set, so the span offsets match what
                // is displayed.
                spannableBuilder = new SpannableStringBuilder(tv_name.getText());
                // Only Chinese gets colouring: mainland China searches for the simplified 条 and
                // other Chinese regions for the traditional 條. The marker must appear in the text,
                // because a missing one makes indexOf return -1 and leaves an end offset of 0,
                // before the start.
                if (language.equals("zh")) {
                    if (country.equals("CN")) {
                        spannableBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_151515)),
                                1, tv_name.getText().toString().indexOf("条") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_151515)),
                                1, tv_name.getText().toString().indexOf("條") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                tv_name.setText(spannableBuilder);
            }
            helper.setText(R.id.tv_title, R.string.system_notice);
        } else if (item.getType() == 2) {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_notice);
            // getsUserName must be non-null. An empty name is what selects the "no notices" text.
            if (item.getData().getsUserName().equals("")) {
                helper.setText(R.id.tv_name, R.string.no_notice);
            } else {
                StringBuffer stringBuffer = new StringBuffer();
                // The text is laid out as name, 等, user count, more_user, unread count,
                // more_notice. The spans below rely on finding these marker characters in that
                // order.
                stringBuffer.append(item.getData().getsUserName()).append("等").append(item.getData().getiUserCnt())
                        .append(mContext.getResources().getString(R.string.more_user)).append(item.getData().getiUnReadCnt())
                        .append(mContext.getResources().getString(R.string.more_notice));
                helper.setText(R.id.tv_name, stringBuffer.toString());
                String string = tv_name.getText().toString();
                spannableBuilder = new SpannableStringBuilder(string);
                // The first span colours the name, from 0 up to the first 等. The second runs from
                // just after 等 through the first 名. Because indexOf finds the first match, a 等
                // inside the user name would move both boundaries.
                spannableBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_151515)),
                        0, string.indexOf("等"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_151515)),
                        string.indexOf("等") + 1, string.indexOf("名") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The third span, Chinese only, covers the unread count from just after the first
                // 了 through 条 or 條. The 了 and 名 are expected to come from the resource strings.
                if (language.equals("zh")) {
                    if (country.equals("CN")) {
                        spannableBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_151515)),
                                string.indexOf("了") + 1, string.indexOf("条") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_151515)),
                                string.indexOf("了") + 1, string.indexOf("條") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                tv_name.setText(spannableBuilder);
            }
            helper.setText(R.id.tv_title, R.string.notice);
        } else {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_tips);
            // Tips follow the same "有" plus count pattern as system notices, with the span again
            // starting at index 1.
            if (item.getData().getiUnReadCnt() == 0) {
                helper.setText(R.id.tv_name, R.string.no_tips);
            } else {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("有" + item.getData().getiUnReadCnt()).append(mContext.getResources().getString(R.string.solve_tips));
                helper.setText(R.id.tv_name, stringBuffer);
                String string = tv_name.getText().toString();
                spannableBuilder = new SpannableStringBuilder(string);
                if (language.equals("zh")) {
                    if (country.equals("CN")) {
                        spannableBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_151515)),
                                1, string.indexOf("条") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_151515)),
                                1, string.indexOf("條") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                tv_name.setText(spannableBuilder);
            }
            helper.setText(R.id.tv_title, R.string.tips);
        }
    }
}
