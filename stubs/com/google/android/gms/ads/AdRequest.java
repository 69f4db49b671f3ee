package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads request (see AdView): a default request, with no options.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
