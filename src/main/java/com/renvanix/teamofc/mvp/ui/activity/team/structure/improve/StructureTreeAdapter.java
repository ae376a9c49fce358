/*
 * Shows a team structure tree of team nodes and member nodes in a ListView. Tapping a row expands
 * or collapses it, and check boxes appear depending on selectMode. The constructor and
 * refreshNodes both clear each incoming node's children and pass the list through
 * TreeNodeUtils.flattenNodes into allNodes. visibleNodes is what getVisibleNodes returns from
 * allNodes, and it is the only list that getCount, getItem and getView read. Check state lives
 * both on the nodes and in the caller's checkedTeamIds and checkedUserIds lists. The row holders
 * read those lists when binding and clear them on every check box click, before onCheckChanged
 * spreads the change through the tree.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.structure.improve;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.AllTMemberNode;
import com.renvanix.teamofc.mvp.bean.AllTStructNode;
import com.renvanix.teamofc.mvp.widget.node.TreeNode;
import com.renvanix.teamofc.mvp.widget.node.TreeNodeUtils;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe show teams
 */

public class StructureTreeAdapter extends BaseAdapter {



    /**
     * Created from the context at the end of the constructor and used by getView to inflate both
     * row layouts.
     */
    private LayoutInflater inflater;
    /**
     * Read by both holder constructors to choose check box visibility, and passed to
     * onCheckChanged, where only the value 3 also checks or unchecks children.
     */
    private int selectMode; //0:查看；1:选择team;2:选择人;3:调整所属的人
    //全部的节点对象   比如：部门 公司  业绩目标组合  业绩小组_1 业绩小组_2
    private List<TreeNode> allNodes = new ArrayList<>();
    //所有展开的节点    比如：部门 公司  业绩目标组合【业绩小组_1  业绩小组_2】
    protected List<TreeNode> visibleNodes = new ArrayList<>();

    private StructureCallback callback;

    /**
     * Optional; the row click handler notifies it only when it is non-null, after the expansion
     * toggle.
     */
    private OnTreeNodeClickListener clickListener;

    /**
     * Passed to flattenNodes; insertNodes overwrites it, so later setNodes calls reuse the last
     * level given to insertNodes.
     */
    private int expandLevel = 1;

    /**
     * Arrow icon resource ids, -1 meaning none. The constructor copies them onto struct nodes
     * only, while refreshNodes copies them onto every incoming node.
     */
    private int expandIconRes = -1;
    private int collapseIconRes = -1;

    /**
     * These are the caller's own list objects, not copies. This adapter clears both on every check
     * box click, adds team ids in updateParentChecked and removes matched user ids in bindMember.
     */
    private List<String> checkedUserIds;
    private List<String> checkedTeamIds;
    /**
     * Only consulted in select mode 3, where -1 hides member check boxes.
     */
    private int exemptId;
    private Context context;


