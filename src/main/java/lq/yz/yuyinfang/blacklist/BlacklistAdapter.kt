/*
 * Shows blacklist entries as a vertical list inside a vlayout DelegateAdapter, with one row per
 * Blacklist.BlacklistModel in the list passed to the constructor. refresh, add and remove change
 * that list in place and then redraw every row with notifyDataSetChanged. onBindViewHolder hands
 * each row's model to WealthListVH.bind, which loads the avatar and nickname and sets up two taps.
 * Tapping the row opens LookUserInfoAct for the entry's uid. Tapping the remove view passes the
 * model to the registered OnItemClickListener; the entry stays in the list until remove is called.
 */
package lq.yz.yuyinfang.blacklist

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

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.Blacklist
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

/**
 * The constructor list is kept and modified in place, so whoever passed it sees every refresh, add
 * and remove.
 */
class BlacklistAdapter(private val data: MutableList<Blacklist.BlacklistModel>) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    private var mListener: OnItemClickListener? = null

    /**
     * Replaces all rows; passing an empty list leaves the adapter with no items.
     */
    fun refresh(data: List<Blacklist.BlacklistModel>) {
        this.data.clear()
        if (data.isNotEmpty()) this.data.addAll(data)
        notifyDataSetChanged()
    }
    /**
     * Drops the first element equal to the given model; if none matches, the list is unchanged but
     * the rows are still redrawn.
     */
    fun remove(data: Blacklist.BlacklistModel) {
        this.data.remove(data)
        notifyDataSetChanged()
    }
    fun add(data: List<Blacklist.BlacklistModel>) {
        if(data.isEmpty()){
            return
        }
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_online_user_list_remove, parent, false)
        return WealthListVH(view)
    }

    override fun getItemCount() = data.size

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WealthListVH) {
            holder.bind(data[position])
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    inner class WealthListVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: Blacklist.BlacklistModel) {
            Glide.with(itemView.findViewById<ImageView>(R.id.iv_avatar)).load(data.avatar).circleCrop()
                    .placeholder(R.drawable.ic_default_avatar_cycle)
                    .error(R.drawable.ic_default_avatar_cycle)
                    .into(itemView.findViewById<ImageView>(R.id.iv_avatar))
            itemView.findViewById<TextView>(R.id.tv_nickname).text = data.nickname

            // Each bind sets new listeners that capture this row's model, so a recycled holder
            // acts on the entry it currently shows.
            itemView.findViewById<LinearLayout>(R.id.ll_item_black).setOnClickListener {
                LookUserInfoAct.start(it.context,data.uid.toString())
            }
            itemView.findViewById<TextView>(R.id.tv_remove).setOnClickListener {
                // While no listener has been set, this tap does nothing.
                mListener?.removeClick(data)
            }

        }

    }

    interface OnItemClickListener {
        fun removeClick(data: Blacklist.BlacklistModel)
    }
}
