/*
 * A blurred popup that slides a grid of buttons up from the bottom with a chained spring animation
 * and reports the tapped button's index through an IntCallback. onInitView inflates the content at
 * the bottom of the root layout. onShowStart builds a new spring chain with one spring per grid
 * child, attaches the click handlers and starts the chain. dismissAnimated drives the chain back
 * so the buttons slide down.
 */
package com.renvanix.salestls.mvp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.renvanix.common.callback.IntCallback;
import com.renvanix.common.view.bubble.BlurPopup;
import com.renvanix.salestls.R;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;

public class TravelPopupWindow extends BlurPopup {

    private Context context;
    private ImageView closeButton;
    private GridLayout buttonGrid;
    private IntCallback listener;

    public TravelPopupWindow(Context context, IntCallback listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }



    @Override
    public void onInitView(FrameLayout rootLayout) {
        super.onInitView(rootLayout);

        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_traval_tinrary, rootLayout, false);
        FrameLayout.LayoutParams lpl = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        // The cast holds because inflating with the root FrameLayout as parent gives FrameLayout
        // params, and BOTTOM pins the content to the bottom edge.
        lpl.gravity = Gravity.BOTTOM;

        buttonGrid = (GridLayout) contentView.findViewById(R.id.group);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_diss);

        setClickListeners(closeButton);

        rootLayout.addView(contentView);
    }


    @Override
    public void onShowStart() {
        super.onShowStart();

        springChain = SpringChain.create(50, 6, 40, 7);

        for (int i = 0; i < buttonGrid.getChildCount(); i++) {
            View child = buttonGrid.getChildAt(i);
            // Copied into a final local so that each lambda reports its own child's index,
            // starting at 0.
            final int index = i;

            //添加点击监听
            child.setOnClickListener(view -> listener.onValue(index));

            springChain.addSpring(new SimpleSpringListener() {
                @Override
                public void onSpringUpdate(Spring spring) {
                    super.onSpringUpdate(spring);
                    //在动画执行过程中设置控件距最初中心位置的Y偏移
                    double value = spring.getCurrentValue();

                    // The offset is the spring value times the grid height: at 1 a child sits one
                    // grid height below its place, and at 0 it is in place. For example, 0.5 with
                    // a 400 px grid gives 200 px.
                    child.setTranslationY((float) (value * buttonGrid.getMeasuredHeight())) ;
                }
            });
        }

        // All springs start at 1 so that every child begins fully below. Setting the control
        // spring's end to 0 then pulls the chain up.
        for (Spring spring : springChain.getAllSprings()) {
            spring.setCurrentValue(1);
        }

        springChain.setControlSpringIndex(1).getControlSpring().setEndValue(0);


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_diss) {
            dismissAnimated();
        }
    }

    @Override
    public boolean dismissAnimated() {
        boolean delayed = super.dismissAnimated();
        // Only when the base call returns false does this set the control spring's end to 1,
        // sliding the children back down; the base result is passed through unchanged.
        if (!delayed) {
            springChain.setControlSpringIndex(1).getControlSpring().setEndValue(1);
        }
        return delayed;
    }


    /**
     * Created in onShowStart and used again by dismissAnimated.
     */
    private SpringChain springChain;
}
