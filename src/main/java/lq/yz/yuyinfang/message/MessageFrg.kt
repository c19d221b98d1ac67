/*
 * Hosts the message screen as a container fragment whose child fragments are keyed by tab view id
 * and switched by posting that id to the view model's frgSelectObs. setup restores the previously
 * shown tab or defaults to news, wires the tab and chat-session clicks, then observes frgSelectObs
 * to call replaceFrg. It also copies a non-empty notice from settings into the view model and
 * marks it visible for the layout.
 */
package lq.yz.yuyinfang.message

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.netease.nim.uikit.api.NimUIKit
import com.torvirel.wave.R

import kotlinx.android.synthetic.main.message_frg.view.*

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.baselib.base.BaseFrgContainFrg
import lq.yz.yuyinfang.baselib.utils.SettingUtil
import lq.yz.yuyinfang.databinding.MineFrgBinding
import lq.yz.yuyinfang.message.news.NewsFrg

class MessageFrg : BaseFrgContainFrg<MineFrgBinding, MessageFrgVM>() {

    companion object {
        fun newInstance() = MessageFrg()
    }

    override fun getLayoutId() = lq.yz.yuyinfang.R.layout.message_frg

    override fun getContainerId() = lq.yz.yuyinfang.R.id.fl_message_container

    override fun getVariableId() = BR.messageFrgVM

    override fun getClazz() = MessageFrgVM::class.java

    /**
     * Every read builds a new map holding a fresh NewsFrg.
     */
    override val frgs: SparseArray<Fragment>
        get() = SparseArray<Fragment>().apply {
            put(R.id.tab_news, NewsFrg.newInstance())
        }

    override fun setup() {
        if (currIndex != -1) {
            viewModel.frgSelectObs.postValue(currIndex)
        } else {
            viewModel.frgSelectObs.postValue(R.id.tab_news)
        }

        view!!.tab_news.setOnClickListener {
            viewModel.frgSelectObs.postValue(it.id)
        }

        view!!.iv_kefu.setOnClickListener {
            NimUIKit.startP2PSession(it.context, SettingUtil.setting.customerServiceNeteaseUid)
        }

        view!!.iv_zhongjiang.setOnClickListener {
            NimUIKit.startP2PSession(it.context, "netease_20003")
        }

        viewModel.frgSelectObs.observe(this, Observer {
            // A null selection falls back to the news tab.
            replaceFrg(it ?: R.id.tab_news)
        })

        if (SettingUtil.setting.attentionOaNotice != "") {
            viewModel.attentionOaNotice.value = SettingUtil.setting.attentionOaNotice
            viewModel.attentionOaNoticeVisible.value = true
        }

    }

}
