/*
 * Dialog offering three kinds of itinerary entry to add to one travel day. Each option button
 * calls openAddPage() with its own type. openAddPage() routes to the add-info page with the travel
 * id, day number and date, then closes the dialog. The close icon only dismisses.
 */
package com.renvanix.itinerary.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.itinerary.R;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * describe:创建行程
 **/
public class TravelDateDialog extends BaseDialog<TravelDateDialog> {
    private long travelDate;
    private String travelId;
    private String dayNumber;

    public TravelDateDialog(Context context, String travelId, String dayNumber, long travelDate) {
        super(context);
        this.travelDate = travelDate;
        this.dayNumber = dayNumber;
        this.travelId = travelId;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dailog_itinerary_add, null);
    }

    @Override
    public void setUiBeforShow() {

        // The buttons pass 1, 2 and 3, and openAddPage adds one, so the route receives iType 2, 3
        // and 4.
        findViewById(R.id.tv_place).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TravelDateDialog.this.openAddPage(1);
            }
        });

        findViewById(R.id.tv_traffic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TravelDateDialog.this.openAddPage(2);
            }
        });

        findViewById(R.id.tv_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TravelDateDialog.this.openAddPage(3);
            }
        });


        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TravelDateDialog.this.dismiss();
            }
        });


    }

    /**
     * Navigation is requested before dismiss(), and each extra is sent as stored. For example,
     * type 2 arrives as iType 3.
     */
    private void openAddPage(int type) {
        ARouter.getInstance()
                .build("/itinerary/info/add")
                .withString("iTravelId", travelId)
                .withString("dayNumber", dayNumber)
                .withLong("sTravelDate", travelDate)
                .withInt("iType", (type + 1))
                .navigation();
        this.dismiss();
    }
}
