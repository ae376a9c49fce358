/*
 * Shows the user's career entries in a vertical list with an empty-state message, and routes taps
 * to the career editor. initView creates the backing list and finds the views, and bindData casts
 * the bound object to a list of CareerUserBean and passes it to showCareers. showCareers copies
 * the entries into this section's own list, which the adapter shares. It then builds the adapter
 * on the first call, or notifies the existing adapter of the change on later calls.
 */
package com.renvanix.teamkit.mvp.ui.activity.profile;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.entity.bean.CareerUserBean;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.widget.BaseDetailView;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.mvp.ui.adapter.UserCareerAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserCareerSection extends BaseDetailView {

    private RecyclerView recyclerView;
    private UserCareerAdapter adapter;
    private List<CareerUserBean> careers;
    private CheckBox expandCheckBox;
    private TextView emptyView;

    public UserCareerSection(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_bcard_user_career;
    }

    @Override
    protected void initView(View view) {
        // This list is created once here and handed to the adapter later; showCareers refills this
        // same instance instead of replacing it, so the adapter keeps seeing the current data.
        careers = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recyclerView);
        // Nested scrolling is turned off so the list moves with the enclosing page instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        expandCheckBox = view.findViewById(R.id.cb_career_zoon);
        emptyView = view.findViewById(R.id.tv_empty);
        // The header edit icon opens the career editor without an extra, unlike item taps, which
        // pass the tapped entry.
        view.findViewById(R.id.iv_eidt).setOnClickListener(v -> ARouter.getInstance().build("/bcard/career/add").navigation());
    }

    @Override
    protected void bindData(Object o) {
        List<CareerUserBean> temp = (List<CareerUserBean>) o;

        showCareers(temp);
    }

    protected void showCareers(List<CareerUserBean> temp) {
        // temp must be non-null, because addAll throws on null. Copying it also means later
        // changes to the caller's list do not reach the adapter.
        careers.clear();
        careers.addAll(temp);

        if (temp.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(R.string.experience_has_been_added_yet);
            // 设置padding
            emptyView.setPadding(0, 0, 0, FormatUtils.dpToPx(getContext(), 12.0F));
        } else {
            emptyView.setVisibility(View.GONE);
            // Padding is set in both branches, 12dp when the list is empty and 1dp otherwise, so
            // the result never depends on the previous bind.
            emptyView.setPadding(0, 0, 0, FormatUtils.dpToPx(getContext(), 1.0F));
        }

        // The adapter is built lazily on the first bind, after the list has been filled, so its
        // first layout already has the data.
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

        adapter = new UserCareerAdapter(R.layout.adapter_bcard_user_career, careers);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });

        // i indexes careers, which is also the adapter's list, so the entry sent to the editor is
        // the one that was tapped.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            ARouter.getInstance().build("/bcard/career/add").withSerializable("UserCareerParam", careers.get(i)).navigation();
        });

        recyclerView.setAdapter(adapter);
    }
}
