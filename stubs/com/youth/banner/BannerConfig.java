// Stand-in for youth banner 1.4 (com.youth.banner.BannerConfig): the constants the callers pass to Banner.
package com.youth.banner;

public class BannerConfig {
    /** Indicator gravity: centred along the bottom (callers also pass it as the literal 6). */
    public static final int CENTER = 6;
}
