/*
 * Provides the bindAvatar data-binding attribute, which loads an avatar into an ImageView with
 * rounded corners.
 */
@file:JvmName("EditUserInfoActVMKt")

package lq.yz.yuyinfang.account.edituserinfo

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import lq.yz.yuyinfang.R

@BindingAdapter(value = ["bindAvatar"])
fun bindAvatar(view: ImageView, load: String) {

    // The corner radius of 13 is in raw pixels. The default avatar shows while loading and when
    // loading fails.
    Glide.with(view)
            .load(load)
            .apply(
                    RequestOptions.bitmapTransform(RoundedCorners(13))
            )
            .placeholder(R.drawable.ic_default_avatar)
            .error(R.drawable.ic_default_avatar)
            .into(view)
}
