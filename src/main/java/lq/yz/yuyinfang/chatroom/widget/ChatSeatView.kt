/*
 * Draws one voice-room seat from a ChatRoomSeat and routes taps on it to the caller. The seatType
 * attribute is read once at inflation and then fixes the layout: 0 hides the name row, index badge
 * and mic icon, and 8 gets its own avatar styling. setModel stores the seat and then redraws the
 * avatar, name, mic icon and statistics from it. isEmpty drives most of these choices, and a seat
 * counts as empty when it has no uid or is banned. The enable and isBossSeat flags are only read
 * during that redraw, so changing them takes effect on the next setModel.
 */
package lq.yz.yuyinfang.chatroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.ChatRoomSeat

class ChatSeatView @Throws(Throwable::class) constructor(
    context: Context,
    attributeSet: AttributeSet
) :
    FrameLayout(context, attributeSet) {

    /**
     * View.inflate with this as parent attaches the layout and returns the parent, so root refers
     * to this view, not to the layout's top element.
     */
    private val root: View

    /**
     * 麦位类型，取值 0-9，0 为主持位
     */
    var seatType = -1

    /**
     * 老板坐席
     */
    var isBossSeat = false

    /**
     * Shows or hides the statistics text and its icon; set through setEnableStatistics.
     */
    var enable = false


    init {
        root = View.inflate(context, R.layout.chat_seat_view, this)
        val typedArray =
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.ChatSeatView, 0, 0)
        val attrCount = typedArray.indexCount
        for (i in 0 until attrCount) {
            // Only the attribute at styleable index 0 is read, and its value becomes seatType.
            when (typedArray.getIndex(i)) {
                0 -> {
                    seatType = typedArray.getInt(0, -1)
                }
            }
        }
        typedArray.recycle()
        // A missing or out-of-range value throws here, so inflating the layout fails instead of
        // drawing an unknown seat.
        if (seatType in 0..9) {
        } else {
            throw IllegalArgumentException("seatType 必须在0-9之间")
        }
    }

    /**
     * Written by setModel and read by isEmpty, callbackClick and the binding adapters, so it must
     * be set before any of those are used.
     */
    var chatRoomSeat: ChatRoomSeat? = null

    /**
     * 没人
     */
    fun isEmpty(): Boolean {
        // True for a null seat, a null or blank uid, or a banned seat (seatBan 1), so a banned
        // seat is drawn and clicked as empty.
        return chatRoomSeat?.uid.isNullOrBlank() || chatRoomSeat?.seatBan == 1
    }

    /**
     * Both branches restyle the same views, and only seatType 8 picks the alternate set. In either
     * branch a banned seat passes the ban drawable as the fallback icon to setupSrc.
     */
    private fun loadAvatar(url: String?) {
        if (seatType == 8) {
            //老板位样式
            val seatViewAvatar: RipperImageView = findViewById(R.id.seat_view_avatar)
            seatViewAvatar.setBackgroundResource(R.drawable.shape_my_boss_bg)

             val ivImg: ImageView = findViewById(R.id.iv_tongji_img)
            ivImg.setImageResource(R.mipmap.zbj_icon_yellow)

            val ivDai:ImageView =findViewById(R.id.iv_boss_dai)
            ivDai.visibility = View.VISIBLE

            val tvAvatar: TextView = findViewById(R.id.seat_view_name)
            tvAvatar.setTextColor(Color.parseColor("#E7DBA1"))

            val icon = if (chatRoomSeat?.seatBan == 1) R.drawable.bg_seat_ban else R.mipmap.icon_boss_seat
            seatViewAvatar.setupSrc(url, icon)

        } else {
            val seatViewAvatar: RipperImageView = findViewById(R.id.seat_view_avatar)
            seatViewAvatar.setBackgroundResource(R.drawable.shape_my_no_boss_bg)

            val ivImg: ImageView = findViewById(R.id.iv_tongji_img)
            ivImg.setImageResource(R.mipmap.zbj_icon_red)

            val ivDai:ImageView =findViewById(R.id.iv_boss_dai)
            ivDai.visibility = View.GONE

            val tvAvatar:TextView =findViewById(R.id.seat_view_name)
            tvAvatar.setTextColor(Color.parseColor("#ffffff"))

            val icon = if (chatRoomSeat?.seatBan == 1) R.drawable.bg_seat_ban else R.mipmap.icon_normal_seat3
            seatViewAvatar.setupSrc(url, icon)

        }
    }

    private fun setName(name: String?) {
        // Seats other than 0 show the name row and an index badge matching their seatType. Seat 9
        // shows the badge with no image set here.
        if (seatType != 0) {
            val ll_name_and_index: LinearLayout = findViewById(R.id.ll_name_and_index)
            ll_name_and_index.visibility = View.VISIBLE

            val seat_index: ImageView = findViewById(R.id.seat_index)
            seat_index.visibility = View.VISIBLE

            when (seatType) {
                1 -> {
                    findViewById<ImageView>(R.id.seat_index).setImageResource(R.mipmap.icon_seat1)
                }
                2 -> {
                    findViewById<ImageView>(R.id.seat_index).setImageResource(R.mipmap.icon_seat2)
                }
                3 -> {
                    findViewById<ImageView>(R.id.seat_index).setImageResource(R.mipmap.icon_seat3)
                }
                4 -> {
                    findViewById<ImageView>(R.id.seat_index).setImageResource(R.mipmap.icon_seat4)
                }
                5 -> {
                    findViewById<ImageView>(R.id.seat_index).setImageResource(R.mipmap.icon_seat5)
                }
                6 -> {
                    findViewById<ImageView>(R.id.seat_index).setImageResource(R.mipmap.icon_seat6)
                }
                7 -> {
                    findViewById<ImageView>(R.id.seat_index).setImageResource(R.mipmap.icon_seat7)
                }
                8 -> {
                    findViewById<ImageView>(R.id.seat_index).setImageResource(R.mipmap.icon_seat8)
                }
            }
        } else {
            val ll_name_and_index: LinearLayout = findViewById(R.id.ll_name_and_index)
            ll_name_and_index.visibility = View.GONE

            val seat_index: ImageView = findViewById(R.id.seat_index)
            seat_index.visibility = View.GONE
        }
        // An occupied seat hides the badge again, so the badge only stays visible on empty seats
        // other than 0. Empty seats show placeholder text at 0.6 alpha.
        if (!isEmpty()) {
            findViewById<TextView>(R.id.seat_view_name).text = if (seatType == 0) "" else name
            findViewById<TextView>(R.id.seat_view_name).alpha = 1f
            findViewById<ImageView>(R.id.seat_index).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.seat_view_name).alpha = 0.6f
            if (isBossSeat) {
                findViewById<TextView>(R.id.seat_view_name).text = if (seatType == 0) "" else "老板位"
            } else {
                findViewById<TextView>(R.id.seat_view_name).text = if (seatType == 0) "" else "号麦位"
            }
        }
    }

    /**
     * Stores the seat first, because isEmpty and every draw step below read chatRoomSeat.
     */
    fun setModel(seat: ChatRoomSeat?) {
        chatRoomSeat = seat
        // The speaking animation is stopped for an empty seat or a closed mic (mic 0). Only
        // bindSpeaks starts it again.
        if (isEmpty() || seat?.mic == 0) {
            findViewById<RipperImageView>(R.id.seat_view_avatar).stopAnim()
        }
        loadAvatar(seat?.avatar)
        setName(seat?.nickname)
        setMic(seat)
        setStatistics(seat)
    }

    fun setEnableStatistics(boolean: Boolean) {
        enable = boolean
    }

    @SuppressLint("SetTextI18n")
    private fun setStatistics(seat: ChatRoomSeat?) {
        if (!enable) {
            findViewById<TextView>(R.id.seat_view_statistics_txt).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_tongji_img).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.seat_view_statistics_txt).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_tongji_img).visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.seat_view_statistics_txt).text = changeDouble(seat?.income)
    }

    /**
     * Values above 999999 are cut into units of ten thousand with two truncated decimals. For
     * example, 1234567.8 becomes 1234567, giving p0 123 and p1 45, so the result is "123.45w".
     * Smaller values are truncated to an integer, so 5000.7 becomes "5000", and null or 0.0 gives
     * "0".
     */
    private fun changeDouble(income: Double?):String{
        var textTotal = "0"
        if(income != null && income != 0.0){
            if (income > 999999){
                //以万为单位，保留两位小数
                val incomeInt = income.toInt()
                val p0 = incomeInt/10000
                val p1 = incomeInt%10000/100
                textTotal ="${p0}.${p1.toString().padStart(2, '0')}w"
            }else{
                textTotal = "" + income.toInt().toString() + ""
            }
        }
        return textTotal
    }

    private fun setMic(seat: ChatRoomSeat?) {
        // Seat 0 and empty seats never show the mic icon.
        if (isEmpty() || seatType == 0) {
            findViewById<ImageView>(R.id.seat_view_mic).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.seat_view_mic).visibility = View.VISIBLE

            // The enabled icon needs both an open mic (mic 1) and no speaking ban (banSpeak 0).
            // Every other combination shows the disabled icon.
            if (seat?.let { it.mic == 1 && it.banSpeak == 0 } == true){
                 Glide.with(findViewById<ImageView>(R.id.seat_view_mic)).load(
                    R.drawable.icon_voice_enable
                ).into(findViewById<ImageView>(R.id.seat_view_mic))
            }else{
                Glide.with(findViewById<ImageView>(R.id.seat_view_mic)).load(
                    R.drawable.icon_voice_disable
                ).into(findViewById<ImageView>(R.id.seat_view_mic))
            }

        }
    }

    /**
     * An empty seat calls the join callback that matches its type, 0 or any other. An occupied
     * seat passes its model to seeUserInfo.
     */
    fun callbackClick(
        joinCompereSeat: () -> Unit,
        joinAnchorSeat: () -> Unit,
        seeUserInfo: (ChatRoomSeat) -> Unit
    ) {

        if (isEmpty()) {
            if (seatType == 0) {
                joinCompereSeat()
            } else {
                joinAnchorSeat()
            }
        } else {
            chatRoomSeat?.let { seeUserInfo(it) }
        }
    }
}
