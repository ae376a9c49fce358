/*
 * Edits one profile field, chosen by the type extra, and returns the new value to the caller.
 * initData reads the extras and titles the screen by type; for type 3 it also shows the
 * dt_zoom_num field and its line view. The right title text runs an email check for type 5 and
 * then calls submit. For type 3, submit also requires a dt_zoom_num value and a valid phone
 * number. submit returns type, content and dtZoomNum with result code 666 and closes.
 */
package com.renvanix.common.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.R;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.PhoneUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path="/common/setting")
public class SettingInfoActivity extends BaseSupportActivity{

    TextView tipsText;
    EditText contentEdit;

    private String tip;
    private boolean editable;
    private int contentLimit;
    private String content;
    private int type;//0：姓名、1：公司、2：职位、3，手机号，4：微信号，5：邮箱，6:facebook，7：英文名，8：地址

    private EditText zoomNumEdit;

    private TextView lineView;

    CommonTitleBar titleBar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type=getIntent().getIntExtra("type",0);
        tip=getIntent().getStringExtra("tip");
        // Defaults to editable when the isEdit extra is absent.
        editable=getIntent().getBooleanExtra("isEdit",true);
        contentLimit=getIntent().getIntExtra("conts",0);
        content=getIntent().getStringExtra("content");


        titleBar=(CommonTitleBar)findViewById(R.id.titlebar);

        zoomNumEdit=(EditText)findViewById(R.id.dt_zoom_num);
        // Prefilled for every type, though it is made visible only for type 3.
        zoomNumEdit.setText(getIntent().getStringExtra("dtZoomNum"));

        lineView=(TextView)findViewById(R.id.tv_line);


        // Types 1 and 2 set only the title, leaving the right text as laid out; the other types
        // label it R.string.over. Values outside 0–8 change neither the title nor the right text.
        switch (type){
            case 0:
                titleBar.getCenterTextView().setText(R.string.name);
                titleBar.getRightTextView().setText(R.string.over);
                break;
            case 1:
                titleBar.getCenterTextView().setText(R.string.company);
                break;
            case 2:
                titleBar.getCenterTextView().setText(R.string.position);
                break;
            case 3:
                titleBar.getCenterTextView().setText(R.string.phone_all);
                zoomNumEdit.setVisibility(View.VISIBLE);
                titleBar.getRightTextView().setText(R.string.over);
                lineView.setVisibility(View.VISIBLE);
                break;

            case 4:
                titleBar.getCenterTextView().setText(R.string.wx_num);
                titleBar.getRightTextView().setText(R.string.over);
                break;
            case 5:
                titleBar.getCenterTextView().setText(R.string.mailbox);
                titleBar.getRightTextView().setText(R.string.over);
                break;
            case 6:
                titleBar.getCenterTextView().setText(R.string.facebook);
                titleBar.getRightTextView().setText(R.string.over);
                break;
            case 7:
                titleBar.getCenterTextView().setText(R.string.english_name);
                titleBar.getRightTextView().setText(R.string.over);
                break;

            case 8:
                titleBar.getCenterTextView().setText(R.string.address_two);
                titleBar.getRightTextView().setText(R.string.over);
                break;
        }

        // The listener reads contentEdit, which is assigned further down. This works because
        // clicks arrive only after initData returns.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // The left button closes without a result. The right text submits.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }else if (action==CommonTitleBar.ACTION_RIGHT_TEXT){
                    // The RegexUtils.isEmail check runs only for type 5 with non-empty text. An empty value goes
                    // straight to submit.
                    if(type==5&&!TextUtils.isEmpty(contentEdit.getText())){
                        // For example, "abc" shows the email error and keeps the screen open,
                        // while an empty field is submitted as empty content.
                        if(!RegexUtils.isEmail(contentEdit.getText())){
                            ToastHelper.showToast(R.string.tip_email_error);
                        }else{
                            submit();
                        }
                    }else{
                        submit();
                    }

                }
            }
        });



        tipsText=(TextView)findViewById(R.id.tv_common_tips);
        contentEdit=(EditText)findViewById(R.id.ed_common_info);

        tipsText.setText(tip);
        contentEdit.setText(content);

        // With isEdit false, the field cannot take focus, so the prefilled content cannot be typed
        // over, yet it is still submitted.
        contentEdit.setFocusable(editable);


    }


    private void submit(){

        // An empty dt_zoom_num field is rejected first; then the content must pass
        // PhoneUtils.isPhoneNumber. Either failure shows a toast and keeps the screen open.
        if(type==3){
            if(TextUtils.isEmpty(zoomNumEdit.getText().toString())){
                ToastHelper.showToast(R.string.please_setting_dtzoom_num);
                return;
            }

            if(!PhoneUtils.isPhoneNumber(contentEdit.getText().toString())){
                ToastHelper.showToast(R.string.please_read_phone);
                return;
            }
        }


        Intent intent=new Intent();
        intent.putExtra("type",type);
        intent.putExtra("content",contentEdit.getText().toString());
        // The dt_zoom_num text is returned for every type, not only type 3.
        intent.putExtra("dtZoomNum",zoomNumEdit.getText().toString());
        // Callers must match result code 666, not RESULT_OK.
        setResult(666,intent);
        finish();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
