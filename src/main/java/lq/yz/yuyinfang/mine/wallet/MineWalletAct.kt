/*
 * Runs the wallet screen. It shows balance and income tabs, loads recharge options from the view
 * model and lists the options for the selected payment channel, and starts a payment when an
 * option is tapped. A tapped option goes one of three ways: to a Ping++ payment, to a LianLian
 * card payment after a phone-state permission check, or to a QR-code dialog. Three fields carry
 * state between these steps: payType, set by the channel tabs; lianlianPid, stored before the
 * permission check; and lastOrderId, stored before Ping++ opens and later checked in paySuccess.
 * setup must run first, because it wires the views and triggers the first loads.
 */
package lq.yz.yuyinfang.mine.wallet

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.lianlian.base.OnResultListener
import com.lianlian.securepay.token.SecurePayService
import com.pingplusplus.android.Pingpp
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import kotlinx.android.synthetic.main.mine_wallet_act.*

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.act.WebViewAct
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.callback.PermissionUtil
import lq.yz.yuyinfang.baselib.model.Recharge
import lq.yz.yuyinfang.baselib.model.meiyuan.isAnchor
import lq.yz.yuyinfang.baselib.model.meiyuan.isHomeOwner
import lq.yz.yuyinfang.baselib.model.meiyuan.isPeiPei
import lq.yz.yuyinfang.baselib.model.meiyuan.isUser
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.databinding.MineWalletActBinding
import lq.yz.yuyinfang.mine.wallet.details.DetailsAct
import lq.yz.yuyinfang.mine.wallet.exchange.ExchangeDF
import lq.yz.yuyinfang.mine.wallet.obs.WalletObs
import lq.yz.yuyinfang.mine.wallet.qrcodedialog.RechargeQRCodeDiaFrg
import lq.yz.yuyinfang.mine.wallet.recharge.RechargeAdapter
import lq.yz.yuyinfang.myadapter.GiftGridViewAdapter

import org.json.JSONObject

import pub.devrel.easypermissions.AfterPermissionGranted

/**
 * 钱包界面
 */
@Route(path = "/lq/yz/yuyinfang/mine/wallet/MineWalletAct")
class MineWalletAct : BaseObsAct<MineWalletActBinding, MineWalletActVM>(), PermissionUtil.IPermissionCallBacks {

    /**
     * Holds the last message dialog built by buildMsgDialog, so the next one can close it first
     * and the "waiting" callbacks can dismiss it.
     */
    private var mDialog: QMUIDialog? = null

    /**
     * Built on first use, which is in initAdapter during setup. Each tapped Recharge row is
     * forwarded to onItemClick.
     */
    private val adapter: RechargeAdapter by lazy { RechargeAdapter { onItemClick(it) } }

    //要获取初始化的支付方式
    private var payType: String = PAY_BY_A_LI

    override fun getLayoutId(): Int = R.layout.mine_wallet_act

    override fun getVariableId(): Int = BR.mineWalletActVM

    override fun getClazz(): Class<MineWalletActVM> {
        return MineWalletActVM::class.java
    }

    //记录连连的pid
    private var lianlianPid: String = ""

    //最后一次下单记录
    private var lastOrderId:String = ""

    companion object {
        /**
         * When a result comes back with this code and RESULT_OK, onActivityResult reopens the
         * withdrawal page.
         */
        const val REQUEST_AGREEMENT_CODE = 1028
        fun start(context: Context) {
            context.startActivity(Intent(context, MineWalletAct::class.java))
        }

        /**
         * These values are compared with Recharge.platform in onItemClick or stored in payType,
         * which is sent to the view model with each order.
         */
        private const val PAY_BY_PING_XX = "pingxx"   //pingxx支付
        /**
         * Both this constant and PAY_BY_Y_L hold "card". The first is matched against the option's
         * platform and the second is stored as payType.
         */
        private const val PAY_BY_PING_YL = "card"//连连银行卡支付
        private const val PAY_BY_Y_L = "card" //银行卡支付
        private const val PAY_BY_W_X = "wx" //微信支付
        private const val PAY_BY_A_LI = "alipay"//支付宝支付
        private const val PAY_BY_PAY_JS = "payjs"//扫码支付
        private const val REC_PERMISSION_CODE = 123

    }

