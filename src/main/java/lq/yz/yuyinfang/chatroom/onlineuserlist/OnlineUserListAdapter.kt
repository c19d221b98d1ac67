/*
 * Shows a vertical list of online users in a vlayout section. Each row gets a round avatar loaded
 * by Glide, the nickname, and a level badge whose text, size, padding and background all follow
 * memberLevel. Rows come from the shared data list: load appends to it and redraws, while add
 * appends without notifying. Tapping a row opens LookUserInfoAct with the part of uid after its
 * first eight characters.
 */
package lq.yz.yuyinfang.chatroom.onlineuserlist

import android.util.TypedValue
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

import org.jetbrains.anko.find
import org.jetbrains.anko.leftPadding

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

class OnlineUserListAdapter(val data: MutableList<OnlineUserListAct.OnlineList>) :
        DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Appends to the existing rows rather than replacing them, then redraws the whole list.
     */
    fun load(item: List<OnlineUserListAct.OnlineList>) {
        data.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * Only appends, so the caller has to trigger a notify before the new row appears.
     */
    fun add(d: OnlineUserListAct.OnlineList) {
        this.data.add(d)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_online_user_list, parent, false)
        return RequestMicrophoneDiaFrgVH(viewHolder)
    }

    override fun getItemCount() = data.size

    /**
     * Lays this adapter's rows out as a single linear column within the DelegateAdapter.
     */
    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * onCreateViewHolder only ever builds RequestMicrophoneDiaFrgVH, so every position is bound
     * through this branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RequestMicrophoneDiaFrgVH -> holder.bind(data[position])
        }
    }

    inner class RequestMicrophoneDiaFrgVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Captured once per holder from the inflated layout, in pixels, so that a recycled holder
         * that last showed MAX can be restored for lower levels.
         */
        private val defaultLevelTextSize = itemView.find<TextView>(R.id.tv_level_fan).textSize
        private val defaultLevelLeftPadding = itemView.find<TextView>(R.id.tv_level_fan).leftPadding

        fun bind(data: OnlineUserListAct.OnlineList) {
            Glide.with(itemView.find<ImageView>(R.id.iv_avatar)).load(data.avatar).circleCrop()
                    .placeholder(R.drawable.ic_default_avatar_cycle)
                    .error(R.drawable.ic_default_avatar_cycle)
                    .into(itemView.find<ImageView>(R.id.iv_avatar))
            itemView.find<TextView>(R.id.tv_nickname).text = data.nickname
            itemView.find<LinearLayout>(R.id.ll_item).setOnClickListener {
                // the user id follows the first 8 characters of uid
                LookUserInfoAct.start(it.context, data.uid.substring(8, data.uid.length))
            }
            // Levels of 100 and up show MAX in 8sp text with a 45px left padding. The other branch
            // must reset both values, because holders are reused across rows.
            if (data.memberLevel >= 100) {
                itemView.find<TextView>(R.id.tv_level_fan).text = "MAX"
                itemView.find<TextView>(R.id.tv_level_fan).textSize = 8f
                itemView.find<TextView>(R.id.tv_level_fan).leftPadding = 45
            } else {
                itemView.find<TextView>(R.id.tv_level_fan).text = data.memberLevel.toString()
                // COMPLEX_UNIT_PX is needed because textSize returned pixels, and the plain float
                // overload would read the value as sp.
                itemView.find<TextView>(R.id.tv_level_fan).setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLevelTextSize)
                itemView.find<TextView>(R.id.tv_level_fan).leftPadding = defaultLevelLeftPadding
            }

            when {
                // One badge per band of ten. For example, level 35 fails the < 30 check and passes
                // < 40, giving icon_four. Levels of 90 and above, MAX included, share icon_ten,
                // and negative levels fall into icon_one.
                data.memberLevel < 10 -> itemView.find<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_one)
                data.memberLevel < 20 -> itemView.find<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_two)
                data.memberLevel < 30 -> itemView.find<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_three)
                data.memberLevel < 40 -> itemView.find<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_four)
                data.memberLevel < 50 -> itemView.find<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_five)
                data.memberLevel < 60 -> itemView.find<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_six)
                data.memberLevel < 70 -> itemView.find<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_seven)
                data.memberLevel < 80 -> itemView.find<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_eight)
                data.memberLevel < 90 -> itemView.find<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_nine)
                else -> itemView.find<TextView>(R.id.tv_level_fan).setBackgroundResource(R.mipmap.icon_ten)
            }
        }
    }

}
