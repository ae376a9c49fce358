/*
 * Shows the entries of a registration list in a zoomable SmartTable and lets the user export them.
 * The intent's id and type choose which presenter request loads the data, and the answer comes
 * back through showRegistrations, which either fills the table or shows an empty view. Export
 * offers two paths: copy a link to the clipboard, or send by mail. The mail path loads the saved
 * mailboxes, takes the default one as sender and opens a recipient dialog, or asks for a mailbox
 * first when there is no default. Recipient choices made in that dialog arrive as events and are
 * kept in selectedEmailIds across reopenings.
 */
package com.renvanix.teamofc.mvp.ui.activity.common;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.sequence.ISequenceFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.MapTableData;
import com.bin.david.form.core.SmartTable;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.PositionCallback;
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.InvestigationAddDialog;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerRegistrationListComponent;
import com.renvanix.teamofc.di.module.RegistrationListModule;
import com.renvanix.teamofc.mvp.bean.recruit.RegistrationListBean;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.renvanix.teamofc.mvp.contract.RegistrationShareContract;
import com.renvanix.teamofc.mvp.event.SendSignupListEvent;
import com.renvanix.teamofc.mvp.presenter.RegistrationListPresenter;
import com.renvanix.teamofc.mvp.ui.dialog.NoSubmitQuestionnaireDialog;
import com.renvanix.teamofc.mvp.ui.dialog.SubmitEmailDialog;
import com.renvanix.teamofc.mvp.ui.activity.investigation.SettingEmailActivity;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

