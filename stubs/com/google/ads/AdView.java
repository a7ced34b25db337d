// Stand-in for the ad service's banner view (no ad service is reached from this build): a plain
// grey View of the banner's size in dp that joins the ad container and shows no ads.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    private final AdSize size;

    /**
     * The ad unit id is ignored here, whereas the real AdView uses it to choose which ads to
     * request.
     */
    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
        this.size = size;
        setBackgroundColor(0xFF505050);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (size.width * density), widthMeasureSpec),
                resolveSize((int) (size.height * density), heightMeasureSpec));
    }

    /**
     * Does nothing here, while the real loadAd requests an ad and shows it in the view.
     */
    public void loadAd(AdRequest request) {
    }

    /**
     * Empty here, whereas the real destroy releases the view's ad resources.
     */
    public void destroy() {
    }
}