    /**
     * initAdapter runs before requestRechargeLevel, so the list is attached before the default tab
     * click fills it with data.
     */
    override fun setup() {
        // Each of the three channel tabs does the same four things: it sets payType, gives itself
        // the type2 background, resets the other two tabs, and swaps the adapter's rows for that
        // channel's list.
        ll_alipay_sl.setOnClickListener {
            payType = PAY_BY_A_LI
            ll_alipay_sl.setBackgroundResource(R.drawable.shape_recharge_type2_bg)
            ll_wxpay_sl.setBackgroundResource(R.drawable.shape_recharge_type_bg)
            ll_ly_pay_sl.setBackgroundResource(R.drawable.shape_recharge_type_bg)
            adapter.setData(viewModel.aliPayList)
        }

        ll_wxpay_sl.setOnClickListener {
            payType = PAY_BY_W_X
            ll_alipay_sl.setBackgroundResource(R.drawable.shape_recharge_type_bg)
            ll_wxpay_sl.setBackgroundResource(R.drawable.shape_recharge_type2_bg)
            ll_ly_pay_sl.setBackgroundResource(R.drawable.shape_recharge_type_bg)
            adapter.setData(viewModel.wxPayList)
        }

        ll_ly_pay_sl.setOnClickListener {
            payType = PAY_BY_Y_L
            ll_alipay_sl.setBackgroundResource(R.drawable.shape_recharge_type_bg)
            ll_wxpay_sl.setBackgroundResource(R.drawable.shape_recharge_type_bg)
            ll_ly_pay_sl.setBackgroundResource(R.drawable.shape_recharge_type2_bg)
            adapter.setData(viewModel.lyPayList)
        }

        initAdapter()

        //充值协议跳转
        tv_czxy_new.setOnClickListener {
            // Opens the recharge agreement page only when a user is logged in and webRechargeUrl
            // is non-null. Otherwise the tap does nothing.
            val userInfo = LoginContext.instance.getUser()
            val mainUrl =
                userInfo?.webRechargeUrl
            mainUrl?.let {
                WebViewAct.start("", "", this@MineWalletAct, mainUrl)
            }
        }

        // The balance and income tabs are mirror images: each shows its own panels, hides the
        // other's, and swaps the gold and grey text and indicator styles.
        ll_wodeyue.setOnClickListener {
            rl_qb_yue.visibility = View.VISIBLE
            rl_qb_shouyi.visibility = View.GONE
            ll_wodeyuenew.visibility = View.VISIBLE
            ll_wd_shouyi.visibility = View.GONE
            tv_wodeyue_wallet.setTextColor(Color.parseColor("#D5AE72"))
            tv_wodeshouyi_wallet.setTextColor(Color.parseColor("#727171"))
            iv_wodeyue_wallet.setBackgroundResource(R.drawable.shape_wallet_gold_bg)
            iv_wodeshouyi_wallet.setBackgroundResource(R.drawable.shape_wallet_trans_bg)
        }

        ll_wodeshouyi.setOnClickListener {
            rl_qb_yue.visibility = View.GONE
            rl_qb_shouyi.visibility = View.VISIBLE
            ll_wodeyuenew.visibility = View.GONE
            ll_wd_shouyi.visibility = View.VISIBLE

            tv_wodeyue_wallet.setTextColor(Color.parseColor("#727171"))
            tv_wodeshouyi_wallet.setTextColor(Color.parseColor("#D5AE72"))
            iv_wodeyue_wallet.setBackgroundResource(R.drawable.shape_wallet_trans_bg)
            iv_wodeshouyi_wallet.setBackgroundResource(R.drawable.shape_wallet_gold_bg)

        }



        // The role flags are copied from the logged-in user. With no user, the LiveData values
        // stay as they were.
        LoginContext.instance.getUser()?.let {
            viewModel.isFangZhu.value = it.isHomeOwner()
        }
        LoginContext.instance.getUser()?.let {
            // Anchor and PeiPei users both count as anchors for this screen.
            viewModel.isAnchor.value = it.isAnchor() || it.isPeiPei()
        }
        LoginContext.instance.getUser()?.let {
            viewModel.isUser.value = it.isUser()
        }
        // Income and balance from the shared WalletObs stream into the view model as strings while
        // this activity is active.
        WalletObs.instance.mIncomeObs.observe(this, Observer {
            viewModel.income.value = it.toString()
        })

        WalletObs.instance.mBalanceObs.observe(this, Observer {
            viewModel.balance.value = it.toString()
        })
        //更新UI
        updateUI()
        //获取充值数据
        requestRechargeLevel()
        //更新用户资产
        val loadingDialog = getLoadingDialog("更新数据...")
        // The loading dialog stays up until the asset refresh calls back.
        viewModel.updateUserAsset {
            loadingDialog.dismiss()
        }

        /*礼物背包数据*/
        viewModel.giftBackpackList {
            // An empty backpack blanks the heading, but the grid still gets an adapter, which
            // holds no items.
            after -> if (after.data.isEmpty()){
                tv_mybag_text.text = ""
        }else{
            tv_mybag_text.text = "我的背包"
        }
            var mGiftGridViewAdapter = GiftGridViewAdapter(this,after.data)
                gv_wode_liwu.adapter = mGiftGridViewAdapter
        }
    }

