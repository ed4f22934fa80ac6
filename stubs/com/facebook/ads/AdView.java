/* Stand-in for the Audience Network ad SDK: it shows no real ads. See README. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A plain grey box of the banner's height. */
public class AdView extends View implements Ad {
    private final int heightPx;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        heightPx = (int) (adSize.heightDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(heightPx, heightMeasureSpec));
    }

    /** Nothing is held beyond the view itself, so there is nothing more to free. */
    public void destroy() {
    }
}
