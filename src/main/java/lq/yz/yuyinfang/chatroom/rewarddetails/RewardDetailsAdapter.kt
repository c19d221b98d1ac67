/*
 * Shows reward detail rows in a vlayout DelegateAdapter section laid out as a single linear list.
 * refresh replaces the rows and add appends a page; both change the list passed to the constructor
 * in place and then redraw every row. Each row inflates one item layout and binds date, sName,
 * rName and gName into four text views.
 */
package lq.yz.yuyinfang.chatroom.rewarddetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.RewardDetails

class RewardDetailsAdapter(val data: MutableList<RewardDetails.DataDetails>) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Clears first, so an empty list leaves the section empty but still notifies, unlike add.
     */
    fun refresh(data: List<RewardDetails.DataDetails>) {
        this.data.clear()
        if (data.isNotEmpty()) {
            this.data.addAll(data)
        }
        notifyDataSetChanged()
    }


    /**
     * An empty page returns without notifying; otherwise rows are appended and the whole set
     * redrawn.
     */
    fun add(data: List<RewardDetails.DataDetails>) {
        if (data.isEmpty()) {
            return
        }
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            RewardDetailsVH(LayoutInflater.from(parent.context).inflate(R.layout.view_item_reward_details, parent, false))

    override fun getItemCount() = data.size

    override fun onCreateLayoutHelper() = LinearLayoutHelper()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders made by onCreateViewHolder are bound; any other holder type is left
        // untouched.
        if (holder is RewardDetailsVH)
            holder.bind(data[position])
    }

    inner class RewardDetailsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: RewardDetails.DataDetails) {
            itemView.findViewById<TextView>(R.id.tv_date)
                    .text = data.date

            itemView.findViewById<TextView>(R.id.tv_user_a)
                    .text = data.sName
            itemView.findViewById<TextView>(R.id.tv_user_b)
                    .text = data.rName
            itemView.findViewById<TextView>(R.id.tv_gift)
                    .text = data.gName
        }
    }
}
