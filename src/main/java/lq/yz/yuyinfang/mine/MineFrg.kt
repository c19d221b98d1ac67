/*
 * Shows the logged-in user's profile on the "mine" tab: avatar, blurred background, nickname, ID,
 * level badge, gender, balance, signature and fan and follow counts, with taps that open related
 * screens. setup fills the views from the user cached in LoginContext, then asks the view model to
 * check the user's room and to fetch fresh user info. onResume and onHiddenChanged repeat that
 * fetch. Each successful fetch saves the user back into LoginContext and rebinds every view and
 * click listener through initViews and initSections. The share section shows a loading dialog
 * while share data loads, then opens a share dialog through ARouter.
 */
package lq.yz.yuyinfang.mine

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.netease.nim.uikit.api.NimUIKit
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import jp.wasabeef.glide.transformations.BlurTransformation
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.account.fansandfollow.FansAndFollowAct
import lq.yz.yuyinfang.account.mylevel.MyLevelAct
import lq.yz.yuyinfang.baselib.base.BaseDialogFrg
import lq.yz.yuyinfang.baselib.base.BaseTabObsFrg
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.utils.SettingUtil
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.databinding.MineFrgBinding
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct
import lq.yz.yuyinfang.mine.wallet.MineWalletAct
import lq.yz.yuyinfang.setting.SettingAct
import lq.yz.yuyinfang.utils.LoginUtil
import org.jetbrains.anko.leftPadding

/**
 * 首页 - 我的
 */
class MineFrg : BaseTabObsFrg<MineFrgBinding, MineFrgVM>() {
    /**
     * Holds the loading dialog created in onSwitch, so that its success and failure callbacks
     * dismiss the same instance.
     */
    private var dialog: QMUITipDialog? = null
    /**
     * initViews uses the male icon and background pair when gender is 1, and the female pair for
     * any other value.
     */
    private val maleRes : Int = R.mipmap.icon_ws_xuan_man
    private val femaleRes : Int = R.mipmap.icon_ws_xuan_woman

    private val maleResbg : Int = R.drawable.shape_man_bg
    private val femaleResbg : Int = R.drawable.shape_woman_bg
    companion object {
        fun newInstance() = MineFrg()
    }

    override fun getClazz(): Class<MineFrgVM> = MineFrgVM::class.java

    /**
     * If LoginContext has no cached user, the views stay unfilled until the getUserInfo call in
     * updateUserInfo succeeds.
     */
    override fun setup() {
        LoginContext.instance.getUser()?.let {
            initViews(it)
            initSections(it)
        }
        viewModel.checkMyRoom()
        updateUserInfo()
    }

    override fun onResume() {
        super.onResume()

        // checkMyRoom runs only once the view model is initialized, while updateUserInfo below
        // runs unconditionally.
        if (isViewModelInitialized()) {
            viewModel.checkMyRoom()
        }

        updateUserInfo()
    }

    override fun onNavigatorClick() {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // A fragment switched with show/hide gets no onResume, so the data is refreshed here each
        // time the tab becomes visible again.
        if (!hidden) updateUserInfo()
    }

    override fun getLayoutId(): Int = R.layout.mine_frg

    // data binding variable id of the view model
    override fun getVariableId(): Int = BR.mineFrgVM

