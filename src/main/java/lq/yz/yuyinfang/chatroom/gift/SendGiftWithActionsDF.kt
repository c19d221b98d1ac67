/*
 * Shows a gift-sending dialog for one user, with a profile header, follow and greet buttons, and
 * an optional row of extra action buttons. getInstance puts the room, channel, converted user and
 * action labels into the arguments bundle, and sets the click callback directly on the instance.
 * loadParas copies those arguments into fields, and setup binds the header from them. setup then
 * fetches fresh user info and replaces mConvertItem, so later follow, greet and send calls use the
 * refreshed object.
 */
package lq.yz.yuyinfang.chatroom.gift

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.netease.nim.uikit.api.NimUIKit

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.Gift
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoForGift
import lq.yz.yuyinfang.baselib.model.meiyuan.convertGift
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.chatroom.widget.GiftActionsContainerView
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct

@Route(path = "/lq/yz/yuyinfang/chatroom/gift/SendGiftWithActionsDF")
class SendGiftWithActionsDF : SimpleSendGiftDialogFrg() {

    companion object {
        private const val KEY_ROOM_ID = "room_id"
        private const val KEY_CHANNEL = "channel"
        private const val KEY_USER_INFO = "user_info"
        private const val KEY_ACTIONS = "actions"
        /**
         * The callback is kept in a field, not in the bundle. The default empty actions array
         * leaves the action row hidden.
         */
        fun getInstance(roomId: String?, channel: String?, model: UserInfoExt,
                        actions: Array<String> = arrayOf(),
                        pCallback: (action: String, view: View, userInfo: UserInfoForGift) -> Unit = { _, _, _ -> }): SendGiftWithActionsDF {
            val df = SendGiftWithActionsDF()
            val bundle = Bundle()
            bundle.putString(KEY_ROOM_ID, roomId)
            bundle.putString(KEY_CHANNEL, channel)
            bundle.putParcelable(KEY_USER_INFO, model.convertGift())
            bundle.putStringArray(KEY_ACTIONS, actions)
            df.arguments = bundle
            df.mCallback = pCallback
            return df
        }
    }

    private var mHeaderView: View? = null
    private var mRoomId: String = ""
    private var mChannel: String = ""
    /**
     * Replaced by the profile fetch in setup. Its isFollow flag is flipped locally by the follow
     * button.
     */
    var mConvertItem: UserInfoForGift = UserInfoForGift()
    private var mActions = arrayOf<String>()
    private var mCallback: (action: String, view: View, userInfo: UserInfoForGift) -> Unit = { _, _, _ -> }

    override fun getHeadView(root: ViewGroup) {
        context?.let {
            mHeaderView = View.inflate(it, R.layout.send_gift_with_actions_dialog_frg, root)
        }
    }

    override fun sendGift(gift: Gift, quantity: String, consumeType: String) {
        // Every gift goes to the single uid in mConvertItem. The cast yields null when the dialog
        // has no activity.
        viewModel.sendGiftToOne(mRoomId, mChannel, gift.id, mConvertItem.uid, quantity, gift.amount, mSendGiftCallback, true, activity as Activity?, consumeType)
    }

    /**
     * A field changes only when its key is present, so a missing key keeps the default. For
     * example, mRoomId stays empty, and setup then hides the top bar.
     */
    override fun loadParas() {
        super.loadParas()
        arguments?.getString(KEY_ROOM_ID)?.let {
            mRoomId = it
        }
        arguments?.getString(KEY_CHANNEL)?.let {
            mChannel = it
        }
        arguments?.getParcelable<UserInfoForGift>(KEY_USER_INFO)?.let {
            mConvertItem = it
        }
        arguments?.getStringArray(KEY_ACTIONS)?.let {
            mActions = it
        }
        setSubType("ActionsDF")
    }

    override fun setup() {
        super.setup()
        if (mRoomId == "") {
            requireView().findViewById<RelativeLayout>(R.id.rl_top).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.tv_name).text = mConvertItem.name
        Glide.with(requireView().findViewById<ImageView>(R.id.iv_avatar))
            .load(mConvertItem.avatar)
            .circleCrop()
            .into(requireView().findViewById<ImageView>(R.id.iv_avatar))
        mHeaderView?.visibility = View.VISIBLE
        mHeaderView?.setOnClickListener {
            context?.let {
                LookUserInfoAct.start(it, mConvertItem.uid)
            }
        }
        // Follow and greet are hidden when the target uid equals the logged-in user's uid.
        if (mConvertItem.uid == LoginContext.instance.getUser()?.uid) {
            requireView().findViewById<TextView>(R.id.tv_guanzhu).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_dazhaohu).visibility = View.GONE
        }
        // The voice private chat label is filtered out before the check, so an array holding only
        // that label leaves the container hidden. Each button click passes its label, its view and
        // the current mConvertItem to mCallback.
        if (mActions.filter { it != "语音私聊" }.isNotEmpty()) {
            requireView().findViewById<GiftActionsContainerView>(R.id.ll_action_container).visibility = View.VISIBLE
            requireView().findViewById<GiftActionsContainerView>(R.id.ll_action_container).setupActions(mActions.filter { it != "语音私聊" }) { txt, view ->
                mCallback(txt, view, mConvertItem)
            }
        }
        // Zero means not followed, and any other value shows the followed label.
        if (mConvertItem.isFollow == 0) {
            requireView().findViewById<TextView>(R.id.tv_guanzhu).text = "关注"
        } else {
            requireView().findViewById<TextView>(R.id.tv_guanzhu).text = "已关注"
        }
        requireView().findViewById<TextView>(R.id.tv_guanzhu).setOnClickListener {
            // Only the results "unfollow" and "follow" change anything. Any other result leaves
            // the label and the flag untouched. The flag is updated locally, so the next tap
            // reflects the new state without a refetch.
            viewModel.followOrUnFollow(mConvertItem.uid) {
                when (it) {
                    "unfollow" -> {
                        requireView().findViewById<TextView>(R.id.tv_guanzhu).text = "关注"
                        mConvertItem.isFollow = 0
                        showToast("取消关注成功")
                    }
                    "follow" -> {
                        requireView().findViewById<TextView>(R.id.tv_guanzhu).text = "已关注"
                        mConvertItem.isFollow = 1
                        showToast("关注成功")
                    }
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_dazhaohu).setOnClickListener {
            // Opens a one-to-one chat with the target's imid and uid.
            NimUIKit.startP2PSession(it.context, mConvertItem.imid, mConvertItem.uid)
        }
        // On success, the fetched info replaces mConvertItem, and the name and avatar are rebound.
        // The follow label is not rebound, so it still reflects the isFollow value from the
        // arguments. On failure, the second lambda's message is shown as a toast.
        this.getUserInfo(mConvertItem.uid, {
            mConvertItem = it.convertGift()
            requireView().findViewById<TextView>(R.id.tv_name).text = it.nickname
            Glide.with(requireView().findViewById<ImageView>(R.id.iv_avatar))
                .load(mConvertItem.avatar)
                .circleCrop()
                .into(requireView().findViewById<ImageView>(R.id.iv_avatar))
        }) {
            showToast(it)
        }
    }
}
