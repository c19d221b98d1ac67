/*
 * Hosts the four bottom tabs, each keyed by its tab view's id, and keeps the view model's selected
 * tab, the message badge and the prize banner in step with IM and bus events. setup wires
 * everything once: prize listening, the recent-contact observer that onDestroy removes again, the
 * settings and update requests, the two start-up prompts, and a login observer that resets the
 * tabs. The adult prompt and the newcomer prompt share the fields adultPrompt and behavior. As a
 * result, the newcomer prompt appears only once behavior has loaded and no adult prompt is open.
 * Intents are parsed both in setup and in onNewIntent.
 */
package lq.yz.yuyinfang.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.SparseArray
import android.view.View

import androidx.fragment.app.Fragment

import com.netease.nim.uikit.lq.attachment.LotteryPrizeAttachment
import com.netease.nim.uikit.lq.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseDialogFrg
import lq.yz.yuyinfang.baselib.base.BaseFrgAct
import lq.yz.yuyinfang.baselib.model.UserBehavior
import lq.yz.yuyinfang.baselib.model.UpdateInfo
import lq.yz.yuyinfang.baselib.utils.BaseCacheUtils
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.utils.login.LoginStatusObs
import lq.yz.yuyinfang.baselib.utils.showDialog
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.databinding.MainActBinding
import lq.yz.yuyinfang.init.IntentManager
import lq.yz.yuyinfang.init.adultprompt.AdultPromptDiaFrg
import lq.yz.yuyinfang.init.newcomerminute.NewcomerMinuteDiaFrg
import lq.yz.yuyinfang.message.MessageFrg
import lq.yz.yuyinfang.mine.MineFrg
import lq.yz.yuyinfang.utils.ChatroomPrizeUtil
import lq.yz.yuyinfang.utils.LoginUtil
import lq.yz.yuyinfang.utils.bindPrize
import lq.yz.yuyinfang.videochat.VideoChatFrg
import lq.yz.yuyinfang.voicedating.VoiceDatingFrg

/**
 * 主页：底部四个标签（视频、语音、消息、我的）切换对应的 fragment。启动时拉取配置、检查更新，
 * 按缓存的标记弹出成人提示和新人免费分钟提示，并处理通知栏带来的云信消息。
 */
class MainActivity : BaseFrgAct<MainActBinding, MainActVM>() {

    private lateinit var prizeUtil: ChatroomPrizeUtil
    private var adultPrompt: BaseDialogFrg? = null
    private var behavior: UserBehavior? = null
    /**
     * Held in a field so that the same instance can be unregistered in onDestroy. Any
     * recent-contact change simply recounts the badge.
     */
    private val recentObserver = Observer<List<RecentContact>> { updateUnreadCount() }

    override fun getLayoutId() = R.layout.main_act

    override fun getVariableId() = BR.mainActVM

    override fun getClazz() = MainActVM::class.java

    override fun getContainerId() = R.id.fl_main_container

    /**
     * Keys are the tab views' ids, the same kind of id that setup passes to findViewById.
     */
    override fun getFrgs() = SparseArray<Fragment>().apply {
        put(R.id.view_tab_video_chat, VideoChatFrg.getInstance())
        put(R.id.view_tab_voice_dating, VoiceDatingFrg.getInstance())
        put(R.id.view_tab_message, MessageFrg.newInstance())
        put(R.id.view_tab_mine, MineFrg.newInstance())
    }

    /**
     * SparseArray orders keys by id, so the first tab is named here rather than taken from keyAt(0).
     */
    override fun getHomeFrgId() = R.id.view_tab_video_chat

