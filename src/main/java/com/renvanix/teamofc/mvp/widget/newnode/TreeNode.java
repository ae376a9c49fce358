/*
 * Tree node holding an id, a parent id, a typed payload, a title, a tag, an expanded flag and an
 * icon resource, plus links to its parent and children. TreeNodeUtils fills those links by
 * matching ids, and getLevel derives depth by walking the parent chain.
 */
package com.renvanix.teamofc.mvp.widget.newnode;

import java.util.ArrayList;
import java.util.List;

/**
 * 树节点数据结构
 */
public class TreeNode<T> {

    /**
     * Set for every node by the adapter constructor; updateIcon copies one of these two values
     * into iconRes.
     */
    public int expandedIconRes = -1;

    public int collapsedIconRes = -1;

    //节点的id
    private String id;

    //父节点的id
    private String parentId;

    //数据保存
    private T data;

    //标题
    private String title;

    /**
     * A non-empty tag makes buildHierarchy expand this node's ancestors, and the node itself when
     * it has children.
     */
    private String tag;

    //是否展开
    private boolean expanded = false;

    /**
     * -1 marks a row without an arrow; updateIcon rewrites this value on each filter pass.
     */
    private int iconRes = -1;

    //父亲节点
    private TreeNode parent;

    //孩子列表
    private List<TreeNode> children = new ArrayList<>();

    public TreeNode() {

    }

    public TreeNode(String id, String parentId, String title, String tag, T data) {
        this.id = id;
        this.parentId = parentId;
        this.data = data;
        this.title = title;
        this.tag = tag;
    }

    public boolean isRoot() {
        return parent == null;
    }

    /**
     * 父节点是否展开
     */
    public boolean isParentExpanded() {
        // Roots answer false; filterVisible keeps them through isRoot instead.
        if (parent == null) {
            return false;
        }
        return parent.isExpanded();
    }

    /**
     * 是否是叶子节点
     */
    public boolean isLeaf() {
        // Gains or loses children only through buildHierarchy and the adapter's clear calls.
        return children.size() == 0;
    }

    public int getLevel() {
        // Recursive count of ancestors, e.g. a root gives 0 and its grandchild 2; the cost grows
        // with depth.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Collapsing cascades to every descendant, but expanding does not, so a re-expanded node
        // shows only its direct children.
        if (!expanded) {
            for (TreeNode children : children) {
                children.setExpanded(expanded);
            }
        }
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public T getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setIcon(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIcon() {
        return this.iconRes;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public TreeNode getParent() {
        return parent;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }
}
