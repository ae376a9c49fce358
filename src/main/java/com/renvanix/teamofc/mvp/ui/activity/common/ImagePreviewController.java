/*
 * Shows a list of LocalMedia images in a vertical RecyclerView and opens the PictureSelector
 * full-screen preview at the tapped item. bindData casts the bound object to the image list and
 * passes it to showImages. showImages builds a new adapter and layout manager on each call, so
 * initView must already have found recyclerView.
 */
package com.renvanix.teamofc.mvp.ui.activity.common;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvanix.common.widget.BaseDetailView;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.ui.adapter.ImageListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ImagePreviewController extends BaseDetailView {
    private RecyclerView recyclerView;



    public ImagePreviewController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.controller_list_imge;
    }

    @Override
    protected void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rcy);
    }

    @Override
    protected void bindData(Object data) {
        // The data must be a List; any other object fails here with a ClassCastException.
        showImages((List<LocalMedia>) data);
    }

    public void showImages(List<LocalMedia> images) {
        ImageListAdapter adapter = new ImageListAdapter(R.layout.item_controller_list_imge, images);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        // Nested scrolling is off, so the list does not pass its own scroll events to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The context must be an Activity for this cast. The preview starts at the tapped
                // position within the same images list that the adapter shows.
                PictureSelector.create((Activity) getContext())
                        .themeStyle(com.renvanix.common.R.style.picture_default_style)
                        .openExternalPreview(position,images);
            }
        });
    }
}
