/*
 * An empty PopupWindow subclass that adds no behaviour of its own.
 */
package com.altenex.topnetwork.mvp.ui.widget;

import android.widget.PopupWindow;

public class ServerPopupWindow extends PopupWindow {
}
