/*
 * Specialises the generic TreeNode for member entries. Its ids and parent ids are Strings and its
 * payload is an AllTeamStructBean.MembersBean. Each constructor only forwards its arguments to the
 * TreeNode constructor of the same shape.
 */
package com.renvanix.teamofc.mvp.bean;

import com.renvanix.teamofc.mvp.widget.node.TreeNode;

public class AllTMemberNode extends TreeNode<String, AllTeamStructBean.MembersBean>
{
    public AllTMemberNode()     {    }

    public AllTMemberNode(String id, String parentId, String label) {
        super(id,parentId,label);
    }

    public AllTMemberNode(String id, String parentId, String label, AllTeamStructBean.MembersBean data) {
        super(id,parentId,label,data);
    }

    public AllTMemberNode(String id, String parentId, String label, AllTeamStructBean.MembersBean data, boolean isExpand) {
        super(id,parentId,label,data,isExpand);
    }

}
