/*
 * Declares one no-argument void callback, loginOut, for implementing classes to supply.
 */
package com.altenex.topnetwork.mvp.ui.fragment;

public interface LoginOutIF {
    void loginOut();
}
