/*
 * Shows a centered dialog summarising questionnaire results: a count of the items, the range name
 * for a given fraction, and a list of the items. The constructor fields are read only in
 * setUiBeforShow, which the dialog base calls before display, so items must be non-null by then.
 * FractionAdapter supplies the range label, and QuestionnaireResultsDailogAdapter renders each row
 * from the same list.
 */
package com.renvanix.teamofc.mvp.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.investgation.ItemQuestionCountBean;
import com.renvanix.teamofc.mvp.ui.adapter.FractionAdapter;
import com.renvanix.teamofc.mvp.ui.adapter.QuestionnaireResultsDailogAdapter;
import com.blankj.utilcode.util.Utils;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.List;

public class QuestionnaireResultsDialog extends BaseDialog<QuestionnaireResultsDialog> {
    RecyclerView recyclerView;
    List<ItemQuestionCountBean> items;
    int fraction;

    public QuestionnaireResultsDialog(Context context, List<ItemQuestionCountBean> items, int fraction) {
        super(context);
        this.items = items;
        this.fraction = fraction;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dailog_questionnaire_results, null);
    }

    @Override
    public void setUiBeforShow() {
        recyclerView = findViewById(R.id.recyclerView);

        TextView tvFractionRange = findViewById(R.id.tv_fraction_range);
        ImageView ivDiss = findViewById(R.id.iv_diss);
        TextView tvNum = findViewById(R.id.tv_num);
        // The count line is 共, then the list size, then the individual string from the application
        // resources. With three items it reads 共3 followed by that string.
        tvNum.setText("共" + items.size() + Utils.getApp().getString(R.string.individual));
        // getRangeName maps the raw fraction to its label, and this dialog does no range checking
        // of its own.
        tvFractionRange.setText(FractionAdapter.getRangeName(fraction));

        ivDiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A LinearLayoutManager is set before the adapter because RecyclerView needs a layout
        // manager to position its rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new QuestionnaireResultsDailogAdapter(R.layout.adapter_questionnaire_results, items));
    }
}
