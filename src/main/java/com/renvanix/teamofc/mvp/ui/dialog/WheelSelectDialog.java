/*
 * Shows a bottom sheet with a title and a wheel of strings, and reports the chosen string on
 * submit. The constructor stores the title, items and listener, and setUiBeforShow binds them. It
 * starts the selection at the first item and updates it from the wheel's onSelected callback.
 * Submit passes the current selection to the listener, if there is one, and then dismisses; cancel
 * only dismisses.
 */
package com.renvanix.teamofc.mvp.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvanix.common.widget.ItemWheelView;
import com.renvanix.teamofc.R;
import com.flyco.dialog.widget.base.BottomBaseDialog;

import java.util.List;

public class WheelSelectDialog extends BottomBaseDialog {
    public WheelSelectDialog(Context context,String title,List<String> lists,OnSelectListener listener) {
        super(context);
        this.title=title;
        this.items = lists;
        this.listener = listener;
    }

    private Button submitButton;
    private Button cancelButton;
    private TextView titleView;
    private ItemWheelView wheelView;
    private String title;
    private List<String> items;
    private OnSelectListener listener;
    private String selected;


    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_select_cell_list, null);
    }

    @Override
    public void setUiBeforShow() {
        submitButton = findViewById(R.id.btnSubmit);
        cancelButton = findViewById(R.id.btnCancel);
        titleView = findViewById(R.id.tvTitle);
        wheelView = findViewById(R.id.item_wheelview);

        titleView.setText(title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The first item is the default, so submitting without scrolling returns it. items must
        // hold at least one entry, or get(0) throws.
        selected = items.get(0);
        wheelView.setItems(items);
        wheelView.setOnWheelViewListener(new ItemWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Only the item text is kept and the index is ignored, so the listener cannot tell
                // duplicate strings apart.
                selected = item;
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //dismiss
                dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, and the dialog still closes.
                if (listener != null){
                    listener.onSelect(selected);
                }
                dismiss();
            }
        });

    }

    /**
     * Receives the selected item string once per submit tap.
     */
    public interface OnSelectListener{
        void onSelect(String item);
    }
}
