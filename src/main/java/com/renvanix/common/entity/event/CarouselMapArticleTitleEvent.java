/*
 * Wraps one CarouselMapArticleTitleBean that is passed to the constructor and can be replaced
 * through setBean; the reference is stored as given, with no copy and no null check.
 */
package com.renvanix.common.entity.event;

import com.renvanix.common.entity.bean.CarouselMapArticleTitleBean;

public class CarouselMapArticleTitleEvent {
    private CarouselMapArticleTitleBean mBean;

    public CarouselMapArticleTitleEvent(CarouselMapArticleTitleBean bean) {
        mBean = bean;
    }

    public CarouselMapArticleTitleBean getBean() {
        return mBean;
    }

    public void setBean(CarouselMapArticleTitleBean bean) {
        mBean = bean;
    }
}
