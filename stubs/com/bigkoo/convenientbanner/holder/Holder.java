// Stand-in for ConvenientBanner's Holder (com.bigkoo.convenientbanner.holder), written from this app's calls.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Builds one banner page: createView first, then UpdateUI with the page's data.
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
