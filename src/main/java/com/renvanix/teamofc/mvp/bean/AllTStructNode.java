/*
 * Specialises the generic TreeNode for team entries, with String ids and an
 * AllTeamStructBean.TeamsBean payload. Every constructor passes its arguments unchanged to the
 * TreeNode constructor of the same shape and adds no state of its own.
 */
package com.renvanix.teamofc.mvp.bean;

import com.renvanix.teamofc.mvp.widget.node.TreeNode;

public class AllTStructNode extends TreeNode<String, AllTeamStructBean.TeamsBean>
{
    public AllTStructNode()     {    }

    public AllTStructNode(String id, String parentId, String label) {
        super(id,parentId,label);
    }

    public AllTStructNode(String id, String parentId, String label, AllTeamStructBean.TeamsBean data) {
        super(id,parentId,label,data);
    }

    public AllTStructNode(String id, String parentId, String label, AllTeamStructBean.TeamsBean data, boolean isExpand) {
        super(id,parentId,label,data,isExpand);
    }

}
