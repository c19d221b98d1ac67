/*
 * Shows a list of users in a vlayout DelegateAdapter section, one linear-layout row per entry of
 * the adapter's own mutable list. Callers feed that list through refresh, add or loadMore, and
 * each of them redraws the whole section. The inner view holder fills in the avatar, the nickname,
 * a shortened intro and a level badge. It also makes each row open that user's info screen when
 * tapped.
 */
package lq.yz.yuyinfang.account.fansandfollow.child

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.view_item_fans_follow.view.*

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

import org.jetbrains.anko.leftPadding

/**
 * The caller's list is kept as it is and changed in place by the three feed methods, so outside
 * changes to it show up after the next notify.
 */
class FansAndFollowChildFrgAdapter(
    val data: MutableList<UserInfoExt> = mutableListOf()
) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Replaces all rows. Calling it with an empty list clears the section and still notifies.
     */
    fun refresh(data: List<UserInfoExt>) {
        this.data.clear()
        if (data.isNotEmpty()) {
            this.data.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends a page but returns without notifying when the page is empty.
     */
    fun add(data: List<UserInfoExt>) {
        if (data.isEmpty()) return
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Appends like add but has no empty check, so an empty list still triggers a full redraw.
     */
    fun loadMore(list: MutableList<UserInfoExt>) {
        this.data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FansFollowVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_fans_follow, parent, false)
        )
    }

    override fun getItemCount() = data.size

    override fun onCreateLayoutHelper() = LinearLayoutHelper()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as a FansFollowVH, so this check only guards
        // the cast.
        if (holder !is FansFollowVH) return
        holder.bind(data[position])
    }

    inner class FansFollowVH(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both values are read once from the inflated layout. The MAX branch below changes size
         * and padding, and the else branch needs these originals to undo that on a recycled row.
         * textSize is in pixels, which is why the else branch restores it with COMPLEX_UNIT_PX.
         */
        private val defaultLevelTextSize = itemView.tv_level_fan.textSize
        private val defaultLevelLeftPadding = itemView.tv_level_fan.paddingLeft

        fun bind(data: UserInfoExt) {
            Glide.with(itemView.iv_avatar)
                .load(data.avatar)
                .circleCrop()
                .placeholder(R.drawable.ic_default_avatar_cycle)
                .error(R.drawable.ic_default_avatar_cycle)
                .into(itemView.iv_avatar)
            itemView.tv_nickname.text = data.nickname
            // A 14-character intro shows as its first 10 characters plus "...". Exactly 10
            // characters are shown whole. A blank intro gets the fixed placeholder text.
            if (data.detail.intro.isBlank()) {
                itemView.tv_qianming.text = "暂无签名"
            } else if(data.detail.intro.length>10){
                itemView.tv_qianming.text = data.detail.intro.substring(0, 10) + "..."
            }else{
                itemView.tv_qianming.text = data.detail.intro
            }
            // At level 100 or above the number is replaced by "MAX" in a smaller font with a wider
            // left inset.
            if (data.currentLevel >= 100) {
                itemView.tv_level_fan.text = "MAX"
                itemView.tv_level_fan.textSize = 8f
                itemView.tv_level_fan.leftPadding = 45
            } else {
                itemView.tv_level_fan.text = data.currentLevel.toString()
                itemView.tv_level_fan.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLevelTextSize)
                itemView.tv_level_fan.leftPadding = defaultLevelLeftPadding
            }
            when{
                // Bands of ten pick the badge background: level 35 falls to icon_four, and 90 or
                // above, including MAX, gets icon_ten. Levels below 10, negatives included, get
                // icon_one.
                data.currentLevel < 10->{
                    itemView.tv_level_fan.setBackgroundResource(R.mipmap.icon_one)
                }
                data.currentLevel < 20->{
                    itemView.tv_level_fan.setBackgroundResource(R.mipmap.icon_two)
                }
                data.currentLevel < 30->{
                    itemView.tv_level_fan.setBackgroundResource(R.mipmap.icon_three)
                }
                data.currentLevel < 40->{
                    itemView.tv_level_fan.setBackgroundResource(R.mipmap.icon_four)
                }
                data.currentLevel < 50->{
                    itemView.tv_level_fan.setBackgroundResource(R.mipmap.icon_five)
                }
                data.currentLevel < 60->{
                    itemView.tv_level_fan.setBackgroundResource(R.mipmap.icon_six)
                }
                data.currentLevel < 70->{
                    itemView.tv_level_fan.setBackgroundResource(R.mipmap.icon_seven)
                }
                data.currentLevel < 80->{
                    itemView.tv_level_fan.setBackgroundResource(R.mipmap.icon_eight)
                }
                data.currentLevel < 90->{
                    itemView.tv_level_fan.setBackgroundResource(R.mipmap.icon_nine)
                }
                else->{
                    itemView.tv_level_fan.setBackgroundResource(R.mipmap.icon_ten)
                }
            }
            // The listener is set again on every bind, so a recycled row opens the uid of the user
            // it now shows.
            itemView.setOnClickListener {
                LookUserInfoAct.start(itemView.context, data.uid)
            }
        }
    }
}
