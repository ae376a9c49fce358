/*
 * Callback taking a clicked node and its adapter position.
 */
package com.renvanix.teamofc.mvp.widget.newnode;

public interface OnTreeNodeClickListener {
    void onClick(TreeNode treeNode, int pos);
}
