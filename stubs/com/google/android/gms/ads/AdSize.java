// Stand-in for the ads SDK, no network: the banner's size.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize();
}
