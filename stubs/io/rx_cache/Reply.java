// Stand-in for RxCache's Reply (io.rx_cache), written from this app's calls.
package io.rx_cache;

public final class Reply<T> {

    private final T mData;
    private final Source mSource;

    public Reply(T data, Source source) {
        this.mData = data;
        this.mSource = source;
    }

    public T getData() {
        return mData;
    }

    public Source getSource() {
        return mSource;
    }
}
