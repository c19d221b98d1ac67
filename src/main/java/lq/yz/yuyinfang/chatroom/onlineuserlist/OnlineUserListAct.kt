/*
 * Shows the online members of a chat room in a paged list. On startup it first reads the room's
 * online count, then loads fixed members, then loads guest members in steps of 20. Each later
 * guest step re-queries from offset 0 with a larger limit and keeps only accounts not already
 * listed. The online count caps load-more, and the view model's flags drive the empty and refresh
 * states. The refresh button clears everything and runs the same chain again.
 */
package lq.yz.yuyinfang.chatroom.onlineuserlist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import kotlinx.android.synthetic.main.online_user_list_act.*
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView
import lq.yz.yuyinfang.databinding.OnlineUserListActBinding
import lq.yz.yuyinfang.utils.chat.Chat
import lq.yz.yuyinfang.utils.chat.nim.NimRoomHelper

class OnlineUserListAct : BaseObsAct<OnlineUserListActBinding, OnlineUserListActVM>() {
    override fun getClazz(): Class<OnlineUserListActVM> {return OnlineUserListActVM::class.java}

    /**
     * Read from the intent in loadParas, and empty when the extra is absent; the member queries
     * use this id.
     */
    private var nimRoomId = ""
    /**
     * Size of the last guest query: 0 before the first guest page, then 20, 40 and so on, so a
     * value of 20 marks the first page.
     */
    private var limit = 0
    /**
     * Online user count taken from the room info; load-more stops once the adapter holds this many
     * rows.
     */
    private var sumPeopleNum = 0

    companion object {
        private const val INTENT_NIM_ROOM_ID = "nim_room_id"

        fun start(context: Context,nimRoomId:String) {
            val intent = Intent(context, OnlineUserListAct::class.java)
            intent.putExtra(INTENT_NIM_ROOM_ID, nimRoomId)
            context.startActivity(intent)
        }
    }

    override fun loadParas() {
        super.loadParas()
        nimRoomId = intent?.getStringExtra(INTENT_NIM_ROOM_ID) ?: ""
    }

    private val mAdapter by lazy {
        val list = ArrayList<OnlineList>()
        OnlineUserListAdapter(list)
    }
    override fun setup() {
        tv_title.setOnClickListener {
            finish()
        }

        // Members are queried only after the count arrives, because onLoadMore compares against
        // it.
        getRoomMemberNum {
            getRoomFixedMember()
        }

        findViewById<View>(R.id.network_error).apply {
            findViewById<ImageView>(R.id.refresh_button).setOnClickListener {
                // Clearing first also sets limit back to 0, so the next guest page counts as the
                // first one and binds the list again.
                reset()

                getRoomMemberNum {
                    getRoomFixedMember()
                }
            }
        }
    }

    /**
     * 数据重置，参数还原默认
     */
    internal fun reset() {
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        viewModel.isShowRefresh.value = false
        viewModel.isShowLoading.value = false
        viewModel.notHaveData.value = false
        limit = 0
    }

    /**
     * 查找总计人数
     */
    internal fun getRoomMemberNum(complete:()->Unit) {

        // Uses the room id held by Chat.viewModel, not nimRoomId; when that id is null, no request
        // is made and complete never runs.
        Chat.viewModel.nimRoomId?.apply {
            // 获取聊天室信息
            NIMClient.getService(ChatRoomService::class.java)
                    .fetchRoomInfo(this)
                    .setCallback(object : RequestCallback<ChatRoomInfo> {
                        override fun onSuccess(room: ChatRoomInfo?) {
                            // A null room shows the empty state and skips loading members
                            // entirely.
                            if (room == null) {
                                viewModel.notHaveData.value = true
                            } else {
                                // 聊天室当前在线用户数
                                sumPeopleNum = room.onlineUserCount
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
     * 一次性获取固定成员
     */
    internal fun getRoomFixedMember() {

        // Fixed members go into the list first, queried from offset 0 with the current limit,
        // which is 0 on a fresh run.
        NimRoomHelper.getChatRoomMember(nimRoomId, MemberQueryType.ONLINE_NORMAL, 0, limit,
                {
                    it?.apply {
                        for (member in it) {
                            mAdapter.data.add(OnlineList(member.avatar,member.nick,member.memberLevel,member.account))
                        }
                    }
                    // Runs even when the result is null, so guests still load.
                    getRoomGuestMember()
                },
                {
                    viewModel.isShowRefresh.value = true
                })
    }


    /**
     * 循环加载普通人员
     */
    private fun getRoomGuestMember() {
        // The query always starts at offset 0, so the limit-40 call returns the first 20 guests
        // again, and they are filtered out below by uid.
        limit += 20
        NimRoomHelper.getChatRoomMember(nimRoomId, MemberQueryType.GUEST, 0, limit,
                {
                    if (it == null) {
                        // On a null first page the list is still bound, so the footer can show
                        // that there is no more data.
                        if (limit == 20) setRecyclerView()
                        onLoadData(false, ArrayList())
                        viewModel.notHaveData.value = (mAdapter.data.size <= 0)
                        return@getChatRoomMember
                    }

                    val newData = ArrayList<OnlineList>()
                    for (member in it) {
                        newData.add(OnlineList(member.avatar,member.nick,member.memberLevel,member.account))
                    }

                    // The first page is appended after the fixed members and the list is bound;
                    // later pages add only uids not already in the adapter, checking each new row
                    // against every existing row.
                    if (limit == 20) {
                        mAdapter.load(newData)
                        setRecyclerView()
                    } else onLoadData(true, newData.filter { n -> mAdapter.data.none { o -> o.uid == n.uid } })

                    viewModel.notHaveData.value = (mAdapter.data.size <= 0)
                },

                {
                    // A failed first page offers refresh, while a failed later page ends paging
                    // with no more data.
                    if (limit == 20) viewModel.isShowRefresh.value = true
                    else {
                        onLoadData(false, ArrayList())
                    }
                })
    }

    private fun setRecyclerView() {
        recy.layoutManager = LinearLayoutManager(this)
        recy.adapter = mAdapter
        recy.setFooterTxtColor(Color.parseColor("#000000"))
        recy.setLoadingListener(object : BaseRecyclerView.LoadingListener {
            override fun onLoadMore() {
                // Example: with 45 online and 40 rows shown, one more query with limit 60 runs; at
                // 45 rows, loading stops.
                if (mAdapter.data.size < sumPeopleNum) {
                    getRoomGuestMember()
                } else recy.loadMoreComplete()
            }
        })
    }

    /**
     * True appends the rows and ends the footer's loading state; false marks that no more data
     * exists.
     */
    private fun onLoadData(loadState: Boolean, newData: List<OnlineList>) {
        if (loadState) {
            mAdapter.load(newData)
            recy.loadMoreComplete()
        } else recy.setNoMore(true)
    }

    override fun getLayoutId() = R.layout.online_user_list_act

    override fun getVariableId() = BR.onlineUserListActVM

    /**
     * uid is the key used to drop duplicates between overlapping pages.
     */
    class OnlineList(var avatar:String, var nickname:String, var memberLevel:Int, var uid:String)
}
