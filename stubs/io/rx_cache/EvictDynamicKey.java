// Stand-in for RxCache's EvictDynamicKey (io.rx_cache), written from this app's calls.
// When evict is true, only the value cached under the call's DynamicKey is dropped.
package io.rx_cache;

public class EvictDynamicKey extends EvictProvider {

    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
