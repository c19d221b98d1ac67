/*
 * Backs the follow list with a vlayout delegate adapter laid out in a line, one row per
 * UserInfoExt in the mutable list it was built with. The activity calls refresh for a first page
 * and add for later pages. Each bound row loads a circular avatar, shows the nickname, hides the
 * remove control and opens that user's profile on tap.
 */
package lq.yz.yuyinfang.account.myfollow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.view_item_online_user_list_remove.view.*
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

class MyFollowAdapter(val data: MutableList<UserInfoExt>) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Clears first so that a first page fully replaces earlier rows. An empty list leaves the
     * adapter empty and still notifies.
     */
    fun refresh(data : List<UserInfoExt>){
        this.data.clear()
        if (data.isNotEmpty()){
            this.data.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * An empty page returns early without notifying. Otherwise the rows are appended and the whole
     * list is redrawn.
     */
    fun add(data : List<UserInfoExt>){
        if (data.isEmpty()){
            return
        }
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_online_user_list_remove, parent, false)
        return RewardDetailsVH(itemView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RewardDetailsVH){
            holder.bind(data[position])
        }
    }

    inner class RewardDetailsVH(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bind(data : UserInfoExt){
            Glide.with(itemView.iv_avatar)
                .load(data.avatar)
                .circleCrop()
                .placeholder(R.drawable.ic_default_avatar_cycle)
                .error(R.drawable.ic_default_avatar_cycle)
                .into(itemView.iv_avatar)

            itemView.tv_nickname.text = data.nickname
            // The shared row layout has a remove control that this list never shows.
            itemView.tv_remove.visibility = View.GONE

            itemView.setOnClickListener {
                LookUserInfoAct.start(itemView.context, data.uid)
            }
        }
    }
}
