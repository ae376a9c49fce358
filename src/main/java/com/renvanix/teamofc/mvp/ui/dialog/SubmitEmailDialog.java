/*
 * Shows a bottom sheet for choosing which email addresses receive a submission, with a default
 * address and an optional checklist. The caller's list of SettingEmailListBean is handed to
 * SubmitQuestionnaireAdapter, and the submit button later reads each bean's isSelect flag from
 * that same list. Results go back through one StringCallback: a JSON array of the chosen addresses
 * on submit, or the literal "1" when the add-address action is tapped.
 */
package com.renvanix.teamofc.mvp.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvanix.common.callback.StringCallback;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.renvanix.teamofc.mvp.ui.adapter.SubmitQuestionnaireAdapter;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 提交选择邮箱
 */
public class SubmitEmailDialog extends BottomBaseDialog<SubmitEmailDialog> {

    SubmitQuestionnaireAdapter adapter;
    List<SettingEmailListBean> pendingEmails = new ArrayList<>();

    String defaultEmail;
    List<SettingEmailListBean> emailList;

    RecyclerView recyclerView;
    private ScrollView container;
    private TextView choiceLabel;

    private Context context;
    StringCallback listener;

    public SubmitEmailDialog(Context context, String defaultEmail, List<SettingEmailListBean> emailList, StringCallback listener) {
        super(context);
        this.context = context;
        this.emailList = emailList;
        this.defaultEmail = defaultEmail;
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        return View.inflate(context, R.layout.dailog_sendup_sign_mailbox, null);
    }

    @Override
    public void setUiBeforShow() {

        findViewById(R.id.iv_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Selected addresses are collected in list order and serialized with Gson. With two
        // entries where only the first is selected, the callback gets a one-element JSON array,
        // and with none selected it gets []. The dialog stays open afterwards.
        findViewById(R.id.rtv_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < emailList.size(); i++) {
                    if (emailList.get(i).isSelect()) {
                        list.add(emailList.get(i).getSEmail());
                    }
                }
                listener.onString(new Gson().toJson(list));
            }
        });
        TextView tvDefaultEmail = findViewById(R.id.tv_default_email);
        tvDefaultEmail.setText(defaultEmail);
        findViewById(R.id.tv_add_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The literal "1" lets the same callback tell this action apart from a submission,
                // whose payload is always a JSON array.
                listener.onString("1");
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        choiceLabel = findViewById(R.id.tvChoiceEmail);
        container = findViewById(R.id.containerRecycler);
        // An empty list hides both the scrolling container and its label and creates no adapter,
        // leaving only the default address, submit and add actions. emailList must be non-null.
        if (emailList.isEmpty()) {
            container.setVisibility(View.GONE);
            choiceLabel.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
            choiceLabel.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new SubmitQuestionnaireAdapter(R.layout.dialog_adapter_submit_question, emailList);
            recyclerView.setAdapter(adapter);
        }
    }
}
