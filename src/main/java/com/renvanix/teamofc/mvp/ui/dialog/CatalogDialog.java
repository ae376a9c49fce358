/*
 * Shows a bottom sheet listing course sections and lets the user switch the playing audio or open
 * a section's detail page. The constructor stores the section list, and setUiBeforShow, which the
 * dialog base runs before display, binds the views, sizes the panel and wires an adapter over that
 * same list. Tapping a row's left area marks one section as playing and posts a SwitchAudioEvent
 * on the default EventBus. Tapping the right area navigates through the router to a page that
 * receives the section's html.
 */
package com.renvanix.teamofc.mvp.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.wosheng.SectionListBean;
import com.renvanix.teamofc.mvp.event.SwitchAudioEvent;
import com.renvanix.teamofc.mvp.ui.adapter.AudioCourseCatalogAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.widget.base.BottomBaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class CatalogDialog extends BottomBaseDialog<CatalogDialog> {
    /**
     * sectionList replaces the empty default list and must not be null, because setUiBeforShow
     * calls size() on it.
     */
    public CatalogDialog(Context context, List<SectionListBean> sectionList) {
        super(context);
        this.sections = sectionList;
    }

    private ImageView closeButton;
    private RecyclerView dialogList;
    private LinearLayout contentLayout;
    private List<SectionListBean> sections=new ArrayList<>();
    private AudioCourseCatalogAdapter catalogAdapter;

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_course_catelogue, null);
    }

    @Override
    public void setUiBeforShow() {
        closeButton = findViewById(R.id.iv_delete);
        dialogList = findViewById(R.id.dialog_rv);
        contentLayout = findViewById(R.id.ll_layout);
        // With more than four sections the panel is pinned to 600dp converted to pixels. For
        // example, six sections get the fixed height, while four keep the layout's own height.
        if (sections.size()>4){
            ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
            layoutParams.height= FormatUtils.dpToPx(mContext,600f);
            contentLayout.setLayoutParams(layoutParams);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        catalogAdapter = new AudioCourseCatalogAdapter(R.layout.item_audio_course_catalog,sections);
        dialogList.setLayoutManager(layoutManager);
        catalogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A left-area tap does nothing for the section already playing. Otherwise a
                // section with free type 1, or one bought (isBuy 1), becomes the playing one, and
                // any other section only shows a paid-section toast.
                if (view.getId()==R.id.rl_left_container){
                    List<SectionListBean> lists = catalogAdapter.getData();
                    //判断是不是正在播放
                    if (lists.get(i).isPlaying()) return;
                    //判断是否是有权限进入的试听课程
                    if (lists.get(i).getFreeType()==1){
                        //只把当前项设为正在播放
                        for (int m=0;m < lists.size();m++){
                            if (m==i){
                                lists.get(m).setPlaying(true);
                            }else {
                                lists.get(m).setPlaying(false);
                            }
                        }
                        //刷新
                        catalogAdapter.notifyDataSetChanged();
                        //并切换音频
                        EventBus.getDefault().post(new SwitchAudioEvent(catalogAdapter.getData().get(i).getId(),i));
                        return;
                    }
                    //判断是否已购买
                    if (lists.get(i).getIsBuy() == 1){
                        //只把当前项设为正在播放
                        for (int m=0;m < lists.size();m++){
                            if (m==i){
                                lists.get(m).setPlaying(true);
                            }else {
                                lists.get(m).setPlaying(false);
                            }
                        }
                        //刷新
                        catalogAdapter.notifyDataSetChanged();
                        //并切换音频
                        EventBus.getDefault().post(new SwitchAudioEvent(catalogAdapter.getData().get(i).getId(),i));
                        return;
                    } else {
                        ToastHelper.showToast("此为付费章节");
                        return;
                    }
                }

                // The right area passes the section detail string as the html extra to the
                // contribution route, whatever the purchase or playing state.
                if (view.getId() == R.id.rl_right_container){
                    ARouter.getInstance().build("/team/training/audio/contribution")
                            .withString("html",catalogAdapter.getData().get(i).getSectionDetail())
                            .navigation();
                }

            }
        });
        dialogList.setAdapter(catalogAdapter);

        // Closing only dismisses and posts no event, so the playing flags set above stay on the
        // beans.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //dismiss
                dismiss();
            }
        });

    }
}
