/* Stand-in for the Google ads SDK: it shows no real ads. See README. */
package adunits;

import android.content.Context;

import adevents.AdEventListener;

/** A load fills at once; show() opens a blank ad that the user closes at once. */
public class InterstitialUnit {
    private AdEventListener listener;
    private boolean loaded;

    public InterstitialUnit(Context context) {
    }

    public void setUnitId(String unitId) {
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfig request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
