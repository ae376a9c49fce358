/*
 * Shows conference rooms in a vertical list inside a bubble popup; tapping a row passes its
 * position to the callback. setUiBeforShow creates the list's adapter. selectItem writes selection
 * flags into the room list given at construction and refreshes that adapter, so it must run only
 * after the popup has prepared its UI.
 */
package com.renvanix.teamofc.mvp.ui.popup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvanix.common.callback.IntCallback;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.conferenceroom.RoomListBean;
import com.renvanix.teamofc.mvp.ui.adapter.RoomListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.widget.popup.base.BaseBubblePopup;

import java.util.List;

public class RoomSelectPopup extends BaseBubblePopup<RoomSelectPopup> {
    LinearLayout container;
    RecyclerView recyclerView;
    IntCallback listener;
    List<RoomListBean> rooms;
    RoomListAdapter adapter;

    public RoomSelectPopup(Context context, List<RoomListBean> rooms, IntCallback listener) {
        super(context);
        this.listener = listener;
        this.rooms = rooms;
    }

    @Override
    public View onCreateBubbleView() {
        // Inflated without a parent; the base bubble popup supplies the container.
        return View.inflate(mContext, R.layout.popup_bubble_room, null);
    }

    @Override
    public void setUiBeforShow() {
        super.setUiBeforShow();

        recyclerView = (RecyclerView) findViewById(R.id.pop_rv);
        container = (LinearLayout) findViewById(R.id.ll_layout);
        // 超过5项时固定列表高度
        if (rooms.size() > 5) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.height = FormatUtils.dpToPx(mContext, 255);
            container.setLayoutParams(layoutParams);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter is built each time the UI is prepared for showing, replacing any earlier
        // one.
        adapter = new RoomListAdapter(R.layout.new_room_list_item, rooms);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is the index into rooms, so the callback receives the same
                // index selectItem expects.
                listener.onValue(position);
            }
        });
        recyclerView.setAdapter(adapter);

    }

    /**
     * Marks only the room at position as selected and clears every other one; a position outside
     * 0..size-1 clears all of them. All rows are then redrawn.
     */
    public void selectItem(int position) {
        for (int i = 0; i < rooms.size(); i++) {
            if (i == position) {
                rooms.get(i).setSelect(true);
            } else {
                rooms.get(i).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

}