    /**
     * The tapped option goes to adapter.ShowYangShi first, then is routed by platform. A platform
     * not listed below does nothing.
     */
    private fun onItemClick(recharge: Recharge) {
        adapter.ShowYangShi(recharge)
        when (recharge.platform) {
            PAY_BY_PING_XX -> {
                toPay(recharge.pid)
            }
            PAY_BY_PING_YL -> {
                // toPayLY reads the pid from this field, because the pid has to survive the
                // asynchronous permission round trip.
                lianlianPid = recharge.pid
                validPermission()
            }
            // Only QR-code options pass their channel along with the pid.
            PAY_BY_PAY_JS -> RechargeQRCodeDiaFrg.getInstance(recharge.pid,recharge.channel).show(this)
            else -> null
        }
    }

    /**
     * The order id is saved before Ping++ opens, so paySuccess can check this order once the
     * payment result returns. A failed request is ignored.
     */
    private fun toPay(pid: String) {
        viewModel.getPingPPResult(payType, pid, {
            lastOrderId = it.orderId
            Pingpp.createPayment(this@MineWalletAct, it.recharge)
        }, {
        })
    }

    /**
     * hasPermissions returns the permissions still missing. If none are missing, payment starts at
     * once. Otherwise they are requested, and the outcome arrives at onPermissionsGranted or
     * onPermissionsDenied.
     */
    @AfterPermissionGranted(REC_PERMISSION_CODE)
    private fun validPermission() {
        val perms = arrayOf(Manifest.permission.READ_PHONE_STATE)
        val permList = PermissionUtil.hasPermissions(this, *perms)
        if (permList.isEmpty()) {
            doSomeThing()
        } else
            PermissionUtil.requestPermissions(
                    this,
                    REC_PERMISSION_CODE,
                    *permList.toTypedArray()
            )
    }

    private fun doSomeThing() {
        toPayLY(lianlianPid)
    }

    /**
     * Both permission outcomes call toPayLY, so the card payment goes ahead whether or not
     * READ_PHONE_STATE is granted.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        toPayLY(lianlianPid)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        toPayLY(lianlianPid)
    }

    /**
     * Walks every key of the LianLian result. A ret_code of "0000" triggers an asset refresh, and
     * any ret_msg is shown as a toast. The return value is always an empty string.
     */
    private fun traverseJson(jsonStr: String): String {
        val jsObj = JSONObject(jsonStr)
        val iter = jsObj.keys()
        var key: String
        while (iter.hasNext()) {
            key = iter.next().toString()
            val value = jsObj.getString(key)

            if (key == "ret_code") {
                if (value == "0000") {
                    // 成功
                    updateUserAsset()
                }
            }

            if (key == "ret_msg") {
                showToast(value.toString())
            }

        }

        return ""
    }

    /**
     * Passed to SecurePayService.securePay. Its result JSON goes through traverseJson as a string.
     */
    internal var mResultListener: OnResultListener = object : OnResultListener {
        override fun onResult(json: JSONObject) {
            traverseJson(json.toString())
        }
    }


