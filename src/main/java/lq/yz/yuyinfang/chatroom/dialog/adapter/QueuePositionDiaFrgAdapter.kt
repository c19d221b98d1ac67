/*
 * Shows a voice-request queue as a single vertical list inside a vlayout DelegateAdapter. Each row
 * shows the entry's place in the list, a round avatar loaded by Glide, the nickname and a
 * microphone action view. load appends entries to the same list the adapter was built with. The
 * needEmbraceMicrophone flag is read at bind time by the inner holder.
 */
package lq.yz.yuyinfang.chatroom.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.ChatRoomRequestVoiceQueue

/**
 * The constructor list is stored as is, so load also adds to the caller's list.
 */
class QueuePositionDiaFrgAdapter(private val data: MutableList<ChatRoomRequestVoiceQueue>) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateLayoutHelper(): LinearLayoutHelper = LinearLayoutHelper()


    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ChatRoomQueueVoiceListDialogFrgVH(
        LayoutInflater.from(parent.context).inflate(R.layout.view_item_request_microphone, parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this holder type is ever created, so the check always matches here.
        if (holder is ChatRoomQueueVoiceListDialogFrgVH) holder.bind(position, data[position])
    }

    fun load(item: MutableList<ChatRoomRequestVoiceQueue>){
        // Appends rather than replaces, so duplicates are kept; a full refresh then rebinds every
        // visible row.
        data.addAll(item)
        notifyDataSetChanged()
    }

    private var needEmbraceMicrophone: Boolean = true

    /**
     * Sends no notify, so only rows bound after this call pick up the new value.
     */
    fun needEmbraceMicrophone(need: Boolean) {
        needEmbraceMicrophone = need
    }

    inner class ChatRoomQueueVoiceListDialogFrgVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(pos: Int, data: ChatRoomRequestVoiceQueue) {
            // The number is 1-based: position 0 shows "1".
            itemView.findViewById<TextView>(R.id.tv_number).text = (pos + 1).toString()
            Glide.with(itemView.findViewById<ImageView>(R.id.iv_avatar))
                .load(data.avatar)
                .circleCrop()
                .placeholder(R.drawable.ic_default_avatar_cycle)
                .error(R.drawable.ic_default_avatar_cycle)
                .into(itemView.findViewById<ImageView>(R.id.iv_avatar))
            itemView.findViewById<TextView>(R.id.tv_nickname).text = data.nickname
            // INVISIBLE keeps the view's space, so row layout stays the same either way.
            itemView.findViewById<TextView>(R.id.tv_embrace_microphone).visibility =
                if (needEmbraceMicrophone) View.VISIBLE else View.INVISIBLE
        }
    }

}
