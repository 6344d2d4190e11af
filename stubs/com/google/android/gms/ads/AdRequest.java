/* Stand-in for the mobile ads SDK's AdRequest and its Builder: this stand-in's request carries nothing. */
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