    override fun setup() {
        super.setup()
        // The binding only shows the selected tab that the view model publishes.
        viewModel.tabOnClick(findViewById(currIndex))
        setupPrize()
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, true)
        viewModel.getSetting()
        // onUpdateInfo receives the server's info, and the dialog appears only for a strictly
        // newer version.
        viewModel.checkUpdate(::onUpdateInfo)
        showAdultPrompt()
        // A logged-out user never loads behavior, so it stays null and showNewcomerPrompt returns
        // at once.
        if (LoginContext.instance.isLogin()) viewModel.getUserBehavior {
            behavior = it
            showNewcomerPrompt()
        }
        IntentManager.parseIntent(intent, this)
        viewModel.registerLoginObs {
            // The IM client leaves with the account; the tabs start again for the new one, or none.
            if (it == LoginStatusObs.EventType.STATE_LOGOUT) LoginUtil.logoutIm()
            resetFrgs()
        }
    }

    override fun onResume() {
        super.onResume()
        // The badge is recounted on every return, not only when the observer fires.
        updateUnreadCount()
    }

    override fun onDestroy() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, false)
        super.onDestroy()
    }

    override fun handlerReplaceFrt(v: View) {
        super.handlerReplaceFrt(v)
        viewModel.tabOnClick(v)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent() calls return this newest intent instead of the one
        // from the first start.
        setIntent(intent)
        IntentManager.parseIntent(intent, this)
    }

    /**
     * Prize notices from the chat room bus are queued and shown one at a time over the tabs.
     */
    private fun setupPrize() {
        prizeUtil = ChatroomPrizeUtil(this, binding.tvShowPrizeInfo)
        binding.prizeInfoVM = prizeUtil
        prizeUtil.prizeInfoObs.observe(this) { binding.tvShowPrizeInfo.bindPrize(it) }
        viewModel.registerNimChatRoomObs {
            // Other bus codes, and attachments of any other type, are ignored.
            if (it.code == NimChatObsModel.LOTTERY_PRIZE) (it.data as? LotteryPrizeAttachment)?.let(prizeUtil::add)
        }
    }

    /**
     * The message tab's badge shows the IM unread total; it is hidden at zero.
     */
    private fun updateUnreadCount() {
        val count = NIMClient.getService(MsgService::class.java).totalUnreadCount
        // For example, 150 shows "99+" and 7 shows "7". A count of 0 still sets the text "0",
        // which the empty flag hides.
        viewModel.messageCountObs.value = if (count > 99) "99+" else count.toString()
        viewModel.isMessageCountEmpty.value = count <= 0
    }

    /**
     * The adult prompt shows until it is accepted ("is_adult" true); the newcomer prompt waits for it.
     */
    private fun showAdultPrompt() {
        val isAdult = BaseCacheUtils.getCache<Boolean>(AdultPromptDiaFrg.SP_ADULT_PROMPT_KEY_IS_ADULT, Boolean::class.java)
        // A null value (never answered) shows the prompt, just as false does.
        if (isAdult == true) return
        adultPrompt = AdultPromptDiaFrg().apply {
            setDismisAction {
                // adultPrompt is cleared before the retry, so showNewcomerPrompt passes its check
                // if behavior has already arrived.
                adultPrompt = null
                showNewcomerPrompt()
            }
        }.show(this)
    }

    /**
     * A logged-in user who still has the first free call sees the newcomer prompt once per start
     * until it is acknowledged ("is_newcomer" false).
     */
    private fun showNewcomerPrompt() {
        // Whichever comes second, the behavior callback or the adult prompt's dismissal, gets past
        // both checks.
        val b = behavior ?: return
        if (adultPrompt != null || isFinishing) return
        // Cleared before the test, so a later call from either path shows nothing more.
        behavior = null
        val key = NewcomerMinuteDiaFrg.SP_NEWCOMER_MINUTE_PROMPT_KEY_IS_NEWCOMER
        // A missing cache value counts as not yet acknowledged, because null is not false.
        if (b.firstFreeCall == 1 && BaseCacheUtils.getCache<Boolean>(key, Boolean::class.java) != false) {
            NewcomerMinuteDiaFrg().show(this)
        }
    }

    private fun onUpdateInfo(info: UpdateInfo) {
        // With no versionName there is nothing to compare, so no dialog is shown.
        val current = packageManager.getPackageInfo(packageName, 0).versionName ?: return
        if (!isNewer(info.version, current)) return
        showDialog("发现新版本 ${info.version}", info.notice, "以后再说", "立即更新", okAction = {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.url)))
            } catch (e: ActivityNotFoundException) {
                showToast("未检测到手机浏览器，请检查权限")
            }
        })
    }

    /**
     * Compares dotted versions number by number, e.g. "1.0.10" is newer than "1.0.9".
     */
    private fun isNewer(remote: String, local: String): Boolean {
        // A leading v or V is dropped, and any part that is not a number counts as 0. For example,
        // "v1.2.beta" becomes [1, 2, 0].
        val r = remote.trimStart('v', 'V').split('.').map { it.toIntOrNull() ?: 0 }
        val l = local.trimStart('v', 'V').split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(r.size, l.size)) {
            // The shorter list is padded with 0. So "1.2" and "1.2.0" are equal, and the loop ends
            // with false.
            val d = r.getOrElse(i) { 0 } - l.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }

    companion object {
        /**
         * 静音：全局静音标记，聊天结束时清除。
         */
        private var jingYin = false

        fun setJingYin(b: Boolean) {
            jingYin = b
        }

        fun isJingYin() = jingYin
    }
}
