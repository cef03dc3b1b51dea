// Stand-in for RxCache's Reply (io.rx_cache), written from this app's calls.
package io.rx_cache;

public final class Reply<T> {

    private final T mData;

    public Reply(T data) {
        this.mData = data;
    }

    public T getData() {
        return mData;
    }
}
