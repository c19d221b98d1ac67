/*
 * Shows a dialog with the user's current place in a voice queue and a list of every queued entry
 * for one chat room. getInstance stores the room id and position in the fragment arguments and
 * keeps the exit callback in a field. loadParas reads the room id back, and setup then fills the
 * position text, wires the cancel button and fetches the queue. NimRoomHelper returns the queue
 * entries, each holding a JSON value; these are decoded and handed to the shared adapter, which is
 * then attached to the RecyclerView.
 */
package lq.yz.yuyinfang.chatroom.dialog.queueposition

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsDialogFrg
import lq.yz.yuyinfang.baselib.model.ChatRoomRequestVoiceQueue
import lq.yz.yuyinfang.chatroom.dialog.adapter.QueuePositionDiaFrgAdapter
import lq.yz.yuyinfang.databinding.QueuePositionDialogFrgBinding
import lq.yz.yuyinfang.utils.chat.nim.NimRoomHelper

/**
 * 排队中的位置 弹窗
 */
class QueuePositionDialogFrg : BaseObsDialogFrg<QueuePositionDialogFrgBinding, QueuePositionDialogFrgVM>() {
    private lateinit var nimRoomId: String

    private val mAdapter by lazy {
        QueuePositionDiaFrgAdapter(java.util.ArrayList<ChatRoomRequestVoiceQueue>())
    }

    /**
     * Defaults to a no-op, so the cancel button still dismisses the dialog when no callback was
     * supplied.
     */
    private var onExitQueue: () -> Unit = {}


    companion object {
        private const val INTENT_NIM_ROOM_ID = "nim_room_id"
        private const val INTENT_CUR_POSITION = "cur_position"

        /**
         * The position is stored unchanged and shown as-is, so a caller passing 3 produces the
         * text ending in 3.
         */
        fun getInstance(
            nimRoomId: String,
            position: Int,
            pOnExitQueue: () -> Unit,
        ): QueuePositionDialogFrg {
            val frg = QueuePositionDialogFrg()
            val bundle = Bundle()
            bundle.putString(INTENT_NIM_ROOM_ID, nimRoomId)
            bundle.putInt(INTENT_CUR_POSITION, position)
            frg.arguments = bundle
            frg.onExitQueue = pOnExitQueue
            return frg
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.queue_position_dialog_frg
    }

    override fun getClazz(): Class<QueuePositionDialogFrgVM> {
        return QueuePositionDialogFrgVM::class.java
    }

    override fun getVariableId(): Int {
        return BR.queuePositionDialogFrgVM
    }

    override fun loadParas() {
        super.loadParas()
        // A missing argument becomes an empty string, so the lateinit field is still assigned
        // before getListData uses it.
        nimRoomId = arguments?.getString(INTENT_NIM_ROOM_ID) ?: ""
    }

    override fun setup() {
        initView()
        getListData()
    }

    private fun initView() {
        requireView().findViewById<TextView>(R.id.tv_position).text =
            "你在队列中的位置：" + (arguments?.getInt(INTENT_CUR_POSITION, 1))
        requireView().findViewById<QMUIRoundButton>(R.id.btn_cancel).setOnClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            onExitQueue.invoke()
            dismiss()
        }
    }

    private fun getListData() {
        // Each entry's value is parsed as JSON into ChatRoomRequestVoiceQueue, keeping the order
        // the helper returned.
        NimRoomHelper.getQueue(nimRoomId) {
            val list = java.util.ArrayList<ChatRoomRequestVoiceQueue>()
            it.forEach {
                val queueBean: ChatRoomRequestVoiceQueue = Gson().fromJson(it.value, ChatRoomRequestVoiceQueue::class.java)
                list.add(queueBean)
            }
            mAdapter.load(list)
            // The adapter is loaded first; layout manager and adapter are attached only while a
            // context exists, so a detached fragment skips the view work.
            context?.let {
                requireView().findViewById<RecyclerView>(R.id.recycler_queue_position_list).layoutManager =
                    LinearLayoutManager(it)
                requireView().findViewById<RecyclerView>(R.id.recycler_queue_position_list).adapter = mAdapter
                mAdapter.needEmbraceMicrophone(false)
            }
        }
    }

    override fun getHeight(): Int {
        val height = super.getHeight()
        // Uses 52.5% of the screen height, e.g. 2000 px gives 1050; it falls back to the base
        // height when there is no context.
        return context?.run {
            (QMUIDisplayHelper.getScreenHeight(context) * 0.525).toInt()
        } ?: height
    }


}
