/*
 * Base holder for user list rows. It finds the avatar, gender-age, name, status, license and
 * description views once, when the holder is built, and each subclass fills them in bindData.
 */
package lq.yz.yuyinfang.videochat

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvirel.wave.R

import lq.yz.yuyinfang.baselib.model.meiyuan.UserListItem
import lq.yz.yuyinfang.chatroom.widget.GenderAndAgeView

sealed class AbsUserListFrgVH(root: View) : RecyclerView.ViewHolder(root) {
    /**
     * These are non-null properties, so a row layout that lacks any of these ids fails as soon as
     * the holder is built.
     */
    protected val ivAvatar: ImageView = root.findViewById(R.id.iv_avatar)
    protected val viewGenderAndAge: GenderAndAgeView = root.findViewById(R.id.view_gender_and_age)
    protected val tvName: TextView = root.findViewById(R.id.tv_name)
    // status and license icons live in the app module's resources
    protected val ivStatus: ImageView = root.findViewById(lq.yz.yuyinfang.R.id.iv_status)
    protected val ivLicense: ImageView = root.findViewById(lq.yz.yuyinfang.R.id.iv_license)
    protected val tvDesc: TextView = root.findViewById(R.id.tv_desc)

    /**
     * Takes the row's item and its adapter position. AnchorVH ignores the position.
     */
    abstract fun bindData(info: UserListItem, position: Int)
}
