/*
 * Shows a single-column list of HomeWealthHandLucky entries as one section of a vlayout
 * DelegateAdapter. Each row shows a user's avatar, nickname, level badge and rank, plus the prize
 * amount, name and icon tied to that entry. The adapter works directly on the list passed to its
 * constructor: addData and addAllData append to it, and getItemCount and onBindViewHolder read
 * from it. WealthListVH.bind fills each row and installs a click listener that opens
 * LookUserInfoAct for the row's user. Whether that click goes through depends on isAllowFreeLook,
 * read at click time, and on the logged-in user's role, read at bind time.
 */
package lq.yz.yuyinfang.chatroom.wealthlist

import android.util.TypedValue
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
import lq.yz.yuyinfang.baselib.model.HomeWealthHandLucky
import lq.yz.yuyinfang.baselib.model.meiyuan.isPeiPei
import lq.yz.yuyinfang.baselib.model.meiyuan.isUser
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

import org.jetbrains.anko.leftPadding
import kotlin.jvm.internal.Ref

/**
 * The list is the caller's own object, so changes the caller makes to it also change what the
 * adapter shows once the adapter is next notified.
 */
class WealthListHandLuckyAdapter(val data: MutableList<HomeWealthHandLucky>) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_wealth_list_hand_lucky, parent, false)
        return WealthListVH(inflate)
    }

    /**
     * Appends without calling any notify method, so the new row appears only after something else
     * notifies the adapter, such as a later addAllData call.
     */
    fun addData(d: HomeWealthHandLucky) {
        data.add(d)
    }

    fun addAllData(list: List<HomeWealthHandLucky>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returns a new LinearLayoutHelper on each call, so this section is laid out as a plain
     * vertical column inside the DelegateAdapter.
     */
    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WealthListVH) {
            holder.bind(position, data[position])
        }
    }

    /**
     * Each row's click listener reads this when the click fires, so changing it through
     * isAllowFreeLook(Boolean) affects rows already on screen without rebinding them.
     */
    internal var isAllowFreeLook:Boolean=false
    fun isAllowFreeLook(isAllowFreeLook:Boolean){
        this.isAllowFreeLook=isAllowFreeLook
    }

    inner class WealthListVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The level view's text size (in pixels) and left padding are captured once per holder as
         * inflated. Bind uses them to restore the view after a MAX row has changed it, because
         * holders are recycled.
         */
        private val levelTextSize = itemView.findViewById<TextView>(R.id.tv_level_out2).textSize
        private val levelLeftPadding = itemView.findViewById<TextView>(R.id.tv_level_out2).leftPadding

        fun bind(position: Int, data: HomeWealthHandLucky) {
            // A row whose user is null has its user texts, images and click listener cleared and returns here.
            val user = data.user ?: run {
                itemView.findViewById<TextView>(R.id.tv_nickname_out2).text = ""
                itemView.findViewById<TextView>(R.id.tv_level_out2).text = ""
                itemView.findViewById<TextView>(R.id.tv_gift_2).text = ""
                itemView.findViewById<TextView>(R.id.tv_gift_3).text = ""
                Glide.with(itemView.findViewById<ImageView>(R.id.iv_avatar_out2)).clear(itemView.findViewById<ImageView>(R.id.iv_avatar_out2))
                Glide.with(itemView.findViewById<ImageView>(R.id.iv_gift_1)).clear(itemView.findViewById<ImageView>(R.id.iv_gift_1))
                itemView.setOnClickListener(null)
                return
            }

            // The rank shown is the position offset by four: position 0 shows 4 and position 5
            // shows 9.
            itemView.findViewById<TextView>(R.id.tv_number_out2).text = "${position + 4}"
            Glide.with(itemView.findViewById<ImageView>(R.id.iv_avatar_out2)).load(user.avatar).circleCrop().placeholder(R.drawable.ic_default_avatar_cycle).error(R.drawable.ic_default_avatar_cycle).into(itemView.findViewById(R.id.iv_avatar_out2))
            itemView.findViewById<TextView>(R.id.tv_nickname_out2).text = user.nickname
            // Levels of 100 or more show MAX with 8sp text and 45px left padding. The else branch
            // must reset both values, or a recycled view from a MAX row would keep the smaller
            // text for a lower level.
            if (user.currentLevel >= 100) {
                itemView.findViewById<TextView>(R.id.tv_level_out2).text = "MAX"
                itemView.findViewById<TextView>(R.id.tv_level_out2).textSize = 8f
                itemView.findViewById<TextView>(R.id.tv_level_out2).leftPadding = 45
            } else {
                itemView.findViewById<TextView>(R.id.tv_level_out2).text = "${user.currentLevel}"
                itemView.findViewById<TextView>(R.id.tv_level_out2).setTextSize(TypedValue.COMPLEX_UNIT_PX, levelTextSize)
                itemView.findViewById<TextView>(R.id.tv_level_out2).leftPadding = levelLeftPadding
            }
            // The badge is picked by tens brackets. For example, level 7 gets icon_level10, level
            // 35 gets icon_level40, and level 90 or above, including MAX rows, gets icon_level100.
            if (user.currentLevel < 10) {
                itemView.findViewById<TextView>(R.id.tv_level_out2).setBackgroundResource(R.mipmap.icon_level10)
            } else if (user.currentLevel < 20) {
                itemView.findViewById<TextView>(R.id.tv_level_out2).setBackgroundResource(R.mipmap.icon_level20)
            } else if (user.currentLevel < 30) {
                itemView.findViewById<TextView>(R.id.tv_level_out2).setBackgroundResource(R.mipmap.icon_level30)
            } else if (user.currentLevel < 40) {
                itemView.findViewById<TextView>(R.id.tv_level_out2).setBackgroundResource(R.mipmap.icon_level40)
            } else if (user.currentLevel < 50) {
                itemView.findViewById<TextView>(R.id.tv_level_out2).setBackgroundResource(R.mipmap.icon_level50)
            } else if (user.currentLevel < 60) {
                itemView.findViewById<TextView>(R.id.tv_level_out2).setBackgroundResource(R.mipmap.icon_level60)
            } else if (user.currentLevel < 70) {
                itemView.findViewById<TextView>(R.id.tv_level_out2).setBackgroundResource(R.mipmap.icon_level70)
            } else if (user.currentLevel < 80) {
                itemView.findViewById<TextView>(R.id.tv_level_out2).setBackgroundResource(R.mipmap.icon_level80)
            } else if (user.currentLevel < 90) {
                itemView.findViewById<TextView>(R.id.tv_level_out2).setBackgroundResource(R.mipmap.icon_level90)
            } else {
                itemView.findViewById<TextView>(R.id.tv_level_out2).setBackgroundResource(R.mipmap.icon_level100)
            }
            itemView.findViewById<TextView>(R.id.tv_gift_2).text = "${data.prizeAmount}"
            itemView.findViewById<TextView>(R.id.tv_gift_3).text = "${data.prizeName}"
            itemView.findViewById<TextView>(R.id.tv_huode).text = "获得"
            itemView.findViewById<TextView>(R.id.tv_gift_4).text = "道具"
            Glide.with(itemView.findViewById<ImageView>(R.id.iv_gift_1)).load(data.prizeIcon)
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
                    .into(itemView.findViewById(R.id.iv_gift_1))

            // Regular users and PeiPei may open the profile only when free look is allowed
            val ref = Ref.BooleanRef()
            // Starts as true, so with no logged-in user the row is blocked the same way as for a
            // regular user. A logged-in user of any other role sets it to false and can always
            // open the profile.
            ref.element = true
            LoginContext.instance.getUser()?.let{
                ref.element = (it.isUser() || it.isPeiPei())
            }

            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!isAllowFreeLook&&ref.element){
                        return
                    }
                    // Uses the uid of the non-null user captured by this bind, so a recycled view
                    // opens the profile of whichever entry it was last bound to.
                    LookUserInfoAct.start(itemView.context, user.uid)
                }

            })
        }
    }
}
