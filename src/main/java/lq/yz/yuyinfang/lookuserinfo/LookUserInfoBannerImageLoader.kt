/*
 * Banner loader base that makes every banner page a LookUserInfoBannerView. Subclasses still
 * supply how an image is displayed into it.
 */
package lq.yz.yuyinfang.lookuserinfo

import android.content.Context

import com.youth.banner.loader.ImageLoaderInterface

import lq.yz.yuyinfang.lookuserinfo.widget.LookUserInfoBannerView

abstract class LookUserInfoBannerImageLoader: ImageLoaderInterface<LookUserInfoBannerView> {
    override fun createImageView(context: Context): LookUserInfoBannerView {
        return LookUserInfoBannerView(context)
    }
}
