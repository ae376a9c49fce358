/*
 * Builds a tree out of a flat list of TreeNode objects and turns it back into a row order for
 * display. flattenNodes first links each node to its parent by comparing parent ids with ids. It
 * then walks every root in input order and appends that root's subtree depth-first, so each parent
 * comes before its descendants. getVisibleNodes filters such an order down to root rows and rows
 * whose parent is expanded, and refreshes their icons. The linking step writes into the nodes'
 * child lists and parent fields in place.
 */
package com.renvanix.teamofc.mvp.widget.node;

import com.renvanix.teamofc.mvp.bean.AllTStructNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

/**
 * <p/>
 * TreeNodeUtils 该类是用来操作树的
 *
 */
public class TreeNodeUtils {

    /**
     * 建立父子关系后，按根节点依次将各子树展开到结果集中
     */
    public static List<TreeNode> flattenNodes(List<TreeNode> list, int maxlevel) {
        List<TreeNode> result = new ArrayList<TreeNode>();
        list = linkParents(list);
        List<TreeNode> parents = collectRoots(list);
        for (int i = 0; i < parents.size(); i++) {
            // Roots are expanded in the order they appear in the input, so roots R1 and R2 give
            // all of R1's subtree and then all of R2's.
            addSubtree(result, parents.get(i), maxlevel, 1);
        }
        return result;
    }

    /**
     * 过滤出可见节点（根节点或父节点已展开），并更新其图标
     */
    public static List<TreeNode> getVisibleNodes(List<TreeNode> list) {
        List<TreeNode> result = new ArrayList<TreeNode>();
        for (TreeNode node : list) {
            // Input order is kept, so passing in the output of flattenNodes yields rows in tree
            // order. Only the rows that are kept get their icon updated.
            if (node.isRoot() || node.isParentExpand()) {
                updateIcon(node);
                result.add(node);
            }

        }

        return result;
    }

    /**
     * 建立节点之间的父子关系
     */
    private static <T, B> List<TreeNode> linkParents(List<TreeNode> list) {
        for (int i = 0; i < list.size(); i++) {
            TreeNode<T, B> node = list.get(i);
            // The inner loop starts at i, so each pair is tested once, and both directions are
            // checked inside it. Children therefore end up in input-list order. For a parent at
            // index 5, a child at index 2 is attached when i=2 and a child at index 8 is attached
            // when i=5.
            for (int j = i; j < list.size(); j++) {
                TreeNode<T, B> n = list.get(j);
                // String parent ids compare by value. Any other id type goes to the == branch,
                // whose first check compares identity and second compares with equals.
                if (n.getpId() instanceof String) {
                    if (n.getpId().equals(node.getId())) {
                        // In this branch a child is attached only to a parent whose isTeam() is
                        // true. The parent link is set only when the parent is an AllTStructNode.
                        if(node.isTeam()){
                            node.getChildren().add(n);
                        }
                        if(node instanceof AllTStructNode){
                            n.setParent(node);
                        }
                    } else if (n.getId().equals(node.getpId())) {
                        if(n.isTeam()){
                            n.getChildren().add(node);
                        }
                        if(n instanceof AllTStructNode){

                                node.setParent(n);
                        }

                    }
                } else {
                    // Unlike the String branch, links here are made without the isTeam or
                    // AllTStructNode checks.
                    if (n.getpId() == node.getId()) {
                        node.getChildren().add(n);
                        n.setParent(node);
                    } else if (node.getpId() != null && node.getpId().equals(n.getId())) {
                        n.getChildren().add(node);
                        node.setParent(n);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 取出所有根节点
     */
    private static <T, B> List<TreeNode> collectRoots(List<TreeNode> list) {
        List<TreeNode> ret = new ArrayList<TreeNode>();
        for (TreeNode<T, B> n : list) {
            if (n.isRoot()) {
                ret.add(n);
            }
        }
        return ret;
    }

    /**
     * Describe:根据根节点将其子树添加到结果集中
     *
     * @param nodes     结果集
     * @param root      根节点
     */
    private static <T, B> void addSubtree(List<TreeNode> nodes, TreeNode<T, B> root, int maxlevel, int nowlevel) {

        // The returned list starts with the root itself, so the root row is included in the result
        // along with its descendants.
        List<TreeNode> children = getSubtree(root);
        nodes.addAll(children);
    }

    /**
     * 获取子树集合 DFS(深度优先遍历)
     *
     * @param root 根节点
     * @return 子树的所有节点，root为null时返回null
     */
    public static <T, B> List<TreeNode> getSubtree(TreeNode root) {
        if (root == null) {
            return null;
        }
        List<TreeNode> list = new ArrayList<>();
        Stack<TreeNode<T, B>> stack = new Stack<>();
        // 根节点放入栈中
        stack.push(root);
        // 栈为空时结束遍历
        while (!stack.isEmpty()) {
            // Popping gives a pre-order walk. For root R with children [A, B], where A has child
            // A1, the list is R, A, A1, B.
            TreeNode<T, B> node = stack.pop();
            // 将栈顶元素添加到所有节点集合
            list.add(node);
            List<TreeNode<T, B>> children = node.getChildren();
            if(children!=null&&children.size() != 0) {
                // 子节点入栈继续遍历
                for (int k = children.size() - 1; k >= 0; k--) {
                    TreeNode<T, B> childNode = children.get(k);
                    if (childNode != null) {
                        stack.push(childNode);
                    }
                }
            }
        }
        return list;
    }


    /**
     * 更新Icon
     *
     * @param node
     */
    private static void updateIcon(TreeNode node) {
        if (node.isExpand()) {
            node.setIcon(node.iconExpand);
        } else if (!node.isExpand()) {
            node.setIcon(node.iconNoExpand);
        } else {
            node.setIcon(-1);
        }

    }

    /**
     * Equality is by equals and hashCode, and the first occurrence wins: [A, B, A, C] gives [A, B,
     * C]. An empty list gives an empty list.
     */
    public static List removeDuplicates(List list) {
        List newList = new ArrayList();
        Set set = new HashSet();
        //借助Set去重，保持原有顺序
        for (Object obj : list) {
            if (set.add(obj)) {
                newList.add(obj);
            }
        }
        return newList;
    }
}
