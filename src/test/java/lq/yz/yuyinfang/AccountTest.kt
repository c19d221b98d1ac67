/*
 * Drives the account screens end to end under Robolectric against a test backend. Each test logs
 * in or signs up, taps views through AppRun, and waits with idleUntil for toasts, tip dialogs or
 * screen text. It then checks both what is shown and what the backend stored. Screens are reached
 * the way a user reaches them, with AppRun.next taking the activity that the last tap started. The
 * private helpers play the outside parts: signUp posts to the backend's SMS login, pickAndCrop
 * answers the gallery and crop screens, pickDate sets the date dialog, and weChatReplies sends
 * WeChat's reply into the app.
 */
package lq.yz.yuyinfang

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.torvirel.wave.wxapi.WXEntryActivity
import lq.yz.yuyinfang.account.bindphone.BindPhoneAct
import lq.yz.yuyinfang.account.edituserinfo.EditUserInfoAct
import lq.yz.yuyinfang.account.edituserinfo.crop.CropImageActivity
import lq.yz.yuyinfang.account.login.CheckVerCodeAct
import lq.yz.yuyinfang.account.login.LoginAct
import lq.yz.yuyinfang.account.perfectuserinfo.PerfectUserInfoAct
import lq.yz.yuyinfang.baselib.base.BaseAct
import lq.yz.yuyinfang.baselib.model.meiyuan.Tag
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.utils.BaseCacheUtils
import lq.yz.yuyinfang.baselib.utils.ChatLogUtil
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.widget.DialogAct
import lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout
import lq.yz.yuyinfang.baselib.widget.roundrectinputbox.RoundRectInputBox
import lq.yz.yuyinfang.main.MainActivity
import lq.yz.yuyinfang.mine.wallet.recharge.RechargeAct
import lq.yz.yuyinfang.setting.SettingAct
import lq.yz.yuyinfang.utils.LoginUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/** The account jobs (J6–J13) and settings (J42), from the login screens to logging out. */
class AccountTest : AppTest() {

