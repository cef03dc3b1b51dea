// Stand-in for RxCache's EvictProvider (io.rx_cache), written from this app's calls.
// When evict is true, everything a provider method cached is dropped before it loads.
package io.rx_cache;

public class EvictProvider {

    private final boolean mEvict;

    public EvictProvider(boolean evict) {
        this.mEvict = evict;
    }

    public boolean evict() {
        return mEvict;
    }
}