@Route(path = "/team/recruit/registrationlist")
public class RegistrationListActivity extends BaseSupportActivity<RegistrationListPresenter> implements RegistrationShareContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.table)
    SmartTable table;

    @BindView(R.id.tv_export_list)
    TextView tvExportList;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private String listId;                                  //列表id

    private int listType;                                   //列表类型

    /**
     * Held so the option callback can dismiss the sheet it came from.
     */
    private com.flyco.dialog.widget.ActionSheetDialog exportDialog;

    /**
     * Held so its own callback can dismiss it before the mailbox entry dialog opens.
     */
    private SubmitEmailDialog emailSelectDialog;

    /**
     * Held so resetEmailList can dismiss it after a mailbox was saved.
     */
    InvestigationAddDialog mailboxDialog;

    List<SettingEmailListBean> emailList = new ArrayList<>();
    /**
     * Default mailbox picked in showEmailList; it is shown as the sender in the select dialog and
     * passed to the send call.
     */
    private String senderEmail;

    NoSubmitQuestionnaireDialog settingEmailDialog;


    /**
     * Builds the Dagger component with a module that holds this activity as the view and injects
     * this activity, which supplies the presenter used by initData and the dialog callbacks.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegistrationListComponent
                .builder()
                .initialize(appComponent)
                .registrationListModule(new RegistrationListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_registration_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(R.string.entry_list);

        titlebar.getLeftImageButton().setOnClickListener(v -> finish());

        tvExportList.setOnClickListener(v -> showExportDialog());

        // A missing "type" extra defaults to 0, which takes the detail request just like any value
        // other than 1.
        listId = getIntent().getStringExtra("id");
        listType = getIntent().getIntExtra("type", 0);

        // Type 1 loads the list by id and any other type loads the detail; both answers are
        // delivered to showRegistrations.
        if (listType == 1) {
            assert mPresenter != null;
            mPresenter.fetchRegistrationList(listId);
        } else {
            assert mPresenter != null;
            mPresenter.fetchRegistrationDetail(listId);
        }

    }


    /**
     * A null bean, null value items or zero rows all count as empty and get the error view instead
     * of the table.
     */
    @Override
    public void showRegistrations(RegistrationListBean bean) {
        if (bean == null || bean.getValueItems() == null || bean.getValueItems().size() == 0) {
            View view = EmptyViewUtils.createLinearErrorView(this, llContent, R.drawable.default_cloud_search, getString(R.string.no_registration_yet), "");
            llContent.setVisibility(View.VISIBLE);
            llContent.addView(view);
            table.setVisibility(View.GONE);

        } else {
            fillTable(bean);
            // Export is made visible only here, after rows were put in the table, so an empty list
            // leaves the export button as the layout sets it.
            tvExportList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one map per row for MapTableData: value item i is a list whose j-th entry becomes the
     * cell under label j. Each value list must hold at least as many entries as there are labels,
     * or get(j) throws; extra entries are ignored.
     */
    private void fillTable(RegistrationListBean bean) {
        List rows = new ArrayList<>();
        for (int i = 0; i < bean.getValueItems().size(); i++) {
            // LinkedHashMap keeps the keys in the same order as the labels.
            Map map = new LinkedHashMap();
            for (int j = 0; j < bean.getAttrLabels().size(); j++) {
                map.put(bean.getAttrLabels().get(j), ((List) bean.getValueItems().get(i)).get(j));
            }
            rows.add(map);
        }

        MapTableData tableData = MapTableData.create(getResources().getString(R.string.test), rows);
        table.getConfig().setColumnTitleStyle(new FontStyle(this, 16, getResources().getColor(R.color.c_3296FA)));

        //字体背景样式
        BaseCellBackgroundFormat<Integer> tcds = new BaseCellBackgroundFormat<Integer>() {
            @Override
            public int getBackGroundColor(Integer column) {
                return ContextCompat.getColor(RegistrationListActivity.this, R.color.c_EAF4FE);
            }

            @Override
            public int getTextColor(Integer column) {
                return ContextCompat.getColor(RegistrationListActivity.this, R.color.c_3296FA);
            }
        };

        //内容背景样式
        table.getConfig().setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cell) {
                // Only the first column gets a colored background; every other column returns 0.
                return cell.col == 0 ? ContextCompat.getColor(RegistrationListActivity.this, R.color.c_EAF4FE) : 0;
            }

        });

        //内容字体样式
        BaseCellBackgroundFormat<Integer> contentCellBg = new BaseCellBackgroundFormat<Integer>() {
            @Override
            public int getBackGroundColor(Integer o) {
                return ContextCompat.getColor(RegistrationListActivity.this, R.color.c_82BEFA);
            }

            @Override
            public int getTextColor(Integer o) {
                return ContextCompat.getColor(RegistrationListActivity.this, R.color.c_3296FA);
            }
        };
        table.getConfig().setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cell) {
                return 0;
            }
        });

        //网格背景字体
        FontStyle bg = new FontStyle(this, 16, ContextCompat.getColor(this, R.color.c_3296FA));
        table.getConfig().setYSequenceStyle(bg);

        table.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(ContextCompat.getColor(this, R.color.c_EAF4FE)));

        // The same tcds format colors both the column-number header and the row-number sequence
        // cells.
        table.getConfig().setXSequenceCellBgFormat(tcds);
        table.getConfig().setYSequenceCellBgFormat(tcds);

        //开启紧缩
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setFixedXSequence(true);

        //左侧列是否固定
        table.getConfig().setFixedFirstColumn(false);

        //设置边框样式
        table.getConfig().setFixedTitle(true);

        int color = ContextCompat.getColor(this, R.color.c_82BEFA);
        table.getConfig().setColumnTitleGridStyle(new LineStyle().setColor(color));
        table.getConfig().setSequenceGridStyle(new LineStyle().setColor(color));

        //设置内部格子背景
        table.getConfig().setContentCellBackgroundFormat(new com.renvanix.teamofc.mvp.widget.TableCellBackgroundFormat());

        //设置每一列背景字体以及格子内部样式
        LineStyle columnCellStyle = new LineStyle();
        columnCellStyle.setColor(ContextCompat.getColor(this, R.color.c_82BEFA));
        table.getConfig().setContentGridStyle(columnCellStyle);

        table.getConfig().setContentStyle(bg);

        // Position 1 gets the header label and the other positions count down from the row total.
        // With 3 rows, position 2 shows 3, position 3 shows 2 and position 4 shows 1.
        tableData.setYSequenceFormat(new ISequenceFormat() {
            @Override
            public String format(Integer position) {
                return position == 1 ? getString(R.string.registration_number) : String.valueOf(rows.size() - position + 2);
            }
        });

        //列间距
        table.getConfig().setHorizontalPadding(30);
        //行间距
        table.getConfig().setVerticalPadding(30);

        table.setZoom(true);
        // The table title built from R.string.test is turned off here.
        table.getConfig().setShowTableTitle(false);
        table.getConfig().setColumnTitleHorizontalPadding(60);
        table.getConfig().setColumnTitleVerticalPadding(30);
        table.getConfig().setSequenceHorizontalPadding(60);
        table.getConfig().setSequenceVerticalPadding(30);
        table.getConfig().setMinTableWidth(200);

        table.setTableData(tableData);


    }


    /**
     * 导出列表
     */
    private void showExportDialog() {
        // Option 0 fetches a link that comes back through showShareLink; option 1 loads the saved
        // mailboxes of this list type, which come back through showEmailList. Only option 0
        // dismisses the sheet here.
        exportDialog = DialogUtils.showOptionDialogCopy(this, getResources().getStringArray(R.array.registration_dailog),
                new PositionCallback() {
                    @Override
                    public void onPosition(int position) {
                        switch (position) {
                            case 0:
                                // List type 1 asks for a share link and other types ask for an
                                // invite link.
                                if (listType == 1) {
                                    assert mPresenter != null;
                                    mPresenter.fetchShareLink(listId);
                                } else {
                                    assert mPresenter != null;
                                    mPresenter.fetchInviteLink(listId);
                                }
                                exportDialog.dismiss();
                                break;
                            case 1:
                                mPresenter.loadSettingEmailsByType(listType);
                                break;
                        }
                    }
                });
    }


    /**
     * 复制分享链接到剪贴板
     */
    @Override
    public void showShareLink(String link) {
        // Puts the link on the system clipboard as plain text, then shows a top toast confirming
        // the copy.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(link);
        ToastHelper.showTopToast(com.renvanix.common.R.string.share_success_copy_llq);
    }

    /**
     * 邮箱列表
     */
    @Override
    public void showEmailList(BaseResponse<List<SettingEmailListBean>> listBeanBaseResponse) {
        // Looks for the entry whose IDefault is "1": its address becomes senderEmail and the entry
        // is taken out of the list, so the sender is not offered again as a recipient. Because
        // senderEmail is a field, an address found in an earlier call still counts when no default
        // is found now.
        for (int i = 0; i < listBeanBaseResponse.getData().size(); i++) {
            if (listBeanBaseResponse.getData().get(i).getIDefault().equals("1")) {
                senderEmail = listBeanBaseResponse.getData().get(i).getSEmail();
                listBeanBaseResponse.getData().remove(i);
            }

        }

        // With a sender the recipient dialog opens; with none, whether null or empty, the user is
        // first asked to set a mailbox.
        if (!TextUtils.isEmpty(senderEmail)) {
            showEmailSelectDialog(listBeanBaseResponse.getData(),listType);
        } else {
            showSettingEmailDialog();
        }

    }


    /**
     * 显示邮箱设置dialog
     */
    private void showSettingEmailDialog() {
        // The callback ignores its string, so any confirm closes this prompt and opens the mailbox
        // entry dialog.
        settingEmailDialog = new NoSubmitQuestionnaireDialog(this, new StringCallback() {
            @Override
            public void onString(String s) {
                settingEmailDialog.dismiss();
                showMailboxDialog(listType);
            }
        });
        settingEmailDialog.show();
    }

    /**
     * Closes the entry dialog, which must already have been created by showMailboxDialog, and
     * reloads the mailboxes so that showEmailList runs again with the new entry.
     */
    @Override
    public void resetEmailList() {
        mailboxDialog.dismiss();
        assert mPresenter != null;
        mPresenter.loadSettingEmailsByType(listType);
    }

    /**
     * The presenter's done signal closes this screen.
     */
    @Override
    public void onShareDone() {
        finish();
    }


    /**
     * Ids of recipients ticked in the select dialog, kept across openings of it; only the event
     * handler below fills it.
     */
    List<String> selectedEmailIds = new ArrayList<>();

    /**
     * Receives selection changes posted as SendSignupListEvent: a selected bean adds its id and a
     * deselected one removes the matching id.
     */
    @Subscriber
    private void changeTeamBuildEvent(SendSignupListEvent event) {
        if (event != null) {
            SettingEmailListBean bean = event.getBean();
            if (bean.isSelect()) {
                selectedEmailIds.add(bean.getIEmailId());
            } else {
                for (int i = 0; i < selectedEmailIds.size(); i++) {
                    if (selectedEmailIds.get(i).equals(bean.getIEmailId())) {
                        selectedEmailIds.remove(i);
                    }
                }
            }
        }
    }

    /**
     * Marks the list entries whose ids were chosen before, then opens the dialog with senderEmail
     * as sender. The callback string "1" means add another mailbox; any other string is the
     * recipient value handed to the presenter, with "[]" sent as an empty string.
     */
    private void showEmailSelectDialog(List<SettingEmailListBean> list,int type) {
        for (int j = 0; j < list.size(); j++) {
            if (selectedEmailIds.contains(list.get(j).getIEmailId())) {
                list.get(j).setSelect(true);
            }
        }
        emailSelectDialog = new SubmitEmailDialog(this, senderEmail, list, new StringCallback() {
            @Override
            public void onString(String s) {
                switch (s) {
                    case "1":
                        emailSelectDialog.dismiss();
                        showMailboxDialog(type);
                        break;
                    default:
                        assert mPresenter != null;
                        if (s.equals("[]")) {
                            s = "";
                        }
                        mPresenter.sendRegistrationNotice(listId, senderEmail, s, type);


                        break;
                }
            }
        });

        emailSelectDialog.show();
    }

    /**
     * A valid address is passed to updateRegistrationStatus with the given type; an invalid one
     * only shows a toast and the dialog is not dismissed.
     */
    private void showMailboxDialog(int type) {
        mailboxDialog = new InvestigationAddDialog(this, new StringCallback() {
            @Override
            public void onString(String s) {
                if (SettingEmailActivity.isValidEmail(s)) {
                    assert mPresenter != null;
                    mPresenter.updateRegistrationStatus(s, type);
                } else {
                    ToastHelper.showToast(RegistrationListActivity.this, getString(R.string.hit_please_seting_email));
                }
            }
        }, getString(R.string.hit_enter_mailbox_address));
        mailboxDialog.show();
    }

    /**
     * Loading, message and post requests from the presenter do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void killMyself() {

        finish();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
