// Stand-in for Google's ad service, which can't be had here: the banner size that AdView takes.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
