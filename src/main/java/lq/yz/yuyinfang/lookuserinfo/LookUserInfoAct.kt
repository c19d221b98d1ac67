/*
 * Shows a user's profile page, either another user's or the viewer's own, from the uid passed in
 * the launch intent. The uid is read in loadParas, then setup builds a DelegateAdapter that stacks
 * seven vlayout adapters in one list and asks the view model for the profile and video list. Each
 * successful fetch, in setup and again on every resume, runs initInfo, which fills the adapters
 * and shows or hides buttons depending on whether the viewer is logged out, looking at themselves,
 * or looking at someone else. Follow, block and report actions go through the view model, and
 * their results update the cached mOtherUserInfo flags that the popup menu and labels read.
 */
package lq.yz.yuyinfang.lookuserinfo

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.popup.QMUIPopup

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.account.edituserinfo.EditUserInfoAct
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.model.Video
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.model.meiyuan.isAnchor
import lq.yz.yuyinfang.baselib.model.meiyuan.isPeiPei
import lq.yz.yuyinfang.baselib.model.meiyuan.isSelf
import lq.yz.yuyinfang.baselib.model.meiyuan.isUser
import lq.yz.yuyinfang.baselib.utils.BaseCacheUtils
import lq.yz.yuyinfang.baselib.utils.showReportDialog
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView
import lq.yz.yuyinfang.databinding.LookUserInfoActBinding

import org.greenrobot.eventbus.EventBus

@Route(path = "/lq/yz/yuyinfang/lookuserinfo/LookUserInfoAct")
class LookUserInfoAct : BaseObsAct<LookUserInfoActBinding, LookUserInfoActVM>() {
    override fun getClazz(): Class<LookUserInfoActVM> {
        return LookUserInfoActVM::class.java
    }

    override fun loadParas() {
        super.loadParas()
        // A missing extra leaves the literal fallback string as the uid, so every later request is
        // sent with that value instead of failing here.
        mOtherUid = intent.getStringExtra(KEY_USER_ID) ?: "unknown uid"
    }

    /**
     * Minimum gap in milliseconds between two accepted taps, used by isContinuousClick.
     */
    private val clickDelayTime = 1000
    private var lastClickTime: Long = 0
    private var dialog: QMUIDialog? = null
    /**
     * Read once when the activity is constructed; null means no logged-in viewer, which initInfo
     * and setup treat as a separate case.
     */
    private var mSelfUserInfo: UserInfoExt? = LoginContext.instance.getUser()
    private lateinit var mOtherUid: String
    /**
     * Assigned only in the getUserInfo success callback, so any handler that reads it relies on at
     * least one successful load having happened.
     */
    private lateinit var mOtherUserInfo: UserInfoExt
    private var mVideoList: List<Video> = ArrayList()

    private val mAdapterHeader = LookUserInfoHeaderAdapter()
    private val mAdapterVideoShowDesc = LookUserInfoDescAdapter()
    /**
     * Lazy because the constructor captures mOtherUid, a lateinit field that is still unset while
     * property initializers run; the adapter is built on first access in initViews. Its load-more
     * callback appends each fetched page, only ends the spinner when there is no more data, and
     * sets no-more on failure so paging stops.
     */
    private val mAdapterVideoShow by lazy { LookUserInfoVideoShowAdapter(mOtherUid) { hrv, adapter ->
        viewModel.getVideoList(uid = mOtherUid, success = {
            adapter.append(it)
            hrv.loadMoreComplete()
        }, noMore = {
            hrv.loadMoreComplete()
        },  failed = {
            hrv.setNoMore(true)
        })
    } }
    private val mAdapterCurrentRoomDesc = LookUserInfoDescAdapter()
    private val mAdapterCurrentRoom = LookUserInfoCurrentRoomAdapter()
    private val mAdapterGiftDesc = LookUserInfoDescAdapter()
    private val mAdapterGift = LookUserInfoGiftAdapter()

    private lateinit var popWindow: QMUIPopup