    private fun initViews(info: UserInfoExt) {

        // The notice text is copied into the view model only when it is non-empty; otherwise both
        // notice LiveData values keep their current state.
        if (SettingUtil.setting.attentionOaNotice != "") {
            viewModel.attentionOaNotice.value = SettingUtil.setting.attentionOaNotice
            viewModel.attentionOaNoticeVisible.value = true
        }

        Glide.with(requireView().findViewById<ImageView>(R.id.iv_avatar)).load(info.avatar).circleCrop().placeholder(R.drawable.ic_default_avatar).into(requireView().findViewById<ImageView>(R.id.iv_avatar))
        // The same avatar URL is reused as the header background, blurred with radius 25 and
        // sampling 6.
        Glide.with(requireView().findViewById<ImageView>(R.id.iv_mine_bg)).load(info.avatar).apply(RequestOptions.bitmapTransform(BlurTransformation(25,6))).into(requireView().findViewById<ImageView>(R.id.iv_mine_bg))
        // A value of true in roomIsOpened enters the room; false or null opens one instead.
        requireView().findViewById<RelativeLayout>(R.id.rl_wdfj).setOnClickListener {
            if (viewModel.roomIsOpened.value == true) {
                viewModel.enterRoom(it.context)
            } else {
                viewModel.openRoom(it.context)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_mine_fans).setOnClickListener {
            FansAndFollowAct.start(it.context, "0")
        }
        requireView().findViewById<LinearLayout>(R.id.ll_mine_guanzhu).setOnClickListener {
            FansAndFollowAct.start(it.context, "1")
        }
        requireView().findViewById<TextView>(R.id.tv_fans_count).setText(info.detail.fans.toString())
        requireView().findViewById<TextView>(R.id.tv_guanzhu_count).setText(info.detail.attention.toString())
        requireView().findViewById<TextView>(R.id.tv_nickname).setText(info.nickname)
        requireView().findViewById<TextView>(R.id.tv_uid).setText("ID: ${info.number}")
        val levelView = requireView().findViewById<TextView>(R.id.tv_level)
        // Levels of 100 and above show "MAX" in 8sp text, shifted right by 45 pixels of padding.
        // The userLevel!! calls throw if userLevel is null.
        if (info.userLevel!!.currentLevel >= 100) {
            levelView.setText("MAX")
            levelView.textSize = 8F
            levelView.leftPadding = 45
        } else {
            levelView.setText("${info.userLevel!!.currentLevel}")
        }

        // The badge is picked per band of ten levels. For example, level 37 fails the <10, <20 and
        // <30 tests and matches <40, giving icon_four. Any level of 90 or more, including MAX,
        // gets icon_ten.
        if (info.userLevel!!.currentLevel < 10) {
            levelView.setBackgroundResource(R.mipmap.icon_one)
        } else if (info.userLevel!!.currentLevel < 20) {
            levelView.setBackgroundResource(R.mipmap.icon_two)
        } else if (info.userLevel!!.currentLevel < 30) {
            levelView.setBackgroundResource(R.mipmap.icon_three)
        } else if (info.userLevel!!.currentLevel < 40) {
            levelView.setBackgroundResource(R.mipmap.icon_four)
        } else if (info.userLevel!!.currentLevel < 50) {
            levelView.setBackgroundResource(R.mipmap.icon_five)
        } else if (info.userLevel!!.currentLevel < 60) {
            levelView.setBackgroundResource(R.mipmap.icon_six)
        } else if (info.userLevel!!.currentLevel < 70) {
            levelView.setBackgroundResource(R.mipmap.icon_seven)
        } else if (info.userLevel!!.currentLevel < 80) {
            levelView.setBackgroundResource(R.mipmap.icon_eight)
        } else if (info.userLevel!!.currentLevel < 90) {
            levelView.setBackgroundResource(R.mipmap.icon_nine)
        } else {
            levelView.setBackgroundResource(R.mipmap.icon_ten)
        }

        if (info.gender == 1) {
            requireView().findViewById<ImageView>(R.id.iv_gender).setImageResource(maleRes)
            requireView().findViewById<ImageView>(R.id.iv_gender).setBackgroundResource(maleResbg)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_gender).setImageResource(femaleRes)
            requireView().findViewById<ImageView>(R.id.iv_gender).setBackgroundResource(femaleResbg)
        }
        val tvBalcne = requireView().findViewById<TextView>(R.id.tv_balance)
        // Only a balance of exactly 0.0 shows "0.00". Any other value is truncated to an Int, so
        // 12.75 shows "12" and 0.5 shows "0".
        if (info.asset.balance == 0.00) {
            tvBalcne.setText("0.00")
        } else {
            tvBalcne.setText(info.asset.balance.toInt().toString())
        }
        val tvIntrInfo = requireView().findViewById<TextView>(R.id.tv_introduce)
        // An empty or whitespace-only signature shows the placeholder text instead.
        if (info.detail.intro.isBlank()) {
            tvIntrInfo.setText("暂无签名")
        } else {
            tvIntrInfo.setText(info.detail.intro)
        }

        // The avatar card and the header row both open the profile page for the user's own uid.
        requireView().findViewById<ImageView>(R.id.view_common_info).setOnClickListener {
            LookUserInfoAct.start(it.context, info.uid)
        }

        requireView().findViewById<RelativeLayout>(R.id.ll_mine).setOnClickListener {
            LookUserInfoAct.start(it.context, info.uid)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_hyzx).setOnClickListener {
            MyLevelAct.start(it.context, info.uid)
        }
        requireView().findViewById<LinearLayout>(R.id.btn_recharge).setOnClickListener {
            MineWalletAct.start(it.context)
        }
    }

