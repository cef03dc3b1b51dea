// Stand-in for ShareSDK (cn.sharesdk.framework), written from this app's calls.
// A plain stand-in for the third-party share service: share(...) takes the share, keeps it as the
// last share, and answers the listener's onComplete on the main thread. Nothing is sent anywhere.
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class ShareSDK {

    private static volatile Share sLastShare;

    private ShareSDK() {
    }

    /** Nothing to set up: the stand-in has no service to connect to. */
    public static void initSDK(Context context) {
    }

    /** Takes a share of params to platform and answers listener (may be null) with onComplete. */
    public static void share(final Platform platform, final HashMap<String, Object> params, final PlatformActionListener listener) {
        sLastShare = new Share(params);
        if (listener == null) {
            return;
        }
        Runnable answer = new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, Platform.ACTION_SHARE, params);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            answer.run();
        } else {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    }

    /** The last share taken, or null; for tests. */
    public static Share getLastShare() {
        return sLastShare;
    }

    public static final class Share {
        public final HashMap<String, Object> params;

        Share(HashMap<String, Object> params) {
            this.params = params;
        }
    }
}
