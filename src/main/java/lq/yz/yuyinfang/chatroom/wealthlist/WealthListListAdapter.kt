/*
 * Shows ranked users from a mutable list as a single linear section of a vlayout DelegateAdapter.
 * Each row shows a rank, a round avatar, a nickname, a level badge and a formatted amount. Callers
 * append rows through addData, which also sets mType. mType is shared by every row and picks the
 * amount label and icon at bind time. The flag set by isAllowFreeLook, together with the logged-in
 * user's role, decides whether tapping a row opens LookUserInfoAct.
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
import lq.yz.yuyinfang.baselib.model.RoomWealthListModel
import lq.yz.yuyinfang.baselib.model.meiyuan.isPeiPei
import lq.yz.yuyinfang.baselib.model.meiyuan.isUser
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.leftPadding

class WealthListListAdapter( val data: MutableList<RoomWealthListModel>) :
    DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 matches neither branch in bind, so iv_pic and tv_Id keep whatever a recycled view last
     * showed. Because this is one field, the latest addData call sets the type for all rows,
     * including earlier ones.
     */
    var mType = -1
    private var isAllowFreeLook: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WealthListVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_wealth_list_outside_room, parent, false)
        )
    }

    /**
     * Neither method notifies the adapter, so the list only redraws once the caller sends a notify
     * call.
     */
    fun addData(d: RoomWealthListModel, type: Int) {
        data.add(d)
        mType = type
    }

    /**
     * The flag is read inside the click handler, not during bind. A change therefore applies to
     * rows already on screen without rebinding them.
     */
    fun isAllowFreeLook(isAllowFreeLook: Boolean) {
        this.isAllowFreeLook = isAllowFreeLook
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WealthListVH) {
            holder.bind(position, data[position])
        }
    }

    inner class WealthListVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Both defaults are captured once per holder from the freshly inflated layout. The non-MAX
         * branch can then undo MAX styling on a recycled view. textSize reports pixels, which is
         * why the restore uses COMPLEX_UNIT_PX.
         */
        private val defaultLevelTextSize =
            itemView.findViewById<TextView>(R.id.tv_level_out).textSize
        private val defaultLevelLeftPadding =
            itemView.findViewById<TextView>(R.id.tv_level_out).paddingLeft

        fun bind(position: Int, data: RoomWealthListModel) {

            // The rank starts at 4: position 0 shows "4" and position 2 shows "6".
            itemView.findViewById<TextView>(R.id.tv_number_out).text = (position + 4).toString()
            Glide.with(itemView.findViewById<ImageView>(R.id.iv_avatar_out))
                .load(data.avatar)
                .circleCrop()
                .placeholder(R.drawable.ic_default_avatar_cycle)
                .error(R.drawable.ic_default_avatar_cycle)
                .into(itemView.findViewById<ImageView>(R.id.iv_avatar_out))
            itemView.findViewById<TextView>(R.id.tv_nickname_out).text = data.nickname

            // The textSize setter takes sp, so MAX is drawn at 6sp. Anko's leftPadding is in
            // pixels.
            if (data.currentLevel >= 100) {
                itemView.findViewById<TextView>(R.id.tv_level_out).text = "MAX"
                itemView.findViewById<TextView>(R.id.tv_level_out).textSize = 6f
                itemView.findViewById<TextView>(R.id.tv_level_out).leftPadding = 45
            } else {
                itemView.findViewById<TextView>(R.id.tv_level_out).text =
                    data.currentLevel.toString()
                itemView.findViewById<TextView>(R.id.tv_level_out)
                    .setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLevelTextSize)
                itemView.findViewById<TextView>(R.id.tv_level_out).leftPadding =
                    defaultLevelLeftPadding
            }

            // The badge is chosen by tens of level. Level 35 falls in the <40 branch and gets
            // icon_level40. Any level below 10, including negatives, gets icon_level10. Anything
            // from 90 up, including every MAX row, gets icon_level100.
            if (data.currentLevel < 10) {
                itemView.findViewById<TextView>(R.id.tv_level_out)
                    .backgroundResource = R.mipmap.icon_level10
            } else if (data.currentLevel < 20) {
                itemView.findViewById<TextView>(R.id.tv_level_out)
                    .backgroundResource = R.mipmap.icon_level20
            } else if (data.currentLevel < 30) {
                itemView.findViewById<TextView>(R.id.tv_level_out)
                    .backgroundResource = R.mipmap.icon_level30
            } else if (data.currentLevel < 40) {
                itemView.findViewById<TextView>(R.id.tv_level_out)
                    .backgroundResource = R.mipmap.icon_level40
            } else if (data.currentLevel < 50) {
                itemView.findViewById<TextView>(R.id.tv_level_out)
                    .backgroundResource = R.mipmap.icon_level50
            } else if (data.currentLevel < 60) {
                itemView.findViewById<TextView>(R.id.tv_level_out)
                    .backgroundResource = R.mipmap.icon_level60
            } else if (data.currentLevel < 70) {
                itemView.findViewById<TextView>(R.id.tv_level_out)
                    .backgroundResource = R.mipmap.icon_level70
            } else if (data.currentLevel < 80) {
                itemView.findViewById<TextView>(R.id.tv_level_out)
                    .backgroundResource = R.mipmap.icon_level80
            } else if (data.currentLevel < 90) {
                itemView.findViewById<TextView>(R.id.tv_level_out)
                    .backgroundResource = R.mipmap.icon_level90
            } else
                itemView.findViewById<TextView>(R.id.tv_level_out)
                    .backgroundResource = R.mipmap.icon_level100

            if (mType == 0) {
                itemView.findViewById<ImageView>(R.id.iv_pic).setImageResource(R.mipmap.icon_dou)
                // The thresholds are strict and use integer division. 123456789 shows "1亿" and
                // 25000 shows "2万". Exactly 100000000 lands in the 万 branch as "10000万". Exactly
                // 10000 falls through to the raw toString form. Double.toInt saturates at
                // Int.MAX_VALUE, so larger sums show at most 21亿.
                if (data.sum_amount.toDouble() > 100000000) {
                    itemView.findViewById<TextView>(R.id.tv_Id).text =
                        "财富值:" + data.sum_amount.toDouble().toInt() / 100000000 + "亿"
                } else if (data.sum_amount.toDouble() > 10000) {
                    itemView.findViewById<TextView>(R.id.tv_Id).text =
                        "财富值:" + data.sum_amount.toDouble().toInt() / 10000 + "万"
                } else {
                    itemView.findViewById<TextView>(R.id.tv_Id).text =
                        "财富值:" + data.sum_amount.toString()
                }

            } else if (mType == 1) {
                itemView.findViewById<ImageView>(R.id.iv_pic)
                    .setImageResource(R.mipmap.icon_aixin_red)
                // This uses the same thresholds and truncation as the mType 0 branch, with the
                // charm label and the red heart icon.
                if (data.sum_amount.toDouble() > 100000000) {
                    itemView.findViewById<TextView>(R.id.tv_Id).text =
                        "魅力值:" + data.sum_amount.toDouble().toInt() / 100000000 + "亿"
                } else if (data.sum_amount.toDouble() > 10000) {
                    itemView.findViewById<TextView>(R.id.tv_Id).text =
                        "魅力值:" + data.sum_amount.toDouble().toInt() / 10000 + "万"
                } else {
                    itemView.findViewById<TextView>(R.id.tv_Id).text =
                        "魅力值:" + data.sum_amount.toString()
                }
            }

            val currentUser =
                LoginContext.instance.getUser()
            // With no logged-in user this is true, so the tap works only when isAllowFreeLook is
            // set. The role is read at bind time, so a later login change is seen only after the
            // row rebinds.
            val isUserOrPeiPei =
                if (currentUser != null) (currentUser.isUser() || currentUser.isPeiPei()) else true

            // A new listener is set on each bind so that it captures this row's data and uid. When
            // neither condition holds, a tap does nothing.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (isAllowFreeLook || !isUserOrPeiPei) {
                        LookUserInfoAct.start(
                            itemView.context,
                            data.uid.toString()
                        )
                    }
                }
            })

        }

    }
}
