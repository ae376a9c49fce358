/*
 * Pairs an index bar with a hint TextView and shows the touched index letter in the hint while the
 * finger is on the bar. setData installs the letters and registers this view as the bar's
 * listener. Each start, change and end event is then mirrored into the hint and forwarded to an
 * outside listener, if one is set. Only the attribute-set constructor inflates the layout, so only
 * those instances have the bar and hint that the other methods use.
 */
package main.java.com.netease.nim.demo.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 带联动的 SideBar
 */

public class HintSideBar extends RelativeLayout implements IndexBar.OnChooseLetterChangedListener {
    private IndexBar indexBar;
    private TextView hintView;
    private IndexBar.OnChooseLetterChangedListener listener;
    /**
     * The map's values, in insertion order, become the bar's letters; its keys are not read here.
     */
    private LinkedHashMap<Integer,String> data;

    public HintSideBar(Context context) {
        super(context);
    }


    public HintSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_hint_side_bar, this);
        initViews();
    }

    private void initViews() {
        indexBar = (IndexBar) findViewById(R.id.sideBar);
        hintView = (TextView) findViewById(R.id.tv_hint);
    }

    @Override
    public void onTouchingLetterChanged(String s) {
         hintView.setText(s);
            hintView.setVisibility(VISIBLE);

        if (listener != null) {
            listener.onTouchingLetterChanged(s);
        }
    }

    public void setData(LinkedHashMap<Integer,String> data){
        if (this.data!=null && !this.data.isEmpty()){
            this.data.clear();
        }
        this.data=data;
        // The bar receives a new list of the values in insertion order, so the letters appear in
        // the order the caller put them.
        indexBar.setNavigators(new ArrayList<>(data.values()));
        indexBar.setOnTouchingLetterChangedListener(this);
        indexBar.invalidate();
    }

    @Override
    public void onTouchingStart(String letters) {
        hintView.setText(letters);
        hintView.setVisibility(View.VISIBLE);

        if(listener != null) {
            listener.onTouchingStart(letters);
        }
    }


    @Override
    public void onTouchingEnd(String letters) {
        // INVISIBLE rather than GONE keeps the hint's space in the layout.
        hintView.setVisibility(View.INVISIBLE);

        if(listener != null) {
            listener.onTouchingEnd(letters);
        }
    }

    public void setOnChooseLetterChangedListener(IndexBar.OnChooseLetterChangedListener listener) {
        this.listener = listener;
    }
}
