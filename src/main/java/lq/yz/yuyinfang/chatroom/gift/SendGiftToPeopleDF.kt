/*
 * Lets the user pick which people in a room get a gift, then sends it to all of them in one
 * request. getInstance converts each recipient with convertGift and packs them with the room id
 * into the fragment arguments. loadParas unpacks these, and setup shows the recipients in a
 * horizontal list whose adapter tracks the selection. On send, the selected ids go with the room
 * id, gift id, amount and quantity to viewModel.sendGiftToMany. The adapter is built from whatever
 * mConverts holds when it is first used, so loadParas must fill it before then.
 */
package lq.yz.yuyinfang.chatroom.gift

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.Gift
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoForGift
import lq.yz.yuyinfang.baselib.model.meiyuan.convertGift
import lq.yz.yuyinfang.baselib.utils.showToast

class SendGiftToPeopleDF : SimpleSendGiftDialogFrg() {

    private var mRoomId = ""
    private var mConverts = arrayOf<UserInfoForGift>()
    private var mUserIds: List<String> = ArrayList()
    private val mAdapter by lazy {
        SendGiftToPeopleAdapter(mConverts)
    }

    override fun getHeadView(root: ViewGroup) {
        View.inflate(context, R.layout.send_gift_dialog_frg, root)
    }

    override fun sendGift(gift: Gift, quantity: String, consumeType: String) {
        // The selection is kept in mUserIds. If no one is selected, a toast is shown and nothing
        // is sent.
        mUserIds = mAdapter.getSelectedIds()
        if (mUserIds.isEmpty()) {
            showToast("请选择礼物接收者~")
            return
        }

        viewModel.sendGiftToMany(
            mRoomId,
            gift.id,
            mUserIds,
            quantity,
            gift.amount,
            mSendGiftCallback,
            true,
            activity,
            consumeType
        )
    }

    override fun loadParas() {
        super.loadParas()
        setSubType("PeoPleDF")
        // If an argument is missing, the defaults stay: an empty room id and no recipients.
        arguments?.getString(KEY_ROOM_ID)?.let { mRoomId = it }
        arguments?.getParcelableArray(KEY_USER_INFO_LIST)?.let {
            mConverts = it.map { p -> p as UserInfoForGift }.toTypedArray()
        }
    }

    override fun setup() {
        super.setup()
        view!!.findViewById<RecyclerView>(R.id.recycler_send_to_user_list).apply {
            layoutManager = LinearLayoutManager(this@SendGiftToPeopleDF.context, RecyclerView.HORIZONTAL, false)
        }
        view!!.findViewById<RecyclerView>(R.id.recycler_send_to_user_list).apply {
            adapter = mAdapter
        }
        // Tapping the send-to label selects every recipient in the list.
        view!!.findViewById<TextView>(R.id.tv_send_to).setOnClickListener {
            mAdapter.allSelected()
        }
    }

    companion object {
        private const val KEY_ROOM_ID = "room_id"
        private const val KEY_USER_INFO_LIST = "user_info_list"

        fun getInstance(roomId: String, models: List<UserInfoExt>) = SendGiftToPeopleDF().apply {
            arguments = Bundle().apply {
                putString(KEY_ROOM_ID, roomId)
                putParcelableArray(
                    KEY_USER_INFO_LIST,
                    Array(models.size) { models[it].convertGift() })
            }
        }
    }
}
