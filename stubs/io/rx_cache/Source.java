// Stand-in for RxCache's Source (io.rx_cache), written from this app's calls.
// Where a Reply's data came from.
package io.rx_cache;

public enum Source {
    /** Kept by RxCache from an earlier load. */
    MEMORY,
    /** Just loaded by the observable the caller passed. */
    CLOUD
}
