// Stand-in for MVPArms's Preconditions (com.jess.arms.utils), written from this app's calls.
package com.jess.arms.utils;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
