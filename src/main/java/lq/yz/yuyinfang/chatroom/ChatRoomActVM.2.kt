package lq.yz.yuyinfang.chatroom

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.BaseActiveSwitch
import lq.yz.yuyinfang.baselib.model.RoomWealthListModel
import lq.yz.yuyinfang.baselib.utils.logV

@BindingAdapter("bindRoomBg")
fun bindRoomBg(view: ImageView, url: String?) {
    // Decoded at screen size, so the background is loaded at display resolution whatever the
    // source size.
    Glide.with(view).asBitmap().load(url)
        .override(ScreenUtil.screenWidth, ScreenUtil.screenHeight)
        .into(view)
}

@BindingAdapter("bindOwnerAvatar")
fun bindOwnerAvatar(view: ImageView, url: String?) {
    Glide.with(view).asDrawable().load(url)
        .placeholder(R.drawable.ic_default_avatar_cycle)
        .circleCrop()
        .into(view)
}

@BindingAdapter("bindHeaderEndBtn")
fun bindHeaderEndBtn(view: ImageView, isMeOwnerOrCompere: Boolean? = false) {
    // Owners and comperes get the settings icon; null or false shows the close icon.
    Glide.with(view).asDrawable()
        .load(if (isMeOwnerOrCompere == true) R.mipmap.icon_chat_set else R.drawable.icon_close_room_new)
        .circleCrop()
        .into(view)
}

@BindingAdapter("roomEnable", "myEnable", "banSpeak")
fun bindVoiceBtn(view: ImageView, roomEnable: Boolean?, myEnable: Boolean?, banSpeak: Boolean?) {
    logV("bindVoiceBtn", "$roomEnable $myEnable $banSpeak")
    // A ban always wins over the user's own mic state. A null myEnable shows the muted icon, and
    // roomEnable only reaches the log.
    val res = when {
        banSpeak == true -> R.drawable.ic_chat_room_voice_disable
        myEnable == true -> R.drawable.zbj_huatong_white
        myEnable == false -> R.drawable.zbj_huatongguan_white
        else -> R.drawable.zbj_huatongguan_white
    }
    Glide.with(view).asDrawable().load(res).circleCrop().into(view)
}

@BindingAdapter("bindRankAvatar")
fun bindRankAvatar(view: ImageView, rank: RoomWealthListModel?) {
    view.visibility = if (rank?.avatar.isNullOrBlank()) View.VISIBLE else View.VISIBLE
    Glide.with(view).asDrawable()
        .load(rank?.avatar)
        .placeholder(R.mipmap.fj_mohu_mohu2)
        .circleCrop()
        .into(view)
}

@BindingAdapter("bindRankAvatar2")
fun bindRankAvatar2(view: FrameLayout, rank: RoomWealthListModel?) {
    view.visibility = if (rank?.avatar.isNullOrBlank()) View.VISIBLE else View.VISIBLE
}

@BindingAdapter("bindShowRank")
fun bindShowRank(view: View, map: Map<Int, RoomWealthListModel>?) {
    view.visibility = if (map?.isEmpty() == false && map[0]?.avatar.isNullOrBlank()) View.VISIBLE else View.VISIBLE
}

@BindingAdapter("bindActiveOpen")
fun bindActiveOpen(view: View, bas: BaseActiveSwitch?) {
    // A null switch hides the view; only isOpen == 1 shows it, and any other value hides it.
    if (bas==null) view.visibility=View.GONE
    else view.visibility=if (bas.isOpen==1) View.VISIBLE else View.GONE
}

@BindingAdapter("bindActiveOpen1")
fun bindActiveOpen1(view: View, bo: Boolean) {
    if (bo) view.visibility=View.VISIBLE
    else view.visibility=View.GONE
}
