/*
 * Simple dialog with a title, a message and a single button whose label is supplied. Pressing the
 * button only dismisses it. The three strings are stored at construction and written into their
 * views in setUiBeforShow.
 */
package com.renvanix.personalcnt.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvanix.personalcnt.R;

public class OneClickDialog extends com.flyco.dialog.widget.base.BaseDialog<OneClickDialog> {

    private String title;
    private String content;
    private String okText;

    private TextView okView, contentView,titleView;

    /**
     * The argument order is title, content, then button label, though the fields are assigned in a
     * different order.
     */
    public OneClickDialog(Context context,String title ,String content ,String okText) {
        super(context);
        this.content = content;
        this.title = title;
        this.okText = okText;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_one_click, null);
    }

    @Override
    public void setUiBeforShow() {
        okView = (TextView) findViewById(R.id.tv_ok);
        contentView = (TextView)findViewById(R.id.tv_content);
        titleView = (TextView)findViewById(R.id.tv_title);

        // A null string shows as empty text in its view.
        contentView.setText(content);
        titleView.setText(title);
        okView.setText(okText);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
