/*
 * Shows a bottom-anchored blurred menu whose grid items spring up from below on show and report
 * their index to the callback when tapped. onInitView inflates the layout, and onShowStart then
 * builds a new SpringChain with one spring per grid child on each show, so it relies on the views
 * found earlier. dismissAnimated drives the chain back down when the base class reports the popup
 * was not yet closed, so it must follow a show that created the chain.
 */
package com.renvanix.teamofc.mvp.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.renvanix.common.callback.IntCallback;
import com.renvanix.common.view.bubble.BlurPopup;
import com.renvanix.teamofc.R;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;

public class CultureMenuPopup extends BlurPopup {

    private Context context;
    private SpringChain springChain;
    private GridLayout gridLayout;

    private ImageView dismissButton;

    private IntCallback listener;

    public CultureMenuPopup(Context context, IntCallback listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onInitView(FrameLayout parent) {
        super.onInitView(parent);

        View content = LayoutInflater.from(context).inflate(R.layout.pop_add_culture, parent, false);
        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) content.getLayoutParams();
        contentParams.gravity = Gravity.BOTTOM;

        gridLayout = (GridLayout) content.findViewById(R.id.group);
        dismissButton = (ImageView) content.findViewById(R.id.iv_diss);

        // A tap on the grid background closes the popup without animation; the child items get
        // their own listeners in onShowStart.
        gridLayout.setOnClickListener(v -> dismiss());

        // Hands the close icon to the base popup so its taps reach onClick below.
        setClickListeners(dismissButton);

        parent.addView(content);
    }

    @Override
    public void onShowStart() {
        super.onShowStart();

        // Arguments are main tension, main friction, attachment tension and attachment friction,
        // in the order rebound's SpringChain.create takes them.
        springChain = SpringChain.create(50, 6, 40, 7);
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            View child = gridLayout.getChildAt(i);
            // An effectively final copy of i lets each lambda capture its own child's index, so
            // tapping the third child sends 2.
            int j=i;
            child.setOnClickListener(v -> listener.onValue(j));

            springChain.addSpring(new SimpleSpringListener() {
                @Override
                public void onSpringUpdate(Spring spring) {
                    super.onSpringUpdate(spring);
                    double value = spring.getCurrentValue();
                    // A value of 1 puts the child one full grid height below its place, and 0
                    // leaves it at its laid-out position; e.g. 0.5 with a 400 px grid shifts it
                    // 200 px down.
                    child.setTranslationY((float) (value * gridLayout.getMeasuredHeight()));
                }
            });
        }

        // Every spring starts at 1, so all children begin below their final place before the
        // animation runs.
        for (Spring s : springChain.getAllSprings()) {
            s.setCurrentValue(1);
        }

        // Driving the control spring at index 1 to 0 pulls it, and through the chain every other
        // spring, back to the laid-out position.
        springChain.setControlSpringIndex(1).getControlSpring().setEndValue(0);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_diss) {
            dismissAnimated();
        }
    }

    /**
     * When the base call reports the popup was not closed, the control spring is driven back to 1
     * so the items slide down; the base result is returned unchanged.
     */
    @Override
    public boolean dismissAnimated() {
        boolean closed = super.dismissAnimated();
        if (!closed) {
            springChain.setControlSpringIndex(1).getControlSpring().setEndValue(1);
        }
        return closed;
    }

}
