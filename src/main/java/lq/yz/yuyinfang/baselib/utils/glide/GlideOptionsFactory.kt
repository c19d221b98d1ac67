/*
 * Builds Glide request options for video thumbnails: center-crop first, so the 5 dp rounded
 * corners apply to the cropped frame, with a placeholder drawable shown when loading fails.
 */
package lq.yz.yuyinfang.baselib.utils.glide

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import lq.yz.yuyinfang.baselib.R

/**
 * RequestOptions 配置工厂
 */
object GlideOptionsFactory {

    fun getVideoOptions(): RequestOptions {
        return RequestOptions()
            .transform(CenterCrop(), RoundedCorners(QMUIDisplayHelper.dpToPx(5)))
            .error(R.drawable.bg_video_place_holder)
    }

}
