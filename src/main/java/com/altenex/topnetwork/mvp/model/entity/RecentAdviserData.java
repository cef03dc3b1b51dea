/*
 * Pairs a list of AdviserData advisers with a list of BusinessItem services; both lists are stored
 * and returned by reference and stay null until set.
 */
package com.altenex.topnetwork.mvp.model.entity;

import java.util.List;

public class RecentAdviserData {

    private List<AdviserData> advisers;

    private List<BusinessItem> services;

    public List<AdviserData> getAdvisers() {
        return advisers;
    }

    public void setAdvisers(List<AdviserData> advisers) {
        this.advisers = advisers;
    }

    public List<BusinessItem> getServices() {
        return services;
    }

    public void setServices(List<BusinessItem> services) {
        this.services = services;
    }
}
