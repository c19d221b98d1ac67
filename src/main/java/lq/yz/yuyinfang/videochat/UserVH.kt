/*
 * Binds one user list item: it loads the avatar with the video Glide options, fills gender, age
 * and nickname, and opens that user's profile on tap.
 */
package lq.yz.yuyinfang.videochat

import com.bumptech.glide.Glide
import android.view.View
import lq.yz.yuyinfang.baselib.model.meiyuan.UserListItem
import lq.yz.yuyinfang.baselib.utils.glide.GlideOptionsFactory
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

class UserVH(root:View): AbsUserListFrgVH(root) {
    override fun bindData(info: UserListItem,position:Int) {
        Glide.with(ivAvatar).load(info.avatar).apply(GlideOptionsFactory.getVideoOptions()).into(ivAvatar)
        viewGenderAndAge.setupView(info.gender,info.age)
        tvName.text = info.nickname
        // The listener is replaced on every bind, so a recycled view opens the uid of the item it
        // currently shows.
        itemView.setOnClickListener {
            LookUserInfoAct.start(it.context,info.uid)
        }
    }
}
