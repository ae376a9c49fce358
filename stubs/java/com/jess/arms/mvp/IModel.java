// Stand-in for MVPArms' IModel.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
