/*
 * Builds the placeholder views that stand in for a RecyclerView or LinearLayout that has no
 * content or failed to load. Each method inflates one layout against the target's parent, fills
 * the image through ImageLoader2 and sets the text views, then returns the detached view for the
 * caller to place. In the methods that take an extra text, an empty extra text hides the tv_add
 * view. Calls share no state.
 */
package com.renvanix.common.utils;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanix.common.R;
import com.renvanix.common.widget.image.loader.ImageLoader2;

/**
 * 空布局、错误布局相关工具类
 */

public class EmptyViewUtils {


    public static View createErrorView(Activity activity, RecyclerView rv, int resId, String tip, String add){

        // The parent is passed with attachToRoot false, so the root gets layout params that fit
        // the parent's type but is not added to it.
        View errorView = activity.getLayoutInflater().inflate(R.layout.layout_error,( ViewGroup )rv.getParent(),false);

        ImageView imageView2 = (ImageView) errorView.findViewById(R.id.iv);
        ImageLoader2.with(activity).load(resId).into(imageView2);

        TextView tv = (TextView) errorView.findViewById(R.id.tv_tip);
        TextView tv_add = (TextView) errorView.findViewById(R.id.tv_add);

        tv.setText(tip);
        // TextUtils.isEmpty is true for both null and "", and GONE frees the space that tv_add
        // would take.
        if(TextUtils.isEmpty(add)){
            tv_add.setVisibility(View.GONE);
        }else {
            tv_add.setText(add);
        }
        return errorView;
    }

    /**
     * Text-only variant: it has no image and no extra line, and the tip goes into tv_no rather
     * than tv_tip.
     */
    public static View createEmptyView(Activity activity, RecyclerView rv, String tip){

        View errorView = activity.getLayoutInflater().inflate(R.layout.view_empty,( ViewGroup )rv.getParent(),false);

        TextView tv = (TextView) errorView.findViewById(R.id.tv_no);
        tv.setText(tip);


        return errorView;
    }


    /**
     * Same steps as createErrorView, but it inflates view_double_empty.
     */
    public static View createDoubleEmptyView(Activity activity, RecyclerView rv, int resId, String tip, String add){

        View errorView = activity.getLayoutInflater().inflate(R.layout.view_double_empty,( ViewGroup )rv.getParent(),false);

        ImageView imageView2 = (ImageView) errorView.findViewById(R.id.iv);
        ImageLoader2.with(activity).load(resId).into(imageView2);
        TextView tv = (TextView) errorView.findViewById(R.id.tv_tip);
        TextView tv_add = (TextView) errorView.findViewById(R.id.tv_add);

        tv.setText(tip);
        if(TextUtils.isEmpty(add)){
            tv_add.setVisibility(View.GONE);
        }else {
            tv_add.setText(add);
        }

        return errorView;
    }


    /**
     * Adds a second tip line, tv_tip_bottom, which is always set even when tipBottom is empty,
     * while only tv_add is hidden on empty text.
     */
    public static View createDoubleLineEmptyView(Activity activity, RecyclerView rv, int resId, String tip, String tipBottom, String add){

        View errorView = activity.getLayoutInflater().inflate(R.layout.view_double_line_empty,( ViewGroup )rv.getParent(),false);

        ImageView imageView2 = (ImageView) errorView.findViewById(R.id.iv);
        ImageLoader2.with(activity).load(resId).into(imageView2);
        TextView tv = (TextView) errorView.findViewById(R.id.tv_tip);
        TextView tvBottom = (TextView) errorView.findViewById(R.id.tv_tip_bottom);
        TextView tv_add = (TextView) errorView.findViewById(R.id.tv_add);

        tv.setText(tip);
        tvBottom.setText(tipBottom);
        if(TextUtils.isEmpty(add)){
            tv_add.setVisibility(View.GONE);
        }else {
            tv_add.setText(add);
        }
        return errorView;
    }


    /**
     * Same steps and layout as createErrorView; the LinearLayout's parent is the inflation root.
     */
    public static View createLinearErrorView(Activity activity, LinearLayout rv, int resId, String tipStr, String addStr){

        View errorView = activity.getLayoutInflater().inflate(R.layout.layout_error,( ViewGroup )rv.getParent(),false);

        ImageView imageView2 = (ImageView) errorView.findViewById(R.id.iv);
        ImageLoader2.with(activity).load(resId).into(imageView2);

        TextView tv = (TextView) errorView.findViewById(R.id.tv_tip);
        TextView tv_add = (TextView) errorView.findViewById(R.id.tv_add);

        tv.setText(tipStr);
        if(TextUtils.isEmpty(addStr)){
            tv_add.setVisibility(View.GONE);
        }else {
            tv_add.setText(addStr);
        }
        return errorView;
    }
}
