/*
 * Lets the user build or edit an ordered list of care steps and save them as a matter. initData
 * reads the matter id from the intent, and the presenter then fills the shared steps list through
 * showSteps; the adapter renders that same list. Adding, deleting, and edits returned over the
 * event bus change the list and set the changed flag, which makes back open a leave prompt. Saving
 * runs from showSaveDialog to presenter.checkMatterExists, then showMatterDetail, then saveMatter
 * and presenter.saveMatter; showCheckResult restores any team id kept for a shared save and closes
 * the screen.
 */
package com.renvanix.carematters.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.carematters.R;
import com.renvanix.carematters.di.component.CareMattersComponent;
import com.renvanix.carematters.mvp.contract.CareMattersItemListContract;
import com.renvanix.carematters.mvp.bean.CheckexistsBean;
import com.renvanix.carematters.mvp.bean.MatterSteplistBean;
import com.renvanix.carematters.mvp.bean.MattersCreateModel;
import com.renvanix.carematters.mvp.bean.MattersItemBean;
import com.renvanix.carematters.mvp.bean.PicturesBean;
import com.renvanix.carematters.mvp.presenter.CareMattersItemListPresenter;
import com.renvanix.carematters.mvp.ui.CareMatterPostDialog;
import com.renvanix.carematters.mvp.ui.CareMatterPostListener;
import com.renvanix.carematters.mvp.ui.adapter.CareMattersItemAdapter;
import com.renvanix.common.UserManager;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.view.dialog.ConfirmDialog;
import com.renvanix.common.view.dialog.DeleteConfirmDialog;
import com.renvanix.common.view.dialog.InvestigationAddDialog;
import com.renvanix.common.widget.toast.ToastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/carematters/item")
public class CareMattersItemListActivity extends BaseActivity<CareMattersItemListPresenter> implements CareMattersItemListContract.CareMattersItemListIView {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 删除弹框
     */
    DeleteConfirmDialog deleteDialog;

    /**
     * 保存弹框
     */
    CareMatterPostDialog saveDialog;

    /**
     * 添加步骤弹框
     */
    InvestigationAddDialog stepNameDialog;

    /**
     * 离开页面弹框
     */
    ConfirmDialog leaveDialog;

    /**
     * Built fresh each time showMatterDetail gets a type other than 2; it lets the user save
     * anyway or leave the screen.
     */
    ConfirmDialog nameConflictDialog;

    /**
     * Wraps the same steps instance, so each change to steps followed by a notify call redraws the
     * rows.
     */
    private CareMattersItemAdapter adapter;
    /**
     * Read from the "iType" extra, 0 when absent; it is only handed to the save dialog.
     */
    private int type;
    private String matterId;
    private List<MatterSteplistBean> steps = new ArrayList<>();

    /**
     * Set by every add, delete and event-bus edit and never cleared here; while true, back shows
     * the leave dialog instead of closing.
     */
    private boolean changed;

    /**
     * Team id that was current before a shared save switched teams; showCheckResult puts it back
     * when it is non-empty.
     */
    private String teamId;

    /**
     * Builds the matter component with this activity as the view and injects it, which supplies
     * the mPresenter used by initData and the save path.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CareMattersComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_care_matters_item_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The caller must send "iMatterId", because the equals check below dereferences it.
        matterId=getIntent().getStringExtra("iMatterId");
        type=getIntent().getIntExtra("iType",0);
        String title=getIntent().getStringExtra("title");
        setupRecyclerView();
        titlebar.getRightTextView().setText(getString(R.string.preservation));
        // The left button goes through the same back handling as the hardware key. The null
        // event marks it as coming from the title bar.
        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onKeyDown(KeyEvent.KEYCODE_BACK,null);
            }
        });
        titlebar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaveDialog();
            }
        });
        assert mPresenter != null;
        // "-1" marks a new matter: the title shows as unnamed and the presenter supplies default
        // steps; any other id loads that matter's steps.
        if(matterId.equals("-1")){
            titlebar.getCenterTextView().setText(getString(R.string.unnamed));
            mPresenter.loadDefaultStep();
        }else{
            if(TextUtils.isEmpty(title)){
                titlebar.getCenterTextView().setText(getString(R.string.care_matters));
            }else{
                titlebar.getCenterTextView().setText(title);
            }
            mPresenter.loadSteps(matterId);
        }
    }


    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CareMattersItemAdapter(R.layout.item_carematters, steps);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The edit screen gets the step and its position, and its result comes back
                // through the MattersItemBean subscriber, which writes to that same position.
                if(view.getId() ==R.id.iv_carematters_deleter){
                    showDeleteDialog(position);
                }else if(view.getId()==R.id.iv_carematters_edit){
                    ARouter.getInstance().build("/carematters/add")
                            .withSerializable("MatterSteplistBean",(Serializable)steps.get(position))
                            .withInt("position",position)
                            .navigation();
                }
            }
        });
        // The footer row is the add button; with 19 steps a tap opens the name dialog, while at 20
        // it only shows the limit toast.
        adapter.addFooterView(LayoutInflater.from(this)
                .inflate(R.layout.foot_add_care_matters, null));
        adapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(steps.size()<20){
                    addStep();
                }else{
                    ToastHelper.showToast(R.string.add_up_to_20_steps);
                }
            }
        });
    }

    /**
     * A real back key without changes gets default handling. The title bar passes a null event, so
     * that case calls killMyself directly and never hands null to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (changed) {
                showLeaveDialog();
                return true;
            } else if (event != null) {
                return super.onKeyDown(keyCode, event);
            }
            killMyself();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 离开页面弹框
     */
    private void showLeaveDialog() {
        if (null == leaveDialog) {
            leaveDialog = new ConfirmDialog(this, getString(R.string.whether_to_save_the_current_content), "", getString(R.string.do_not_save), getString(R.string.preservation),
                    new BottomButtonListener() {
                        @Override
                        public void rightBotton() {
                            showSaveDialog();
                            leaveDialog.dismiss();
                        }

                        @Override
                        public void leftBottom() {
                            leaveDialog.dismiss();
                            killMyself();
                        }
                    });
        }
        leaveDialog.show();
    }