    /**
     * The constructor installs the item click listener on mListView but does not set itself as
     * that list's adapter.
     */
    public StructureTreeAdapter(int selectMode, ListView mListView, Context context, List<TreeNode> mdatas,
                                List<String> checked_team_ids_list, List<String> checked_members_list,int expandLevel, int expandIconRes,
                                int collapseIconRes, int exemptId) {
        this.selectMode = selectMode;
        this.expandIconRes = expandIconRes;
        this.collapseIconRes = collapseIconRes;
        this.checkedUserIds = checked_members_list;
        this.checkedTeamIds = checked_team_ids_list;
        this.exemptId = exemptId;

        //处理数据：先移除所有的子节点，暂时不用;
        mdatas  = TreeNodeUtils.removeDuplicates(mdatas);
        // Only AllTStructNode entries get the icon ids here; other node types keep whatever icon
        // fields they already had.
        for (TreeNode mdata : mdatas) {
            //一开始移除所有的子节点
            mdata.getChildren().clear();
            if (mdata instanceof AllTStructNode) {
                mdata.iconExpand=expandIconRes;
                mdata.iconNoExpand=collapseIconRes;
            }
        }
        this.expandLevel = expandLevel;
        this.context=context;
        //第一步 flatten
        allNodes = TreeNodeUtils.flattenNodes(mdatas, expandLevel);
        //过滤所有的可见节点
        visibleNodes = TreeNodeUtils.getVisibleNodes(allNodes);

        inflater = LayoutInflater.from(context);

        // The listener receives visibleNodes.get(position) read after toggleExpand has rebuilt the
        // list, together with the tapped position.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggleExpand(position);
                if (clickListener != null) {
                    clickListener.onClick(visibleNodes.get(position), position);
                }
            }
        });

    }



    public void setOnTreeNodeClickListener(OnTreeNodeClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getCount() {
        // Guards against a null visibleNodes, reporting zero rows instead of throwing.
        return visibleNodes != null ? visibleNodes.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return visibleNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //这里由于不需要设计及其复杂的树节点，所以getView中写了，一般会单独封装viewHolder,然后将view传递进去绑定数据
        int itemType = getItemViewType(position);
        TreeNode node = visibleNodes.get(position);
        switch (itemType) {
            case 1:
                GroupHolder holder1;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_structure_group, parent, false);
                    holder1 = new GroupHolder(convertView);
                    // getItemView returns the view the holder was built with, so this reassignment
                    // keeps the same view.
                    convertView = holder1.getItemView();
                    convertView.setTag(holder1);
                } else {
                    holder1 = (GroupHolder) convertView.getTag();
                }
                holder1.bindGroup((AllTStructNode) node);
                break;

            case 2:
                MemberHolder holder2;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_structure_member, parent, false);
                    holder2 = new MemberHolder(convertView);
                    convertView = holder2.getItemView();
                    convertView.setTag(holder2);
                } else {
                    holder2 = (MemberHolder) convertView.getTag();
                }
                holder2.bindMember((AllTMemberNode) node);
                break;
            case 3:
                GroupHolder holder3;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_structure_group, parent, false);
                    holder3 = new GroupHolder(convertView);
                    convertView = holder3.getItemView();
                    convertView.setTag(holder3);
                } else {
                    holder3 = (GroupHolder) convertView.getTag();
                }
                holder3.bindGroup((AllTStructNode) node);
                break;
            default:

                break;
        }

        //设置暂定的内边距，由于分割线的存在，这里不能用Margin
        convertView.setPadding(30 * (node.getLevel() + 1), 3, 3, 3);
        return convertView;
    }

    /**
     * Struct nodes map to 1, member nodes to 2, and any other TreeNode to 3.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        int type;
        if (item instanceof AllTStructNode) {
            type = 1;
        }else if(item instanceof AllTMemberNode){ type = 2;
        }else {
            type = 3;
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    //设置数据
    public void setNodes(String toExpandId, List<TreeNode> mdatas) {
        allNodes.clear();
        insertNodes(toExpandId, -1, mdatas, expandLevel);
    }

    //添加 删除的时候会调用
    public void insertNodes(String toExpandId, int inputPos, List<TreeNode> mdatas, int level) {
        this.expandLevel = level;
        refreshNodes(toExpandId, inputPos, mdatas);
    }

    //每次当增加 删除某条分类时，刷新当前的visibleNodes
    private void refreshNodes(String toExpandId, int inputPos, List<TreeNode> mDatas) {
        int pos = -1;

        //插入或加载调用时本条线路已经是未展开的 所以不存在删除线路 直接添加展开
        for (int i = 0; i < mDatas.size(); i++) {
            TreeNode addNode = mDatas.get(i);
            addNode.getChildren().clear();
            addNode.iconExpand=expandIconRes;
            addNode.iconNoExpand=collapseIconRes;
        }

        // Nodes already held lose their children and have isNewAdd reset; only nodes from mDatas
        // keep their isNewAdd value.
        for (int j = 0; j < allNodes.size(); j++) {
            TreeNode currentNode = allNodes.get(j);
            currentNode.getChildren().clear();
            currentNode.isNewAdd=false;
        }

        // List.addAll(int, Collection) throws IndexOutOfBoundsException unless 0 <= inputPos <=
        // allNodes.size().
        if (inputPos != -1) {//包括新增节点和批量添加节点
            allNodes.addAll(inputPos, mDatas);

        } else {
            allNodes.addAll(mDatas);
        }
        //此处再用flatten会把上层结构也加进去
        allNodes = TreeNodeUtils.flattenNodes(allNodes, expandLevel);
        visibleNodes = TreeNodeUtils.getVisibleNodes(allNodes);
        // pos becomes the index of the first visible struct node whose team id equals toExpandId;
        // for example, a match at the fifth visible row gives pos 4.
        if (!TextUtils.isEmpty(toExpandId)) {
            int deep = 0;
            for (TreeNode t : visibleNodes) {
                if (t instanceof AllTStructNode && ((AllTStructNode) t).bean.getITeamId().equals(toExpandId)) {
                    pos = deep;
                    break;
                }
                deep++;
            }
        }


        if (pos != -1) {
            if (pos >= visibleNodes.size()) {
                return;
            }
            TreeNode node = visibleNodes.get(pos);
            // A null or leaf match is only redrawn; only a node with children has its expand flag
            // flipped, so an already expanded match collapses.
            if (node == null || node.isLeaf()) {
                notifyDataSetChanged();
            } else {
                node.setExpand(!node.isExpand());

                //过滤所有的可见节点
                visibleNodes = TreeNodeUtils.getVisibleNodes(allNodes);
                notifyDataSetChanged();
            }

        } else {
            notifyDataSetChanged();
        }

    }

    /**
     * Replaces a null list with an empty one and returns the live list, so the caller's edits
     * change what later refreshes flatten.
     */
    public List<TreeNode> getAllNodes() {
        if (allNodes == null)
            allNodes = new ArrayList<>();
        return allNodes;
    }


    //切换节点的展开状态，成功切换时返回 true
    public boolean toggleExpand(int position) {
        // Positions at or past the end, null nodes and leaves return false without redrawing.
        // Otherwise the flag is flipped, visibleNodes is rebuilt from allNodes and the list is
        // notified.
        boolean flag = false;
        if (position >= visibleNodes.size()) {
            return flag;
        }
        TreeNode node = visibleNodes.get(position);
        if (node == null || node.isLeaf()) {
            return flag;
        } else {
            node.setExpand(!node.isExpand());
        }
        visibleNodes = TreeNodeUtils.getVisibleNodes(allNodes);
        notifyDataSetChanged();
        flag = true;
        return flag;
    }


    //选中状态改变时同步子节点和父节点
    protected void onCheckChanged(TreeNode node, boolean isChecked, int mode) {
        node.setChecked(isChecked);
        switch (mode) {
            case 3:
                setChildrenChecked(node, isChecked);
                break;
        }

        if (node.getParent() != null) {
            updateParentChecked(node.getParent(), isChecked);
        }
        notifyDataSetChanged();
    }

    //设置选择子节点
    public <T, B> void setChildrenChecked(TreeNode<T, B> node, boolean isChecked) {
        if (!node.isLeaf()) {
            node.setChecked(isChecked);
            List<TreeNode<T, B>> children = node.getChildren();
            for (TreeNode<T, B> childNode : children) {
                setChildrenChecked(childNode, isChecked);
            }
        } else {
            node.setChecked(isChecked);
        }
    }


    //简单递归 更新所有父节点状态  选中和取消选中 这里有待完善
    private void updateParentChecked(TreeNode parent, boolean isChecked) {
        if (!isChecked) {
            boolean allChecked=true;
            List<TreeNode> children = parent.getChildren();
            for (TreeNode childNode :children) {
                if(!childNode.isChecked()){
                    allChecked=false;
                    break;
                }
            }
            if(!allChecked)parent.setChecked(false);

            if (parent.getParent() != null) {
                updateParentChecked(parent.getParent(), false);
            }
        } else {
            boolean allChecked = true;
            List<TreeNode> children = parent.getChildren();
            for (TreeNode childNode : children) {
                if (childNode instanceof AllTMemberNode) {
                    if (!childNode.isChecked()) {
                        allChecked = false;
                        break;
                    }
                }
            }

            if (allChecked) {
                parent.setChecked(true);
                // A checked member parent adds its joined team id to checkedTeamIds; the contains
                // test keeps that id from being added twice.
                if (parent instanceof AllTMemberNode) {
                    if(!checkedTeamIds.contains(((AllTMemberNode) parent).bean.getIJoinedTeamId()))
                    checkedTeamIds.add(((AllTMemberNode) parent).bean.getIJoinedTeamId());
                }
            }
            if (parent.getParent() != null) {
                updateParentChecked(parent.getParent(), isChecked);
            }
        }
    }

    public void setCallback(StructureCallback callback) {
        this.callback = callback;
    }


    /**
     * Keeps the row root view; each subclass holder is stored as that view's tag for reuse.
     */
    protected class BaseHolder {
        View itemView;

        BaseHolder(View itemView) {
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }
    }



    /**
     * The check box shows in modes 1 and 3 and is hidden in modes 0 and 2; any other mode leaves
     * the layout's own visibility.
     */
    class GroupHolder extends BaseHolder{

        private CheckBox checkBox;
        private TextView nameView;
        private TextView managerView;
        private ImageView arrowView;

        GroupHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.node_selector);
            nameView = (TextView) itemView.findViewById(R.id.tv_team_name);
            managerView = (TextView) itemView.findViewById(R.id.tv_manager);
            arrowView = (ImageView) itemView.findViewById(R.id.iv_arrow);
            switch (selectMode) {
                case 0:
                    checkBox.setVisibility(View.GONE);
                    break;
                case 1:
                    checkBox.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    checkBox.setVisibility(View.GONE);
                    break;
                case 3:
                    checkBox.setVisibility(View.VISIBLE);
                    break;
            }
        }

        /**
         * Sets the node's checked flag when it is checked or when its team id is in
         * checkedTeamIds, so that later binds follow the node flag. Concatenating "" turns the id
         * into a String for the lookup in the list.
         */
        void bindGroup(AllTStructNode node) {
            nameView.setText(node.bean.getSTeamName());
            managerView.setText(node.bean.getSManager());
            // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without an
            // arrow stay aligned.
            if(node.getIcon()==-1){
                arrowView.setVisibility(View.INVISIBLE);
            }else {
                arrowView.setVisibility(View.VISIBLE);
                arrowView.setImageResource(node.getIcon());
            }
            String team_id=node.bean.getITeamId()+"";
            if(node.isChecked()||checkedTeamIds.contains(team_id)) {
                checkBox.setChecked(true);
                node.setChecked(true);
            } else {
                checkBox.setChecked(false);
                node.setChecked(false);
            }

            // A new listener is set on each bind because the holder is recycled, so it must
            // capture the node now shown. Clearing both caller lists first means selection
            // afterwards comes from node flags, plus any team ids that updateParentChecked adds.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkedTeamIds.clear();
                    checkedUserIds.clear();
                    node.setChecked(checkBox.isChecked());
                    if (checkBox.isChecked()) {
                        StructureTreeAdapter.this.onCheckChanged(node, true, selectMode);
                    } else {
                        StructureTreeAdapter.this.onCheckChanged(node, false, selectMode);
                    }
                }
            });
        }
    }

    /**
     * The check box shows only in mode 2, and in mode 3 when exemptId is not -1.
     */
    class MemberHolder extends BaseHolder {

        private CheckBox checkBox;
        private ImageView avatarView;
        private ImageView mdrtView;
        private TextView nameView;
        private TextView detailView;
        private RoundTextView assistantView;

        MemberHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.node_selector);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_team_name);
            detailView = (TextView) itemView.findViewById(R.id.tv_detatil);
            mdrtView = (ImageView) itemView.findViewById(R.id.iv_mdrt);
            assistantView = (RoundTextView) itemView.findViewById(R.id.rtv_assistant);

            switch (selectMode) {
                case 0:
                    checkBox.setVisibility(View.GONE);
                    break;
                case 1:
                    checkBox.setVisibility(View.GONE);
                    break;
                case 2:
                    checkBox.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    if (exemptId == -1) {
                        checkBox.setVisibility(View.GONE);
                    } else {
                        checkBox.setVisibility(View.VISIBLE);
                    }

                    break;
            }
        }
        /**
         * The MDRT badge shows when getIMDRTApproved() is 1 and the assistant badge shows when
         * getIsAssistant() is non-zero. The detail line appears only when the build team name is
         * non-empty, followed by the controller string.
         */
        void bindMember(AllTMemberNode node) {
            nameView.setText(node.bean.getSRealName());
            ImageUtils.loadLoginHeadImage(context, node.bean.getSAvatar(), avatarView);
            if(node.bean.getIMDRTApproved()==1){
                ImageLoader2.with(context).load(R.drawable.ioc_nsturct_mdrt).into(mdrtView);
                mdrtView.setVisibility(View.VISIBLE);
            }else {
                mdrtView.setVisibility(View.GONE);
            }
            if(TextUtils.isEmpty(node.bean.getSBuildTeamName())){
                detailView.setVisibility(View.GONE);
            }else {
                detailView.setVisibility(View.VISIBLE);
                detailView.setText(node.bean.getSBuildTeamName()+context.getString(R.string.teeam_item_controller));
            }

            if(node.bean.getIsAssistant()==0){
                assistantView.setVisibility(View.GONE);
            }else {
                assistantView.setVisibility(View.VISIBLE);
            }
            String user_id=node.bean.getIUserId();//user id
            // A preselected user id is removed from checkedUserIds once bound, so the selection
            // then lives on the node's flag alone.
            if(node.isChecked()||checkedUserIds.contains(user_id)){
                checkBox.setChecked(true);
                node.setChecked(true);
                checkedUserIds.remove(user_id);
            }else {
                checkBox.setChecked(false);
                node.setChecked(false);
            }
            // Passes the check box's state after the click, so a tap on a checked box propagates
            // an uncheck.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    checkedTeamIds.clear();
                    checkedUserIds.clear();
                    node.setChecked(checkBox.isChecked());
                    StructureTreeAdapter.this.onCheckChanged(node, checkBox.isChecked(), selectMode);

                }
            });
        }

    }



    /**
     * Declares no methods; setCallback stores an instance, and nothing in this adapter reads it.
     */
    public interface StructureCallback {
    }


    /**
     * Called after each row tap, once the expansion toggle has run.
     */
    public interface OnTreeNodeClickListener {
        void onClick(TreeNode node, int position);
    }


}
