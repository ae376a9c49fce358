/*
 * Tree node keyed by String ids whose payload is a MemberBean; each constructor forwards its
 * arguments unchanged to TreeNode.
 */
package com.renvanix.teamofc.mvp.bean;

import com.renvanix.teamofc.mvp.widget.node.TreeNode;

public class TMemberNode extends TreeNode<String, MemberBean> {
    public TMemberNode() {
        super();
    }

    public TMemberNode(String nodeId, String parentId, String nodeName) {
        super(nodeId, parentId, nodeName);
    }

    public TMemberNode(String nodeId, String parentId, String nodeName, MemberBean data) {
        super(nodeId, parentId, nodeName, data);
    }

}
