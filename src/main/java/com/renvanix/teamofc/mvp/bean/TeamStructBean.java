/*
 * Models a team hierarchy: each node keeps its ID, name, manager, level and parent ID, plus lists
 * of members and of child nodes of the same type, so a nested JSON tree maps into a tree of these
 * objects. Every field carries a @SerializedName that repeats its own name, which pins the JSON
 * keys to those strings even if a field is renamed. The two private checks read only childrenTeams
 * and iParentTeamId.
 */
package com.renvanix.teamofc.mvp.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamStructBean {

    @SerializedName(value = "iTeamId")
    private String iTeamId;
    @SerializedName(value = "sTeamName")
    private String sTeamName;
    @SerializedName(value = "sManager")
    private String sManager;
    @SerializedName(value = "iLevel")
    private int iLevel;
    @SerializedName(value = "iParentTeamId")
    private String iParentTeamId;

    public String getiParentTeamId() {
        return iParentTeamId;
    }

    public void setiParentTeamId(String iParentTeamId) {
        this.iParentTeamId = iParentTeamId;
    }

    /**
     * Gson fills this list from the "members" key. It stays null when the key is absent.
     */
    @SerializedName(value = "members")
    private List<MemberBean> members;

    /**
     * Each child is again a TeamStructBean, so the depth of the tree follows the nesting in the
     * JSON. A node with no "childrenTeams" key keeps null here, not an empty list.
     */
    @SerializedName(value = "childrenTeams")
    private List<TeamStructBean> childrenTeams;

    private boolean isLeaf() {
        return childrenTeams != null && !childrenTeams.isEmpty();
    }

    /**
     * Treats both a null and an empty parent ID as the root, because TextUtils.isEmpty returns
     * true for either.
     */
    private boolean isRoot() {
        return TextUtils.isEmpty(iParentTeamId);
    }

    public String getiTeamId() {
        return iTeamId;
    }

    public void setiTeamId(String iTeamId) {
        this.iTeamId = iTeamId;
    }

    public String getsTeamName() {
        return sTeamName;
    }

    public void setsTeamName(String sTeamName) {
        this.sTeamName = sTeamName;
    }

    public String getsManager() {
        return sManager;
    }

    public void setsManager(String sManager) {
        this.sManager = sManager;
    }

    public int getiLevel() {
        return iLevel;
    }

    public void setiLevel(int iLevel) {
        this.iLevel = iLevel;
    }

    public List<MemberBean> getMembers() {
        return members;
    }

    public void setMembers(List<MemberBean> members) {
        this.members = members;
    }

    public List<TeamStructBean> getChildrenTeams() {
        return childrenTeams;
    }

    public void setChildrenTeams(List<TeamStructBean> childrenTeams) {
        this.childrenTeams = childrenTeams;
    }
}
