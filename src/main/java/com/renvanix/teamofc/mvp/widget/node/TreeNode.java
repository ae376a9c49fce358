package com.renvanix.teamofc.mvp.widget.node;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the team structure tree: its id, its parent's id (pId), its label and the bean it
 * stands for. TreeNodeUtils links nodes by id and pId; only team nodes take children.
 */
public class TreeNode<T, B> {
    public int iconExpand = -1;
    public int iconNoExpand = -1;
    /** Set on a node added to the tree by a later load, until the adapter has laid it out. */
    public boolean isNewAdd = true;
    public B bean;

    private T id;
    private T pId;
    private String name;
    private boolean team;
    private boolean expand;
    private boolean checked;
    private int icon = -1;
    private TreeNode parent;
    private List<TreeNode<T, B>> children = new ArrayList<>();

    public TreeNode() {
    }

    public TreeNode(T id, T pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public TreeNode(T id, T pId, String name, B bean) {
        this(id, pId, name);
        this.bean = bean;
    }

    /** isTeam: whether the node can hold children (a team, or a member who has built a team). */
    public TreeNode(T id, T pId, String name, B bean, boolean isTeam) {
        this(id, pId, name, bean);
        this.team = isTeam;
    }

    public T getId() {
        return id;
    }

    public T getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public boolean isTeam() {
        return team;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public TreeNode getParent() {
        return parent;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public List<TreeNode<T, B>> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isParentExpand() {
        return parent != null && parent.isExpand();
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }
}
