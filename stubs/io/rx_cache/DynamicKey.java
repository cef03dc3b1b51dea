// Stand-in for RxCache's DynamicKey (io.rx_cache), written from this app's calls.
// Keeps one cached value per key of a provider method.
package io.rx_cache;

public class DynamicKey {

    private final Object mDynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.mDynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return mDynamicKey;
    }
}
