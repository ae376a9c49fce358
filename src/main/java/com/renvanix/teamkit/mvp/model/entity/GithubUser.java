/*
 * Holds one user's id and login; only id has a getter, and toString prints both, e.g. id 5 and
 * login octo give "id -> 5 login -> octo".
 */
package com.renvanix.teamkit.mvp.model.entity;

public class GithubUser {

    private int id;
    private String login;

    public GithubUser() {
    }


    public int getId() {
        return id;
    }

    @Override public String toString() {
        return "id -> " + id +
                " login -> " + login;
    }
}
