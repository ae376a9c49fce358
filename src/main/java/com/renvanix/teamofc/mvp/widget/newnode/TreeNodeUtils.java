/*
 * Turns a flat list of nodes into a linked tree and back into a depth-first list, and picks the
 * rows to show. flatten links parents to children by id and expands the paths to tagged nodes. It
 * then walks each root in preorder and expands every node down to the default level. filterVisible
 * keeps only roots and nodes whose parent is expanded, and it refreshes each kept node's icon.
 * Calling flatten first is what sets the expanded flags that filterVisible reads.
 */
package com.renvanix.teamofc.mvp.widget.newnode;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据数据转换选中树节点
 */
public class TreeNodeUtils {

    /**
     * 将树结构变换成List
     */
    public static List<TreeNode> flatten(List<TreeNode> source, int defaultExpandLevel) {
        // With a defaultExpandLevel of 1, roots count as level 1 and are expanded while their
        // children are not; 0 expands only what the tag rule expands.
        List<TreeNode> result = new ArrayList<>();
        //建立树的结构
        List<TreeNode> treeRoots = collectRoots(buildHierarchy(source));
        for (TreeNode node : treeRoots) {
            //排列 //默认第一级展开
            addNodeRecursive(result, node, defaultExpandLevel, 1);
        }
        return result;
    }

    /**
     * 过滤树列表，显示不折叠的树节点
     */
    public static List<TreeNode> filterVisible(List<TreeNode> source) {
        // Keeps the depth-first order of source and sets each kept node's icon as a side effect.
        List<TreeNode> result = new ArrayList<>();
        for (TreeNode node : source) {
            //根节点或者上级节点展开 就显示出来
            if (node.isRoot() || node.isParentExpanded()) {
                updateIcon(node);
                result.add(node);
            }
        }
        return result;
    }

    /**
     * 转换具有父子关系的树节点
     */
    private static List<TreeNode> buildHierarchy(List<TreeNode> tree) {

        // Each unordered pair is compared once and linked in whichever direction the ids match, so
        // a parent may come before or after its child. For [A, B with parent A, C with parent A],
        // A's children end up as [B, C].
        for (int i = 0; i < tree.size(); i++) {
            TreeNode node = tree.get(i);
            for (int j = i + 1; j < tree.size(); j++) {
                TreeNode mChild = tree.get(j);
                //是否有root 标志位，有tag 标志位 在有tag标志为的上级需要展开 直至根节点
                if (mChild.getParentId() instanceof String) {
                    // This branch is reached only when parentId is non-null, since instanceof is
                    // false for null.
                    if (mChild.getParentId().equals(node.getId())) {
                        node.getChildren().add(mChild);
                        mChild.setParent(node);
                    } else if (mChild.getId().equals(node.getParentId())) {
                        mChild.getChildren().add(node);
                        node.setParent(mChild);
                        // A tagged child's parent is expanded as soon as the link is made here.
                        if (!TextUtils.isEmpty(node.getTag())){
                            mChild.setExpanded(true);
                        }
                    }
                } else {
                    // Reached only when the child's parentId is null. The first comparison is by
                    // reference; the second compares ids with equals.
                    if (mChild.getParentId() == node.getId()) {
                        node.getChildren().add(mChild);
                        mChild.setParent(node);
                    } else if (node.getParentId() != null && node.getParentId().equals(mChild.getId())) {
                        // Links the case where the earlier node's parent appears later in the
                        // list.
                        mChild.getChildren().add(node);
                        node.setParent(mChild);
                    }
                }

            }
        }
        // Second pass: a tagged node is expanded when it has children, then each ancestor up to
        // its root is expanded.
        for (int i = 0;i<tree.size();i++){
            if (!TextUtils.isEmpty(tree.get(i).getTag())){
                TreeNode node = tree.get(i);
                if (!node.getChildren().isEmpty()){
                    node.setExpanded(true);
                }
                // The bound reads the tagged node's level from tree.get(i), not from the moving
                // node, so a level-2 node expands exactly its parent and grandparent.
                for (int j = 0; j < tree.get(i).getLevel();j++){
                    node = node.getParent();
                    node.setExpanded(true);
                }
            }
        }
        return tree;
    }

    /**
     * Roots keep their order in the source list, which sets the order of top-level rows.
     */
    private static List<TreeNode> collectRoots(List<TreeNode> tree) {
        List<TreeNode> roots = new ArrayList<>();
        for (TreeNode node : tree) {
            if (node.isRoot()) {
                roots.add(node);
            }
        }
        return roots;
    }

    private static <T> void addNodeRecursive(List<TreeNode> container, TreeNode<T> node, int defaultExpandLevel, int currentLevel) {
        container.add(node);
        // Expanded flags are only ever set to true here, so expansions made by the tag rule
        // survive.
        if (defaultExpandLevel >= currentLevel) {
            node.setExpanded(true);
        }

        //非叶子节点 遍历展示
        if (!node.isLeaf()) {
            // Preorder: every descendant follows its parent and precedes the parent's next
            // sibling, which the adapter's removal code depends on.
            for (int i = 0; i < node.getChildren().size(); i++) {
                addNodeRecursive(container, node.getChildren().get(i), defaultExpandLevel, currentLevel + 1);
            }
        }
    }

    private static void updateIcon(TreeNode node) {
        // Nodes with children get the expanded or collapsed resource chosen in the adapter; leaves
        // get -1, which hides the arrow.
        if (node.getChildren().size() > 0 && node.isExpanded()) {
            node.setIcon(node.expandedIconRes);
        } else if (node.getChildren().size() > 0 && !node.isExpanded()){
            node.setIcon(node.collapsedIconRes);
        } else {
            node.setIcon(-1);
        }
    }
}
