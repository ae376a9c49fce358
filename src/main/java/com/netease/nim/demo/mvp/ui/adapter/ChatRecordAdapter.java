/*
 * Binds each instant-message record to a row showing sender name, time and content, and colors the
 * name and time by whether the message was sent or received. BaseQuickAdapter calls convert once
 * for each bound row, passing the row's holder and the message at that position.
 */
package main.java.com.netease.nim.demo.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.renvanix.common.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class ChatRecordAdapter extends BaseQuickAdapter<IMMessage, BaseViewHolder> {


    public ChatRecordAdapter(int layoutResId, @Nullable List<IMMessage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMMessage item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvContent = helper.getView(R.id.tv_content);
        item.getStatus();
        // Both branches set both colors, so a reused row never keeps the color from the message it
        // showed before.
        if (item.getDirect() == MsgDirectionEnum.Out) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.c_3296FA));
            tvTime.setTextColor(mContext.getResources().getColor(R.color.c_3296FA));
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.c_ffff913E));
            tvTime.setTextColor(mContext.getResources().getColor(R.color.c_ffff913E));
        }

        tvTime.setText(DateUtils.formatMillis(item.getTime(), ""));
        // MoonUtil writes the nickname and body into the given TextView with emoji rendered as
        // images rather than as plain text.
        MoonUtil.identifyRecentVHFaceExpressionAndTags(mContext, tvName, item.getFromNick(), -1, 0.45f);
        MoonUtil.identifyRecentVHFaceExpressionAndTags(mContext, tvContent, item.getContent(), -1, 0.45f);
    }
}
