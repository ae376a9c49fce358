/*
 * Shows a list of reminder options for a schedule entry and returns the chosen one to the caller.
 * The caller passes the event start as "DtStartTime" and the current choice as "type". The adapter
 * marks the current choice and receives the start time. Each tap is checked against the current
 * time and, if it passes, the index and its text are returned with result code 666 and the screen
 * closes.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.ui.adapter.ScheduleTipAdapter;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Arrays;

@Route(path = "/team/tip/schedule")
public class ScheduleTipActivity extends BaseSupportActivity {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ScheduleTipAdapter adapter;
    /**
     * Loaded from the schedule_tip string array. Its order defines the positions checked in
     * onTipSelected and the index returned to the caller.
     */
    private String[] tipTexts;//提醒提示数组

    /**
     * Compared with the current time divided by 1000, so it is in seconds. A missing extra gives
     * 0, which makes positions 2 to 6 always fail the check.
     */
    private Long startTime;//开始时间


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_schedule_tip;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        titlebar.getCenterTextView().setText(R.string.setting_up_reminder);
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tipTexts = this.getResources().getStringArray(R.array.schedule_tip);
        startTime = getIntent().getLongExtra("DtStartTime", 0);


        initRecyclerView();
    }

    /**
     * 初始化recyclerview
     */
    void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ScheduleTipAdapter(R.layout.adapter_schedule_tip_item, Arrays.asList(tipTexts));
        // Defaults to position 0 when the caller sends no "type".
        adapter.setSelectedPosition(getIntent().getIntExtra("type", 0));
        adapter.setStartTime(startTime);

        recyclerView.setAdapter(adapter);
        // Clicks are caught by an item touch listener on the RecyclerView, and each position goes
        // to onTipSelected for the time check.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                onTipSelected(position);
            }
        });
    }


    /**
     * Positions 0 and 1 are always accepted. Positions 2 to 6 subtract 5, 30, 60, 180 or 1440
     * minutes (in seconds) from startTime. For example, startTime 10000 at position 3 gives 10000
     * - 1800 = 8200, and this must exceed TimeUtils.getNowMills() / 1000. A tap that fails the check does nothing
     * and the screen stays open.
     */
    private void onTipSelected(int position) {

        // 提前提醒的时间点须晚于当前时间才可选择
        switch (position) {
            case 0:
                finishWithResult(position);
                break;
            case 1:
                finishWithResult(position);
                break;
            case 2:
                if(startTime - 5 * 60 > TimeUtils.getNowMills() / 1000)
                    finishWithResult(position);
                break;
            case 3:
                if(startTime - 30 * 60 > TimeUtils.getNowMills() / 1000)
                    finishWithResult(position);
                break;
            case 4:
                if(startTime - 60 * 60 > TimeUtils.getNowMills() / 1000)
                    finishWithResult(position);
                break;
            case 5:
                if(startTime - 180 * 60 > TimeUtils.getNowMills() / 1000)
                    finishWithResult(position);
                break;
            case 6:
                if(startTime - 1440 * 60 > TimeUtils.getNowMills() / 1000)
                    finishWithResult(position);
                break;
            default:
                break;
        }


    }


    /**
     * position indexes tipTexts directly, so it must be within the array. The caller reads both
     * extras back under result code 666.
     */
    void finishWithResult(int position) {
        Intent data = new Intent();
        data.putExtra("iRemindType", position);
        data.putExtra("iRemindTypeContent", tipTexts[position]);
        setResult(666, data);
        finish();
    }

    @Override
    public void post(Runnable action) {

    }
}
