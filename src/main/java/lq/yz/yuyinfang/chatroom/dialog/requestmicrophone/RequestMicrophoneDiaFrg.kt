/*
 * Shows a dialog listing either the room's mic request queue or its online members, and lets the
 * user put a listed person on a mic. The queue tab reads every entry of the chat room queue in one
 * call. The member tab first reads the online count, then the fixed members, then pages of guests.
 * Both tabs fill one shared adapter. Before either tab loads, reset must run: it clears the rows
 * and sets limit back to zero. isLoadLeft records which tab loaded last, so the refresh button
 * repeats that load. Tapping a row calls embraceMicrophone on the view model and removes the row
 * once that succeeds.
 */
package lq.yz.yuyinfang.chatroom.dialog.requestmicrophone

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.util.Entry
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlinx.android.synthetic.main.request_microphone_dia_frg.*
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsDialogFrg
import lq.yz.yuyinfang.baselib.model.ChatRoomRequestVoiceQueue
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView
import lq.yz.yuyinfang.chatroom.dialog.adapter.RequestMicrophoneDiaFrgAdapter
import lq.yz.yuyinfang.databinding.RequestMicrophoneDiaFrgBinding
import lq.yz.yuyinfang.utils.chat.Chat
import lq.yz.yuyinfang.utils.chat.nim.NimRoomHelper
import org.json.JSONObject

class RequestMicrophoneDiaFrg : BaseObsDialogFrg<RequestMicrophoneDiaFrgBinding, RequestMicrophoneDiaFrgVM>() {

    private lateinit var nimRoomId: String // 上麦顺序-麦序以及房间成员列表要用到
    private var isOneSeatFrg = false // 正常-false   1楼麦序为true
    /**
     * Running size of the guest request. It grows by 20 for each guest page and goes back to 0 in
     * reset.
     */
    private var limit = 0
    /**
     * Online user count from the room info. Member paging stops once this many rows are loaded.
     */
    private var sumPeopleNum = 0

    override fun getClazz(): Class<RequestMicrophoneDiaFrgVM> = RequestMicrophoneDiaFrgVM::class.java

    override fun getLayoutId(): Int = R.layout.request_microphone_dia_frg

    override fun getVariableId(): Int = BR.requestMicrophoneDiaFrgVM

    /**
     * Takes 52.5% of the screen height, so a 2000 px screen gives 1050 px. Without a context it
     * keeps the base class height.
     */
    override fun getHeight(): Int {
        val mHeight = super.getHeight()
        return context?.run {
            val mAppScreenHeight = QMUIDisplayHelper.getScreenHeight(this)
            (mAppScreenHeight * 0.525).toInt()
        } ?: mHeight
    }

    private lateinit var roomId: String

    /**
     * Missing arguments become an empty string or false rather than failing.
     */
    override fun loadParas() {
        super.loadParas()
        roomId = arguments?.getString(INTENT_ROOM_ID) ?: ""
        nimRoomId = arguments?.getString(INTENT_NIM_ROOM_ID) ?: ""
        isOneSeatFrg = arguments?.getBoolean("OneSeat") ?: false
    }

    /**
     * Opens on the member tab, although isLoadLeft starts as true.
     */
    override fun setup() {
        setupView()
    }

    private fun setupView() {
        initViews()
        getRoomMemberNum { showRoomFixedMember() }
    }

    private fun initViews() {
        requireView().findViewById<TextView>(R.id.tv_request_voice_queue).setOnClickListener {
            reset(true)
            showRequestVoiceQueueList()
        }

        requireView().findViewById<TextView>(R.id.tv_room_audience_list).setOnClickListener {
            reset(false)
            getRoomMemberNum { showRoomFixedMember() }
        }

        // refresh_button
        val null_data_and_not_net = requireView().findViewById<View>(R.id.network_error)
        val refresh_button = null_data_and_not_net.findViewById<ImageView>(R.id.refresh_button)
        refresh_button.setOnClickListener {
            reset(isLoadLeft)
            // isLoadLeft is set by whichever loader ran last, so refresh retries that same tab.
            if (isLoadLeft) {
                showRequestVoiceQueueList()
            } else {
                getRoomMemberNum {
                    showRoomFixedMember()
                }
            }
        }
    }

    private var isLoadLeft = true

