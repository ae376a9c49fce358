/*
 * Shows a grid of team shortcut menus, five per row, that starts as one row and can expand to the
 * full list. initData reads the menu labels from resources, builds the grid and then fills it.
 * refreshMenus rebuilds menuItems from three parallel arrays of labels, icons and route paths, and
 * the fifth cell serves as the expand/collapse toggle. Taps are matched by grid position: some
 * cells depend on extra state, such as the team passed in through setTeamBean or the user's team
 * list, and the rest navigate through ARouter to the path stored on the item.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.TQAMenusBean;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class TeamMenuGridFragment extends BaseSupportFragment {

    @BindView(R.id.rv_team_qa)
    RecyclerView rvMenuGridView;


    /**
     * Backing list shared with menuAdapter; refreshMenus clears and refills this same instance so
     * the adapter never needs a new list.
     */
    private List<TQAMenusBean> menuItems = new ArrayList<>();
    private TeamMenuAdapter menuAdapter;

    private TeamBean teamBean;

    public static TeamMenuGridFragment newInstance( ) {
        return new TeamMenuGridFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team_menu, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The label array is kept in menuNames, and refreshMenus overwrites its fifth entry on
        // every call with the current toggle label.
        menuNames = getResources().getStringArray(R.array.teamOANewMenuArray);
        // setupRecyclerView must run before refreshMenus, because refreshMenus ends by notifying
        // menuAdapter, which is created there.
        setupRecyclerView();
        refreshMenus();
    }

    /**
     * Takes an Object and casts it, so an argument that is not a TeamBean throws
     * ClassCastException; null is ignored and keeps any team set earlier. The stored team is read
     * only when the team management cell is tapped.
     */
    public void setTeamBean(@Nullable Object teamBean) {
        if (teamBean != null) {
            this.teamBean =  ((TeamBean)teamBean);
        }
    }

    String [] menuNames;
    /**
     * False shows only the first five entries; tapping position 4 flips it.
     */
    private boolean expanded;

    /**
     * Rebuilds the visible items from menuNames, resIds and h5urls, read at the same index, so
     * entry i of each array describes one cell. When expanded it walks every label, so menuNames
     * needs at least five and at most ten entries, the length of the icon and path arrays.
     */
    private void refreshMenus() {

        if (expanded){
            menuNames[4] = "收起";
        } else {
            menuNames[4] = "更多";
        }

        // The icon at index 4 follows the same flag as its label and shows the retract image while
        // expanded.
        int[] resIds = new int[]{
                R.drawable.ioc_main_train,R.drawable.icon_main_early_meeting,
                R.drawable.ioc_main_recruit,
                R.drawable.ioc_main_report, expanded?R.drawable.icon_main_retract:R.drawable.icon_main_expand,
                R.drawable.ioc_main_team,
                R.drawable.ioc_main_cloud,R.drawable.ioc_main_culture,

                R.drawable.ioc_room_meeting,
                R.drawable.ioc_main_message

        };

        // The entry at index 4 is never navigated to because position 4 is handled as the toggle.
        // Entries with an empty path fall through to the morning meeting route in the click
        // handler.
        String [] h5urls = new String[]{
                "/training/main/home","" ,
                "/team/recruit","/team/report/control",
                expanded? "更多":"收起",
                "/team/management","/team/cloud","/team/culture",
                "/team/conference/room/manage","/team/promise/list"};

        menuItems.clear();
        // Collapsed: only the first row of five entries is shown
        for (int i = 0; i < (expanded ? menuNames.length : 5); i++) {

            TQAMenusBean menu = new TQAMenusBean();
            menu.setName(menuNames[i]);
            menu.setResId(resIds[i]);
            menu.setH5Url(h5urls[i]);
            menuItems.add(menu);
        }

        menuAdapter.notifyDataSetChanged();
    }

    /**
     * Binds each menu item's icon resource through ImageLoader2 and its name into the item layout.
     */
    class TeamMenuAdapter extends BaseRecyAdapter<TQAMenusBean> {

        public TeamMenuAdapter( int layoutResId, List<TQAMenusBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert( BaseViewHolder helper, TQAMenusBean item) {
            ImageView logo = helper.getView(R.id.iv_item_pic);
            ImageLoader2.with(mContext)
                    .load(item.getResId())
                    .into(logo);
            helper.setText(R.id.tv_item_name, item.getName());
        }
    }

    private void setupRecyclerView() {
        // Five columns, so the collapsed list of five entries fills exactly one row; with ten
        // labels, the expanded list shows two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        rvMenuGridView.setLayoutManager(layoutManager);
        menuAdapter = new TeamMenuAdapter(R.layout.item_team_menu, menuItems);
        rvMenuGridView.setAdapter(menuAdapter);
        // With nested scrolling off, an enclosing scroll container moves the grid along with the
        // rest of its content.
        rvMenuGridView.setNestedScrollingEnabled(false);
        rvMenuGridView.setHasFixedSize(true);

        rvMenuGridView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        rvMenuGridView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Cases match grid positions, not labels, so any reordering of the arrays in
                // refreshMenus also changes what these numbers open. Positions 5 and 8 exist only
                // while expanded.
                switch (position){
                    case 8:
                        // Requires the current user to belong to at least one team; non-enterprise
                        // users get a different title string passed to the conference room page.
                        if(UserManager.getInstance().getUserInfo().getTeam() != null && !UserManager.getInstance().getUserInfo().getTeam().isEmpty()){
                            if(UserHelper.isNotEnterpriseUser()) {
                                ARouter.getInstance().build("/team/conference/room/manage").withString("conference_room", getResources().getString(R.string.text_conference_room)).navigation();
                            }else{
                                ARouter.getInstance().build("/team/conference/room/manage").withString("conference_room", getResources().getString(R.string.text_conference_room_apply)).navigation();
                            }
                        }else{
                            ToastHelper.showToast(getResources().getString(R.string.you_have_no_relevant_team));
                        }
                        break;

                    case 4:
                        // Flips the flag and rebuilds the items, e.g. the five collapsed cells
                        // grow to every entry in menuNames, and position 4 changes between the
                        // expand and collapse label and icon.
                        expanded = !expanded;
                        refreshMenus();
                        menuAdapter.notifyDataSetChanged();
                        break;

                    case 5:
                        // Without a team from setTeamBean, the tap does nothing.
                        if(teamBean != null){
                            ARouter.getInstance().build("/team/management").withSerializable("team_manager",teamBean).navigation();
                        }
                       break;
                    default:
                        // Reads the path from the current item list at the tapped position, so
                        // that position must fall within menuItems.
                        if(!TextUtils.isEmpty(menuItems.get(position).getH5Url())){
                            ARouter.getInstance().build(menuItems.get(position).getH5Url()).navigation();
                        }else{
                            ARouter.getInstance().build("/training/morning/meeting").navigation();
                        }
                        break;



                }
            }
        });
    }
}
