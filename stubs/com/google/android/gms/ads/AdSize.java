// Stand-in for Google's ads SDK, which no registry here serves: no network and no ad content.
package com.google.android.gms.ads;

/** A banner's size; the stand-in's bar uses only its height in dp. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
