/*
 * Binds each album entry to a row that holds a title, a month-and-day date and a three-column grid
 * of thumbnails. convert builds a fresh SquaresImageAdapter for every row and wires its child taps
 * to a full-screen PictureSelector preview of the entry's pictures. The editable flag, set through
 * setEditable, decides whether each row's edit icon shows.
 */
package com.renvanix.teamkit.mvp.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvanix.common.entity.bean.CardAlbumBean;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamkit.bcard.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends BaseRecyAdapter<CardAlbumBean>{

    /**
     * This flag is read in convert, so a change only affects rows bound afterwards unless the list
     * is refreshed.
     */
    boolean editable;

    public AlbumAdapter(int layoutResId, List<CardAlbumBean> data) {
        super(layoutResId, data);
    }

    public void setEditable(boolean editable){
        this.editable=editable;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CardAlbumBean item) {
        RecyclerView recyclerView=helper.getView(R.id.picture_recycler);
        helper.addOnClickListener(R.id.picture_recycler);
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous entry's thumbnails.
        SquaresImageAdapter adapter=new SquaresImageAdapter(R.layout.item_squares_image, item.getStringThumbnail());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the index of the tapped thumbnail and is used as the start index
                // into a list built from getPicList, so the two lists must have the same order and
                // length.
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i=0;i<item.getPicList().size();i++){
                    LocalMedia localMedia=new LocalMedia();
                    localMedia.setPath(item.getPicList().get(i).getsUrl());
                    localMedia.setCutPath(item.getPicList().get(i).getsUrl());
                    selectList.add(localMedia);
                }
                // mContext is cast to Activity, so the adapter must be created with an Activity
                // context for the preview to open.
                PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
            }
        });
        // setGone(id, true) makes the edit icon visible and false removes it from layout, so the
        // icon appears only when editable is true.
        if (this.editable) {
            helper.setGone(R.id.iv_eidt, true);
        } else {
            helper.setGone(R.id.iv_eidt, false);
        }
        helper.addOnClickListener(R.id.iv_eidt);

        helper.setText(R.id.tv_title, item.getsTitle());
       // dtCommitTime is treated as seconds and multiplied by 1000L for millis2String, which makes
       // the multiplication run in long; for example, 60 becomes 60000 ms.
       helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getDtCommitTime() * 1000L, DateTimePickerUtils.getMonthDayFormat()));
    }

}
