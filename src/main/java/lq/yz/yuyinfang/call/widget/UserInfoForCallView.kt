/*
 * Builds a user card by inflating view_user_info_for_call into itself on construction. setData
 * fills the avatar, nickname, level badge, gender and age, and constellation from a
 * UserInfoForCall and records its uid. setLevel repeats the same level badge logic to change only
 * the level, and setIncome reveals the income button with the given text. The badge shows the
 * level number, or MAX with smaller text and extra left padding from level 100 upward, on a
 * background picked in bands of ten levels.
 */
package lq.yz.yuyinfang.call.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoForCall
import lq.yz.yuyinfang.chatroom.widget.ConstellationsView
import lq.yz.yuyinfang.chatroom.widget.GenderAndAgeView

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.leftPadding

class UserInfoForCallView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Inflating in init attaches the layout's children to this view, so every findViewById below
     * searches them; the calls without a safe call need their ids to exist in that layout.
     */
    init {
        inflate(context, R.layout.view_user_info_for_call, this)
    }

    /**
     * Assigned only by setData; reading it before the first setData call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uid: String
    fun setData(info: UserInfoForCall) {
        uid = info.uid
        Glide.with(findViewById<ImageView>(R.id.iv_avatar)).load(info.avatar).placeholder(R.drawable.ic_default_avatar_cycle).circleCrop().into(findViewById<ImageView>(R.id.iv_avatar))
        findViewById<TextView>(R.id.tv_nickname).text = info.nickname
        // Example: level 100 or 150 shows MAX at 8sp with 45 px of left padding, while level 99
        // shows the text 99.
        if (info.level >= 100){
            findViewById<TextView>(R.id.tv_level)?.text = "MAX"
            findViewById<TextView>(R.id.tv_level)?.textSize = 8f
            findViewById<TextView>(R.id.tv_level)?.leftPadding = 45
        }else{
            findViewById<TextView>(R.id.tv_level)?.text = info.level.toString()
        }
        // Bands of ten pick the background: 0 to 9 gets icon_one, 10 to 19 gets icon_two, and so
        // on up to 80 to 89 with icon_nine; every level of 90 or more, MAX included, gets
        // icon_ten, and negative levels fall into the first branch.
        if (info.level < 10){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_one
        }else if (info.level < 20){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_two
        }else if (info.level < 30){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_three
        }else if (info.level < 40){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_four
        }else if (info.level < 50){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_five
        }else if (info.level < 60){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_six
        }else if (info.level < 70){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_seven
        }else if (info.level < 80){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_eight
        }else if (info.level < 90){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_nine
        }else{
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_ten
        }
        findViewById<GenderAndAgeView>(R.id.view_gender_and_age).setupView(info.gender, info.age)
        findViewById<ConstellationsView>(R.id.view_constellations).setupView(info.constellation)
    }

    fun setIncome(income: String) {
        // The income button is made visible here, and nothing in this class hides it again.
        findViewById<QMUIRoundButton>(R.id.tv_income).visibility = VISIBLE
        findViewById<QMUIRoundButton>(R.id.tv_income).text = income
    }

    /**
     * Applies the same badge rules as setData to the level alone; for example, level 35 shows 35
     * on icon_four and level 120 shows MAX on icon_ten.
     */
    fun setLevel(level: Int) {
        if (level >= 100){
            findViewById<TextView>(R.id.tv_level)?.text = "MAX"
            findViewById<TextView>(R.id.tv_level)?.textSize = 8f
            findViewById<TextView>(R.id.tv_level)?.leftPadding = 45
        }else{
            findViewById<TextView>(R.id.tv_level)?.text = level.toString()
        }
        if (level < 10){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_one
        }else if (level < 20){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_two
        }else if (level < 30){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_three
        }else if (level < 40){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_four
        }else if (level < 50){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_five
        }else if (level < 60){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_six
        }else if (level < 70){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_seven
        }else if (level < 80){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_eight
        }else if (level < 90){
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_nine
        }else{
            findViewById<TextView>(R.id.tv_level)?.backgroundResource = R.drawable.icon_ten
        }
    }
}
