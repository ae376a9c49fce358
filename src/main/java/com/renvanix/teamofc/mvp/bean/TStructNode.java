/*
 * Tree node keyed by String ids whose payload is a TeamStructBean; each constructor passes its
 * arguments straight to TreeNode.
 */
package com.renvanix.teamofc.mvp.bean;

import com.renvanix.teamofc.mvp.widget.node.TreeNode;

public class TStructNode extends TreeNode<String, TeamStructBean> {
    public TStructNode() {
        super();
    }

    public TStructNode(String nodeId, String parentId, String nodeName) {
        super(nodeId, parentId, nodeName);
    }

    public TStructNode(String nodeId, String parentId, String nodeName, TeamStructBean data) {
        super(nodeId, parentId, nodeName, data);
    }

}
