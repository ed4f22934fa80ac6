/* Stand-in for the Google ads SDK: it shows no real ads. See README. */
package e1;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import adevents.AdEventListener;
import adunits.AdRequestConfig;

/** The banner view: a plain grey box of its size's height; loading it does nothing more. */
public class h_2 extends View {
    private int heightPx;

    public h_2(Context context) {
        super(context);
        setBackgroundColor(Color.GRAY);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 size) {
        heightPx = (int) (size.heightDp * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(heightPx, heightMeasureSpec));
    }

    public void setAdListener(AdEventListener listener) {
    }

    public void loadAd(AdRequestConfig request) {
    }

    /** Nothing is held beyond the view itself, so there is nothing more to free. */
    public void destroy() {
    }
}
