/*
 * Builds a gift-sending dialog with two tabs, store and backpack, listed in one horizontal
 * snapping list. setup puts the subclass header in first; choosing a tab through the view model's
 * titleSelectedId then switches the shared consumeType and loads that tab's gifts into the
 * adapter. Each balance from WalletObs is copied into the view model and reloads the backpack if
 * it is open. The send button hands the selected gift, combo count and consumeType to sendGift,
 * which subclasses override.
 */
package lq.yz.yuyinfang.chatroom.gift

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsDialogFrg
import lq.yz.yuyinfang.baselib.model.Gift
import lq.yz.yuyinfang.baselib.model.GiftList
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.chatroom.widget.CustomPagerSnapHelper
import lq.yz.yuyinfang.databinding.SimpleSendGiftDialogFrgBinding
import lq.yz.yuyinfang.mine.wallet.MineWalletAct
import lq.yz.yuyinfang.mine.wallet.obs.WalletObs

/**
 * 礼物面板：商城 / 背包两页礼物（每页 8 个）、连送数量、余额与充值。
 * 子类放入头部（getHeadView）并决定送给谁（sendGift）。
 */
open class SimpleSendGiftDialogFrg : BaseObsDialogFrg<SimpleSendGiftDialogFrgBinding, SimpleSendGiftDialogFrgVM>() {

    /**
     * Companion values are shared by every instance, so a tab or panel chosen in one dialog stays
     * set for the next until its setup selects the store tab again.
     */
    companion object {
        var consumeType = "purchase" // purchase 商城, backpack 背包
        var subType = ""             // 当前面板: PeoPleDF / ActionsDF
    }

    interface SendGiftCallback {
        fun success()
        fun failed(error: RxError)
    }

    protected var mSendGiftCallback: SendGiftCallback? = null

    private val mAdapter = GiftListAdapter()

    override fun getLayoutId() = R.layout.simple_send_gift_dialog_frg

    override fun getVariableId() = BR.simpleSendGiftDialogFrgVM

    override fun getClazz() = SimpleSendGiftDialogFrgVM::class.java

    fun setSubType(s: String) {
        subType = s
    }

    open fun getHeadView(root: ViewGroup) {}

    /**
     * Does nothing here; quantity is the combo view's level as a string.
     */
    open fun sendGift(gift: Gift, quantity: String, consumeType: String) {}

    fun getUserInfo(uid: String, success: (UserInfoExt) -> Unit, error: (String) -> Unit) =
        viewModel.getUserInfo(uid, success, error)

    override fun setup() {
        getHeadView(binding.flGiftHeaderViewContainer)
        binding.recyclerGiftList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerGiftList.adapter = mAdapter
        CustomPagerSnapHelper {}.attachToRecyclerView(binding.recyclerGiftList)
        // 标签点击写入 titleSelectedId，这里切换商城 / 背包
        viewModel.titleSelectedId.observe(this) { showPage(it == binding.tvTitle2.id) }
        // Setting the first tab's id drives the observer above, so each open starts on the store
        // page with consumeType "purchase".
        viewModel.titleSelectedId.value = binding.tvTitle1.id
        // 送礼成功后 VM 会刷新资产，背包里的数量也随之重新加载
        WalletObs.instance.mBalanceObs.observe(this) {
            viewModel.balance.value = it
            // Only the backpack reloads, with isReset true; the store list stays as loaded.
            if (consumeType == "backpack") loadGifts(true)
        }
        viewModel.updateUserAsset()
        val recharge = View.OnClickListener { activity?.let { MineWalletAct.start(it) } }
        binding.tvRecharge.setOnClickListener(recharge)
        binding.tvRecharge2.setOnClickListener(recharge)
        binding.btnGift.setOnClickListener {
            val gift = mAdapter.getSelected()
            // A null selection, or an item whose isSelected is not true, only shows the toast.
            if (gift?.isSelected == true) sendGift(gift, binding.comboView.getLevel(), consumeType)
            else showToast("请选择礼物~")
        }
    }

    private fun showPage(isBag: Boolean) {
        // Example: tapping the second tab gives "backpack", shows indicator2 and the bag page,
        // hides the store page and reloads the list.
        consumeType = if (isBag) "backpack" else "purchase"
        viewModel.indicator.value = if (isBag) binding.indicator2.id else binding.indicator1.id
        viewModel.giftPageVisibility.value = if (isBag) View.INVISIBLE else View.VISIBLE
        viewModel.bagPageVisibility.value = if (isBag) View.VISIBLE else View.INVISIBLE
        loadGifts(false)
    }

    private fun loadGifts(isReset: Boolean) {
        // The adapter is cleared before the new data goes in; a failed request only toasts and
        // keeps the old list.
        val show: (GiftList) -> Unit = {
            mAdapter.clear(false)
            mAdapter.setData(it.data, isReset)
        }
        val failed: (RxError) -> Unit = { showToast(it.message) }
        if (consumeType == "backpack") viewModel.getGiftListOfBag(show, failed)
        else viewModel.getGiftList(show, failed)
    }
}
