/*
 * Shows chat rooms as a two-column grid section in a vlayout DelegateAdapter. setData replaces the
 * list and appendData adds to it, and both rebind every cell. Each cell shows the room's cover, an
 * animated popularity icon with its count, the first tag and the name. Tapping a cell opens the
 * room once LoginContext has confirmed login.
 */
package lq.yz.yuyinfang.voicedating

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.view_item_voice_dating_common2.view.*

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.ChatRoom
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.chatroom.ChatRoomAct

class VoiceDatingCommonAdapter : DelegateAdapter.Adapter<VoiceDatingCommonAdapter.VoiceDatingCommonVH>() {

    private val data = mutableListOf<ChatRoom>()

    override fun onCreateLayoutHelper(): LayoutHelper {
        return GridLayoutHelper(2).apply {
            // itemCount is read from data.size at the moment this helper is built.
            itemCount = data.size
            setAutoExpand(false)
        }
    }

    fun setData(pData: MutableList<ChatRoom>) {
        data.clear()
        data.addAll(pData)
        notifyDataSetChanged()
    }

    fun appendData(pData: MutableList<ChatRoom>) {
        // Does not clear or de-duplicate, so repeated pages stay in the list twice, and the full
        // notify rebinds all cells.
        data.addAll(pData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceDatingCommonVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_voice_dating_common2, parent, false)
        return VoiceDatingCommonVH(view)
    }

    override fun onBindViewHolder(holder: VoiceDatingCommonVH, position: Int) {
        holder.bind(data[position])
    }

    class VoiceDatingCommonVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(room: ChatRoom) {
            // Set again on every bind, so a recycled holder always opens the room it currently
            // shows.
            itemView.setOnClickListener {
                LoginContext.instance.doIfLoginWithAct(it.context) {
                    ChatRoomAct.launch(it.context, room.number, room.nimRoomId)
                }
            }
            // The cover is cropped to fill, then given rounded corners of 15 px. The default
            // avatar shows while loading and on failure.
            Glide.with(itemView.iv_cover).load(room.coverUrl)
                    .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(15)))
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar).into(itemView.iv_cover)

            // The resource is reset on each bind before the cast. The cast only works if
            // yinbo_animlist inflates to an AnimationDrawable; otherwise it throws
            // ClassCastException.
            itemView.iv_popularity.setImageResource(R.drawable.yinbo_animlist)
            val anim = itemView.iv_popularity.drawable as AnimationDrawable
            anim.start()
            // A null detail or null popCount shows "0".
            itemView.tv_popularity.text = room.detail?.popCount ?: "0"

            // Only the first tag is shown. An empty tag list falls back to a fixed label.
            if (room.tag.isNotEmpty()) {
                itemView.tv_type_new.text = room.tag[0].name
            } else {
                itemView.tv_type_new.text = "神秘"
            }
            itemView.tv_desc_new.text = room.name
        }
    }
}
