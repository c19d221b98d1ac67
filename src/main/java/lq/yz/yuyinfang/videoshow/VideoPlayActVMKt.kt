/*
 * Data-binding adapters for the video screen: a round avatar with a default placeholder, and a
 * like or unlike icon chosen from the follow flag.
 */
@file:JvmName("VideoPlayActVMKt")

package lq.yz.yuyinfang.videoshow

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import lq.yz.yuyinfang.R

@BindingAdapter("videoShowUserInfoAvatar")
fun videoShowUserInfoAvatar(v:ImageView,avatar:String?){
    // A null avatar leaves the view untouched.
    avatar?.let {
        Glide.with(v).load(it).circleCrop().placeholder(R.drawable.ic_default_avatar).into(v)
    }
}

@BindingAdapter("videoShowFollow")
fun videoShowFollow(v:ImageView,followed:Boolean?){
    // Both null and false pick the unlike icon.
    val i=  if (followed == true) R.drawable.ic_video_show_like else R.drawable.ic_video_show_unlike
    Glide.with(v).load(i).into(v)
}
