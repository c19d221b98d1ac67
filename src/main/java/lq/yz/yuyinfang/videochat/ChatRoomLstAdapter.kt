/*
 * Adapter for a chat room list. It edits the list it is given in place and draws each room's
 * cover, first tag, popularity and name. Tapping a row opens the room, but only after the login
 * check lets it through. addAll swaps in the whole content and redraws every row, and
 * onCreateViewHolder only makes ItemHolder.
 */
package lq.yz.yuyinfang.videochat

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.ChatRoom
import lq.yz.yuyinfang.baselib.utils.glide.GlideRoundTransform
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.widget.AlwaysMarqueeTextView
import lq.yz.yuyinfang.chatroom.ChatRoomAct

/**
 * addAll clears and refills this same list object, so any outside holder of the reference sees the
 * changes.
 */
class ChatRoomLstAdapter(private val data: MutableList<ChatRoom>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ItemHolder(root: View) : RecyclerView.ViewHolder(root) {
        fun bind(data: ChatRoom) {
            // The cover is center-cropped, then rounded by GlideRoundTransform(4). The default
            // avatar shows while it loads and if it fails.
            Glide.with(itemView.findViewById<ImageView>(R.id.iv_avatar))
                .load(data.coverUrl)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            GlideRoundTransform(4)
                        )
                )
                .placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar)
                .into(itemView.findViewById(R.id.iv_avatar))

            // Only the first tag is shown. Visibility is set on both branches, so a recycled row
            // never keeps an old badge.
            if (data.tag.size == 0) {
                itemView.findViewById<QMUIRoundButton>(R.id.tv_room_type).visibility = View.GONE
            } else {
                itemView.findViewById<QMUIRoundButton>(R.id.tv_room_type).visibility = View.VISIBLE
                // bgColor must be a string Color.parseColor accepts, such as "#FF5722"; any other
                // value makes it throw IllegalArgumentException.
                itemView.findViewById<QMUIRoundButton>(R.id.tv_room_type).text = data.tag[0].name
                (itemView.findViewById<QMUIRoundButton>(R.id.tv_room_type).background as QMUIRoundButtonDrawable)
                    .setBgData(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                data.tag[0].bgColor
                            )
                        )
                    )
            }
            // The same static icon is loaded on every bind.
            Glide.with(itemView.findViewById<ImageView>(R.id.img_popularity))
                .load(R.mipmap.icon_wifi)
                .into(itemView.findViewById(R.id.img_popularity))
            // Without detail the popularity text is cleared.
            itemView.findViewById<TextView>(R.id.tv_room_popularity).text =
                data.detail?.let { it.popCount.toString() } ?: ""
            itemView.findViewById<AlwaysMarqueeTextView>(R.id.tv_room_name).text = data.name

            // Login is checked at tap time. The room opens with its number and nimRoomId only if
            // doIfLoginWithAct runs the block.
            itemView.setOnClickListener {
                val ctx = it.context
                LoginContext.instance.doIfLoginWithAct(ctx) {
                    ChatRoomAct.launch(ctx, data.number, data.nimRoomId)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.video_chat_frg_chatroom_lst_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This check always passes, since only ItemHolder is ever created.
        if (holder is ItemHolder) {
            holder.bind(data[position])
        }
    }

    /**
     * The parameter hides the property, hence the this.data. Clearing first means an empty input
     * leaves the adapter empty.
     */
    fun addAll(data: List<ChatRoom>) {
        this.data.clear()
        this.data.addAll(data)

        // A full refresh covers both the removals and the insertions just made.
        notifyDataSetChanged()
    }
}
