// Stand-in for ConvenientBanner's CBViewHolderCreator (com.bigkoo.convenientbanner.holder), written from this app's calls.
package com.bigkoo.convenientbanner.holder;

/**
 * Gives the banner a new page holder for each page it builds.
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
