/*
 * Holds one style, CLASSIC, which OnekeyShare.setTheme puts into its parameters.
 */
package com.altenex.topnetwork.onekeyshare;

/**
 * 分享界面的样式
 */
public enum OnekeyShareTheme {
    CLASSIC
}
