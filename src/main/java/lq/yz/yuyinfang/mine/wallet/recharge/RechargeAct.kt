/*
 * Runs a wallet top-up screen: it shows recharge options loaded by the view model, lets the user
 * pick Alipay or WeChat, and pays through Ping++. setup registers the balance observer, wires the
 * views, refreshes the balance and then loads the recharge levels, whose callback clicks a payment
 * tab to fill the adapter. Tapping an item asks the view model for a charge, keeps its order id in
 * lastOrderId and launches Ping++. The result comes back in onActivityResult, and on success
 * paySuccess checks the order on the server after a delay. mDialog holds the message dialog so
 * that a new one replaces the old.
 */
package lq.yz.yuyinfang.mine.wallet.recharge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.pingplusplus.android.Pingpp
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.act.WebViewAct
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.model.Recharge
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.databinding.RechargeActBinding
import lq.yz.yuyinfang.mine.wallet.obs.WalletObs

@Route(path = "/lq/yz/yuyinfang/mine/wallet/RechargeAct")
class RechargeAct : BaseObsAct<RechargeActBinding, RechargeActVM>() {

    companion object {
        /**
         * Compared with Recharge.platform in onItemClick, so items with any other platform do
         * nothing when tapped.
         */
        private const val PAY_BY_PING_XX = "pingxx"
        private const val PAY_BY_PAY_JS = "payjs"
        private const val PAY_BY_W_X = "wx"
        private const val COLOR_DEFAULT_PAY_VALUE = "#C8C8C8"
        private const val COLOR_WE_CHAT_PAY_VALUE = "#25D689"
        private const val COLOR_A_LI_PAY_VALUE = "#7D97FF"
        private const val PAY_BY_A_LI = "alipay"
        fun start(context: Context) {
            context.startActivity(Intent(context, RechargeAct::class.java))
        }
    }

    private var mDialog: QMUIDialog? = null
    /**
     * Holds the same string as PAY_BY_A_LI at start; the tab listeners overwrite it, and toPay
     * sends it with the item's pid.
     */
    private var payType = "alipay"
    /**
     * Created on first use in initAdapter; each item click is routed to onItemClick.
     */
    private val adapter: RechargeAdapter by lazy { RechargeAdapter(this::onItemClick) }
    /**
     * Set in toPay's success callback before Ping++ opens and read by paySuccess; it stays empty
     * until a charge has been created.
     */
    var lastOrderId = ""

    override fun getClazz(): Class<RechargeActVM> = RechargeActVM::class.java

    override fun setup() {
        initObs()
        setupView()
        updateUserAsset()
        requestRechargeLevel()
    }


    private fun initObs(){
        // Tied to this activity's lifecycle, it copies the shared wallet balance as text into
        // viewModel.balance for the bound layout.
        WalletObs.instance.mBalanceObs.observe(this, Observer {
            viewModel.balance.value = "${it}"
        })
    }

    private fun setupView() {
        findViewById<ImageView>(R.id.iv_toolbar_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_refresh_balance).setOnClickListener {
            updateUserAsset()
        }
        // The Alipay tab sets payType, highlights its own text, background and icon, dims the
        // WeChat ones and shows aliPayList; the WeChat listener below does the mirror image.
        findViewById<TextView>(R.id.cv_a_li_pay).setOnClickListener {
            payType = PAY_BY_A_LI
            this.findViewById<TextView>(R.id.cv_a_li_pay).setTextColor(Color.parseColor("#000000"))
            this.findViewById<TextView>(R.id.cv_we_chat_pay).setTextColor(Color.parseColor("#666666"))
            findViewById<LinearLayout>(R.id.ll_wxpay).setBackgroundColor(Color.parseColor("#00000000"))
            findViewById<LinearLayout>(R.id.ll_alipay).setBackgroundResource(R.drawable.shape_alipay_wechat_select_bg)
            findViewById<ImageView>(R.id.iv_zfb_head).setImageResource(R.mipmap.icon_cz_zfb_l)
            findViewById<ImageView>(R.id.iv_wx_head).setImageResource(R.mipmap.icon_cz_wx_a)
            adapter.setData(viewModel.aliPayList)
        }
        findViewById<TextView>(R.id.cv_we_chat_pay).setOnClickListener {
            this.findViewById<TextView>(R.id.cv_we_chat_pay).setTextColor(Color.parseColor("#000000"))
            this.findViewById<TextView>(R.id.cv_a_li_pay).setTextColor(Color.parseColor("#666666"))
            payType = PAY_BY_W_X
            findViewById<LinearLayout>(R.id.ll_alipay).setBackgroundColor(Color.parseColor("#00000000"))
            findViewById<LinearLayout>(R.id.ll_wxpay).setBackgroundResource(R.drawable.shape_alipay_wechat_select_bg)
            findViewById<ImageView>(R.id.iv_zfb_head).setImageResource(R.mipmap.icon_cz_zfb_a)
            findViewById<ImageView>(R.id.iv_wx_head).setImageResource(R.mipmap.icon_cz_wx_l)
            adapter.setData(viewModel.wxPayList)
        }
        initAdapter()
        // The refresh button inside the network_error view loads the recharge levels again.
        findViewById<View>(R.id.network_error).findViewById<ImageView>(R.id.refresh_button).setOnClickListener {
            requestRechargeLevel()
        }
        findViewById<TextView>(R.id.tv_czxy).setOnClickListener {
            WebViewAct.start("","", it.context,"https://act.example/agreement/quczxy.html")
        }

    }

