package com.qq.e.ads.nativ;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt): an ad's size in dp; -1 is the full width
 * and -2 the height that the ad's content takes.
 */
public class ADSize {

    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
