/*
 * Holds one user linked to a training, with user id, training id and avatar as strings;
 * TrainingListBean carries a list of these in its user field.
 */
package com.renvanix.teamofc.mvp.bean.train;

public class TeamTrainingUserBean {
    private String sAvatar;//头像
    private String iUserId;
    private String iTrainingId;

    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public String getiUserId() {
        return iUserId;
    }

    public void setiUserId(String iUserId) {
        this.iUserId = iUserId;
    }

    public String getiTrainingId() {
        return iTrainingId;
    }

    public void setiTrainingId(String iTrainingId) {
        this.iTrainingId = iTrainingId;
    }
}
