package lq.yz.yuyinfang.mine.wallet

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lianlian.securepay.token.SecurePayService
import com.pingplusplus.android.Pingpp
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import lq.yz.yuyinfang.AppRun
import lq.yz.yuyinfang.AppTest
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.act.WebViewAct
import lq.yz.yuyinfang.mine.wallet.details.DetailsAct
import lq.yz.yuyinfang.mine.wallet.qrcodedialog.RechargeQRCodeDiaFrg
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class WalletTest : AppTest() {

    @After
    fun unpaid() {
        Pingpp.paidForTests = false
        SecurePayService.paidForTests = false
    }

    /** J38: the wallet shows balance, income, backpack; its details list each bill type on its own tab. */
    @Test
    fun walletShowsAssetsBackpackAndDetailsTabs() {
        giftFrom("10002", to = "10001")
        val wallet = openWallet("10001")
        assertEquals(listOf("5000", "120.55"), assets(wallet))
        assertTrue(AppRun.idleUntil { AppRun.texts(wallet.findViewById(R.id.gv_wode_liwu)).containsAll(listOf("玫瑰", "20")) })
        assertTrue(AppRun.screen(wallet).contains("我的背包"))
        assertFalse(wallet.findViewById<View>(R.id.iv_tixian).isShown)

        AppRun.click(wallet, R.id.ll_wodeshouyi)
        assertTrue(wallet.findViewById<View>(R.id.rl_qb_shouyi).isShown)
        assertFalse(wallet.findViewById<View>(R.id.rl_qb_yue).isShown)

        AppRun.click(wallet, R.id.tv_wallet_details)
        val details = AppRun.next(wallet)
        AppRun.idleUntil { AppRun.screen(details).split("礼物收入", "暂无数据").size == 4 }
        val tabs = AppRun.screen(details).lines()
        assertEquals("[DetailsAct] 收入 | 充值 | 兑换", tabs[0])
        assertTrue(tabs[1], tabs[1].contains("0.05元") && tabs[1].contains("礼物收入"))
        assertEquals("  <DetailsChildFrg> 暂无数据", tabs[2])
    }

    /** J39: an unpaid answer (Ping++ and bank card) shows its tip and leaves the balance as it was. */
    @Test
    fun unpaidRechargeShowsTheTipAndKeepsTheBalance() {
        val wallet = openWallet("10001")
        clickItem(wallet, "6")
        seesToast("取消支付")
        AppRun.click(wallet, R.id.ll_ly_pay_sl)
        clickItem(wallet, "50")
        seesToast("用户中途取消支付操作")
        assertEquals("5000", assets(wallet)[0])
        assertEquals(listOf("waiting", "waiting"), backend.store().orders.values.map { it.status })
        assertEquals(5000.0, backend.store().users["10001"]!!.balance, 0.0)
    }

    /** J39: a paid order is checked with the server: waiting until the provider confirms, then the balance rises; a QR item opens its dialog. */
    @Test
    fun paidRechargeRaisesTheBalanceOnceConfirmedAndQrItemOpensItsDialog() {
        val wallet = openWallet("10001")
        Pingpp.paidForTests = true
        clickItem(wallet, "6")
        assertTrue(AppRun.idleUntil { dialogButton("刷新") != null })
        assertEquals("5000", assets(wallet)[0])
        backend.confirmPayment(backend.lastOrderNo("10001"))
        dialogButton("刷新")!!.performClick()
        AppRun.idleUntil { assets(wallet)[0] != "5000" }
        assertEquals("5060", assets(wallet)[0])

        AppRun.click(wallet, R.id.ll_wxpay_sl)
        clickItem(wallet, "6")
        AppRun.idleUntil { AppRun.screen(wallet).contains("扫一扫") }
        val qr = AppRun.screen(wallet)
        assertTrue(qr, qr.contains("[RechargeQRCodeDiaFrg]") && qr.contains("请使用微信扫一扫完成支付"))
        val dialog = wallet.supportFragmentManager.fragments.filterIsInstance<RechargeQRCodeDiaFrg>().single()
        assertNotNull(dialog.requireView().findViewById<android.widget.ImageView>(R.id.iv_qr_code).drawable)
    }

    /** J40: exchange refuses an empty amount, the server refuses more than the income, a good amount moves income to balance. */
    @Test
    fun exchangeRefusesEmptyAndTooMuchAndMovesAGoodAmount() {
        val wallet = openWallet("10001")
        AppRun.click(wallet, R.id.iv_duihuan)
        AppRun.click(wallet, R.id.btn_confirm)
        seesToast("请输入正确金额~")

        exchange(wallet, "200")
        seesToast("收益余额不足")
        assertEquals(listOf("5000", "120.50"), assets(wallet))

        AppRun.click(wallet, R.id.iv_duihuan)
        exchange(wallet, "100")
        seesToast("兑换成功")
        assertEquals(listOf("6000.00", "20.50"), assets(wallet))
        assertEquals(6000.0, backend.store().users["10001"]!!.balance, 0.0)
    }

    /** J41: an anchor's wallet shows withdraw, which opens the user's withdraw page; the details add the withdraw tab. */
    @Test
    fun withdrawOpensTheUsersWithdrawPage() {
        // The wallet shows withdraw only without the "user" role, which every seeded account has.
        backend.store().users["10005"]!!.role = "auth_anchor|anchor"
        val wallet = openWallet("10005")
        assertTrue(wallet.findViewById<View>(R.id.iv_tixian).isShown)
        AppRun.click(wallet, R.id.iv_tixian)
        val page = shadowOf(wallet).nextStartedActivity
        assertEquals(WebViewAct::class.java.name, page.component!!.className)
        assertEquals(backend.url() + "files/withdraw.html?uid=10005", page.getStringExtra("url"))

        AppRun.click(wallet, R.id.tv_wallet_details)
        val details = AppRun.next(wallet)
        assertTrue(details is DetailsAct)
        AppRun.idle()
        assertTrue(AppRun.screen(details).startsWith("[DetailsAct] 收入 | 充值 | 兑换 | 提现"))
    }

    private fun openWallet(uid: String): FragmentActivity {
        loginAs(uid)
        val main = launch()
        AppRun.click(main, R.id.view_tab_mine)
        AppRun.click(main, R.id.btn_recharge)
        val wallet = AppRun.next(main) as FragmentActivity
        // The assets are in after the loading tip closes (WalletObs keeps the last values until then).
        assertTrue(AppRun.idleUntil {
            AppRun.texts(wallet.findViewById(R.id.recycler_recharge_item_list_new)).isNotEmpty() &&
                ShadowDialog.getShownDialogs().none { it is QMUITipDialog && it.isShowing }
        })
        return wallet
    }

    /** Balance and income, the first two texts of the wallet. */
    private fun assets(wallet: FragmentActivity) = AppRun.texts(wallet.window.decorView).take(2)

    /** Taps the price item whose yuan amount is [rmb]. */
    private fun clickItem(wallet: FragmentActivity, rmb: String) {
        val list = wallet.findViewById<RecyclerView>(R.id.recycler_recharge_item_list_new)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_real_money).text == rmb }.performClick()
        AppRun.idle()
    }

    private fun exchange(wallet: FragmentActivity, amount: String) {
        val df = wallet.supportFragmentManager.fragments.filterIsInstance<lq.yz.yuyinfang.mine.wallet.exchange.ExchangeDF>().single()
        df.requireView().findViewById<EditText>(R.id.edt_exchange_count).setText(amount)
        assertEquals((amount.toLong() * 10).toString(), df.requireView().findViewById<TextView>(R.id.txt_exchange_count).text)
        AppRun.click(wallet, R.id.btn_confirm)
    }

    private fun seesToast(text: String) {
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == text }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    /** The button [text] of the newest dialog, if it shows one. */
    private fun dialogButton(text: String): View? {
        fun find(v: View): View? = when {
            v is TextView && v.text == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { find(it) }
    }

    /** Another user sends [to] one 玫瑰 through the server, with that user's token. */
    private fun giftFrom(uid: String, to: String) {
        val token = JsonParser.parseString(backend.login(uid)).asJsonObject["token"].asString
        val body = """{"gid":"1","quantity":1,"consume_type":"purchase","receiver":[{"uid":"$to"}]}"""
        val req = Request.Builder().url(backend.url() + "consume/gift").header("authenticate", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(req).execute().use { assertTrue(it.body!!.string(), it.isSuccessful) }
    }
}
