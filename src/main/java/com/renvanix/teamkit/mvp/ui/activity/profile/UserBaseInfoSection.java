/*
 * Renders the header block of a business-card profile: avatar, real and English name, company and
 * position, contact lines, a team-manager label and a yearly badge row. initView looks up every
 * view once, and bindData casts its argument to UserBusinessCardBean and hands it to bindCard,
 * which fills those views; bindCard therefore only works after initView has run. Optional contact
 * lines and the badge row are hidden rather than left blank when their values are empty. The edit
 * icon and the manager label are shown as alternatives and are never visible together.
 */
package com.renvanix.teamkit.mvp.ui.activity.profile;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.utils.PhoneUtils;
import com.renvanix.common.widget.BaseDetailView;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.mvp.bean.UserBusinessCardBean;

import java.text.MessageFormat;

public class UserBaseInfoSection extends BaseDetailView {

    private TextView department;
    private TextView englistName;
    private TextView userName;
    private TextView positionName;
    private TextView phone;
    private TextView wx;
    private TextView mail;
    private TextView fb;

    private ImageView headerView;

    private ImageView editView;
    private TextView managerView;
    private TextView yearView;
    private LinearLayout mdrtLayout;

    private String teamName;

    public UserBaseInfoSection(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_bcard_user_base_info;
    }

    @Override
    protected void initView(View view) {
        headerView = view.findViewById(R.id.iv_header);
        userName = view.findViewById(R.id.tv_name);
        positionName = view.findViewById(R.id.tv_company_op);
        managerView = view.findViewById(R.id.tv_team_manager);
        editView = view.findViewById(R.id.iv_eidt);

        // The initial choice between the edit icon and the manager label is made here, from teamName
        // at init time. bindCard updates these visibilities from the bound card's team name.
        if(!TextUtils.isEmpty(teamName)) {
            editView.setVisibility(View.GONE);
            managerView.setVisibility(View.VISIBLE);
        } else {
            editView.setVisibility(View.VISIBLE);
            managerView.setVisibility(View.GONE);
        }

        phone = view.findViewById(R.id.tv_email_phone);
        wx = view.findViewById(R.id.tv_email_wx);
        fb = view.findViewById(R.id.tv_email_fb);
        mail = view.findViewById(R.id.tv_email);
        mdrtLayout = view.findViewById(R.id.ll_mdrt);
        yearView = view.findViewById(R.id.tv_year);

        englistName = view.findViewById(R.id.tv_english_name);
    }

    @Override
    protected void bindData(Object o) {
        // The cast throws ClassCastException for any other bound object; a null passes the cast
        // but fails in bindCard at the first getter.
        bindCard((UserBusinessCardBean) o);
    }

    protected void bindCard(UserBusinessCardBean o) {
        // The avatar is loaded as a circle, with the default head drawable set as the placeholder
        // while it loads.
        ImageLoader2.with(getContext()).load(o.getsAvatar()).asCircle().placeholder(R.drawable.ioc_login_head_xwd).into(headerView);

        userName.setText(o.getsRealName());

        // MessageFormat joins company and position with a single space, so company X and position
        // Y give "X Y"; a null argument is written out as the text null.
        positionName.setText(MessageFormat.format("{0} {1}", o.getsCompanyName(), o.getsPositionName()));

        // This listener is registered again on every bind, which replaces the previous one rather
        // than adding another; the tap opens the personal control route with no extras.
        editView.setOnClickListener(v -> ARouter.getInstance().build("/personal/control").navigation());

        // The zone code goes in parentheses directly before the number as formatted by PhoneUtils,
        // so zone 86 yields "(86)" followed by the formatted digits.
        phone.setText(MessageFormat.format("({0}){1}", o.getiZoneNum(), PhoneUtils.formatPhoneNumber(o.getsPhone())));

        // Each of the fb, wx and mail lines is visible only when its value is non-empty and is
        // otherwise set to GONE, so an empty value never leaves a blank line taking up space.
        if (!TextUtils.isEmpty(o.getsFbAccount())) {
            fb.setText(o.getsFbAccount());
            fb.setVisibility(View.VISIBLE);
        } else {
            fb.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(o.getsWxAccount())) {
            wx.setText(o.getsWxAccount());
            wx.setVisibility(View.VISIBLE);
        } else {
            wx.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(o.getsMail())) {
            mail.setText(o.getsMail());
            mail.setVisibility(View.VISIBLE);
        } else {
            mail.setVisibility(View.GONE);
        }

        // The manager text is set and shown only for a non-empty team name; otherwise the label
        // is hidden and the edit icon is shown.
        if(!TextUtils.isEmpty(o.getsBuiltTeamName())) {
            managerView.setText(String.format(getContext().getString(R.string.s_administration), o.getsBuiltTeamName()));
            editView.setVisibility(View.GONE);
            managerView.setVisibility(View.VISIBLE);
        } else {
            editView.setVisibility(View.VISIBLE);
            managerView.setVisibility(View.GONE);
        }

        // The badge row needs both a non-null sMdrt and a non-empty dtYear; the null check runs
        // first so getDtYear is never called on null.
        if(o.getsMdrt() != null && !TextUtils.isEmpty(o.getsMdrt().getDtYear())) {
            yearView.setText(o.getsMdrt().getDtYear());
            mdrtLayout.setVisibility(View.VISIBLE);
        } else {
            mdrtLayout.setVisibility(View.GONE);
        }

        // This is set unconditionally, so a null or empty English name leaves the view blank.
        englistName.setText(o.getsEnglishName());
    }
}
