package com.renvanix.cmssdk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 归档
 */
public interface ArchiveContract {

    /**
     * 视图
     */
    interface View extends IView {

    }

    /**
     * Model2层定义接口,外部只需关心Model2返回的数据,无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {
    }
}