    /** J6: a short number and a wrong code are refused; the right code logs in (user stored, IM online, mine tab). */
    @Test
    fun phoneAndSmsCodeLogIn() {
        val main = launch()
        val login = openLogin(main)
        // Ten digits. The number check fails before any request is made, so the toast is there
        // without waiting.
        login.findViewById<EditText>(R.id.et_phone_num_login).setText("1380000000")
        AppRun.click(login, R.id.layout_phone_login)
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())
        login.findViewById<EditText>(R.id.et_phone_num_login).setText("13800000003")
        AppRun.click(login, R.id.layout_phone_login)
        // The code is sent asynchronously, so the test waits for the success toast before taking
        // the next screen.
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        val check = AppRun.next(login) as CheckVerCodeAct
        // The number is shown grouped as 3, 4 and 4 digits.
        assertTrue(AppRun.screen(check).contains("验证码已发送至 138 0000 0003"))
        // The backend keeps the code it sent for each number, so the test reads it rather than
        // guessing.
        val code = backend.smsCode("13800000003")!!
        val box = check.findViewById<RoundRectInputBox>(R.id.ver_input)
        // The typed code always differs from the real one: "4321" if the real code is "1234",
        // otherwise "1234".
        type(box, if (code == "1234") "4321" else "1234")
        AppRun.idleUntil { tip() == "验证码错误" }
        assertFalse(LoginContext.instance.isLogin())
        // Four deletes empty the four-digit boxes, so the right code is typed from the first box.
        repeat(4) { box.getEditText().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) }
        type(box, code)
        AppRun.idleUntil { tip() == "登录成功" }
        // The check screen finishes only some time after the success tip; 1600 ms of idle time
        // covers that delay.
        AppRun.idle(1600)
        assertTrue(check.isFinishing)
        assertEquals("晴天", LoginContext.instance.getUser()?.nickname)
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus())
        // The IM account the app logged in with must be the user's imid.
        assertEquals(LoginContext.instance.getUser()?.imid, NimUIKit.getAccount())
        AppRun.click(main, R.id.view_tab_mine)
        assertTrue(AppRun.idleUntil { AppRun.screen(main).contains("晴天 | ID: 10003") })
    }

    /** J7: without WeChat a tip; WeChat's reply with a stale code fails, a fresh one signs a new user up. */
    @Test
    fun weChatLogIn() {
        val main = launch()
        val login = openLogin(main)
        AppRun.click(login, R.id.llayout_we_chat_login)
        // The Robolectric package manager starts with no WeChat package installed, so the install
        // check fails.
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast())

        // Installing a package named com.tencent.mm is enough for the app's install check to pass.
        shadowOf(login.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        AppRun.click(login, R.id.llayout_we_chat_login)
        // The backend never issued this code, so the server login fails and nobody is logged in.
        weChatReplies(login, "wx-stale-code")
        AppRun.idleUntil { tip() == "登录失败" }
        assertFalse(LoginContext.instance.isLogin())

        AppRun.click(login, R.id.llayout_we_chat_login)
        // The backend issues a code for an open id it has not seen, so logging in with it creates
        // a new user with this nickname.
        weChatReplies(login, backend.weChatCode("wx-openid-new", "微信新朋友", null))
        AppRun.idleUntil { tip() == "登录成功" }
        AppRun.idle(1600)
        assertEquals("微信新朋友", LoginContext.instance.getUser()?.nickname)
        // A newly created user is sent on to complete the profile.
        assertTrue(AppRun.next(login) is PerfectUserInfoAct)
    }

    /** J9: a new user's profile needs an avatar first; avatar, nickname, gender and birthday are saved and shown. */
    @Test
    fun newUserCompletesProfile() {
        val main = launch()
        // Signs up straight through the server, so the test starts logged in as a brand-new user
        // without using the login screens.
        signUp("13912345678")
        val perfect = AppRun.open(PerfectUserInfoAct::class.java)
        // Confirming without an avatar is refused at once.
        AppRun.click(perfect, R.id.tv_confirm)
        assertEquals("上传一张头像吧~", ShadowToast.getTextOfLatestToast())

        pickAndCrop(perfect) { AppRun.click(perfect, R.id.flayout_avatar_ll) }
        perfect.findViewById<EditText>(R.id.nick_name).setText("新来的小白")
        AppRun.click(perfect, R.id.ll_female)
        AppRun.click(perfect, R.id.birth_day)
        // The month is zero-based: 4 means May, as the stored "1996-05-20" shows.
        pickDate(1996, 4, 20)
        AppRun.click(perfect, R.id.tv_confirm)
        AppRun.idleUntil { perfect.isFinishing }
        assertEquals("完成", ShadowToast.getTextOfLatestToast())
        val user = backend.store().users.values.first { it.mobile == "13912345678" }
        assertEquals("新来的小白", user.nickname)
        // Choosing female stores gender 2.
        assertEquals(2, user.gender)
        assertEquals("1996-05-20", user.birthday)
        // The uploaded avatar is stored as a path under /files/.
        assertTrue(user.avatar.contains("/files/"))

        AppRun.click(main, R.id.view_tab_mine)
        assertTrue(AppRun.idleUntil { AppRun.screen(main).contains("新来的小白") })
    }

    /** J8: the server's bind-phone code brings the tip, then BindPhoneAct; a taken number is refused, a free one bound. */
    @Test
    fun bindPhoneWhenTheServerAsksForIt() {
        // User 10004's recharge request comes back with the bind-phone code.
        loginAs("10004")
        val recharge = AppRun.open(RechargeAct::class.java)
        val items = recharge.findViewById<RecyclerView>(R.id.recycler_recharge_item_list)
        AppRun.idleUntil { items.childCount > 0 }
        items.getChildAt(0).performClick()
        // The tip is started from the application as a DialogAct, so the test waits for that start
        // and opens it by hand.
        AppRun.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val host = AppRun.open(DialogAct::class.java, started)
        assertTrue(AppRun.screen(host).contains("BindPhoneTipDF"))
        AppRun.click(host as FragmentActivity, R.id.intent_bind_phone)
        // The bind button closes the tip host before BindPhoneAct is taken as the next screen.
        assertTrue(host.isFinishing)
        val bind = AppRun.next(host) as BindPhoneAct

        // This number already belongs to another user, so it is refused before any code is sent.
        bind.findViewById<EditText>(R.id.et_phone_num).setText("13800000002")
        AppRun.click(bind, R.id.tv_get_ver_code)
        AppRun.idleUntil { tip() == "该手机号已被绑定" }
        bind.findViewById<EditText>(R.id.et_phone_num).setText("13911112222")
        AppRun.click(bind, R.id.tv_get_ver_code)
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        // The backend's code for the free number is entered directly.
        bind.findViewById<EditText>(R.id.et_checkCodeBind).setText(backend.smsCode("13911112222"))
        AppRun.click(bind, R.id.confirm)
        AppRun.idleUntil { tip() == "绑定手机成功" }
        AppRun.idle(1600)
        assertTrue(bind.isFinishing)
        assertEquals("13911112222", backend.store().users["10004"]!!.mobile)
    }

    /** J10: an empty nickname is refused; nickname, intro, labels and a cropped photo are saved and shown again. */
    @Test
    fun editOwnProfile() {
        loginAs("10003")
        val edit = AppRun.open(EditUserInfoAct::class.java)
        val nickname = edit.findViewById<EditText>(R.id.et_my_nickname)
        // The form fills in the profile asynchronously, so the test waits for the nickname before
        // clearing it.
        assertTrue(AppRun.idleUntil { nickname.text.toString() == "晴天" })
        nickname.setText("")
        AppRun.click(edit, R.id.tv_confirm)
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast())

        nickname.setText("晴天小雨")
        edit.findViewById<EditText>(R.id.et_my_introduce).setText("今天也要开心")
        AppRun.click(edit, R.id.llayout_label)
        val labels = AppRun.next(edit)
        val choices = labels.findViewById<ViewGroup>(R.id.qmui_float_layout)
        AppRun.idleUntil { choices.childCount > 0 }
        // Each label view carries its Tag as the view tag, so the two labels are found by name and
        // tapped.
        for (name in listOf("声控", "旅行")) (0 until choices.childCount).map { choices.getChildAt(it) }
            .first { (it.tag as Tag).name == name }.performClick()
        AppRun.click(labels as FragmentActivity, R.id.tv_confirm)
        assertTrue(labels.isFinishing)
        val photos = edit.findViewById<RecyclerView>(R.id.recy)
        // Tapping the item at index 1 puts the photo there, as the check on data[1] shows later.
        pickAndCrop(edit) { photos.getChildAt(1).performClick() }
        // Waits until no tip dialog is showing before confirming.
        AppRun.idleUntil { tip() == null }
        AppRun.click(edit, R.id.tv_confirm)
        AppRun.idleUntil { edit.isFinishing }
        val me = backend.store().users["10003"]!!
        // Labels are stored as their ids, here 101 and 104.
        assertEquals(listOf("晴天小雨", "今天也要开心", listOf("101", "104")), listOf(me.nickname, me.intro, me.tags))
        assertTrue(me.photos.single().contains("/files/user_photo"))

        val again = AppRun.open(EditUserInfoAct::class.java)
        // A freshly opened screen must show the saved values again.
        assertTrue(AppRun.idleUntil { AppRun.screen(again).contains("晴天小雨 | 26岁 | 今天也要开心") })
        assertTrue(AppRun.texts(again.findViewById(R.id.qmui_float_layout)).containsAll(listOf("声控", "旅行")))
        assertEquals(me.photos.single(), again.mAdapter.data[1].url)
    }

    /** J11: unfollowing and following again from a profile changes the follow count and list on FansAndFollowAct. */
    @Test
    fun followAndUnfollowFromAProfile() {
        loginAs("10003")
        val main = launch()
        AppRun.click(main, R.id.view_tab_mine)
        AppRun.idle()
        // User 10003 starts with two follows.
        assertEquals("2", follows(main).first)

        AppRun.click(main, R.id.ll_mine_guanzhu)
        val follows = AppRun.next(main)
        assertTrue(AppRun.idleUntil { AppRun.screen(follows).contains("小鹿") })
        // The list sits in a RefreshLayout; its rv is the RecyclerView whose rows are searched by
        // text.
        val list = follows.findViewById<RefreshLayout>(R.id.recycler_wallet_details).rv
        (0 until list.childCount).map { list.getChildAt(it) }.first { AppRun.texts(it).contains("小鹿") }.performClick()
        val profile = AppRun.next(follows)
        AppRun.idleUntil { AppRun.screen(profile).contains("已关注") }
        AppRun.click(profile as FragmentActivity, R.id.tv_guanzhu_other)
        // A toast confirms the unfollow; follows() then reopens the list to read the new count.
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "取消关注成功" })
        val (count, names) = follows(main)
        assertEquals("1", count)
        assertTrue(names.contains("主播小雨") && !names.contains("小鹿"))

        AppRun.click(profile, R.id.tv_guanzhu_other)
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "关注成功" })
        assertEquals("2", follows(main).first)
    }

    /** The follow count and list FansAndFollowAct shows after the mine tab has been shown again. */
    private fun follows(main: MainActivity): Pair<String, String> {
        // Switching away and back makes the mine tab show again before the follow list is opened.
        AppRun.click(main, R.id.view_tab_video_chat)
        AppRun.click(main, R.id.view_tab_mine)
        AppRun.idle(1000)
        main.findViewById<View>(R.id.ll_mine_guanzhu).performClick()
        val screen = AppRun.next(main)
        AppRun.idleUntil { AppRun.texts(screen.findViewById(R.id.recycler_wallet_details)).isNotEmpty() }
        val list = AppRun.texts(screen.findViewById(R.id.recycler_wallet_details)).toString()
        // The screen is finished, but its views can still be read afterwards for the count.
        screen.finish()
        return screen.findViewById<TextView>(R.id.tv_follow_count).text.toString() to list
    }

    /** J12: MyLevelAct shows the level the server derives from the user's exp. */
    @Test
    fun myLevelFromTheServersExp() {
        loginAs("10001")
        val main = launch()
        AppRun.click(main, R.id.view_tab_mine)
        AppRun.idle()
        AppRun.click(main, R.id.rl_hyzx)
        val level = AppRun.next(main)
        assertTrue(AppRun.idleUntil { AppRun.screen(level).contains("小鹿") })
        // The level and the "5/100" progress both come from the backend's data for user 10001.
        assertEquals("5", level.findViewById<TextView>(R.id.tv_level_fan).text.toString())
        assertTrue(AppRun.screen(level).contains("5/100"))
    }

    /** J13: cancelling keeps the user; logging out in settings, or on a token error, logs out everywhere. */
    @Test
    fun logOutFromSettingsAndOnATokenError() {
        loginAs("10003")
        val main = launch()
        AppRun.click(main, R.id.view_tab_mine)
        assertTrue(AppRun.idleUntil { AppRun.screen(main).contains("晴天") })
        AppRun.click(main, R.id.section_personal_settings)
        val settings = AppRun.next(main) as FragmentActivity
        AppRun.click(settings, R.id.setting_act_logout)
        // Cancelling leaves the user logged in and the settings screen open.
        tapInDialog("取消")
        assertTrue(LoginContext.instance.isLogin())
        assertFalse(settings.isFinishing)
        AppRun.click(settings, R.id.setting_act_logout)
        tapInDialog("确定")
        assertLoggedOut(main)
        // Confirming the logout also closes the settings screen.
        assertTrue(settings.isFinishing)

        loginAs("10003")
        assertTrue(AppRun.idleUntil { AppRun.screen(main).contains("晴天") })
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus())
        // Moving the backend clock ahead 31 days, 2,678,400,000 ms, makes the stored token out of
        // date, so the next request gets a token error.
        backend.advanceClock(31L * 24 * 3600 * 1000)
        // Changing tabs shows the mine tab again, which sends a request with the old token.
        AppRun.click(main, R.id.view_tab_voice_dating)
        AppRun.click(main, R.id.view_tab_mine)
        AppRun.idle()
        assertLoggedOut(main)
    }

    private fun assertLoggedOut(main: MainActivity) {
        assertTrue(AppRun.idleUntil { !LoginContext.instance.isLogin() })
        // The extra idle lets the IM logout and the screen updates follow the change of login
        // state.
        AppRun.idle()
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus())
        assertFalse(AppRun.screen(main).contains("晴天"))
    }

    /** J42: the server switch, the local switch, about, and feedback with a call log uploaded. */
    @Test
    fun settingsSwitchesAboutAndFeedback() {
        loginAs("10003")
        val settings = AppRun.open(SettingAct::class.java)
        assertTrue(AppRun.screen(settings).contains("仅互相关注的人可以和我私聊 | 屏蔽礼物特效"))
        AppRun.click(settings, R.id.iv_pbxx)
        // The server switch changes only once its request returns, so the test waits for the
        // user's switch list.
        assertTrue(AppRun.idleUntil { LoginContext.instance.getUser()?.switch?.single { it.key == "mutual_fans_chat" }?.status == 1 })
        assertEquals(1, backend.store().users["10003"]!!.switches["mutual_fans_chat"])
        AppRun.click(settings, R.id.iv_pbtx)
        // The gift-effect switch is local only: it writes false under "gift_anim" in the cache.
        assertEquals(false, BaseCacheUtils.getCache<Boolean>("gift_anim", Boolean::class.java))
        AppRun.click(settings, R.id.setting_act_about_us)
        assertTrue(AppRun.screen(AppRun.next(settings)).contains("版本号: v1.0.0"))

        // Writes one call log for channel call-1, so the feedback screen has a log to upload.
        ChatLogUtil.start("晴天", "10003", "call-1")
        ChatLogUtil.log("通话开始")
        ChatLogUtil.end()
        AppRun.click(settings, R.id.setting_act_yijian_fankui)
        val feedback = AppRun.next(settings) as FragmentActivity
        AppRun.click(feedback, R.id.btn_log)
        val logs = AppRun.next(feedback)
        logs.findViewById<RecyclerView>(R.id.recy).getChildAt(0).performClick()
        tapInDialog("上传")
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "上传成功" }
        // The backend received exactly one log, carrying that channel.
        assertEquals("call-1", backend.store().logs.single()["channel"].asString)
        feedback.findViewById<EditText>(R.id.et_content).setText("声音有点小")
        AppRun.click(feedback, R.id.tv_confirm)
        AppRun.idleUntil { feedback.isFinishing }
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast())
        // The feedback text arrives as the content of the single stored entry.
        assertEquals("声音有点小", backend.store().feedback.single()["content"].asString)
    }

    /** The login screen, as a logged-out user reaches it: 排行榜 on the voice tab asks to log in first. */
    private fun openLogin(main: MainActivity): LoginAct {
        AppRun.click(main, R.id.view_tab_voice_dating)
        AppRun.click(main, R.id.btn_see_top_list)
        return AppRun.next(main) as LoginAct
    }

    /**
     * Finds the view with this text in the latest dialog's window and clicks it.
     */
    private fun tapInDialog(text: String) = AppRun.clickText(ShadowDialog.getLatestDialog().window!!.decorView, text)

    /** Signs [mobile] up through the server's SMS login, as the login screens do, and logs the new user in. */
    private fun signUp(mobile: String): UserInfoExt {
        // A blocking request made on the test thread; the reply body is read as text.
        fun post(path: String, body: String): String = OkHttpClient().newCall(
            Request.Builder().url(backend.url() + path).post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().body!!.string()
        // Asks for the SMS code first, so the backend has a code to check.
        post("auth/sms?type=mobile_login", """{"mobile":"$mobile","client_id":"test"}""")
        val answer = post("auth/mobile", """{"mobile":"$mobile","code":"${backend.smsCode(mobile)}"}""")
        // The user object is the data field of the reply.
        val user = Gson().fromJson(JsonParser.parseString(answer).asJsonObject["data"], UserInfoExt::class.java)
        LoginUtil.preLoginIm(user.imid, user.imToken)
        LoginContext.instance.login(user)
        AppRun.idle()
        return user
    }

    /** After [tap] opens the gallery, picks an image there and confirms the crop screen, as a person would. */
    private fun pickAndCrop(act: BaseAct, tap: () -> Unit) {
        val file = File(act.cacheDir, "picked.png")
        // A real 400×300 PNG in the cache dir is what the gallery hands back.
        FileOutputStream(file).use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        tap()
        AppRun.idle()
        val pick = shadowOf(act).nextStartedActivityForResult
        // The tap must have started a gallery pick.
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The picked file comes back as the result's data, which makes the screen start the crop
        // screen.
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val cropStart = shadowOf(act).nextStartedActivityForResult
        // The crop screen is opened with the intent the app started it with, so it crops that
        // file.
        val crop = AppRun.open(CropImageActivity::class.java, cropStart.intent)
        AppRun.click(crop, R.id.btn_release)
        AppRun.idleUntil { crop.isFinishing }
        // The crop screen's own result code and intent are handed back to the screen unchanged.
        shadowOf(act).receiveResult(cropStart.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        AppRun.idle()
    }

    /** Sets the date picker showing now to [year]-[month0 + 1]-[day] and confirms it. */
    private fun pickDate(year: Int, month0: Int, day: Int) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup
        // Searches the dialog's view tree depth first and returns the first DatePicker found.
        fun picker(v: View): DatePicker? = v as? DatePicker
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { picker(g.getChildAt(it)) } }
        picker(root)!!.updateDate(year, month0, day)
        AppRun.clickText(root, "确定")
    }

    /** WeChat answering the app's sign-in request: its reply opens the app's WXEntryActivity. */
    private fun weChatReplies(app: Activity, code: String) {
        val reply = Bundle()
        // The reply is a successful SendAuth response carrying the code, written into a bundle.
        SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code }.toBundle(reply)
        reply.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=wx"
            bundle = reply
        })
        // The reply starts WXEntryActivity, which must already be finishing once it has handed on
        // the code.
        val entry = AppRun.next(app)
        assertTrue(entry is WXEntryActivity)
        assertTrue(entry.isFinishing)
        AppRun.idle()
    }

    /** Types [text] into the code boxes, one key at a time. */
    private fun type(box: RoundRectInputBox, text: String) {
        // Appends one character at a time, as separate key presses would.
        for (c in text) box.getEditText().append(c.toString())
        AppRun.idle()
    }

    /** The text of the tip dialog showing now, if any. */
    private fun tip(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { AppRun.texts(it.window?.decorView).joinToString(" ") }
}
