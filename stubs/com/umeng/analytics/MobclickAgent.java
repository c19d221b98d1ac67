// Stand-in for UMeng analytics (com.umeng.analytics.MobclickAgent): no page statistics are
// collected; the chosen mode is kept.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
