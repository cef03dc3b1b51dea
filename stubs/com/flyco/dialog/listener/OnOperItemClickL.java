// Stand-in for FlycoDialog's OnOperItemClickL (com.flyco.dialog.listener), written from this app's calls.
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    /** position indexes the items given to the dialog. */
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
