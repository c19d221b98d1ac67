/*
 * A card banner item exposing its background and video-icon images for callers to set.
 */
package lq.yz.yuyinfang.lookuserinfo.widget

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView

import lq.yz.yuyinfang.R

class LookUserInfoBannerView(context: Context) : CardView(context) {
    var ivBackground: ImageView? = null
    var ivVideoIcon: ImageView? = null

    init {
        // With this as root, the layout is attached and view is the card itself.
        val view = inflate(context, R.layout.view_item_look_user_info_banner, this)
        ivBackground = view.findViewById<ImageView>(R.id.iv_background)
        ivVideoIcon = view.findViewById<ImageView>(R.id.iv_video_icon)
    }
}
