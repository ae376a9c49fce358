/*
 * Shows a bottom dialog of course titles in a four-column grid, using an adapter supplied by the
 * caller. setUiBeforShow binds the views, sets the grid span sizes and wires the click handlers.
 * Tapping an unselected title makes it the only selected item, posts a JumpSlideEvent with its
 * title, refreshes the adapter and closes the dialog. Tapping the selected title only closes the
 * dialog. A subscriber method records the title carried by ChangeTitleTypeEvent.
 */
package com.example.training.mvp.ui.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.training.R;
import com.example.training.mvp.bean.CourseTypeListBean;
import com.example.training.mvp.event.ChangeTitleTypeEvent;
import com.example.training.mvp.event.JumpSlideEvent;
import com.example.training.mvp.ui.adapter.SelectCourseTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CourseTypeDialog extends com.flyco.dialog.widget.base.BottomBaseDialog<CourseTypeDialog> {
    private ImageView ivDelete;
    private RecyclerView recyclerView;
    private List<CourseTypeListBean> courseTypes = new ArrayList<>();
    private SelectCourseTypeAdapter adapter;
    private List<CourseTypeListBean.TitleBean> titles = new ArrayList<>();
    /**
     * Set only by the ChangeTitleTypeEvent subscriber below.
     */
    private String currentTitle = "";

    /**
     * titles drives the span sizes and the adapter supplies the data the click handler changes.
     * The span lookup indexes titles by adapter position, so titles must have at least as many
     * entries as the adapter has items.
     */
    public CourseTypeDialog(Context context, List<CourseTypeListBean.TitleBean> titles, SelectCourseTypeAdapter types) {
        super(context);
        this.titles = titles;
        this.adapter = types;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_select_course_bottom, null);
    }

    @Override
    public void setUiBeforShow() {
        ivDelete = (ImageView) findViewById(R.id.iv_delete);
        recyclerView = (RecyclerView) findViewById(R.id.dialog_rv);
        // Four columns per row; the span lookup below returns 4 for a full-width row and 1 for a
        // single cell.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(layoutManager);
        // Example: titles [A(isMath), b, c, d, e, f] puts A alone on row 1, b to e on row 2, and f
        // on row 3.
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return titles.get(position).isMath() ? 4 : 1;     //isMath 为 true 的项占满一行（4 列），否则占 1 列
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rtv_title) {
                    // Changes the adapter's own list in place, so notifyDataSetChanged shows the
                    // new flags without setting new data.
                    List<CourseTypeListBean.TitleBean> titleAllS = CourseTypeDialog.this.adapter.getData();
                    // Selection is single: the loop sets only the tapped index to true and all
                    // others to false, and the event is posted once, for the tapped title.
                    if (!titleAllS.get(position).isSelect()) {
                        for (int i = 0; i < titleAllS.size(); i++) {
                            if (i == position) {
                                titleAllS.get(i).setSelect(true);
                                EventBus.getDefault().post(new JumpSlideEvent(titleAllS.get(i).getTitle()));
                            } else {
                                titleAllS.get(i).setSelect(false);
                            }
                        }
                        CourseTypeDialog.this.adapter.notifyDataSetChanged();
                    }
                    // Runs whether or not the selection changed, so any tap on a title closes the
                    // dialog.
                    CourseTypeDialog.this.dismiss();
                }
            }
        });
        recyclerView.setAdapter(adapter);

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Subscriber
    private void addTeamBuildEvent(ChangeTitleTypeEvent event) {
        if (event != null) {
            currentTitle = event.getTitle();
        }
    }
}
