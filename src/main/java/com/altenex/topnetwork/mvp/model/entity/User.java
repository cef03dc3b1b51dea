package com.altenex.topnetwork.mvp.model.entity;

/**
 * GitHub-shaped user of the MVPArms template list.
 */
public class User {

    private int id;
    private String login;
    private String avatar_url;

    public int getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public String getAvatarUrl() {
        return avatar_url;
    }
}
