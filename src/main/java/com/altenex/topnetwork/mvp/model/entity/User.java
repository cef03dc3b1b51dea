package com.altenex.topnetwork.mvp.model.entity;

/**
 * GitHub-shaped user of the MVPArms template list.
 */
public class User {

    private String login;
    /**
     * Keeps the JSON key's spelling, since Gson matches field names as they are.
     */
    private String avatar_url;

    public String getLogin() {
        return login;
    }

    public String getAvatarUrl() {
        return avatar_url;
    }
}
