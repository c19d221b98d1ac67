package lq.yz.yuyinfang.account.perfectuserinfo

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import lq.yz.yuyinfang.R

@BindingAdapter(value = ["bindPerfectUserInfoAvatar"])
fun bindPerfectUserInfoAvatar(view: ImageView, url: String?) {
    // A null or failing url falls back to the default head icon.
    Glide
        .with(view as View)
        .load(url)
        .circleCrop()
        .placeholder(R.mipmap.icon_head)
        .error(R.mipmap.icon_head)
        .into(view)
}
