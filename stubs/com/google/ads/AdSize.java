// Stand-in for the ad service's banner sizes (no ad service is reached from this build).
package com.google.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize IAB_LEADERBOARD = new AdSize(728, 90);

    /**
     * Package-private and without getters here, unlike the real AdSize, which exposes getWidth and
     * getHeight.
     */
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