    /**
     * Refreshes assets without a loading dialog and does nothing when the refresh completes.
     */
    private fun updateUserAsset(){
        viewModel.updateUserAsset{

        }
    }

    /**
     * The order is placed with whatever payType the selected tab set. The LianLian SDK opens only
     * when the response carries a non-empty gateway_url. Otherwise, and on failure, nothing
     * happens.
     */
    private fun toPayLY(pid: String) {

        viewModel.getYLPResult(payType, pid, {
            //调用连连接口
            if (!TextUtils.isEmpty(it.gateway_url)) {
                SecurePayService.securePay(
                    this@MineWalletAct,
                    it.gateway_url,
                    1,
                    mResultListener,
                    true
                )
            }
        }, {
        })
    }

    /**
     * The recharge adapter is the only delegate in the DelegateAdapter, which drives the
     * VirtualLayoutManager.
     */
    private fun initAdapter() {
        val virtualLayoutManager = VirtualLayoutManager(this@MineWalletAct)
        recycler_recharge_item_list_new.layoutManager=virtualLayoutManager
        val delegateAdapter = DelegateAdapter(virtualLayoutManager, false)

        delegateAdapter.addAdapter(adapter)
        recycler_recharge_item_list_new.adapter=delegateAdapter
    }

    /**
     * After the levels load, it selects the first non-empty channel in this order: Alipay, card,
     * WeChat. It does this by simulating a tab click, so payType and the displayed rows stay
     * consistent. If all three lists are empty, it shows a toast.
     */
    private fun requestRechargeLevel() {
        viewModel.getRechargeLevel({
            if (viewModel.aliPayList.isNotEmpty()) {
                ll_alipay_sl.performClick()
            } else if (viewModel.lyPayList.isNotEmpty()) {
                ll_ly_pay_sl.performClick()
            } else if (viewModel.wxPayList.isNotEmpty()) {
                ll_wxpay_sl.performClick()
            }  else {
                showToast("服务器返回充值选项为空 o(╯□╰)o")
            }
        }, {
            // doNothing
        })
    }

    private fun updateUI() {
        //返回
        iv_toolbar_back_wallet.setOnClickListener {
            onBackPressed()
        }
        tv_wallet_details.setOnClickListener {
            // DetailsAct receives true only when isUser is explicitly false. A null value also
            // passes false.
            DetailsAct.start(this, viewModel.isUser.value == false)
        }

        iv_zengsong.setOnClickListener {
            zengsong()
        }


        iv_tixian.setOnClickListener {
            withdraw()
        }

        iv_duihuan.setOnClickListener {
            exchange()
        }
    }

    /**
     * 提现
     */
    private fun withdraw() {
        LoginContext.instance.getToken()
        val userInfo = LoginContext.instance.getUser()
        val mainUrl =
            userInfo?.webWithdrawUrl
        mainUrl?.let {
            WebViewAct.start("", "", this@MineWalletAct, mainUrl)
        }
    }


    /**
     * 兑换
     */
    private fun exchange() {
        // The dialog hands back the entered amount as a Long, which goes to the exchange(Long)
        // overload.
        ExchangeDF.getInstance { exchange(it)
        }.show(this@MineWalletAct)
    }

    private fun exchange(rmb:Long) {
        // Zero and negative amounts are rejected before any dialog or request. For example, 0
        // shows the toast and returns.
        if (rmb<=0){
            showToast("请输入正确的兑换数量~")
            return
        }
        // This dialog is closed in the exchange callback.
        val loadingDialog = getLoadingDialog("兑换中...")
        viewModel.exchange(rmb.toString()){
            loadingDialog.dismiss()
        }
    }

    /**
     * 赠送
     */
    private fun zengsong() {
        val userInfo = LoginContext.instance.getUser()

        val mainUrl =userInfo?.web_present_url
        mainUrl?.let {
            WebViewAct.start("", "", this@MineWalletAct, it)
        }
    }

