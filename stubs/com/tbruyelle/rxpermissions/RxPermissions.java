// Stand-in for RxPermissions (com.tbruyelle.rxpermissions), written from this app's calls.
// The app only injects it into its presenters and never asks it for a permission.
package com.tbruyelle.rxpermissions;

import android.content.Context;

public class RxPermissions {

    public RxPermissions(Context context) {
    }
}
