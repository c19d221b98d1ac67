/*
 * Feeds a list of Tourist records into a vlayout DelegateAdapter as a single linear section. The
 * adapter owns the list: refresh replaces it and loadMore appends to it, and both redraw every
 * row. Each row shows the avatar, nickname, message and time. Tapping the avatar opens the user's
 * profile screen, and tapping anywhere else on the row opens a NIM peer-to-peer chat.
 */
package lq.yz.yuyinfang.message.tourist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide

import com.netease.nim.uikit.api.NimUIKit

import kotlinx.android.synthetic.main.view_item_tourist.view.*

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.Tourist
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

/**
 * A list passed in is used as is, not copied, so refresh and loadMore change the caller's list
 * too.
 */
class TouristAdapter(private val data: MutableList<Tourist> = mutableListOf()) : DelegateAdapter.Adapter<TouristAdapter.TouristVH>() {

    fun refresh(pTourist: List<Tourist>) {
        data.clear()
        data.addAll(pTourist)
        notifyDataSetChanged()
    }

    fun loadMore(pTourist: List<Tourist>) {
        data.addAll(pTourist)
        // notifyDataSetChanged rebinds every row, including the rows that were already shown.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TouristVH {
        return TouristVH(LayoutInflater.from(parent.context).inflate(R.layout.view_item_tourist, parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: TouristVH, position: Int) {
        holder.bind(data[position])
    }

    class TouristVH constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both click listeners are set again on every bind, so a recycled holder always acts on
         * the tourist it currently shows.
         */
        fun bind(tourist: Tourist) {
            Glide.with(itemView.img_head)
                .load(tourist.avatar)
                .circleCrop()
                .into(itemView.img_head)
            itemView.img_head.setOnClickListener {
                LookUserInfoAct.start(itemView.context, tourist.uid)
            }
            itemView.tv_nickname.text = tourist.nickname
            itemView.tv_message.text = tourist.msg
            itemView.tv_date_time.text = tourist.time

            itemView.setOnClickListener {
                NimUIKit.startP2PSession(it.context, tourist.imid, tourist.uid)
            }
        }
    }
}
