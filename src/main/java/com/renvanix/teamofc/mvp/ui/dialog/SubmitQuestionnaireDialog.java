/*
 * Bottom sheet that lets the user pick recipient email addresses and reports the result through a
 * single StringCallback. The constructor stores the default address, the email beans and the
 * callback, and setUiBeforShow binds them to the layout. The post button sends the selected
 * addresses as a JSON array string. The add-email link sends the literal "1" through the same
 * callback.
 */
package com.renvanix.teamofc.mvp.ui.dialog;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.callback.StringCallback;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.renvanix.teamofc.mvp.ui.adapter.SubmitQuestionnaireAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SubmitQuestionnaireDialog extends BottomBaseDialog<SubmitQuestionnaireDialog> {

    public SubmitQuestionnaireDialog(Context context, String defaultEmail, List<SettingEmailListBean> emails,StringCallback callback) {
        super(context);
        this.emails = emails;
    this.defaultEmail = defaultEmail;
    this.callback = callback;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dailog_submit_questionnaire, null);
    }
    RecyclerView recyclerView;
    SubmitQuestionnaireAdapter adapter;
    List<SettingEmailListBean>emails;
   String defaultEmail;
   StringCallback callback;
    @Override
    public void setUiBeforShow() {
        findViewById(R.id.iv_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.rtv_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String>e=new ArrayList<>();
                for (int i=0;i<emails.size();i++){
                    if (emails.get(i).isSelect()){e.add(emails.get(i).getSEmail());}
                }
                callback.onString(new Gson().toJson(e));
            }
        });
        ((TextView)findViewById(R.id.tv_default_email)).setText(defaultEmail);
        findViewById(R.id.tv_add_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the post callback with the fixed value "1", so the receiver must tell
                // this apart from a JSON array.
                callback.onString("1");
            }
        });
        recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the same list object that the post handler scans, so the isSelect flags
        // on those beans decide what is sent.
        adapter=new SubmitQuestionnaireAdapter(R.layout.dialog_adapter_submit_question,emails);
        recyclerView.setAdapter(adapter);
    }
}
