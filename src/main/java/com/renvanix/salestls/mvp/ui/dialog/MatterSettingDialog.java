/*
 * A dialog showing a header, a type label, selectable tags and a description field. On confirm it
 * passes the typed description and the chosen tag's 1-based number to an OnMatterSettingListener.
 * Each tag click records its number in selectedIndex, and the confirm button does nothing until
 * some tag has been clicked.
 */
package com.renvanix.salestls.mvp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvanix.salestls.R;
import com.flyco.roundview.RoundTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * des:事项设置dialog
 */

public class MatterSettingDialog extends com.flyco.dialog.widget.base.BaseDialog<MatterSettingDialog> {
    private TextView headerText,  typeText ;
    private TagFlowLayout tagLayout ;
    private TagAdapter tagAdapter ;
    private TextView describeText ;
    private EditText describeEdit ;
    private RoundTextView confirmButton ;

    private OnMatterSettingListener callback ;
    private List<String> tagList ;
    private String header , typeName , hint ;

    public MatterSettingDialog(Context context , String header , String typeName , List<String> tagList , String hint , OnMatterSettingListener listener) {
        super(context);
        this.header = header ;
        this.typeName = typeName ;
        this.tagList = tagList ;
        this.hint = hint ;
        this.callback = listener ;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_matter_setting, null);
    }

    @Override
    public void setUiBeforShow() {
        headerText = (TextView) findViewById(R.id.tv_dilaog_header);
        typeText = (TextView) findViewById(R.id.tv_type) ;
        tagLayout = (TagFlowLayout) findViewById(R.id.flow_type) ;
        describeText = (TextView) findViewById(R.id.tv_describe) ;
        describeEdit = (EditText) findViewById(R.id.ed_describe) ;
        confirmButton = (RoundTextView) findViewById(R.id.rtv_confirm) ;

        headerText.setText(header);
        typeText.setText(typeName);
        // The description label reuses typeName, so it shows the same text as the type label.
        describeText.setText(typeName);
        describeEdit.setHint(hint);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedIndex stays -1 until a tag is clicked, so confirm is ignored until then.
                // After a click, the callback gets the text and the tag number, for example 2 for
                // the second tag.
                if(selectedIndex >= 0){
                    callback.onMatterSettingConfirmed(describeEdit.getText().toString() , selectedIndex);
                    dismiss();
                }

            }
        });

        tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Each tag view is inflated with attachToRoot false so that the flow layout itself
                // adds it.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_dialog_matter_setting,
                        tagLayout,
                        false );
                textView.setText(o);

                return textView;
            }
        };

        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Stores position plus one, so the first tag gives 1. Later clicks only overwrite
                // the value and never clear it.
                selectedIndex = position + 1 ;

                return false;
            }
        });

        tagLayout.setAdapter(tagAdapter);
    }

   /**
    * -1 means no tag has been chosen; only the tag listener changes it.
    */
   int selectedIndex = -1 ;
}
