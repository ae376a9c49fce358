// Stand-in for Android-PickerView's OptionsPickerView: one to three option wheels, linked (each level lists
// the children of the one before) or independent.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> items1;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        initViews("optionspicker");
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linked) {
                    fillLinked(index, 0, 0);
                }
                changed();
            }
        });
        wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linked) {
                    fillLinked(wheel1.getCurrentItem(), index, 0);
                }
                changed();
            }
        });
        wheel3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                changed();
            }
        });
    }

    private void changed() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(wheel1.getCurrentItem(),
                    wheel2.getCurrentItem(), wheel3.getCurrentItem());
        }
    }

    private static void fill(WheelView wheel, List<?> items, int index) {
        if (items == null) {
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(index);
    }

    private void fillLinked(int o1, int o2, int o3) {
        wheel1.setCurrentItem(o1);
        o1 = wheel1.getCurrentItem();
        fill(wheel2, linked2 == null || linked2.isEmpty() ? null : linked2.get(o1), o2);
        o2 = wheel2.getCurrentItem();
        List<T> third = null;
        if (linked3 != null && o1 < linked3.size() && linked3.get(o1) != null && o2 < linked3.get(o1).size()) {
            third = linked3.get(o1).get(o2);
        }
        fill(wheel3, third, o3);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        linked2 = options2Items;
        linked3 = options3Items;
        fill(wheel1, items1, 0);
        fillLinked(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    /** Independent wheels. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        fill(wheel1, options1Items, mPickerOptions.option1);
        fill(wheel2, options2Items, mPickerOptions.option2);
        fill(wheel3, options3Items, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        if (linked) {
            fillLinked(option1, option2, option3);
        } else {
            wheel1.setCurrentItem(option1);
            wheel2.setCurrentItem(option2);
            wheel3.setCurrentItem(option3);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(),
                    wheel3.getCurrentItem(), clickView);
        }
    }

    /**
     * In this stub the title text is only written into the picker options, so a call made after
     * the picker is built does not change the title that is already shown; the library's
     * OptionsPickerView sets the text of its title view directly.
     */
    public void setTitleText(String text) {
        mPickerOptions.textContentTitle = text;
    }
}
