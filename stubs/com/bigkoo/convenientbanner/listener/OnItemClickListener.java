// Stand-in for ConvenientBanner's OnItemClickListener (com.bigkoo.convenientbanner.listener), written from this app's calls.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    /** position indexes the data list given to setPages. */
    void onItemClick(int position);
}