    private fun initSections(info: UserInfoExt) {
        // Each call from updateUserInfo replaces the listeners set by the previous call, so every
        // tap works with the latest fetched info.
        requireView().findViewById<RelativeLayout>(R.id.section_personal_settings).setOnClickListener {
            SettingAct.launch(context)
        }

        requireView().findViewById<RelativeLayout>(R.id.section_contact_us).setOnClickListener {
            // Opens a NetEase IM one-to-one chat with the customer service account ID read from
            // settings.
            NimUIKit.startP2PSession(it.context, SettingUtil.setting.customerServiceNeteaseUid)
        }

        requireView().findViewById<RelativeLayout>(R.id.section_share).setOnClickListener {
            // A new loading dialog is created on every tap. Both callbacks dismiss it before
            // showing the share sheet or the error toast.
            val mKvDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("")
                .create()
            mKvDialog.show()
            viewModel.getShareMeiYuan({
                mKvDialog.dismiss()
                showActionSheet(it)
            }, {
                mKvDialog.dismiss()
                showToast(it)
            })
        }
    }

    /**
     * A null or empty map returns without showing anything. Otherwise the map is serialized to
     * JSON and passed as the "args" string to the routed fragment, which is cast to BaseDialogFrg.
     */
    fun showActionSheet(args: Map<String, Any>?) {
        if (args == null || args.isEmpty()) {
            return
        }
        val param = Gson().toJson(args)
        val frg = ARouter.getInstance()
            .build("/lq/yz/yuyinfang/share/sharefrg")
            .withString("args", param)
            .navigation() as BaseDialogFrg
        frg.show(this)
    }

    /**
     * Shows a loading dialog while the view model changes the switch named by key. On failure,
     * restore runs first so the caller can revert its toggle, and then the dialog is dismissed and
     * a retry toast is shown.
     */
    private fun onSwitch(key: String, restore: () -> Unit) {
        dialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("修改中...")
            .create()
        dialog?.show()
        viewModel.modifySwitch(key, {
            dialog?.dismiss()
        }, {
            restore()
            dialog?.dismiss()
            showToast("修改失败，请重试")
        })
    }

    /**
     * Asks for confirmation first. On confirm, the IM session is logged out before the local login
     * state is cleared.
     */
    private fun logout() {
        QMUIDialog.MessageDialogBuilder(context)
            .setMessage("确定退出登录当前账户么?")
            .addAction("取消") { dialog, index -> dialog.dismiss() }
            .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE) { dialog, index ->
                dialog.dismiss()
                LoginUtil.logoutIm()
                LoginContext.instance.logout()
            }
            .show()
    }

    /**
     * On success the fetched user is saved to LoginContext before the views are rebound, so later
     * reads of the cached user see the fresh data. getUserNotice is given an empty callback, so
     * this fragment does nothing with its result.
     */
    private fun updateUserInfo() {
        viewModel.getUserInfo(success = {
            LoginContext.instance.saveUser(it)
            initViews(it)
            initSections(it)
        })
        viewModel.getUserNotice {}
    }
}
