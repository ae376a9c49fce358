/*
 * Bottom-sheet picker from dialog_common_one_list that lets the user choose one string from a list
 * on a non-cyclic WheelView. selected starts as the first option and follows the wheel's
 * item-selected callback. Submit reports it to OnSelectListener and dismisses, while cancel
 * dismisses without reporting. The listener can be given in the constructor or replaced later with
 * setSelectListener.
 */
package com.renvanix.common.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvanix.common.R;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * 单条标签选择器
 */

public class OptionPickerDialog extends com.flyco.dialog.widget.base.BottomBaseDialog<OptionPickerDialog> {

    private Button submitButton;
    private Button cancelButton;
    private TextView titleView;
    private WheelView wheelView;

    private String title;
    private List<String> options;
    private String selected;

    private OnSelectListener listener;

    public OptionPickerDialog(Context context, String title, List<String> options, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_common_one_list, null);
    }

    @Override
    public void setUiBeforShow() {

        submitButton = (Button) findViewById(R.id.btnSubmit);
        cancelButton = (Button) findViewById(R.id.btnCancel);
        titleView = (TextView) findViewById(R.id.tvTitle);
        wheelView = (WheelView) findViewById(R.id.options1);

        titleView.setText(title);

        wheelView.setCyclic(false);
        // options must hold at least one item, or this throws IndexOutOfBoundsException. Because
        // selected starts at item 0, a submit without scrolling reports the first option; for
        // example, ["A","B"] gives "A".
        selected = options.get(0);
        wheelView.setAdapter(new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(options));

        wheelView.setOnItemSelectedListener(new com.contrarywind.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // index is the wheel position, which matches the list index because the adapter
                // wraps the same list.
                selected = options.get(index);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; submit then only dismisses.
                if (listener != null) {
                    listener.onSelect(selected);
                }
                dismiss();
            }
        });

    }

    public interface OnSelectListener {
        void onSelect(String select);
    }

    /**
     * Submit reads this field at click time, so a listener set here after the dialog is shown is
     * still used.
     */
    public void setSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
