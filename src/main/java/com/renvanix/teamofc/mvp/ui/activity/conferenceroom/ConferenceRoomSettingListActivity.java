/*
 * Lists the conference rooms that can be edited and lets the user open, edit or delete each one.
 * initData asks the presenter for the rooms. The presenter answers through showEditRooms,
 * onDeleted or showError, which refill or trim roomList and swap in an empty or error placeholder.
 * A row tap opens the timetable route for that room with today's local midnight in seconds. The
 * swipe menu's edit button opens the details route with the row's bean, and its delete button asks
 * for confirmation before calling the presenter; a RoomRefreshEvent from the event bus reloads the
 * list.
 */
package com.renvanix.teamofc.mvp.ui.activity.conferenceroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.DeleteConfirmDialog;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.di.component.DaggerConferenceRoomSettingListComponent;
import com.renvanix.teamofc.di.module.ConferenceRoomSettingListModule;
import com.renvanix.teamofc.mvp.contract.EditRoomListContract;
import com.renvanix.teamofc.mvp.bean.conferenceroom.EditRoomListBean;
import com.renvanix.teamofc.mvp.event.RoomRefreshEvent;
import com.renvanix.teamofc.mvp.presenter.ConferenceRoomSettingListPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.ConferenceRoomSettingListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/team/conference/room/setting/list")
public class ConferenceRoomSettingListActivity extends BaseSupportActivity<ConferenceRoomSettingListPresenter> implements EditRoomListContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R.id.activity_room_setting_list_rv)
    RecyclerView mRecyclerView;
    /**
     * Holds whichever placeholder showPlaceholder built last; unlike the fields around it, it is
     * not bound from the layout.
     */
    View emptyView;
    /**
     * Shown only while the list has rooms; hidden together with each placeholder.
     */
    @BindView(R.id.tv_lind)
    View tv_lind;
    private DeleteConfirmDialog deleteDialog;

    /**
     * Built over roomList, so the adapter's data and roomList are one list that the presenter
     * callbacks change in place.
     */
    private ConferenceRoomSettingListAdapter adapter;
    private List<EditRoomListBean> roomList = new ArrayList<>();
    /**
     * Set in initData to today's 00:00:00.000 local time divided by 1000, e.g. a midnight of
     * 1,700,000,000,000 ms gives 1,700,000,000; read only when a row is tapped, as the timetable's
     * "time" extra.
     */
    private long dayStartTime;//今天0点0分0秒的时间戳


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConferenceRoomSettingListComponent
                .builder()
                .initialize(appComponent)
                .conferenceRoomSettingListModule(new ConferenceRoomSettingListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_conference_room_setting_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupTitleBar();
        // The loading dialog stays up until the presenter calls hideLoading.
        LoadingDialogHelper2.showLoading(this);
        setupRecyclerView();
        // The room request goes out before dayStartTime is computed below, which works because
        // dayStartTime is first read on a row tap.
        loadRoomList();

        // Zeroing every field below the day keeps today's date, so the result is the start of the
        // current local day.
        Calendar dayStart = Calendar.getInstance();
        dayStart.set(Calendar.HOUR_OF_DAY, 0);
        dayStart.set(Calendar.MINUTE, 0);
        dayStart.set(Calendar.SECOND, 0);
        dayStart.set(Calendar.MILLISECOND, 0);

        dayStartTime = dayStart.getTimeInMillis() / 1000; // 单位:秒
    }

    private void loadRoomList() {
        assert mPresenter != null;
        mPresenter.loadEditRooms();
    }

    private void setupTitleBar() {
        // 标题栏
        titleBar.getCenterTextView().setText(getResources().getString(R.string.text_conference_room));
        titleBar.getRightTextView().setText(R.string.manage);
        titleBar.setListener((view, action, content) -> {
            // The left button closes the screen. The right text opens the details route without a
            // "bean" extra, while the row edit button passes one.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                ARouter.getInstance()
                        .build("/team/conference/room/setting/details")
                        .navigation();
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Because the same list object backs the adapter, later clear, addAll and remove calls on
        // roomList change what it shows once notifyDataSetChanged runs.
        adapter = new ConferenceRoomSettingListAdapter(R.layout.conference_room_setting_list_item, roomList);

        // The id goes out as text (the int joined onto an empty string) and time as dayStartTime
        // in seconds; the timetable screen reads all three as string extras.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {//列表内item的点击监听
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ARouter.getInstance()
                        .build("/team/conference/room/time/table")
                        .withString("id","" + adapter.getData().get(position).getIRoomId())
                        .withString("name",adapter.getData().get(position).getSName())
                        .withString("time",String.valueOf(dayStartTime))
                        .navigation();
            }
        });

        //列表子布局内控件的点击监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The tapped row's swipe layout is looked up so it can be snapped shut before
                // leaving the screen or opening the dialog.
                SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) adapter.getViewByPosition(mRecyclerView, position, R.id.setting_root);//获取滑动菜单
                if (view.getId() == R.id.btnEdit) {//编辑
                    swipeMenuLayout.quickClose();
                    // The bean is cast to Serializable for the extra, so EditRoomListBean must
                    // implement it or the cast throws.
                    ARouter.getInstance()
                            .build("/team/conference/room/setting/details")
                            .withSerializable("bean", (Serializable) adapter.getData().get(position))
                            .navigation();
                }
                if (view.getId() == R.id.btnDelete) {//删除
                    swipeMenuLayout.quickClose();
                    // adapter.getData() is roomList itself, so position indexes the same list that
                    // onDeleted later trims.
                    List<EditRoomListBean> list = adapter.getData();//获取当前数据列表
                    Log.d("00000000000000000","列表条数=" + list.size() + "条, " + "    id=" + list.get(position).getIRoomId());
                    int id = list.get(position).getIRoomId();
                    // Both values go to the dialog so the presenter can delete by id and then
                    // report the row back by position.
                    showDeleteConfirm(position, id);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    private void showDeleteConfirm(int position, int id) {
        // A new dialog is built on every delete tap and kept in deleteDialog so its own button
        // callbacks can dismiss it.
        deleteDialog = new DeleteConfirmDialog(this,
                getResources().getString(R.string.confirm_deletion_tips),
                getResources().getString(R.string.data_cannot_be_recovered_after_deletion),
                new BottomButtonListener() {
                    @Override
                    public void rightBotton() {
                        assert mPresenter != null;
                        // The row is not removed here; the presenter reports success through
                        // onDeleted(position).
                        mPresenter.deleteRoom(position, id);
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void leftBottom() {
                        deleteDialog.dismiss();
                    }
                });
        // Outside taps are ignored, so only the two buttons close the dialog.
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened in initData.
        LoadingDialogHelper2.dismissLoading();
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
     * The event bus finds this method by its annotation, so it is never called by name; any
     * non-null RoomRefreshEvent reloads the list.
     */
    @Subscriber
    private void RefreshRoomEvent(RoomRefreshEvent event) {
        if (event != null) {
            loadRoomList();
        }
    }

    @Override
    public void showEditRooms(List<EditRoomListBean> rooms) {
        // A null list leaves the current rows and placeholder untouched; an empty one switches to
        // the no-data placeholder.
        if (rooms != null) {
            roomList.clear();
            roomList.addAll(rooms);
            if (roomList.isEmpty()) {
                showPlaceholder(0);
                tv_lind.setVisibility(View.GONE);
            } else {
                tv_lind.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleted(int position) {
        // position must still index roomList as it was when the delete began; removing the last
        // row brings in the no-data placeholder.
        roomList.remove(position);
        if (roomList.isEmpty()) {
            showPlaceholder(0);
            tv_lind.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(Throwable t) {
        // Only host, connection and timeout failures, and only with no rows loaded, swap in the
        // network-error view; other errors, or failures with rows on screen, leave the list as it
        // is.
        if ((t instanceof UnknownHostException
                || t instanceof ConnectException
                || t instanceof SocketTimeoutException)
                && roomList.size() == 0) {
            showPlaceholder(1);
            tv_lind.setVisibility(View.GONE);
        }
    }

    /**
     * @param state
     *         0无数据  1网络异常
     */
    void showPlaceholder(int state) {
        // Any state other than 0 gets the error view, whose click retries loadRoomList; each call
        // builds a new view and replaces the adapter's empty view.
        if (state == 0) {//0无数据
            emptyView = EmptyViewUtils.createDoubleEmptyView(this, mRecyclerView,
                    R.drawable.default_no_data, getResources().getString(R.string.click_add_room), "");
        } else {//1：网络异常
            emptyView = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.ioc_default_internet, getString(R.string.network_exception_tip), getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadRoomList();
                }
            });
        }
        adapter.setEmptyView(emptyView);
    }
}
