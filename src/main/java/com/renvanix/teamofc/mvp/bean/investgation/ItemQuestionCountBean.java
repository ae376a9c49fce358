package com.renvanix.teamofc.mvp.bean.investgation;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class ItemQuestionCountBean implements Serializable {
    private String SAvatar;
    private String name;
    private String IUserTotalScore;

    public String getSAvatar() {
        return SAvatar;
    }

    public String getName() {
        return name;
    }

    public String getIUserTotalScore() {
        return IUserTotalScore;
    }
}
