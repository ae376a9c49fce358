/*
 * Concrete tree adapter that shows each node as a member row built from the tree_item layout.
 * bindNode reads the node's title and icon, then casts its data to MembersBean to fill the avatar,
 * name, badges and team tip. Manager rows, with iBuilder equal to 1, use the first set of views.
 * Other rows use the "Two" set. A tap on the expand icon calls the base class's toggleNode. A tap
 * on the row container goes to the item click listener. The maximum width of the name shrinks as
 * tree depth grows and as badges appear, so the name and its badges share the indented row.
 */
package com.renvanix.teamofc.mvp.widget.newnode;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvanix.common.R;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * This is an example of creating custom TreeAdapter
 */
public class RecyclerViewAdapter extends NewTreeRecyclerAdapter {

    /**
     * The listener that receive notifications when an item is clicked.
     */
    private OnItemClickListener itemClickListener;
    private CheckedChangeListener checkedChangeListener;

    public void setCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public RecyclerViewAdapter(RecyclerView mTree,
                               Context context, List<TreeNode> datas, int defaultExpandLevel,
                               int expandIcon, int shrinkIcon) {
        // Icon resources go to the base constructor, which copies them into every node before
        // flattening.
        super(mTree, context, datas, defaultExpandLevel, expandIcon, shrinkIcon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the item root gets RecyclerView's default layout params
        // instead of those declared on its XML root.
        View view = View.inflate(context, com.renvanix.teamofc.R.layout.tree_item, null);//item布局
        return new TreeViewHolder(view);
    }

    @Override
    public void bindNode(final TreeNode node, RecyclerView.ViewHolder holder, final int position) {
        TreeViewHolder viewHolder = (TreeViewHolder) holder;
        // The manager branch below overwrites nameText with the member's real name.
        viewHolder.nameText.setText(node.getTitle());
        /**
         * expand icon or collapse icon
         */
        if (node.getIcon() == -1) {
            // -1 is the value updateIcon gives leaves, so leaves show no arrow while parents show
            // the expanded or collapsed icon.
            viewHolder.expandIcon.setVisibility(View.GONE);
        } else {
            viewHolder.expandIcon.setVisibility(View.VISIBLE);
            viewHolder.expandIcon.setImageResource(node.getIcon());
        }

        // The position is captured at bind time; toggleNode calls notifyDataSetChanged, which
        // rebinds every row and so refreshes these captured positions after each change.
        viewHolder.expandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleNode(position);
            }
        });

        // The listener is read at click time, so setting it after binding still takes effect.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(node, position);
                }
            }
        });

        // Node data must be a MembersBean, otherwise this cast throws ClassCastException.
        AllTeamStructBean.MembersBean membersBean = (AllTeamStructBean.MembersBean) node.getData();

        // Null and empty avatar strings both fall through to loading the default head drawable
        // directly.
        if (membersBean.getSAvatar() != null && !membersBean.getSAvatar().isEmpty()) {

            // Each bind sets an image on either path, so a recycled row never keeps the previous
            // member's avatar.
            ImageLoader2.with(context)
                    .placeholder(R.drawable.ioc_login_head_xwd)
                    .build().loadUrl(
                    membersBean.getSAvatar()
            ).into(viewHolder.headerImage);
        } else {

            ImageLoader2.with(context)
                    .build().loadResource(R.drawable.ioc_login_head_xwd).into(viewHolder.headerImage);
        }

        //经理
        if (membersBean.getIBuilder() == 1) {
            //有经理头衔 无直接下级头衔
            viewHolder.managerLayout.setVisibility(View.VISIBLE);
            // Each branch sets the visibility of both layouts and all badges, because a recycled
            // holder may still carry the other kind of row's state.
            viewHolder.noManagerLayout.setVisibility(View.GONE);
            viewHolder.tipText.setVisibility(View.VISIBLE);
            int level = node.getLevel();
            if (membersBean.getIsAssistant() == 1) {
                viewHolder.assistantTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.assistantTag.setVisibility(View.GONE);
            }

            if (membersBean.getIMDRTApproved() == 1) {
                viewHolder.mdrtIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mdrtIcon.setVisibility(View.GONE);
            }

            // The real name replaces the title set at the start of bindNode.
            viewHolder.nameText.setText(membersBean.getSRealName());
            // The tip reads as the team name followed by the localized administrator string.
            viewHolder.tipText.setText(membersBean.getSBuildTeamName() + context.getString(com.renvanix.teamofc.R.string.administrator));

            // The badge visibilities set just above act as flags here. With both badges the limit
            // steps down with depth, e.g. level 3 gives 5 ems and level 7 falls to the default of
            // 3.
            if (viewHolder.assistantTag.getVisibility() == View.VISIBLE && viewHolder.mdrtIcon.getVisibility() == View.VISIBLE) {
                switch (level) {
                    case 0:
                        viewHolder.nameText.setMaxEms(6);
                        break;
                    case 1:
                        viewHolder.nameText.setMaxEms(6);
                        break;
                    case 2:
                        viewHolder.nameText.setMaxEms(5);
                        break;
                    case 3:
                        viewHolder.nameText.setMaxEms(5);
                        break;
                    case 4:
                        viewHolder.nameText.setMaxEms(4);
                        break;
                    default:
                        viewHolder.nameText.setMaxEms(3);
                        break;
                }
            } else if (viewHolder.assistantTag.getVisibility() == View.VISIBLE || viewHolder.mdrtIcon.getVisibility() == View.VISIBLE) {
                // With one badge there is more room, e.g. level 2 gives 7 ems and level 5 gives 5.
                switch (level) {
                    case 0:
                        viewHolder.nameText.setMaxEms(8);
                        break;
                    case 1:
                        viewHolder.nameText.setMaxEms(8);
                        break;
                    case 2:
                        viewHolder.nameText.setMaxEms(7);
                        break;
                    case 3:
                        viewHolder.nameText.setMaxEms(7);
                        break;
                    case 4:
                        viewHolder.nameText.setMaxEms(6);
                        break;
                    case 5:
                        viewHolder.nameText.setMaxEms(5);
                        break;
                    case 6:
                        viewHolder.nameText.setMaxEms(4);
                        break;
                    default:
                        viewHolder.nameText.setMaxEms(3);
                        break;
                }
            } else {
                // 1000 ems removes any limit a recycled holder may still carry from an earlier
                // badged row.
                viewHolder.nameText.setMaxEms(1000);
            }
        } else {
            ///没有经理头衔//有直接下级头衔
            viewHolder.managerLayout.setVisibility(View.GONE);
            // Non-manager rows hide the tip text and use the second name and badge views.
            viewHolder.noManagerLayout.setVisibility(View.VISIBLE);
            viewHolder.tipText.setVisibility(View.GONE);
            viewHolder.nameTextTwo.setText(membersBean.getSRealName());

            //助理
            if (membersBean.getIsAssistant() == 1) {
                // The badge checks read the same member flags as in the manager branch but set the
                // "Two" views.
                viewHolder.assistantTagTwo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.assistantTagTwo.setVisibility(View.GONE);
            }
            //MDRT
            if (membersBean.getIMDRTApproved() == 1) {
                viewHolder.mdrtIconTwo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mdrtIconTwo.setVisibility(View.GONE);
            }
            int level = node.getLevel();

            // This table matches the manager one when both badges are shown.
            if (viewHolder.assistantTagTwo.getVisibility() == View.VISIBLE && viewHolder.mdrtIconTwo.getVisibility() == View.VISIBLE) {
                switch (level) {
                    case 0:
                        viewHolder.nameTextTwo.setMaxEms(6);
                        break;
                    case 1:
                        viewHolder.nameTextTwo.setMaxEms(6);
                        break;
                    case 2:
                        viewHolder.nameTextTwo.setMaxEms(5);
                        break;
                    case 3:
                        viewHolder.nameTextTwo.setMaxEms(5);
                        break;
                    case 4:
                        viewHolder.nameTextTwo.setMaxEms(4);
                        break;
                    default:
                        viewHolder.nameTextTwo.setMaxEms(3);
                        break;
                }
            } else if (viewHolder.assistantTagTwo.getVisibility() == View.VISIBLE || viewHolder.mdrtIconTwo.getVisibility() == View.VISIBLE) {
                // With one badge this table allows more at depth than the manager one, e.g. level
                // 6 gives 5 ems here against 4 there, and the default is 4 ems against 3.
                switch (level) {
                    case 0:
                        viewHolder.nameTextTwo.setMaxEms(8);
                        break;
                    case 1:
                        viewHolder.nameTextTwo.setMaxEms(8);
                        break;
                    case 2:
                        viewHolder.nameTextTwo.setMaxEms(7);
                        break;
                    case 3:
                        viewHolder.nameTextTwo.setMaxEms(7);
                        break;
                    case 4:
                        viewHolder.nameTextTwo.setMaxEms(6);
                        break;
                    case 5:
                        viewHolder.nameTextTwo.setMaxEms(6);
                        break;
                    case 6:
                        viewHolder.nameTextTwo.setMaxEms(5);
                        break;
                    default:
                        viewHolder.nameTextTwo.setMaxEms(4);
                        break;
                }
            } else {
                // Clears any limit left on a recycled holder, as in the manager branch.
                viewHolder.nameTextTwo.setMaxEms(1000);
            }
        }
    }

    /**
     * Looks up the row's views once per holder. It holds two parallel sets of name, assistant and
     * MDRT views, one for manager rows and one for other rows.
     */
    static class TreeViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout managerLayout;
        private RoundedImageView headerImage;
        private TextView nameText;
        private RoundTextView assistantTag;
        private ImageView mdrtIcon;
        private TextView tipText;
        private LinearLayout noManagerLayout;
        private TextView nameTextTwo;
        private RoundTextView assistantTagTwo;
        private ImageView mdrtIconTwo;
        private RelativeLayout container;
        private ImageView expandIcon;


        public TreeViewHolder(View itemView) {
            super(itemView);
            managerLayout = itemView.findViewById(com.renvanix.teamofc.R.id.ll_manager);
            headerImage = itemView.findViewById(com.renvanix.teamofc.R.id.riv_header);
            nameText = itemView.findViewById(com.renvanix.teamofc.R.id.tv_name);
            assistantTag = itemView.findViewById(com.renvanix.teamofc.R.id.rtv_assistant);
            mdrtIcon = itemView.findViewById(com.renvanix.teamofc.R.id.iv_mdrt);
            tipText = itemView.findViewById(com.renvanix.teamofc.R.id.tv_tip);
            noManagerLayout = itemView.findViewById(com.renvanix.teamofc.R.id.ll_no_manager);
            nameTextTwo = itemView.findViewById(com.renvanix.teamofc.R.id.tv_name_two);
            assistantTagTwo = itemView.findViewById(com.renvanix.teamofc.R.id.rtv_assistant_two);
            mdrtIconTwo = itemView.findViewById(com.renvanix.teamofc.R.id.iv_mdrt_two);
            expandIcon = itemView.findViewById(com.renvanix.teamofc.R.id.iv_expand);
            container = itemView.findViewById(com.renvanix.teamofc.R.id.rl_container);
        }
    }

    /**
     * Callback for clicks on a tree item.
     */
    public interface OnItemClickListener {
        void onItemClick(TreeNode node, int position);
    }

    /**
     * Sets the listener that receive notifications when an item is clicked.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
