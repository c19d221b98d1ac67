/*
 * A profile card that inflates its own layout and fills it from a UserInfoExt: avatar, nickname,
 * gender and age, constellation, ID and wallet figures. setupData runs three passes in order:
 * profile fields, wallet section, then anchor statistics. The wallet section shows either balance
 * or income, depending on isUser. Every pass looks views up by id, so setupData can be called
 * again with new data and will replace texts, visibility and click listeners.
 * bindBalanceAndIncome, called directly or through the data-binding adapter, later overwrites only
 * the balance and income texts.
 */
package lq.yz.yuyinfang.mine.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import li.yz.simplemarqueeviewlib.SimpleMarqueeView

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.act.WebViewAct
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.model.meiyuan.isAnchor
import lq.yz.yuyinfang.baselib.model.meiyuan.isUser
import lq.yz.yuyinfang.baselib.utils.BaseCacheUtils
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.chatroom.widget.ConstellationsView
import lq.yz.yuyinfang.chatroom.widget.GenderAndAgeView
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct
import lq.yz.yuyinfang.mine.wallet.MineWalletAct
import lq.yz.yuyinfang.mine.wallet.UserAgreementAct

class UserInfoCardView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        // Attaches the layout's views to this card; every findViewById below depends on this
        // having run.
        View.inflate(context, R.layout.layout_user_info_card_view, this)
    }

    fun setupData(info: UserInfoExt) {
        setupCommon(info)
        setupAction(info)
        setupCount(info)
    }

    @SuppressLint("SetTextI18n")
    private fun setupCommon(info: UserInfoExt) {
        Glide.with(findViewById<ImageView>(R.id.iv_avatar))
            .load(info.avatar)
            .placeholder(R.drawable.ic_default_avatar)
            .into(findViewById(R.id.iv_avatar))
        findViewById<TextView>(R.id.tv_nickname).text = info.nickname
        findViewById<GenderAndAgeView>(R.id.view_gender_and_age).setupView(
            info.gender,
            info.age
        )
        findViewById<ConstellationsView>(R.id.view_constellations).setupView(
            info.constellation
        )
        // Only the value 1 shows the icon; any other value hides it.
        findViewById<ImageView>(R.id.iv_liang).visibility =
            if (info.isCuteNumber == 1) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_uid).text = "ID: " + info.number

        findViewById<View>(R.id.view_common_info).setOnClickListener {
            // Tapping the profile area opens the user's profile screen for this uid.
            LookUserInfoAct.start(context, info.uid)
        }
    }

    private fun setupAction(info: UserInfoExt) {

        // Plain users see balance and the male color; everyone else sees income, the withdraw
        // action and the female color.
        if (info.isUser()) {
            findViewById<TextView>(R.id.tv_income).visibility = View.GONE
            findViewById<TextView>(R.id.txt_income).visibility = View.GONE

            findViewById<TextView>(R.id.tv_balance).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_balance).visibility = View.VISIBLE
            findViewById<View>(R.id.view_gender_bg)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_male))
        } else {
            findViewById<TextView>(R.id.tv_income).text = info.asset.income.toString2()
            findViewById<TextView>(R.id.tv_income).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_income).visibility = View.VISIBLE

            findViewById<TextView>(R.id.tv_balance).visibility = View.GONE
            findViewById<TextView>(R.id.txt_balance).visibility = View.GONE

            // 我的提现
            findViewById<QMUIRoundButton>(R.id.btn_withdraw).setOnClickListener {
                // Without a token the cache is read under the key "agree"; with one, the token
                // itself is the key.
                val token = LoginContext.instance.getToken() ?: "agree"
                // A cached true opens the withdraw web page. The let then returns true, so the
                // elvis branch is skipped. A cached false makes let return null, and a missing
                // entry gives null directly; both fall through to the agreement screen.
                BaseCacheUtils.getCache<Boolean>(token, Boolean::class.java)?.let {
                    if (it) {
                        WebViewAct.start("", "", context, info.webWithdrawUrl)
                        true
                    } else {
                        null
                    }
                } ?: let {
                    UserAgreementAct.launch(context)
                }
            }
            findViewById<View>(R.id.view_gender_bg)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_female))
        }

        // 余额
        findViewById<TextView>(R.id.tv_balance).text = info.asset.balance.toString2()
        // 充值
        findViewById<QMUIRoundButton>(R.id.btn_recharge).setOnClickListener {
            MineWalletAct.start(it.context)
        }
        // The gender background opens the same wallet screen as the recharge button.
        findViewById<View>(R.id.view_gender_bg).setOnClickListener {
            MineWalletAct.start(it.context)
        }
    }

    private fun setupCount(info: UserInfoExt) {
        // Anchor statistics are shown only when isAnchor holds; beAnchorDays is used as the text
        // unchanged.
        if (info.isAnchor()) {
            findViewById<ConstraintLayout>(R.id.layout_anchor_count).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_days_count).text = info.beAnchorDays
            findViewById<TextView>(R.id.tv_incomes_count).text = info.asset.incomeTotal.toString2()
        } else {
            findViewById<ConstraintLayout>(R.id.layout_anchor_count).visibility = View.GONE
        }
    }

    /**
     * Changes only the text, never visibility, so a hidden balance or income field stays hidden.
     */
    fun bindBalanceAndIncome(balance: String, income: String) {
        findViewById<TextView>(R.id.tv_balance).text = balance
        findViewById<TextView>(R.id.tv_income).text = income
    }

    fun setTvAddWeChatContent(content: String?) {
        // Null, empty or whitespace-only content hides the marquee; otherwise it is shown with the
        // content.
        if (content.isNullOrBlank()) {
            findViewById<SimpleMarqueeView>(R.id.tv_level_wx).visibility = View.GONE
        } else {
            findViewById<SimpleMarqueeView>(R.id.tv_level_wx).visibility = View.VISIBLE
            findViewById<SimpleMarqueeView>(R.id.tv_level_wx).setText(content)
        }

    }
}

/**
 * With two attribute names and the default requireAll, data binding calls this only when both
 * attributes are set on the view.
 */
@BindingAdapter("bindBalance", "bindIncome")
fun bindBalanceAndIncome(view: UserInfoCardView, balance: String, income: String) {
    view.bindBalanceAndIncome(balance, income)
}

/**
 * Rounds to two decimals, so 3.14159 gives "3.14" and 5.0 gives "5.00"; it uses the default
 * locale, which may print a comma as the decimal separator.
 */
fun Double.toString2(): String = "%.2f".format(this)
