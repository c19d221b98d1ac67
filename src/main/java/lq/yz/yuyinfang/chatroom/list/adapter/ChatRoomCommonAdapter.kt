/*
 * Renders chat rooms as a vertical run of rows in a vlayout delegate list. setData clears the
 * rooms and hands the new list to appendData. appendData adds the rooms and refreshes the whole
 * adapter, so calling it alone adds further pages. Each bind wires a login-gated click that opens
 * the room and loads a circular cover. It then shows the first tag as a colored badge and fills in
 * the name, owner and popularity text.
 */
package lq.yz.yuyinfang.chatroom.list.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

import kotlinx.android.synthetic.main.view_item_chat_room_common.view.*

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.ChatRoom
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.chatroom.ChatRoomAct

class ChatRoomCommonAdapter(private val data: MutableList<ChatRoom> = mutableListOf()) : DelegateAdapter.Adapter<ChatRoomCommonAdapter.ChatRoomCommonVH>() {

    /**
     * Clearing first and then reusing appendData means a replacement fires a single
     * notifyDataSetChanged.
     */
    fun setData(pData: List<ChatRoom>) {
        data.clear()
        appendData(pData)
    }

    fun appendData(pData: List<ChatRoom>) {
        data.addAll(pData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChatRoomCommonVH(LayoutInflater.from(parent.context).inflate(R.layout.view_item_chat_room_common, parent, false))

    override fun getItemCount() = data.size

    override fun onCreateLayoutHelper() = LinearLayoutHelper()

    override fun onBindViewHolder(holder: ChatRoomCommonVH, position: Int) = holder.bind(data[position])

    class ChatRoomCommonVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(room: ChatRoom) {
            itemView.setOnClickListener {
                // ChatRoomAct.launch, with the room's number and nimRoomId, runs only inside the
                // callback given to doIfLoginWithAct.
                LoginContext.instance.doIfLoginWithAct(it.context) {
                    ChatRoomAct.launch(it.context, room.number, room.nimRoomId)
                }
            }

            // The placeholder and the error image are the same default avatar, so a row shows that
            // avatar while the cover loads and if it fails.
            Glide.with(itemView.iv_avatar).load(room.coverUrl)
                .placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar)
                .circleCrop()
                .into(itemView.iv_avatar)

            // Only the first tag is shown. Visibility is set in both branches because holders are
            // recycled, so a room with no tags must hide a badge left visible by an earlier room.
            room.tag.getOrNull(0)?.let { tag ->
                itemView.tv_room_type.visibility = View.VISIBLE
                itemView.tv_room_type.text = tag.name
                // The cast throws ClassCastException if the layout gives this view any other
                // background type.
                val bgDrawable: QMUIRoundButtonDrawable = itemView.tv_room_type.background as QMUIRoundButtonDrawable
                bgDrawable.setBgData(getColorStateList(tag.bgColor))
            } ?: kotlin.run {
                itemView.tv_room_type.visibility = View.GONE
            }

            itemView.tv_room_name.text = room.name
            // A null user leaves only the label, and a null detail shows a popularity of 0.
            itemView.tv_room_owner.text = "[房主]${room.user?.nickname ?: ""}"
            itemView.tv_room_popularity.text = "人气: ${room.detail?.popCount ?: "0"}"
        }

        private fun getColorStateList(colorString: String): ColorStateList {
            // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
            // IllegalArgumentException on unknown strings. The single color is used for every view
            // state.
            return ColorStateList.valueOf(Color.parseColor(colorString))
        }
    }
}
