/*
 * vlayout delegate adapter that shows the room a viewed user is currently in, as at most one
 * linearly laid-out row. setData replaces the room and refreshes the list. getItemCount shows the
 * row only when the room has a number. The view holder binds the cover, first tag, name and
 * popularity, and wires clicks that open the chat room.
 */
package lq.yz.yuyinfang.lookuserinfo

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.ChatRoom
import lq.yz.yuyinfang.chatroom.ChatRoomAct

class LookUserInfoCurrentRoomAdapter : DelegateAdapter.Adapter<LookUserInfoCurrentRoomAdapter.DescVH>() {
    /**
     * Null until setData is called, and while it is null no row is shown.
     */
    private var mChatRoom: ChatRoom? = null
    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    fun setData(chatRoom: ChatRoom) {
        mChatRoom = chatRoom
        notifyDataSetChanged()
    }

    /**
     * For example, a room whose number is empty gives 0 rows and stays hidden, while any other
     * number gives 1 row.
     */
    override fun getItemCount(): Int {
        var c = 0
        mChatRoom?.let {
            if (it.number != "") {
                c = 1
            }
        }
        return c
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescVH {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_current_room_in_look_other, parent, false)
        return DescVH(view)
    }

    /**
     * The position is not used, because the adapter never has more than one row.
     */
    override fun onBindViewHolder(holder: DescVH, position: Int) {
        holder.bind(mChatRoom)
    }

    class DescVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: ChatRoom?) {
            // With a null room the recycled views keep whatever they last showed.
            data?.let { chatroom ->
                itemView.findViewById<LinearLayout>(R.id.clayout_cur_room).setOnClickListener {
                    // The whole row and the play icon both open the room by its number and NIM
                    // room id.
                    ChatRoomAct.launch(itemView.context, chatroom.number, chatroom.nimRoomId)
                }
                itemView.findViewById<ImageView>(R.id.iv_play).setOnClickListener{
                    ChatRoomAct.launch(itemView.context, chatroom.number, chatroom.nimRoomId)
                }
                // The cover is center-cropped, then rounded with a 40-pixel corner radius. The
                // round default avatar shows while loading and on error.
                Glide.with(itemView.context)
                        .load(chatroom.coverUrl)
                        .apply(
                                RequestOptions()
                                        .transforms(CenterCrop(), RoundedCorners(40))
                        )
                        .placeholder(R.drawable.ic_default_avatar_cycle)
                        .error(R.drawable.ic_default_avatar_cycle)
                        .into(itemView.findViewById<ImageView>(R.id.iv_avatar))
                // Only the first tag is shown. Its bgColor goes through Color.parseColor, which
                // throws IllegalArgumentException for a string it cannot parse.
                if (chatroom.tag.isNotEmpty()) {
                    itemView.findViewById<QMUIRoundButton>(R.id.iv_tag).visibility = View.VISIBLE
                    itemView.findViewById<QMUIRoundButton>(R.id.iv_tag).text = chatroom.tag[0].name
                    (itemView.findViewById<QMUIRoundButton>(R.id.iv_tag).background as QMUIRoundButtonDrawable).setBgData(
                            ColorStateList.valueOf(Color.parseColor(chatroom.tag[0].bgColor))
                    )
                } else {
                    // The tag is hidden explicitly so a recycled holder does not keep the previous
                    // room's tag.
                    itemView.findViewById<QMUIRoundButton>(R.id.iv_tag).visibility = View.GONE
                }
                // A fixed icon next to the popularity count, the same for every room.
                Glide.with(itemView.findViewById<ImageView>(R.id.iv_popularity))
                        .load(R.mipmap.icon_wifi)
                        .into(itemView.findViewById<ImageView>(R.id.iv_popularity))
                itemView.findViewById<TextView>(R.id.tv_room_name).text = chatroom.name
                val s = chatroom.user
                // Without detail the popularity text is cleared.
                itemView.findViewById<TextView>(R.id.tv_popularity).text =
                    chatroom.detail?.let { it.popCount.toString() } ?: ""
            }
        }
    }
}
