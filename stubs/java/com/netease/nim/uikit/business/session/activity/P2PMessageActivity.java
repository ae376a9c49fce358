// Stand-in for the NetEase IM UIKit's one-to-one chat screen: the stored history, a text box and a send button.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nimlib.ImCloud;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

/**
 * Builds the chat screen in code: a title with the contact's name or account, a scrolling list
 * filled once with up to 100 stored messages, and a text box whose send button stores the text and
 * appends it after the service confirms. Unlike the UIKit screen, it sends only plain text and
 * never listens for incoming messages, so a reply appears only when the screen is opened again.
 */
public class P2PMessageActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "account";
    private static final int HISTORY_LIMIT = 100;

    private String account;
    private LinearLayout messages;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        NimUserInfo user = ImCloud.user(account);
        title.setText(user == null || user.getName() == null ? account : user.getName());
        title.setTextSize(18);
        root.addView(title);
        ScrollView scroll = new ScrollView(this);
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messages);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        bar.addView(send);
        root.addView(bar);
        setContentView(root);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, 0),
                        QueryDirectionEnum.QUERY_OLD, HISTORY_LIMIT, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> list) {
                        for (IMMessage message : list) {
                            show(message);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        Toast.makeText(P2PMessageActivity.this, "IM " + code, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    private void send() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        final IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                input.setText("");
                show(message);
            }

            @Override
            public void onFailed(int code) {
                Toast.makeText(P2PMessageActivity.this, "IM " + code, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    private void show(IMMessage message) {
        TextView row = new TextView(this);
        row.setText(message.getFromNick() + ": " + message.getContent());
        messages.addView(row);
    }
}
