/*
 * Shows a vertical list of card albums passed in through the fragment arguments, and lets a host
 * switch the list between view and edit mode or replace its contents. newInstance stores the list
 * in the arguments. initData reads the list back and builds the RecyclerView and adapter, and
 * updateData later changes that same list or the edit flag. The adapter holds the albums list
 * itself, so clearing and refilling the list and then calling notify is how new data reaches the
 * rows.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.entity.bean.CardAlbumBean;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.bcard.R2;
import com.renvanix.teamkit.mvp.ui.adapter.AlbumAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;

import java.io.Serializable;
import java.util.List;

public class AlbumFragment extends BaseSupportFragment {

    @BindView(R2.id.rec_album)
    RecyclerView recAlbum;

    /**
     * Shared with the adapter and changed in place by updateData, so it must be a mutable list.
     */
    private List<CardAlbumBean> albums;

    AlbumAdapter adapter;

    /**
     * Remembered so that an edit-mode change arriving before the adapter exists is still applied
     * when setupRecycler runs.
     */
    boolean editMode;

    /**
     * The cast requires the passed list to implement Serializable, as ArrayList does; otherwise it
     * throws ClassCastException.
     */
    public static AlbumFragment newInstance(List<CardAlbumBean> albums) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("AlbumBeanList", (Serializable) albums);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_album_list,viewGroup,false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        albums = (List<CardAlbumBean>) getArguments().getSerializable("AlbumBeanList");
        setupRecycler();
    }

    /**
     * A Boolean sets edit mode. Any other value, including null, is cast to an album list and
     * copied into albums, so callers must pass either a Boolean or a non-null album list.
     */
    public void updateData(@Nullable Object object){
        if (object instanceof Boolean) {
            editMode = (boolean) object;
            if (adapter != null) {
                adapter.setEditable((Boolean) object);
                adapter.notifyDataSetChanged();
            }
        } else {
            albums.clear();
            albums.addAll((List<CardAlbumBean>) object);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void setupRecycler() {
        // 设置LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recAlbum.setLayoutManager(linearLayoutManager);
        recAlbum.setNestedScrollingEnabled(false);
        // 设置Adapter
        recAlbum.setAdapter(adapter = new AlbumAdapter(R.layout.item_album_list, albums));
        // 空布局
        View emptyView = EmptyViewUtils.createEmptyView(getActivity(), recAlbum, getString(R.string.no_photo_album));
        // The empty view replaces the list whenever albums has no entries, including after
        // updateData refills it with an empty list.
        adapter.setEmptyView(emptyView);

        if(editMode){
            adapter.setEditable(true);
            adapter.notifyDataSetChanged();
        }

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // Opens the photo wall route for the tapped album, passing that album under the
                // key CardAlbumBean.
                ARouter.getInstance().build("/bcard/card/photowall")
                        .withSerializable("CardAlbumBean",(Serializable)albums.get(i))
                        .navigation();
            }
        });

    }

}
