/*
 * Shows one greeting summary row above the user's one-to-one IM conversations in a single
 * RecyclerView. A DelegateAdapter puts the greet adapter first and the contact adapter second. The
 * list is reloaded on resume, on a tap of the tab, and whenever the IM client reports a
 * recent-contact change. That observer is registered in setup and removed in onDestroyView.
 * Deleting a conversation first asks for confirmation, then deletes it in the IM client and
 * removes its row locally.
 */
package lq.yz.yuyinfang.message.news

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseTabObsFrg
import lq.yz.yuyinfang.baselib.utils.showDialog
import lq.yz.yuyinfang.databinding.NewsFrgBinding
import lq.yz.yuyinfang.message.news.adapter.NewsCommonAdapter
import lq.yz.yuyinfang.message.news.adapter.NewsGreetAdapter

/**
 * 消息列表：打招呼汇总行 + 最近的单聊会话
 */
class NewsFrg : BaseTabObsFrg<NewsFrgBinding, NewsFrgVM>() {

    private val greetAdapter by lazy { NewsGreetAdapter() }

    // position is the row's place in the whole list; remove() counts one greet row before the
    // contacts, which is not there until the greetings have loaded.
    private val commonAdapter: NewsCommonAdapter by lazy {
        NewsCommonAdapter(mutableListOf()) { position, recent ->
            requireContext().showDialog(message = "确定删除该会话吗？", cancel = "取消", ok = "删除") {
                // The IM deletion and the local removal happen together; neither waits for the
                // other.
                NIMClient.getService(MsgService::class.java).deleteRecentContact(recent)
                commonAdapter.remove(position + 1 - greetAdapter.itemCount)
            }
        }
    }

    // The observer only hands over the contacts that changed, so the whole list is read again.
    private val recentObserver = Observer<List<RecentContact>> { loadRecentContacts() }

    override fun getLayoutId() = R.layout.news_frg

    override fun getVariableId() = BR.newsFrgVM

    override fun getClazz() = NewsFrgVM::class.java

    override fun setup() {
        val layoutManager = VirtualLayoutManager(requireContext())
        // The greet adapter is added first, so its row comes before the contacts.
        val delegateAdapter = DelegateAdapter(layoutManager)
        delegateAdapter.addAdapter(greetAdapter)
        delegateAdapter.addAdapter(commonAdapter)
        binding.recyclerNewsList.layoutManager = layoutManager
        binding.recyclerNewsList.adapter = delegateAdapter
        // Registered here and removed in onDestroyView, so each created view holds one
        // registration.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, true)
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onNavigatorClick() {
        refresh()
    }

    override fun onDestroyView() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, false)
        super.onDestroyView()
    }

    private fun refresh() {
        // The tourist log becomes the single greet row; an error leaves the row as it was.
        viewModel.getTouristLog({ greetAdapter.refresh(listOf(it)) }, {})
        loadRecentContacts()
    }

    private fun loadRecentContacts() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
                .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                    override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                        // The query answers asynchronously. If the view is already gone, the
                        // result is dropped.
                        if (view == null) return
                        // Only P2P sessions are kept, and a null result clears the list.
                        commonAdapter.refresh(result.orEmpty().filter { it.sessionType == SessionTypeEnum.P2P })
                    }
                })
    }

    companion object {
        fun newInstance() = NewsFrg()
    }
}
