/*
 * A small dialog that shows a title and chooses its icon from that same title.
 */
package com.renvanix.salestls.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.salestls.R;

/**
 * des:海报生成dialog
 */

public class PosterLoadingDialog extends com.flyco.dialog.widget.base.BaseDialog{

    private TextView titleView ;
    private ImageView iconView;
    private String title  ;// 界面需要展示的内容

    public PosterLoadingDialog(Context context , String title) {
        super(context);
        this.title = title ;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_poter_loading, null);
    }

    @Override
    public void setUiBeforShow() {
        titleView = (TextView) findViewById(R.id.tv_title);
        iconView = (ImageView) findViewById(R.id.iv_type);

        titleView.setText(title);

        // The icon follows the text just set, so the caller picks the state through the title. A
        // title equal to poster_generation gets the loading icon, and any other title, including
        // an empty one, gets the success icon.
        if(titleView.getText().equals(mContext.getResources().getString(R.string.poster_generation))){
            iconView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_loading));
        }else{
            iconView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_poter_down_succ));
        }
    }



}
