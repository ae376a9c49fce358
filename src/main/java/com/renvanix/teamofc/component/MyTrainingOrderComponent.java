/*
 * Declares the single injection entry point for MyTrainingOrderActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.training.MyTrainingOrderActivity;

/**
 * <p><b> * 功能简述：我的订单 </>
 */
public interface MyTrainingOrderComponent {
    void inject(MyTrainingOrderActivity myTrainingOrderActivity);
}