    private fun updateUserAsset() {
        viewModel.updateUserAsset()
    }

    private fun requestRechargeLevel() {
        // Picks a default tab once levels arrive: Alipay if its list is non-empty, else WeChat,
        // else a toast. performClick runs the tab listener, so payType and the adapter's list
        // always change together. The failure callback does nothing.
        viewModel.getRechargeLevel({
            when {
                viewModel.aliPayList.isNotEmpty() -> {
                    findViewById<TextView>(R.id.cv_a_li_pay).performClick()
                }
                viewModel.wxPayList.isNotEmpty() -> {
                    findViewById<TextView>(R.id.cv_we_chat_pay).performClick()
                }
                else -> {
                    showToast("服务器返回充值选项为空 o(╯□╰)o")
                }
            }
        }, {

        })

    }

    private fun initAdapter() {
        val layoutManager = VirtualLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_recharge_item_list).layoutManager = layoutManager
        // The DelegateAdapter carries only this screen's RechargeAdapter.
        val delegateAdapter = DelegateAdapter(layoutManager, false)
        delegateAdapter.addAdapter(adapter)
        findViewById<RecyclerView>(R.id.recycler_recharge_item_list).setAdapter(delegateAdapter)

    }

    fun onItemClick(recharge: Recharge) {
        when (recharge.platform) {
            PAY_BY_PING_XX -> {
                toPay(recharge.pid)
            }

        }
    }

    private fun toPay(pid: String) {

        // The order id is stored before createPayment because the payment result later arrives
        // without it, and paySuccess needs it. Errors are ignored.
        viewModel.getPingPPResult(payType, pid, {
            lastOrderId = it.orderId
            Pingpp.createPayment(this, it.recharge)
        }, {

        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply with data is read. The pay_result extra decides the outcome, and
        // any other string leads to no action.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.extras?.apply {
                    when (getString("pay_result")) {
                        "success" -> {
                            paySuccess()
                        }
                        "fail" -> {
                            showToast("支付失败")
                        }
                        "cancel" -> {
                            showToast("取消支付")
                        }
                    }
                }
            }

        }
    }

    fun paySuccess() {
        // A loading tip with no text stays up until checkOrder answers.
        val dialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("")
                .create()
        dialog.show()

        // Runs on the looper of the calling main thread and queries the order 2000 ms after Ping++
        // reports success.
        Handler().postDelayed({
            viewModel.checkOrder(lastOrderId, {
                dialog.dismiss()
                // On success, refreshing the asset updates the balance through the observer path.
                // On waiting, the refresh action calls paySuccess again, so every tap repeats the
                // 2 s delay and the check. Any other status only closes the loader.
                when(it.status){
                    "success" -> {
                        viewModel.updateUserAsset()
                    }
                    "failed" -> {
                        showToast("订单支付失败!")
                    }
                    "unknown" -> {
                        showToast("未知订单(\u00d2\u03c9\u00d3\u05f1)")
                    }
                    "waiting" -> {
                        buildMsgDialog(submitTxt = "刷新", cancelTxt = "取消", mes = "订单信息可能有延迟，是否刷新？", submit = {
                            mDialog?.dismiss()
                            paySuccess()
                        },cancel = {
                            mDialog?.dismiss()
                        })
                    }
                }
            }, {
                // If the check fails, the loader is closed and nothing else is shown.
                dialog.dismiss()
            })
        }, 2000)
    }

    /**
     * Shows one message dialog at a time, because it first dismisses the one held in mDialog.
     */
    fun buildMsgDialog(title: String = "提示", submitTxt: String = "确认", cancelTxt: String? = null, mes: String, submit: () -> Unit = {}, cancel: () -> Unit = {}) {
        mDialog?.dismiss()
        val builder = QMUIDialog.MessageDialogBuilder(this)
        builder.setTitle(title)
                .setMessage(mes)
        // The cancel action is only shown when a cancel text is given
        if (cancelTxt != null) {
            builder.addAction(cancelTxt) { dialog, index ->
                dialog.dismiss()
                cancel()

            }
        }
        // The submit action is always added after the optional cancel action, so it comes last in
        // the button row.
        builder.addAction(0, submitTxt, 2) { dialog, index ->
            dialog.dismiss()
            submit()
        }
        // show() returns the dialog, which is kept in mDialog so that a later call or the waiting
        // callbacks can dismiss it.
        mDialog = builder.show()

    }

    override fun getLayoutId(): Int {
        return R.layout.recharge_act
    }

    override fun getVariableId(): Int {
        // Binds the view model to the layout's rechargeActVM variable, which the balance text
        // reads.
        return BR.rechargeActVM
    }

}