    /**
     * Each queue entry's value holds JSON for one requester. memberLevel is fixed at 0 because the
     * queue entry does not carry it.
     */
    private fun showRequestVoiceQueueList() {
        isLoadLeft = true
        NIMClient.getService(ChatRoomService::class.java).apply {
            fetchQueue(nimRoomId).setCallback(object : RequestCallback<List<Entry<String, String>>> {
                override fun onSuccess(param: List<Entry<String, String>>) {
                    param.forEach {
                        val queue = Gson().fromJson(it.value, ChatRoomRequestVoiceQueue::class.java)
                        mAdapter.add(RequestMicrophone(uid = queue.uid, avatar = queue.avatar,
                                nickname = queue.nickname, age = queue.age, gender = queue.gender, memberLevel = 0))
                    }
                    setRecyclerView(true)
                    // Reports no data only after all entries are added, so an empty queue shows
                    // the empty state.
                    viewModel.notHaveData.value = mAdapter.data.size <= 0
                }

                override fun onFailed(code: Int) {
                    viewModel.isShowRefresh.value = true
                }

                override fun onException(exception: Throwable) {
                    viewModel.isShowRefresh.value = true
                }
            })
        }
    }

    /**
     * Uses the room id held by Chat.viewModel, not this fragment's nimRoomId. If that id is null
     * nothing is requested, and complete never runs.
     */
    private fun getRoomMemberNum(complete: () -> Unit) {
        isLoadLeft = false
        val roomId = Chat.viewModel.nimRoomId
        if (roomId != null) {
            val nimRoomService = NIMClient.getService(ChatRoomService::class.java)
            nimRoomService.fetchRoomInfo(roomId).setCallback(object : RequestCallback<ChatRoomInfo> {
                override fun onSuccess(param: ChatRoomInfo?) {
                    if (param == null) {
                        viewModel.notHaveData.value = true
                    } else {
                        // This count must be known before paging starts, because onLoadMore
                        // compares loaded rows against it.
                        sumPeopleNum = param.onlineUserCount
                        complete.invoke()
                    }

                }

                override fun onFailed(code: Int) {
                    viewModel.isShowRefresh.value = true
                }

                override fun onException(exception: Throwable?) {
                    viewModel.isShowRefresh.value = true
                }
            })
        }
    }

    /**
     * Called with limit still at its value from reset. Rows are added one by one before the first
     * guest page, so fixed members sit at the top of the list.
     */
    private fun showRoomFixedMember() {
        NimRoomHelper.getChatRoomMember(nimRoomId, MemberQueryType.ONLINE_NORMAL, 0, limit, { list ->
            list?.forEach {
                // Age and gender come from the member's extension JSON. Without an extension they
                // default to 0 and 1.
                val json = if (it.extension != null) JSONObject(it.extension!!) else null
                mAdapter.add(RequestMicrophone(NimUIKit.getUidFromNimId(it.account).toInt(), it.avatar, it.nick, json?.getInt("age")
                        ?: 0, json?.getInt("gender") ?: 1, it.memberLevel))
            }
            showRoomGuestMember()
        }, { viewModel.isShowRefresh.value = true })
    }

    /**
     * Every request starts at offset 0 with a larger limit, and only the last 20 results count as
     * new. On the second page limit is 40: up to 40 guests are fetched and the first 20 are
     * dropped.
     */
    private fun showRoomGuestMember() {
        limit += 20
        NimRoomHelper.getChatRoomMember(nimRoomId, MemberQueryType.GUEST, 0, limit, {
            if (it == null) {
                onLoadData(false, mutableListOf())
                return@getChatRoomMember
            }
            val list = mutableListOf<RequestMicrophone>()
            it.forEach {
                val json = if (it.extension != null) JSONObject(it.extension!!) else null
                list.add(RequestMicrophone(NimUIKit.getUidFromNimId(it.account).toInt(), it.avatar, it.nick,
                        json?.getInt("age") ?: 0, json?.getInt("gender") ?: 1, it.memberLevel))
            }
            // limit is 20 only on the first page, and that page also attaches the adapter and the
            // member-tab load-more listener.
            if (limit == 20) {
                mAdapter.addAll(list)
                setRecyclerView(false)
            } else {
                // If fewer than limit - 20 guests come back, drop returns an empty list.
                onLoadData(true, list.drop(limit - 20).toMutableList())
            }
            viewModel.notHaveData.value = mAdapter.data.size <= 0
        }, {
            // A failure on the first page shows the refresh view. A failure on a later page only
            // marks the list as having no more.
            if (limit == 20) viewModel.isShowRefresh.value = true
            else onLoadData(false, mutableListOf())
        })
    }