    /**
     * In the first branch the viewer is logged in and is not this profile's owner, so it greets
     * them and shows the bottom bar. The else branch covers both viewing your own profile and
     * being logged out.
     */
    override fun setup() {
        registerEvent(true)
        initViews()
        getUserInfo()
        if (mSelfUserInfo != null && !mSelfUserInfo?.isSelf(mOtherUid)!!) {
            viewModel.greet(mOtherUid)
            findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_other_show).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_edit_self_info).visibility = View.GONE
            findViewById<FrameLayout>(R.id.tv_bianji).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
            findViewById<FrameLayout>(R.id.tv_bianji).visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        registerEvent(false)
    }

    /**
     * The add order fixes the on-screen order: header, video section title and list, current-room
     * title and card, then gift title and grid.
     */
    private fun initViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<FrameLayout>(R.id.iv_more).setOnClickListener {
            it?.let{ v ->
                showPopupWindow()
                popWindow.setPreferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                popWindow.show(v)
            }
        }

        // The retry button inside the network error view just repeats the full profile fetch.
        findViewById<View>(R.id.network_error).findViewById<ImageView>(R.id.refresh_button).setOnClickListener {
            getUserInfo()
        }

        val layoutManager = VirtualLayoutManager(this)
        val adapter = DelegateAdapter(layoutManager)
        adapter.addAdapter(mAdapterHeader)
        adapter.addAdapter(mAdapterVideoShowDesc)
        adapter.addAdapter(mAdapterVideoShow)
        adapter.addAdapter(mAdapterCurrentRoomDesc)
        adapter.addAdapter(mAdapterCurrentRoom)
        adapter.addAdapter(mAdapterGiftDesc)
        adapter.addAdapter(mAdapterGift)
        findViewById<BaseRecyclerView>(R.id.recycler_view_user_header_info).layoutManager = layoutManager
        findViewById<BaseRecyclerView>(R.id.recycler_view_user_header_info).adapter = adapter

        mAdapterHeader.setLookUserInfoHeaderClickListener(object : LookUserInfoHeaderAdapter.LookUserInfoHeaderClickListener{
            override fun onClickListener(tvAuth: TextView) {
                followOrUnFollow()
            }
        })
    }

    /**
     * The second argument is a comma-separated list of extra fields requested with the profile. On
     * success it stores both results and rebuilds the screen through initInfo.
     */
    private fun getUserInfo() {
        viewModel.getUserInfoAndVideoList(mOtherUid,
            "is_follow,stat_gift_quantity,switch,is_blacklist,service_list,tag,photo_feed,is_top_up,self_first_free_call,room_location,user_level",
            success = { userInfo, videoList ->
            mOtherUserInfo = userInfo
            mVideoList = videoList
            initInfo()
        })
    }

    /**
     * Hides the more menu, because you cannot follow, block or report yourself, and writes the
     * viewer's held record back to LoginContext.
     */
    private fun updateSelf() = mSelfUserInfo?.let {
        findViewById<FrameLayout>(R.id.iv_more).visibility = View.GONE
        LoginContext.instance.saveUser(it)
        findViewById<TextView>(R.id.tv_edit_self_info).visibility = View.VISIBLE
    }

    /**
     * The branches below are checked in order and only the first match applies. In the first,
     * video call is offered and the shy view's visibility comes from a cache flag keyed per
     * viewer: uid "42" reads "is_show_shy_blurry_view_42", and a missing or true value shows the
     * view while false hides it.
     */
    private fun updateOther() {
        findViewById<FrameLayout>(R.id.iv_more).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_chat_by_text).visibility = View.VISIBLE
        mSelfUserInfo?.run {
            if (isShowVideoCall()) {
                findViewById<TextView>(R.id.tv_chat_by_video).visibility = View.VISIBLE
                val hasClick = (BaseCacheUtils.getCache("${SP_K_IS_SHOW_SHY_BLURRY_VIEW}_$uid", Boolean::class.java)) as Boolean?
                if (hasClick == null) findViewById<LinearLayout>(R.id.llayout_shy).visibility = View.VISIBLE else findViewById<LinearLayout>(R.id.llayout_shy).visibility = if (hasClick) View.VISIBLE else View.GONE
            } else if ((mSelfUserInfo!!.isUser() || mSelfUserInfo!!.isAnchor()) && mOtherUserInfo.isPeiPei()) {
                findViewById<TextView>(R.id.tv_chat_by_text_controller_1).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_chat_by_text_controller_2).visibility = View.INVISIBLE
            }else if(mSelfUserInfo!!.isPeiPei()){
                findViewById<TextView>(R.id.tv_edit_self_info).visibility = View.GONE
                findViewById<TextView>(R.id.tv_edit_self_info).text = "语音私聊"
            }
            else if (findViewById<TextView>(R.id.tv_chat_by_text).visibility == View.VISIBLE &&
                findViewById<TextView>(R.id.tv_edit_self_info).visibility == View.GONE &&
                findViewById<TextView>(R.id.tv_chat_by_video).visibility == View.GONE
            ) {
                findViewById<TextView>(R.id.tv_chat_by_text_controller_1).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_chat_by_text_controller_2).visibility = View.INVISIBLE
            }
        }
    }
    /**
     * Gates a chat action. A block in either direction shows a toast. An active 勿扰 switch (status
     * 1) opens a dialog that offers text chat instead. Only when none of these apply does it run
     * the given block.
     */
    internal fun isBlock(block: ()->Unit){
        if(mOtherUserInfo.isBlock == 1){
            showToast("你已拉黑对方")
        } else if (mOtherUserInfo.isBlocked == 1){
            showToast("你已被对方拉黑")
        } else{
            val bother = mOtherUserInfo.switch.find {
                it.name == "勿扰" && it.status ==1
            } != null
            if (bother){
                buildMsgDialog("提示", "去聊聊", "取消", "该用户勿扰中，去文字聊聊吧~",{
                    NimUIKit.startP2PSession(this@LookUserInfoAct, mOtherUserInfo.imid)
                })
            }else{
                block()
            }
        }
    }

    private fun updateUnLogin() {
    }

    /**
     * Called after every successful fetch, so click listeners are reassigned and adapter data is
     * set again each time rather than accumulated.
     */
    private fun initInfo() {
        when {
            mSelfUserInfo == null -> updateUnLogin()
            mSelfUserInfo?.isSelf(mOtherUserInfo.uid) == true -> updateSelf()
            else -> updateOther()
        }
        // Tap handling is throttled first and then passed through isBlock, so blocked or
        // do-not-disturb users never open a chat session.
        findViewById<TextView>(R.id.tv_chat_by_text).setOnClickListener {
            if (isContinuousClick())return@setOnClickListener
            isBlock {
                NimUIKit.startP2PSession(it.context, mOtherUserInfo.imid, mOtherUserInfo.uid)
            }
        }
        findViewById<FrameLayout>(R.id.tv_bianji).setOnClickListener{
            if (isContinuousClick())return@setOnClickListener
            // The edit button is only made visible on your own profile, so mOtherUserInfo here is
            // the viewer. Anchors get a toast instead of the editor.
            if (mOtherUserInfo.isAnchor()){
                showToast("主播修改资料需要通过微信联系小秘书呦~")
            }else{
                EditUserInfoAct.start(this)
            }
        }

        mAdapterHeader.setData(mOtherUserInfo)

        if (mVideoList.isNotEmpty()) {
            mAdapterVideoShowDesc.setData("视频秀列表")
            mAdapterVideoShow.setData(mVideoList)
        }

        // The room section appears only when roomLocation exists and its number is non-empty.
        mOtherUserInfo.roomLocation?.let { room ->
            if (room.number != "") {
                mAdapterCurrentRoomDesc.setData("所在房间")
                mAdapterCurrentRoom.setData(room)
            }
        }

        val gifts = mOtherUserInfo.gift

        // The title always shows, even with no gifts; only its wording depends on whether the
        // viewer owns this profile.
        if (mSelfUserInfo != null) {
            if (!mSelfUserInfo!!.isSelf(mOtherUid))
                mAdapterGiftDesc.setData("Ta收到的礼物")
            else
                mAdapterGiftDesc.setData("我收到的礼物")
        } else
            mAdapterGiftDesc.setData("我收到的礼物")

        if (gifts.isNotEmpty()) {
            mAdapterGift.setData(gifts)

        }
        // Compares against the current LoginContext user instead of mSelfUserInfo, so the follow
        // label is wired only for a logged-in viewer who is looking at someone else.
        LoginContext.instance.getUser()?.let {
            if (mOtherUid != it.uid){
                findViewById<TextView>(R.id.tv_guanzhu_other).text = if (mOtherUserInfo.isFollow == 1)"已关注" else "关注"
                findViewById<TextView>(R.id.tv_guanzhu_other).setOnClickListener{
                    followOrUnFollow()
                }
            }
        }
    }

    /**
     * Keeps only one message dialog open by dismissing the previous one. The cancel action is
     * added only when cancelTxt is non-null, and the submit action is always added last. isBlock
     * passes its arguments by position: title, submit text, cancel text, message, then the submit
     * callback.
     */
    private fun buildMsgDialog(
        title: String = "提示",
        submitTxt: String = "确认",
        cancelTxt: String? = null,
        mes: String,
        submit: () -> Unit = {},
        cancel: () -> Unit = {}
    ) {
        dialog?.dismiss()
        val builder = QMUIDialog.MessageDialogBuilder(this)
            .setTitle(title)
            .setMessage(mes)
        if(cancelTxt!=null) builder.addAction(cancelTxt) { dialog, _ ->
            dialog.dismiss()
            cancel()
        }
        builder.addAction(0, submitTxt, QMUIDialogAction.ACTION_PROP_NEGATIVE) { dialog, _ ->
            dialog.dismiss()
            submit()
        }
        dialog = builder.show()
    }



    /**
     * The view model returns which action the server performed. Only "follow" and "unfollow" are
     * handled, and each updates the label and isFollow so the popup reflects the change without a
     * refetch.
     */
    private fun followOrUnFollow() {
        viewModel.followOrUnFollow(mOtherUid, success = {
            when (it) {
                "follow" -> {
                    findViewById<TextView>(R.id.tv_guanzhu_other)?.text = "已关注"
                    mOtherUserInfo.isFollow = 1
                    showToast("关注成功")
                }
                "unfollow" -> {
                    findViewById<TextView>(R.id.tv_guanzhu_other)?.text = "关  注"
                    mOtherUserInfo.isFollow = 0
                    showToast("取消关注成功")
                }
            }
        })
    }

    /**
     * Rebuilt on each tap of the more button so it reflects the current isFollow and isBlock
     * values. It must run before popWindow is used, because initViews sets the direction and shows
     * it right after this call.
     */
    private fun showPopupWindow() {
        popWindow = QMUIPopup(this, QMUIPopup.DIRECTION_NONE)
        val inflate: View = View.inflate(this, R.layout.pop_window_look_user_info, null)
        if (mOtherUserInfo.isFollow == 1) {
            inflate.findViewById<TextView>(R.id.tv_unfollow).visibility = View.VISIBLE
            inflate.findViewById<View>(R.id.view_divider_unfollow).visibility = View.VISIBLE
            inflate.findViewById<TextView>(R.id.tv_unfollow).setOnClickListener {
                popWindow.dismiss()
                followOrUnFollow()
            }
        }else{
            inflate.findViewById<TextView>(R.id.tv_unfollow).visibility = View.GONE
            inflate.findViewById<View>(R.id.view_divider_unfollow).visibility = View.GONE
        }

        inflate.findViewById<TextView>(R.id.tv_block).text = if (mOtherUserInfo.isBlock == 1) "取消拉黑" else "拉黑"
        inflate.findViewById<TextView>(R.id.tv_block).setOnClickListener {
            popWindow.dismiss()
            blockOrUnBlock()
        }
        inflate.findViewById<TextView>(R.id.tv_report).setOnClickListener {
            popWindow.dismiss()
            report()
        }
        // Fixes the popup width at 100dp converted to pixels for this screen's density; the height
        // wraps its content.
        inflate.layoutParams = popWindow.generateLayoutParam(QMUIDisplayHelper.dp2px(this, 100), ViewGroup.LayoutParams.WRAP_CONTENT)
        popWindow.setContentView(inflate)
    }

    /**
     * After the server confirms, it mirrors the change into the NIM FriendService blacklist by
     * imid, so the app flag and the chat SDK list stay in step.
     */
    private fun blockOrUnBlock() {
        viewModel.blockOrUnBlock(mOtherUid, success = {
            when (it) {
                "add_blacklist" -> {
                    mOtherUserInfo.isBlock = 1
                    showToast("已拉黑")
                    NIMClient.getService(FriendService::class.java).addToBlackList(mOtherUserInfo.imid)
                }
                "remove_blacklist" -> {
                    mOtherUserInfo.isBlock = 0
                    showToast("已取消拉黑")
                    NIMClient.getService(FriendService::class.java).removeFromBlackList(mOtherUserInfo.imid)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Re-requests the profile each time the activity resumes, so state changed on another
        // screen is picked up.
        getUserInfo()
    }

    private fun report() {
        // The dialog is dismissed only when the report callback reports true; on failure it stays
        // open.
        showReportDialog{d,it->
            viewModel.report(mOtherUid, it){
                if (it)d?.dismiss()
            }
        }
    }

    /**
     * Both directions check isRegistered first, so repeated calls neither register twice nor
     * unregister an object that was never registered.
     */
    private fun registerEvent(isRegister:Boolean) {
        if (isRegister){
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this)
        }else{
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this)
        }
    }

    private fun isShowVideoCall() :Boolean{
        // Requires the profile owner to be an anchor and a logged-in viewer who is someone else;
        // comparing with false also rejects a null viewer.
        return mOtherUserInfo.isAnchor() && (mSelfUserInfo?.isSelf(mOtherUid) == false)
    }

    /**
     * Every call moves lastClickTime, including rejected ones. Taps at 5000 ms and 5600 ms give a
     * 600 ms gap, which is under 1000, so the second tap returns true; a steady run of rapid taps
     * keeps being rejected.
     */
    internal fun isContinuousClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val result: Boolean = currentTime - lastClickTime < clickDelayTime
        lastClickTime = currentTime
        return result
    }

    override fun getLayoutId(): Int {
        return R.layout.look_user_info_act
    }

    companion object {
        private const val KEY_USER_ID = "key_user_id"
        private const val SP_K_IS_SHOW_SHY_BLURRY_VIEW = "is_show_shy_blurry_view"

        fun start(context: Context, uid: String) {
            // The intent is built and started only inside the block passed to doIfLoginWithAct.
            LoginContext.instance.doIfLoginWithAct(context){
                val intent = Intent(context, LookUserInfoAct::class.java)
                intent.putExtra(KEY_USER_ID, uid)
                context.startActivity(intent)
            }
        }
    }

    // data binding variable id of the view model
    override fun getVariableId(): Int {
        return BR.lookUserInfoActVM
    }
}
