/*
 * Selectable multiplier option: a float value given at construction and a selection flag that
 * starts false.
 */
package com.renvanix.common.entity.bean;

/*
 * 汇算清缴险种
 */
public class MultipleBean {

    /**
     * 汇算清缴倍数
     */
    private float multiole;
    /**
     * 是否选中
     */
    private boolean isSelect;

    /**
     * The only constructor, so every instance needs a multiplier; for example, new
     * MultipleBean(1.5f) starts unselected.
     */
    public MultipleBean(float multiole) {
        this.multiole = multiole;
    }

    public float getMultiole() {
        return multiole;
    }

    public void setMultiole(float multiole) {
        this.multiole = multiole;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
