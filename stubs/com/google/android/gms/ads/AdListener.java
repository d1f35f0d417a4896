package com.google.android.gms.ads;

/** Stand-in for the ads SDK, which no registry here serves. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