    //等待的弹窗
    private fun getLoadingDialog(msg: String): QMUITipDialog {
        // The dialog is non-cancelable and shown before it is returned, so every caller must
        // dismiss it.
        val loadingDialog =
            QMUITipDialog.Builder(this@MineWalletAct)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create(false)
        loadingDialog.show()
        return loadingDialog
    }

    /**
     * 返回界面时刷新用户资产
     */
    override fun onRestart() {
        // Every return to this screen, for example after the web pages or the payment SDK,
        // refreshes assets behind a loading dialog.
        super.onRestart()
        val loadingDialog = getLoadingDialog("更新数据...")
        viewModel.updateUserAsset {
            loadingDialog.dismiss()
        }
    }

    /**
     * Waits 2000 ms on the main thread before checking lastOrderId. "success" refreshes assets,
     * "failed" and "unknown" show toasts, and "waiting" offers a dialog whose refresh button calls
     * paySuccess again, with another 2-second wait. Any other status just closes the loader.
     */
    private fun paySuccess() {
        val loadingDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("")
            .create()
        loadingDialog.show()
        val handler = Handler()
        handler.postDelayed({
            viewModel.checkOrder(lastOrderId,{
                loadingDialog.dismiss()
                when(it.status){
                    "success" -> viewModel.updateUserAsset{  }
                    "failed" -> showToast("订单支付失败!")
                    "unknown" -> showToast("未知订单(ÒωÓױ)")
                    "waiting" -> buildMsgDialog("提示", "刷新", "取消", "订单信息可能有延迟，是否刷新？", {mDialog?.dismiss();paySuccess()}, {mDialog?.dismiss()})
                }
            },{
                // Closes the loader when the order check fails, leaving no other feedback.
                loadingDialog.dismiss()
            })
        }, 2000)
    }

    /**
     * cancelTxt 为空的将不会显示
     * cancel : 点击取消后的回调
     */
    private fun buildMsgDialog(
        title: String = "提示",
        submitTxt: String = "确认",
        cancelTxt: String? = null,
        mes: String,
        submit: () -> Unit = {},
        cancel: () -> Unit = {}
    ) {
        // Closes any previous message dialog so that only one stays on screen.
        mDialog?.dismiss()
        val messageDialogBuilder = QMUIDialog.MessageDialogBuilder(this)
            .setTitle(title)
            .setMessage(mes)

        // The cancel button is added only when cancelTxt is non-null, and it is added before the
        // submit button.
        if (cancelTxt != null)
            messageDialogBuilder.addAction(cancelTxt) { dialog, _ ->
                dialog.dismiss()
                cancel()
            }

        // The submit button uses the negative action style. Each button closes the dialog before
        // running its callback.
        messageDialogBuilder.addAction(0, submitTxt, QMUIDialogAction.ACTION_PROP_NEGATIVE
        ) { dialog, _ ->
            dialog.dismiss()
            submit()
        }
        mDialog = messageDialogBuilder.show()
    }

    /**
     * Handles two request codes: a successful agreement result reopens withdrawal, and a Ping++
     * result is read from the "pay_result" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //支付页面返回处理
        if (requestCode == REQUEST_AGREEMENT_CODE && resultCode == Activity.RESULT_OK) {
            withdraw()
        } else if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // If Ping++ does not return RESULT_OK, no message is shown.
            if (resultCode == Activity.RESULT_OK) {
                val result = data?.extras?.getString("pay_result")
                /* 处理返回值
                 * "success" - payment succeed
                 * "fail"    - payment failed
                 * "cancel"  - user canceld
                 */
                when (result) {
                    "success" -> {
                        paySuccess()
                    }
                    "fail" -> {
                        showToast("支付失败")
                    }
                    "cancel" -> {
                        showToast("取消支付")
                    }
                    else -> null
                }

            }
        }
    }

    /**
     * Forwards the raw result to PermissionUtil, which reaches onPermissionsGranted or
     * onPermissionsDenied through the callbacks interface.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtil.onPermissionsResult(requestCode, permissions, grantResults, this)
    }
}


/**
 * Falls back to the default when the text is blank: "  ".getElse("x") gives "x", while
 * "ab".getElse("x") gives "ab".
 */
fun CharSequence.getElse(default: String): String = if (isNullOrBlank()) default else toString()
