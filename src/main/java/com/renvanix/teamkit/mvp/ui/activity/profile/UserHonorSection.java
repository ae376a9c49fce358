/*
 * Lists the user's honours in a vertical list, with an empty-state line when there are none, and
 * links both the header icon and each row to the honour editor. bindData casts the bound object to
 * a list of HonorUserBean for showHonors, which copies it into the honors list owned by this
 * section. The adapter is built from that same list on the first showHonors call and is only
 * notified on later calls. initView must therefore have run first, to create the list and find the
 * views.
 */
package com.renvanix.teamkit.mvp.ui.activity.profile;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.entity.bean.HonorUserBean;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.widget.BaseDetailView;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.mvp.ui.adapter.UserHonorAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserHonorSection extends BaseDetailView {

    private RecyclerView recyclerView;
    private CheckBox expandCheckBox;
    private UserHonorAdapter adapter;
    private List<HonorUserBean> honors;
    private TextView emptyView;

    public UserHonorSection(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_bcard_user_honor;
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        // This is the instance the adapter holds; it is cleared and refilled but never reassigned.
        honors = new ArrayList<>();
        emptyView = view.findViewById(R.id.tv_empty);

        // The header icon starts the honour editor with no entry attached.
        view.findViewById(R.id.iv_eidt).setOnClickListener(v -> ARouter.getInstance().build("/bcard/honor/add").navigation());

        recyclerView.setNestedScrollingEnabled(false);
        expandCheckBox = view.findViewById(R.id.cb_honor_zoon);
    }

    @Override
    protected void bindData(Object o) {
        List<HonorUserBean> temp = (List<HonorUserBean>) o;

        showHonors(temp);
    }

    protected void showHonors(List<HonorUserBean> temp) {
        // A null temp fails here with a NullPointerException; an empty one clears the list and
        // leads to the empty text being shown.
        honors.clear();
        honors.addAll(temp);

        // The empty state gets 12dp of bottom padding, while the populated branch hides the text
        // and sets 1dp, so every bind sets the padding whatever the last one was.
        if (temp.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(R.string.no_personal_honour_has_added);
            // 设置padding
            emptyView.setPadding(0, 0, 0, FormatUtils.dpToPx(getContext(), 12.0F));
        } else {
            emptyView.setVisibility(View.GONE);
            emptyView.setPadding(0, 0, 0, FormatUtils.dpToPx(getContext(), 1.0F));
        }

        // The first call builds and attaches the adapter; later calls reuse it and rely on honors
        // being the adapter's own list.
        if (adapter == null) {
            setupAdapter();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void setupAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);

        adapter = new UserHonorAdapter(R.layout.adapter_bcard_honor_list, honors);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });

        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            // Passes the tapped HonorUserBean under the key HonorUserBean, so the editor opens on
            // that entry; i is a position in honors.
            ARouter.getInstance().build("/bcard/honor/add").withSerializable("HonorUserBean", honors.get(i)).navigation();
        });

        recyclerView.setAdapter(adapter);
    }
}
