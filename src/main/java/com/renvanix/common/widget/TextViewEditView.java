/*
 * Compound row of a label and an EditText, built from XML attributes. init reads the label, hint,
 * orientation and prompting-line flag straight from the res-auto namespace, and reads focusable
 * and maxNum from the styled attributes. It then inflates a horizontal or vertical layout into
 * this view and spreads the label to four character widths. In vertical mode it can cap input
 * length and keep a "count/max" counter up to date.
 */
package com.renvanix.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanix.common.R;

public class TextViewEditView extends LinearLayout {

    private TextView leftText;
    private EditText etRight;
    boolean vertical;
    private boolean focusable;
    private Context context;
    private View rootView;

    /**
     * The only constructor takes an AttributeSet, so creating this view needs attributes, as when
     * it is inflated from a layout file.
     */
    public TextViewEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    public View getView(){
        return rootView;
    }

    public void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewEditView);

        if (a != null) {
            String mainText = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "left_text");
            vertical = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "te_orientation", false);
            String editHit = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "left_edit_text_hit");
            boolean isPromptingLine = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "isPromptingLine", false);
            if (vertical) {//垂直布局
                // With attachToRoot true, inflate returns this view, so rootView and getView refer
                // to this layout and the inflated children become its children.
                rootView = LayoutInflater.from(context).inflate(R.layout.layout_text_edit_vertical, this, true);
                TextView promptingLine = rootView.findViewById(R.id.tv_prompting_line);
                if (isPromptingLine) promptingLine.setVisibility(View.VISIBLE);
                else promptingLine.setVisibility(View.GONE);

            } else { //水平布局
                rootView = LayoutInflater.from(context).inflate(R.layout.layout_text_edit_view, this, true);
            }

            leftText = rootView.findViewById(R.id.tv_right);
            etRight = rootView.findViewById(R.id.et_right);

            // A two- or three-char label is padded out to four character widths; single chars and
            // labels of four or more chars are shown as they are.
            SpannableStringBuilder leftStr = SpacedTextBuilder.spreadText(mainText, 4);
            leftText.setText(leftStr);
            etRight.setHint(editHit);
            focusable = a.getBoolean(R.styleable.TextViewEditView_focusable, true);
            // Applied during init, and defaults to focusable when the attribute is absent.
            setIsFocusable(focusable);


            if (vertical) {
                TextView tvNum = rootView.findViewById(R.id.tv_num);
                // -1 means no maxNum attribute, which gives no length filter and no counter
                // updates; horizontal rows ignore maxNum entirely.
                int maxNum = a.getInt(R.styleable.TextViewEditView_maxNum, -1);
                if (maxNum != -1) {
                    // setFilters replaces the field's filters with a plain character-count limit.
                    etRight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNum)});
                }

                etRight.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (maxNum != -1) {
                            tvNum.setText(etRight.getText().length() + "/" + maxNum);
                        }
                    }
                });
            }
        }

        a.recycle();

    }

    /**
     * Only stores the flag; the layout already inflated in init is not changed.
     */
    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    public String getText() {
        return etRight.getText().toString();
    }

    public void setText(String str) {
        etRight.setText(str);
    }

    public void setHitText(String str) {
        etRight.setHint(str);
    }

    public EditText getEtRight() {
        return etRight;
    }

    public TextView getLeftText() {
        return leftText;
    }

    /**
     * false shows the iv_row image if the layout has one; true only restores focus and does not
     * hide an image shown earlier.
     */
    public void setIsFocusable(boolean isFocusable) {
        if (!isFocusable) {
            ImageView goIntoIv = findViewById(R.id.iv_row);
            if (goIntoIv != null) goIntoIv.setVisibility(View.VISIBLE);
        }
        etRight.setFocusable(isFocusable);
        etRight.setFocusableInTouchMode(isFocusable);
    }

}
