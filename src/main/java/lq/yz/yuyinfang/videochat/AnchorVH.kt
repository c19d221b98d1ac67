/*
 * Binds one anchor row: avatar, status icon, license badge, nickname and signature. Tapping the
 * row opens that user's profile.
 */
package lq.yz.yuyinfang.videochat

import android.view.View

import com.bumptech.glide.Glide

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.meiyuan.UserListItem
import lq.yz.yuyinfang.baselib.model.meiyuan.license
import lq.yz.yuyinfang.baselib.utils.glide.GlideOptionsFactory
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

class AnchorVH(root: View) : AbsUserListFrgVH(root) {
    override fun bindData(info: UserListItem, position: Int) {
        Glide.with(ivAvatar)
            .load(info.avatar)
            .apply(GlideOptionsFactory.getVideoOptions())
            .into(ivAvatar)

        // "勿扰" and "在聊" both show the busy icon. "空闲" and any unknown status show the free icon.
        ivStatus.setImageResource(
            when (info.status) {
                "空闲" -> R.drawable.ic_user_status_free
                "勿扰" -> R.drawable.ic_user_status_busy
                "在聊" -> R.drawable.ic_user_status_busy
                else -> R.drawable.ic_user_status_free
            }
        )
        ivLicense.visibility = if (!info.license()) View.GONE else View.VISIBLE

        tvName.text = info.nickname

        // A blank intro, including one of spaces only, falls back to the fixed placeholder text.
        tvDesc.text =
            if (info.detail.intro.isBlank())
                "暂无签名"
            else
                info.detail.intro


        // The listener is set again on each bind, so a recycled row opens the uid of its current
        // item.
        itemView.setOnClickListener {
            LookUserInfoAct.start(it.context,info.uid)
        }
    }
}
