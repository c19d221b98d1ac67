// Stand-in for youth banner 1.4 (com.youth.banner.listener.OnBannerListener): click on a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position indexes the list given to Banner.setImages. */
    void OnBannerClick(int position);
}
