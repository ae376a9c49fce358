/*
 * Shows a static tips screen made of three stacked background images chosen by the device locale,
 * plus a button that opens the team-creation page. initView only inflates the layout. The
 * generated binding class then fills the view fields, and initData uses them to pick the artwork
 * and wire the button.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import java.util.Locale;

public class LongTipsFragment extends BaseFragment {

    @BindView(R2.id.rtv_create)
    RoundTextView rtvCreate;
    @BindView(R2.id.iv_bg_top)ImageView iv_bg_top;
    @BindView(R2.id.iv_bg_middle)ImageView iv_bg_middle;
    @BindView(R2.id.iv_bg_bottom)ImageView iv_bg_bottom;

    /**
     * No dependency graph is built here, so this fragment gets no injected presenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_long_tips, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Simplified Chinese locale gets the "jian" artwork, all others the "fan" artwork
        Locale locale=Locale.getDefault();
        // Builds a tag such as "zh-CN". A device set to "zh-TW", or any locale with an empty
        // country (giving "zh-"), fails the equality test and gets the other artwork.
        String language=locale.getLanguage()+"-"+locale.getCountry();
        if (language.equals("zh-CN")) {
            // All three images come from the same set, so the top, middle and bottom pieces always
            // match each other.
            iv_bg_top.setBackground(getActivity().getResources().getDrawable(R.drawable.create_team_tips_top_jian));
            iv_bg_middle.setBackground(getActivity().getResources().getDrawable(R.drawable.create_team_tips_middle_jian));
            iv_bg_bottom.setBackground(getActivity().getResources().getDrawable(R.drawable.create_team_tips_bottom_jian));
        } else {
            iv_bg_top.setBackground(getActivity().getResources().getDrawable(R.drawable.create_team_tips_top_fan));
            iv_bg_middle.setBackground(getActivity().getResources().getDrawable(R.drawable.create_team_tips_middle_fan));
            iv_bg_bottom.setBackground(getActivity().getResources().getDrawable(R.drawable.create_team_tips_bottom_fan));
        }

        rtvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route is built without extras, so nothing from this screen is passed to the
                // creation page.
                ARouter.getInstance().build("/team/management/create").navigation();
            }
        });
    }
}
