// Stand-in for FlycoDialog's ActionSheetDialog: a bottom sheet listing entries, with a cancel button below.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.base.BottomBaseDialog;

import java.util.ArrayList;

public class ActionSheetDialog extends BottomBaseDialog<ActionSheetDialog> {

    private final ArrayList<DialogMenuItem> mContents = new ArrayList<>();
    /**
     * Neither the title nor the cancel text can be changed in this stub, while the library's
     * dialog has title(...) and cancelText(...) setters for them.
     */
    private String mTitle = "Please choose";
    private boolean mIsTitleShow = true;
    private float mCornerRadius = 5;
    private int mLvBgColor = Color.WHITE;
    private float mItemHeight = 48;
    private float mItemTextSize = 17;
    private int mItemTextColor = 0xFF303030;
    private String mCancelText = "Cancel";
    private int mCancelTextColor = 0xFF303030;
    private LayoutAnimationController mLac;
    private OnOperItemClickL mOnOperItemClickL;

    /**
     * The animateView argument is ignored here, as in the other constructor; the library's dialog
     * hands it on to its bottom dialog base for animation.
     */
    public ActionSheetDialog(Context context, ArrayList<DialogMenuItem> baseItems, View animateView) {
        super(context);
        if (baseItems != null) {
            mContents.addAll(baseItems);
        }
    }

    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        if (items != null) {
            for (String item : items) {
                mContents.add(new DialogMenuItem(item, 0));
            }
        }
    }

    private int dp(float value) {
        return (int) (value * mDisplayMetrics.density + 0.5f);
    }

    private GradientDrawable rounded() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(mLvBgColor);
        drawable.setCornerRadius(dp(mCornerRadius));
        return drawable;
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(8);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout sheet = new LinearLayout(mContext);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackground(rounded());
        TextView title = new TextView(mContext);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.GRAY);
        title.setText(mTitle);
        title.setVisibility(mIsTitleShow ? View.VISIBLE : View.GONE);
        sheet.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(mItemHeight)));
        ListView list = new ListView(mContext);
        list.setAdapter(new ItemAdapter());
        list.setLayoutAnimation(mLac);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnOperItemClickL != null) {
                    mOnOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
        sheet.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(sheet);

        TextView cancel = newItemText();
        cancel.setText(mCancelText);
        cancel.setTextColor(mCancelTextColor);
        cancel.setBackground(rounded());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(mItemHeight));
        cancelParams.topMargin = pad;
        root.addView(cancel, cancelParams);
        return root;
    }

    /**
     * Empty in this stub: every setter value is read once in onCreateView, when the dialog is
     * first created, so setters called after the first show change nothing; the library's dialog
     * applies them here on each show.
     */
    @Override
    public void setUiBeforShow() {
    }

    private TextView newItemText() {
        TextView text = new TextView(mContext);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, mItemTextSize);
        text.setTextColor(mItemTextColor);
        return text;
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mContents.size();
        }

        @Override
        public Object getItem(int position) {
            return mContents.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = convertView instanceof TextView ? (TextView) convertView : newItemText();
            text.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(mItemHeight)));
            DialogMenuItem item = mContents.get(position);
            text.setText(item.operName);
            text.setCompoundDrawablesWithIntrinsicBounds(item.resId, 0, 0, 0);
            return text;
        }
    }

    public ActionSheetDialog isTitleShow(boolean isTitleShow) {
        mIsTitleShow = isTitleShow;
        return this;
    }

    public ActionSheetDialog cornerRadius(float cornerRadius_DP) {
        mCornerRadius = cornerRadius_DP;
        return this;
    }

    public ActionSheetDialog lvBgColor(int lvBgColor) {
        mLvBgColor = lvBgColor;
        return this;
    }

    public ActionSheetDialog itemHeight(float itemHeight_DP) {
        mItemHeight = itemHeight_DP;
        return this;
    }

    public ActionSheetDialog itemTextSize(float itemTextSize_SP) {
        mItemTextSize = itemTextSize_SP;
        return this;
    }

    public ActionSheetDialog itemTextColor(int itemTextColor) {
        mItemTextColor = itemTextColor;
        return this;
    }

    public ActionSheetDialog cancelTextColor(int cancelTextColor) {
        mCancelTextColor = cancelTextColor;
        return this;
    }

    public ActionSheetDialog layoutAnimation(LayoutAnimationController animation) {
        mLac = animation;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        mOnOperItemClickL = onOperItemClickL;
    }
}
