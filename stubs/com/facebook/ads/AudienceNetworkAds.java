/* Stand-in for the Audience Network ad SDK: it shows no real ads. See README. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * This does nothing here, while the real SDK begins its initialization on this call.
     */
    public static void initialize(Context context) {
    }
}
