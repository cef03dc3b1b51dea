// Stand-in for ShareSDK's Platform (cn.sharesdk.framework), written from this app's calls.
// A share target, known by its name.
package cn.sharesdk.framework;

public class Platform {

    /** The action reported to PlatformActionListener for a share. */
    public static final int ACTION_SHARE = 1;

    private final String mName;

    public Platform(String name) {
        this.mName = name;
    }

    public String getName() {
        return mName;
    }
}
