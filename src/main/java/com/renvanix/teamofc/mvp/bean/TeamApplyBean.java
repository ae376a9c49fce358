package com.renvanix.teamofc.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class TeamApplyBean implements Serializable {
    private String applyId;
    private String userId;
    private String avatarUrl;
    private String realName;
    private String remark;

    public String getApplyId() {
        return applyId;
    }

    public String getUserId() {
        return userId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getRealName() {
        return realName;
    }

    public String getRemark() {
        return remark;
    }
}