    /**
     * isLeft true highlights the queue tab and false highlights the member tab, with bold text and
     * the accent colour.
     */
    private fun reset(isLeft: Boolean) {
        requireView().findViewById<TextView>(R.id.tv_request_voice_queue).typeface = Typeface.defaultFromStyle(if (isLeft) Typeface.BOLD else Typeface.NORMAL)
        requireView().findViewById<TextView>(R.id.tv_room_audience_list).typeface = Typeface.defaultFromStyle(if (isLeft) Typeface.NORMAL else Typeface.BOLD)
        if (isLeft) {
            requireView().findViewById<TextView>(R.id.tv_request_voice_queue).setTextColor(Color.parseColor("#10BEAE"))
            requireView().findViewById<TextView>(R.id.tv_room_audience_list).setTextColor(Color.parseColor("#54666A"))
        } else {
            requireView().findViewById<TextView>(R.id.tv_request_voice_queue).setTextColor(Color.parseColor("#54666A"))
            requireView().findViewById<TextView>(R.id.tv_room_audience_list).setTextColor(Color.parseColor("#10BEAE"))
        }
        viewModel.isShowLoading.value = false
        viewModel.isShowRefresh.value = false
        viewModel.notHaveData.value = false

        // Clears the shared rows so the next tab does not append to the previous one.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()

        // Sends the next guest fetch back to the first page.
        limit = 0
    }

    /**
     * One adapter instance serves both tabs, so its contents depend on the last reset and load.
     */
    private val mAdapter by lazy { RequestMicrophoneDiaFrgAdapter(mutableListOf()) }

    /**
     * Runs again on every first page, setting the layout manager, adapter and click listener each
     * time.
     */
    private fun setRecyclerView(isLeft: Boolean) {
        context?.let {
            recycler.layoutManager = LinearLayoutManager(it)
            recycler.adapter = mAdapter
            recycler.setFooterTxtColor(Color.parseColor("#000000"))
            mAdapter.setOnItemClickListener(object : RequestMicrophoneDiaFrgAdapter.OnItemClickListener {
                override fun itemClick(data: RequestMicrophone) {
                    // The row is removed only in the success callback, so a failed request leaves
                    // it listed.
                    viewModel.embraceMicrophone(roomId, data.uid, isOneSeatFrg) {
                        showToast("抱麦成功")
                        mAdapter.data.remove(data)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            })
            if (isLeft) {
                // The queue tab loads everything at once, so load-more only stops the spinner.
                recycler.setLoadingListener(object : BaseRecyclerView.LoadingListener {
                    override fun onLoadMore() {
                        recycler.loadMoreComplete()
                    }
                })
            } else {
                recycler.setLoadingListener(object : BaseRecyclerView.LoadingListener {
                    override fun onLoadMore() {
                        // Fetches another page only while the rows loaded are fewer than the online
                        // count: with sumPeopleNum 30, 10 rows fetch again, 30 rows just stop the
                        // spinner.
                        if (mAdapter.data.size < sumPeopleNum) {
                            showRoomGuestMember()
                        } else {
                            recycler.loadMoreComplete()
                        }
                    }
                })
            }
        }
    }

    /**
     * loadState true appends newData and stops the spinner. false marks the list as finished and
     * adds nothing.
     */
    private fun onLoadData(loadState: Boolean, newData: MutableList<RequestMicrophone>) {
        if (loadState) {
            mAdapter.load(newData)
            recycler?.loadMoreComplete()
        } else {
            recycler.setNoMore(true)
        }
    }

    /**
     * One row of either tab, holding the values the adapter shows and the uid that
     * embraceMicrophone receives.
     */
    class RequestMicrophone(var uid: Int, var avatar: String, var nickname: String, var age: Int, var gender: Int,
                            var memberLevel: Int)

    companion object {

        private const val INTENT_ROOM_ID = "room_id"
        private const val INTENT_NIM_ROOM_ID = "nim_room_id"

        /**
         * ->新建一个RequestMicrophoneDiaFrg实例
         * @param[nimRoomId]  nim_room_id
         * @return RequestMicrophoneDiaFrg
         */
        fun getInstance(roomId: String, nimRoomId: String, isOneSeat: Boolean): RequestMicrophoneDiaFrg {
            val frg = RequestMicrophoneDiaFrg()
            val bundle = Bundle()
            bundle.putString(INTENT_ROOM_ID, roomId)
            bundle.putString(INTENT_NIM_ROOM_ID, nimRoomId)
            // This literal key must match the one read in loadParas.
            bundle.putBoolean("OneSeat", isOneSeat)
            frg.arguments = bundle
            return frg
        }
    }
}