    /**
     * A new dialog is built on every call so that its listener captures the tapped position.
     */
    private void showDeleteDialog(int position){
        deleteDialog = new DeleteConfirmDialog(this, getString(R.string.confirm_to_delete_this_step),
                getString(R.string.related_instructions_and_images_will_be_deleted), new BottomButtonListener() {
            @Override
            public void rightBotton() {
                removeStep(position);
            }

            @Override
            public void leftBottom() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();
    }
    /**
     * Uses a full refresh because removing a step moves every later position down by one.
     */
    private void removeStep(int position){
        steps.remove(position);
        adapter.notifyDataSetChanged();
        deleteDialog.dismiss();
        changed=true;
        ToastHelper.showSuccessToast(R.string.delete_successful);
    }
    /**
     * A title is accepted only if it is non-empty and at most 20 characters. An empty entry is
     * ignored, and 21 characters shows a toast; in both cases the dialog stays open. A new step
     * starts with empty picture lists so that later picture loops and JSON building never meet
     * null.
     */
    public void addStep(){
            stepNameDialog = new InvestigationAddDialog(this, new StringCallback() {
                @Override
                public void onString(String result) {
                    if(!TextUtils.isEmpty(result)){
                        if(result.length()>20){
                            ToastHelper.showToast(R.string.Up_to_20_words_can_be_entered);
                        }else{
                            changed=true;
                            MatterSteplistBean stepsBean=new MatterSteplistBean();
                            stepsBean.setsName(result);
                            List<String> picList=new ArrayList<>();
                            List<PicturesBean> pictures=new ArrayList<>();
                            stepsBean.setsPicList(picList);
                            stepsBean.setsPictures(pictures);
                            stepsBean.setOpen(true);
                            steps.add(stepsBean);
                            adapter.notifyDataSetChanged();
                            stepNameDialog.dismiss();
                            // With 3 steps, rows 0 to 2 hold steps and position 3 is the footer,
                            // so this brings both the new step and the add row into view.
                            recyclerView.scrollToPosition(steps.size());
                        }
                    }
                }
            },getString(R.string.please_enter_the_step_title20_within_words));
            stepNameDialog.show();
    }

    /**
     * Appends the loaded steps, then rebuilds every step's picList from the thumbnail URL of each
     * of its pictures, in the same order.
     */
    @Override
    public void showSteps(List<MatterSteplistBean> stepss) {
        steps.addAll(stepss);
        for (int i=0;i<steps.size();i++){
            List<String> picList=new ArrayList<>();
            for (int j=0;j<steps.get(i).getsPictures().size();j++){
                picList.add(steps.get(i).getsPictures().get(j).getsThumbUrl());
            }
            steps.get(i).setsPicList(picList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Ignores both arguments: it only restores the team id kept by a shared save and closes the
     * screen.
     */
    @Override
    public void showCheckResult(CheckexistsBean result,String content) {
        if(!TextUtils.isEmpty(teamId)){
            UserManager.getInstance().setTeamId(teamId);
        }
        killMyself();
    }

    /**
     * A type of 2 saves at once. Any other type asks first, and the left button closes the screen
     * without saving.
     */
    @Override
    public void showMatterDetail(String result, String imgUrls,boolean isShare,int type) {
        if (type == 2) {
            saveMatter(result,imgUrls,isShare);
        } else {
            nameConflictDialog = new ConfirmDialog(this, getString(R.string.the_name_already_use_and_will_continueto_saved), "",
                    getString(R.string.care_matters_banck), getString(R.string.preservation), new BottomButtonListener() {
                @Override
                public void rightBotton() {
                    saveMatter(result,imgUrls,isShare);
                    nameConflictDialog.dismiss();
                }

                @Override
                public void leftBottom() {
                    nameConflictDialog.dismiss();
                    killMyself();
                }
            });
            nameConflictDialog.show();
        }
    }
    /**
     * Receives the edit screen's result. Name, content and pictures replace those of the step at
     * the returned position, and only that row is redrawn.
     */
    @Subscriber
    private void MattersItemBean(MattersItemBean bean){
        changed=true;
        steps.get(bean.getPosition()).setsName(bean.getsName());
        steps.get(bean.getPosition()).setsContent(bean.getsContent());
        List<PicturesBean> pictures=new ArrayList<>();
        if(bean.getsPictures()!=null){
            // Each returned URL becomes both the thumbnail and the file URL of a png entry, and
            // the same array backs picList.
            for (int i=0;i<bean.getsPictures().length;i++){
                PicturesBean picturesBean=new PicturesBean();
                picturesBean.setsExt(".png");
                    picturesBean.setsMime("image\\/png");
                    picturesBean.setsThumbUrl(bean.getsPictures()[i]);
                    picturesBean.setsFileUrl(bean.getsPictures()[i]);
                pictures.add(picturesBean);
            }
            steps.get(bean.getPosition()).setsPictures(pictures);
            steps.get(bean.getPosition()).setsPicList(Arrays.asList(bean.getsPictures()));
        }else{
            steps.get(bean.getPosition()).setsPictures(pictures);
            List<String> picList=new ArrayList<>();
            steps.get(bean.getPosition()).setsPicList(picList);
        }
        adapter.notifyItemChanged(bean.getPosition());
    }
    /**
     * 保存弹框
     */
    private void showSaveDialog() {
        if (null == saveDialog) {
            saveDialog = new CareMatterPostDialog(this,type, new CareMatterPostListener() {
                @Override
                public void onPostClicked(String title, String imgUrls, boolean isShare) {
                    if(TextUtils.isEmpty(title)){
                        ToastHelper.showToast(R.string.please_enter_the_title_and_save_it);
                    }else{
                        assert mPresenter != null;
                        mPresenter.checkMatterExists(title,title,imgUrls,isShare);
                        saveDialog.dismiss();
                    }
                }
            });
            saveDialog.show();
        } else {
            saveDialog.show();
        }

    }
    /**
     * Builds the create request from the adapter's data. isShare is always 0, iType is 2 for a
     * shared matter and 1 otherwise, and the icon URL is set as content only when non-empty. Steps
     * are serialised as a JSON array of name, content and picture file URLs.
     */
    private void saveMatter(String matterName,String iconUrl,boolean isShare){
        MattersCreateModel model=new MattersCreateModel();
        model.setIsShare(0);
        model.setiType(isShare?2:1);
        if(!TextUtils.isEmpty(iconUrl)){
            model.setsContent(iconUrl);
        }
        model.setsName(matterName);
        List<MattersItemBean> items=new ArrayList<>();
        for (int i=0;i<adapter.getData().size();i++){
            MattersItemBean itemBean=new MattersItemBean();
            itemBean.setsName(adapter.getData().get(i).getsName());
            String[] pictures=new String[adapter.getData().get(i).getsPictures().size()];
            for (int j=0;j<pictures.length;j++){
                pictures[j]=adapter.getData().get(i).getsPictures().get(j).getsFileUrl();
            }
            itemBean.setsPictures(pictures);
            itemBean.setsContent(adapter.getData().get(i).getsContent());
            items.add(itemBean);
        }
        Gson gson=new Gson();
        model.setSteps(gson.toJson(items));
        if(isShare){
            // 记录当前团队，保存完成后切回
            List<TeamBean> beans=UserManager.getInstance().getUserInfo().getTeam();
            // Keeps the current team id, then switches to a team where the user's role is 1 or 2.
            // The loop keeps the last match, so roles 3, 1, 2 pick the third team; if nothing
            // matches, the team stays as it was.
            teamId=UserManager.getInstance().getTeamId();
            for (TeamBean teamBean:beans){
                if(teamBean.getiRole()==1||teamBean.getiRole()==2){
                    UserManager.getInstance().setTeamId(teamBean.getiTeamId());
                }
            }
        }
        if(saveDialog != null && saveDialog.isShowing())saveDialog.dismiss();
        assert mPresenter != null;
        mPresenter.saveMatter(model);
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    /**
     * Used by back, the leave dialog, the name-conflict dialog and the check result to close the
     * screen.
     */
    @Override
    public void killMyself() {
        finish();
    }


}
