/*
 * Shows a paged list of chat rooms with pull-to-refresh and load-more, and a button that opens or
 * creates the user's own room. A full refresh asks the view model for banners and rooms in one
 * call, while a partial refresh or a load-more asks for one page of rooms. Every request path ends
 * in requestEnd, which clears isLoading and stops the spinner. mPage is reset to zero on each
 * refresh and then takes the page number reported by the server. Each refresh, and each login,
 * also reloads the user's own room state.
 */
package lq.yz.yuyinfang.chatroom.list

import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager

import kotlinx.android.synthetic.main.chat_room_list_frg.*

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseTabObsFrg
import lq.yz.yuyinfang.baselib.model.BannerList
import lq.yz.yuyinfang.baselib.model.ChatRoomList
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout
import lq.yz.yuyinfang.chatroom.ChatRoomAct
import lq.yz.yuyinfang.chatroom.list.adapter.ChatRoomBannerAdapter
import lq.yz.yuyinfang.chatroom.list.adapter.ChatRoomCommonAdapter
import lq.yz.yuyinfang.databinding.ChatRoomListFrgBinding
import lq.yz.yuyinfang.search.SearchAct
import lq.yz.yuyinfang.utils.chat.Chat

class ChatRoomListFrg : BaseTabObsFrg<ChatRoomListFrgBinding, ChatRoomListFrgVM>() {

    private val mBannerAdapter: ChatRoomBannerAdapter by lazy { ChatRoomBannerAdapter() }
    private val mCommonAdapter: ChatRoomCommonAdapter by lazy { ChatRoomCommonAdapter() }

    companion object {
        fun newInstance(): ChatRoomListFrg {
            return ChatRoomListFrg()
        }
    }

    override fun getLayoutId() = R.layout.chat_room_list_frg

    override fun getVariableId() = BR.chatRoomListFrgVM

    override fun getClazz() = ChatRoomListFrgVM::class.java

    /**
     * Observers, views and the recycler are set up before the first full refresh, so results
     * always find the adapter attached.
     */
    override fun setup() {
        registerObs()
        setupView()
        setupRecycler()
        onRefresh(true)
    }

    /**
     * Set by onRefresh and onLoadMore and cleared only in requestEnd, so only one request runs at
     * a time; a pull or scroll made while one is pending is dropped.
     */
    private var isLoading = false

    private fun setupRecycler() {
        context?.let {
            val layoutManager = VirtualLayoutManager(it)
            val delegateAdapter = DelegateAdapter(layoutManager)
            delegateAdapter.addAdapter(mCommonAdapter)
            context?.let {
                recycler_chat_room_list.setFooterTxtColor(ContextCompat.getColor(it, R.color.white))
            }
            recycler_chat_room_list.setLayoutManager(layoutManager)
            recycler_chat_room_list.setAdapter(delegateAdapter)
        }
        recycler_chat_room_list.setRlListener(object : RefreshLayout.RLListener {
            override fun onRefresh() {
                // Falls back to a full refresh while no banners have been loaded yet.
                onRefresh(mBannerAdapter.itemCount <= 0)
            }

            override fun onLoadMore() {
                this@ChatRoomListFrg.onLoadMore()
            }

        })
        network_error.findViewById<ImageView>(R.id.refresh_button).setOnClickListener {
            onRefresh(true)
        }
    }

    private fun setupView() {
        iv_search.setOnClickListener {
            context?.let { it1 -> SearchAct.start(it1, null) }
        }
        tv_create_chat_room.setOnClickListener {
            LoginContext.instance.doIfLoginWithAct(it.context) {
                // The user already has an open room: entry is refused only when chatting in a
                // different room, otherwise that room opens with the stored ids.
                if (viewModel.isUserRoomOpened.value == true) {  //已有房间
                    if (Chat.isChatting() && Chat.viewModel.roomId != viewModel.mUserRoomId) {
                        showToast("当前正在聊天中, 请先退出!")
                    } else {
                        context?.let { it1 ->
                            ChatRoomAct.launch(
                                it1,
                                viewModel.mUserRoomId,
                                viewModel.mNimRoomId
                            )
                        }
                    }
                } else {
                    // With no open room, switchRoom is called first, and the launch happens in its
                    // callback, refused if the user is chatting in any room.
                    viewModel.switchRoom(value = 1) {
                        if (Chat.isChatting()) {
                            showToast("当前正在聊天中, 请先退出!")
                        } else {
                            context?.let { it1 ->
                                ChatRoomAct.launch(
                                    it1,
                                    viewModel.mUserRoomId,
                                    viewModel.mNimRoomId
                                )
                            }
                        }
                    }
                }

            }
        }
    }

    private var mPage = 0

    /**
     * all=true fetches banners and rooms together; otherwise only the first page of rooms is
     * fetched.
     */
    private fun onRefresh(all: Boolean = false) {
        if (isLoading) return
        isLoading = true
        mPage = 0
        if (all) {
            onRequestAll()
        } else {
            request(true)
        }
        //每次刷新判断是否已有直播
        viewModel.getUserRoomList()
    }

    private fun onLoadMore() {
        if (isLoading) return
        isLoading = true
        request(false)
    }

    private fun request(isRefresh: Boolean) {
        // A load-more sends the page number last reported by the server rather than incrementing
        // it locally.
        viewModel.getChatRoomList(0,mPage, {
            if (isRefresh) {
                mCommonAdapter.setData(it.data)
            } else {
                mCommonAdapter.appendData(it.data)
                // An empty page ends paging through setNoMore; a non-empty one just closes the
                // footer.
                if (it.data.isNotEmpty()) {
                    recycler_chat_room_list.loadMoreComplete()
                } else {
                    recycler_chat_room_list.setNoMore(true)
                }
            }
            mPage = it.page.page
            requestEnd()
        }, {
            // Called on failure for refreshes as well, so a pending footer never stays spinning.
            recycler_chat_room_list.loadMoreComplete()
            showToast(it.message)
            requestEnd()
        })
    }

    private fun onRequestAll() {
        viewModel.getBannerWithChatRoomList({
            // Results arrive keyed by API name and each value is type-checked; an empty list
            // leaves the current adapter data in place, and mPage changes only when rooms came
            // back.
            it["api_banner"]?.let {
                if (it is BannerList) {
                    if (it.data.isNotEmpty()) {
                        mBannerAdapter.setData(it.data)
                    }
                }
            }
            it["api_chat_room_list"]?.let {
                if (it is ChatRoomList) {
                    if (it.data.isNotEmpty()) {
                        mCommonAdapter.setData(it.data)
                        mPage = it.page.page
                    }
                }
            }
            requestEnd()
        }, {
            showToast(it.message)
            requestEnd()
        })
    }

    /**
     * Both success and failure callbacks must reach this; if one skipped it, isLoading would stay
     * true and every later refresh or load-more would be ignored.
     */
    private fun requestEnd() {
        isLoading = false
        recycler_chat_room_list.setRefreshing(false)
    }

    /**
     * A tap on the navigator forces a full refresh, banners included.
     */
    override fun onNavigatorClick() {
        onRefresh(true)
    }

    private fun registerObs() {
        // Bound to the fragment's lifecycle; on logout isHomeOwner is reset so the owner state
        // does not outlive the session.
        LoginContext.instance.isLoginObs().observe(this, Observer {
            if (it) {//刷新房间信息
                viewModel.getUserRoomList()
            } else {//设置房间状态
                viewModel.isHomeOwner.value = false
            }
        })
    }

}
