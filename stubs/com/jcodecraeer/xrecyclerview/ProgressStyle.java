// Stand-in for XRecyclerView's ProgressStyle (com.jcodecraeer.xrecyclerview), written from this app's calls.
package com.jcodecraeer.xrecyclerview;

/**
 * Spinner styles for {@link XRecyclerView#setRefreshProgressStyle(int)}. The stand-in always shows
 * a plain ProgressBar, so the value only names the style the app asks for.
 */
public class ProgressStyle {
    public static final int BallSpinFadeLoader = 22;
}
