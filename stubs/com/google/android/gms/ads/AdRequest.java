package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK's ad request: no ad service runs here, so it carries nothing.
 */
public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
