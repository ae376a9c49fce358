package com.renvanix.teamofc.mvp.widget.node;

/**
 * Describe: user operate the click method on a tree node
 *
 */
 public interface OnTreeNodeClickListener {
     /**
      * Receives the clicked node together with its position in the list.
      */
     void onClick(TreeNode node, int position);
}
