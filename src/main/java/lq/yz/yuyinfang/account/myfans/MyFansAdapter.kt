/*
 * Shows UserInfo rows in a vlayout DelegateAdapter with a linear layout helper. refresh replaces
 * the backing list and add appends to it, and both redraw every row. Each bound row loads a
 * circle-cropped avatar with Glide, falling back to the default avatar, shows the nickname, hides
 * the remove button and opens LookUserInfoAct for that user's uid when tapped.
 */
package lq.yz.yuyinfang.account.myfans

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.view_item_online_user_list_remove.view.*
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfo
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

/**
 *  描述:我的粉丝
 */

class MyFansAdapter(val data: MutableList<UserInfo>) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Clears before copying, so an empty list leaves the adapter empty and still notifies.
     */
    fun refresh(data: MutableList<UserInfo>) {
        this.data.clear()
        if (data.isNotEmpty()) {
            this.data.addAll(data)
        }
        notifyDataSetChanged()
    }

    fun add(data: MutableList<UserInfo>) {
        // An empty page returns early without a redraw.
        if (data.isEmpty()) {
            return
        }
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.view_item_online_user_list_remove, parent, false)
        return RewardDetailsVH(itemView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * A plain linear helper places rows one after another in the vlayout container.
     */
    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders created by onCreateViewHolder are bound. Any other holder is left as it is.
        if (holder is RewardDetailsVH) {
            holder.bind(data[position])
        }
    }

    inner class RewardDetailsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: UserInfo) {
            Glide.with(itemView.iv_avatar)
                .load(data.avatar)
                .circleCrop()
                .placeholder(R.drawable.ic_default_avatar_cycle)
                .error(R.drawable.ic_default_avatar_cycle)
                .into(itemView.iv_avatar)
            itemView.tv_nickname.text = data.nickname
            // The shared row layout has a remove button, and this list always hides it.
            itemView.tv_remove.visibility = View.GONE
            itemView.setOnClickListener {
                LookUserInfoAct.start(itemView.context, data.uid)
            }
        }
    }
}
