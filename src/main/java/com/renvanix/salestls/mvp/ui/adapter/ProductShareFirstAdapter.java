/*
 * Binds a product comparison list with two row types: type 0 is an attribute row showing a left
 * and a right value side by side, and type 1 is a small section title. Attribute rows can show a
 * checkbox whose changes are written back into the bean and announced with a
 * ProductItemChooseChangeEvent on the EventBus. They can also show score labels, colour marked
 * values red, register clicks on the two value cells and take a background picked by the bean's
 * isBackground flag. The setters for hideCheck, showScore and clickable only change fields that
 * convert reads, so they affect rows bound after the call; rows already on screen need rebinding.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.BasicAttributesBean;
import com.renvanix.salestls.mvp.event.ProductItemChooseChangeEvent;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ProductShareFirstAdapter extends BaseMultiItemQuickAdapter<BasicAttributesBean, BaseViewHolder> {
    /**
     * 是否隐藏check框
     */
    private boolean hideCheck;

    public void setHideCheck(boolean hideCheck) {
        this.hideCheck = hideCheck;
    }

    private boolean clickable = true;
    private int selectedIndex = -1;
    /**
     * Same list as the base adapter's data; the checkbox listener writes the checked state into it
     * by adapter position.
     */
    List<BasicAttributesBean> attributes;
    /**
     * 显示成绩
     */
    private boolean showScore;//是否显示积分 默认不展示

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }

    private int mode;

    public ProductShareFirstAdapter(List<BasicAttributesBean> data, int mode) {
        super(data);
        this.mode = mode;
        this.attributes = data;
        // Type 0 maps to the attribute row layout and type 1 to the section title layout; each
        // bean's item type selects which layout is used and which case in convert runs.
        addItemType(0, R.layout.product_contrast_share_item);
        addItemType(1, R.layout.item_product_compared);
    }

    @Override
    protected void convert(final BaseViewHolder holder, BasicAttributesBean item) {
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.productType, item.getsAttName());
                // An empty or null left value falls back to the no_data_tips string; the right
                // value on the next line follows the same rule.
                holder.setText(R.id.productDataOne, TextUtils.isEmpty(item.getsAttLeftName()) ? mContext.getString(R.string.no_data_tips) : item.getsAttLeftName());
                holder.setText(R.id.productDataTwo, TextUtils.isEmpty(item.getsAttRightName()) ? mContext.getString(R.string.no_data_tips) : item.getsAttRightName());
                CheckBox checkBox = (CheckBox) holder.getView(R.id.productCheck);
                // The old listener is removed before setChecked, so restoring a recycled row's
                // state does not fire the previous row's listener, write a wrong flag or post a
                // stray event.
                checkBox.setOnCheckedChangeListener(null);

                if (hideCheck) {
                    //隐藏check
                    checkBox.setVisibility(View.GONE);
                    // In the holder library's setGone the boolean means visible, so tv_stance is
                    // hidden together with the checkbox here and shown together with it in the
                    // else branch.
                    holder.setGone(R.id.tv_stance, false);
                } else {
                    //显示check
                    checkBox.setVisibility(View.VISIBLE);
                    holder.setGone(R.id.tv_stance, true);

                    //设置选择状态
                    checkBox.setChecked(item.isClick());
                    //设置监听
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            // Uses the holder's adapter position at click time instead of the
                            // bound item, so the flag lands on whichever bean currently occupies
                            // this row.
                            attributes.get(holder.getAdapterPosition()).setClick(isChecked);
                            // The event carries no data; subscribers read the isClick flags from
                            // the list themselves.
                            EventBus.getDefault().post(new ProductItemChooseChangeEvent());
                        }
                    });

                }

                // With scores off, both score labels are set gone, so a recycled row that showed
                // scores does not keep them.
                if (showScore) {
                    bindScore(holder);
                }else {
                    holder.setGone(R.id.tv_left_num, false);
                    holder.setGone(R.id.tv_right_num, false);
                }

                // Both branches set a colour (red when marked, grey otherwise) so a recycled row
                // never keeps the previous row's highlight.
                if (item.isRightMark()) {
                    holder.setTextColor(R.id.productDataTwo, mContext.getResources().getColor(R.color.c_ff3b30));
                } else {
                    holder.setTextColor(R.id.productDataTwo, mContext.getResources().getColor(R.color.c_666666));
                }
                if (item.isLeftMark()) {
                    holder.setTextColor(R.id.productDataOne, mContext.getResources().getColor(R.color.c_ff3b30));
                } else {
                    holder.setTextColor(R.id.productDataOne, mContext.getResources().getColor(R.color.c_666666));
                }

                // Clicks on the two value cells reach the base adapter's item child click
                // listener; with clickable false nothing is registered in this bind.
                if (clickable) {
                    holder.addOnClickListener(R.id.productDataOne);
                    holder.addOnClickListener(R.id.productDataTwo);
                }

                if (item.isBackground()) {
                    holder.setBackgroundColor(R.id.rl_lay, mContext.getResources().getColor(R.color.c_fafbfc));
                } else {
                    holder.setBackgroundColor(R.id.rl_lay, mContext.getResources().getColor(R.color.white));
                }
                break;

            case 1:
                holder.setText(R.id.tv_small_title, item.getsAttName());
                break;
        }

    }

    /**
     * Re-reads the bean from getData at the holder's adapter position rather than using the item
     * passed to convert. A non-empty value that parses to a non-zero integer is shown with the 分
     * suffix, for example "85" gives "85分" and "007" gives "7分". A zero or empty value hides the
     * label for basic attributes and shows "--" for all others. Integer.valueOf throws
     * NumberFormatException on non-integer text such as "8.5".
     */
    private void bindScore(BaseViewHolder helper) {
        BasicAttributesBean item = getData().get(helper.getAdapterPosition());
        if (!TextUtils.isEmpty(item.getsAttLeftValue()) && Integer.valueOf(item.getsAttLeftValue()) != 0) {
            helper.setText(R.id.tv_left_num, Integer.valueOf(item.getsAttLeftValue()) + "分");
            helper.setGone(R.id.tv_left_num, true);
        } else {
            if (item.isBasic()) {
                helper.setGone(R.id.tv_left_num, false);
            } else {
                helper.setText(R.id.tv_left_num, "--");
                helper.setGone(R.id.tv_left_num, true);
            }

        }
        // The right-hand score follows exactly the same rules as the left.
        if (!TextUtils.isEmpty(item.getsAttRightValue()) && Integer.valueOf(item.getsAttRightValue()) != 0) {
            helper.setText(R.id.tv_right_num, Integer.valueOf(item.getsAttRightValue()) + "分");
            helper.setGone(R.id.tv_right_num, true);
        } else {
            if (item.isBasic()) {
                helper.setGone(R.id.tv_right_num, false);
            } else {
                helper.setText(R.id.tv_right_num, "--");
                helper.setGone(R.id.tv_right_num, true);
            }

        }
    }
}
