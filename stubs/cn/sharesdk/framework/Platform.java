// Stand-in for ShareSDK's Platform (cn.sharesdk.framework), written from this app's calls.
// A share target; the app's share passes none.
package cn.sharesdk.framework;

public class Platform {

    /** The action reported to PlatformActionListener for a share. */
    public static final int ACTION_SHARE = 1;
}
