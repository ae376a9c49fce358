/*
 * Shows a tree of TreeNode items as a flat RecyclerView list, with each row indented by its depth.
 * The constructor resets each node's children and sets its icon resources, then asks TreeNodeUtils
 * to link and order the nodes. visibleNodes keeps every linked node in depth-first order.
 * displayedNodes is the filtered subset that the RecyclerView shows. Toggling and removal methods
 * change these two lists and then rebind every row. Subclasses supply view creation and bindNode,
 * and the removal methods expect every node's data to be an AllTeamStructBean.MembersBean.
 */
package com.renvanix.teamofc.mvp.widget.newnode;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class NewTreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnTreeNodeClickListener treeNodeClickListener;
    private int expandLevel = 0;
    private int expandedIconRes = -1;
    private int collapsedIconRes = -1;
    protected Context context;
    /**
     * Every node from flatten, parents before their descendants; rows are rebuilt from this list.
     */
    protected List<TreeNode> visibleNodes = new ArrayList<>();
    /**
     * Rows in on-screen order; adapter positions index this list directly.
     */
    protected List<TreeNode> displayedNodes = new ArrayList<>();
    protected LayoutInflater inflater;

    public NewTreeRecyclerAdapter(RecyclerView mTree,
                                  Context context, List<TreeNode> dataList, int defaultExpandLevel,
                                  int expandedIconRes, int collapsedIconRes) {
        this.context = context;
        this.expandLevel = defaultExpandLevel;
        this.expandedIconRes = expandedIconRes;
        this.collapsedIconRes = collapsedIconRes;

        //为了避免数据源出现脏数据，这里对数据源进行清零
        for (TreeNode dto : dataList) {
            // buildHierarchy appends to these lists, so nodes from an earlier build would
            // otherwise end up with each child listed twice.
            dto.getChildren().clear();
            dto.expandedIconRes = expandedIconRes;
            dto.collapsedIconRes = collapsedIconRes;
        }

        // Linking and expansion happen in flatten, so filterVisible must run after it to see the
        // final expanded flags.
        this.visibleNodes = TreeNodeUtils.flatten(dataList, defaultExpandLevel);
        this.displayedNodes = TreeNodeUtils.filterVisible(visibleNodes);
        inflater = LayoutInflater.from(context);
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener treeNodeClickListener) {
        this.treeNodeClickListener = treeNodeClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TreeNode node = displayedNodes.get(position);
        // Left padding grows 50 px per depth, e.g. a level-2 row gets 100 px and the other sides
        // 10 px; deeper rows therefore have less room for text.
        holder.itemView.setPadding(node.getLevel() * 50, 10, 10, 10);
        bindNode(node, holder, position);
    }

    @Override
    public int getItemCount() {
        return displayedNodes.size();
    }

    public abstract void bindNode(TreeNode node, RecyclerView.ViewHolder holder, final int position);

    /**
     * Leaves are ignored; for others the flag flips and rows are recomputed from the full list, so
     * a collapsed node's descendants vanish. Collapsing also collapses every descendant, so
     * re-expanding shows only direct children.
     */
    public void toggleNode(int position) {
        TreeNode node = displayedNodes.get(position);
        if (node != null && !node.isLeaf()) {
            node.setExpanded(!node.isExpanded());
            this.displayedNodes = TreeNodeUtils.filterVisible(visibleNodes);
            notifyDataSetChanged();// 刷新视图
        }
    }

    /**
     * With a valid position the row is dropped by index and displayedNodes is not recomputed; with
     * -1 the rows are rebuilt by filtering. Either way every node whose member id equals iUserId
     * leaves visibleNodes, and any other data type fails the cast.
     */
    public void removeNodeByUserId(int position, String iUserId) {
        //没有下级 叶子节点
        if (position != -1) {
            displayedNodes.remove(position);
            //删除当前点击的对象
            Iterator<TreeNode> iterator = visibleNodes.iterator();
            while (iterator.hasNext()) {
                TreeNode node = iterator.next();
                AllTeamStructBean.MembersBean members = (AllTeamStructBean.MembersBean) node.getData();
                if (members.getIUserId().equals(iUserId)) {
                    iterator.remove();
                    continue;
                }
            }
            notifyDataSetChanged();
        } else {
            //直接从集合中删除
            Iterator<TreeNode> iterator = visibleNodes.iterator();
            while (iterator.hasNext()) {
                TreeNode node = iterator.next();
                AllTeamStructBean.MembersBean members = (AllTeamStructBean.MembersBean) node.getData();
                if (members.getIUserId().equals(iUserId)) {
                    iterator.remove();
                    continue;
                }
            }
            displayedNodes = TreeNodeUtils.filterVisible(visibleNodes);
            notifyDataSetChanged();
        }
    }

    /**
     * Handles a node that has children: with a valid position it removes the row and its direct
     * children, otherwise it removes only matching ids and refilters.
     */
    public void removeChildrenByUserId(int position, String iUserId) {
        //有下级 并且有展开或者折叠
        if (position != -1) {
            // Children follow their parent in depth-first order, so deleting them from
            // displayedNodes first leaves position still pointing at the parent for the final
            // removal.
            TreeNode parentNode = displayedNodes.get(position);
            List<TreeNode> children = parentNode.getChildren();
            if (!children.isEmpty()) {
                // Removals go through iterators and children is cleared only after this loop,
                // because changing a list inside its own for-each throws
                // ConcurrentModificationException.
                for (TreeNode node : children) {
                    AllTeamStructBean.MembersBean members = (AllTeamStructBean.MembersBean) node.getData();
                    Iterator<TreeNode> iterator = visibleNodes.iterator();
                    while (iterator.hasNext()) {
                        TreeNode childNode = iterator.next();
                        AllTeamStructBean.MembersBean childMembers = (AllTeamStructBean.MembersBean) childNode.getData();
                        if (childMembers.getIUserId().equals(iUserId)) {
                            iterator.remove();
                        }

                        if (childMembers.getIUserId().equals(members.getIUserId())) {
                            iterator.remove();
                        }
                    }

                    // Only entries whose id equals this child's id are dropped here; rows of
                    // deeper descendants are not matched.
                    Iterator<TreeNode> it2 = displayedNodes.iterator();
                    while (it2.hasNext()) {
                        TreeNode childNode = it2.next();
                        AllTeamStructBean.MembersBean childMembers = (AllTeamStructBean.MembersBean) childNode.getData();
                        if (childMembers.getIUserId().equals(members.getIUserId())) {
                            it2.remove();
                        }
                    }
                }
                //最后从集合中移除
                children.clear();
            }
            //从 集合中删除
            displayedNodes.remove(position);
            notifyDataSetChanged();
        } else {
            //直接从集合中删除
            Iterator<TreeNode> iterator = visibleNodes.iterator();
            // Same id sweep as removeNodeByUserId's -1 branch, after which rows are rebuilt by
            // filtering.
            while (iterator.hasNext()) {
                TreeNode node = iterator.next();
                AllTeamStructBean.MembersBean members = (AllTeamStructBean.MembersBean) node.getData();
                if (members.getIUserId().equals(iUserId)) {
                    iterator.remove();
                    continue;
                }
            }
            displayedNodes = TreeNodeUtils.filterVisible(visibleNodes);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the field itself, so callers see, and can change, the adapter's own list.
     */
    public List<TreeNode> getDisplayedNodes() {
        return displayedNodes;
    }
}
