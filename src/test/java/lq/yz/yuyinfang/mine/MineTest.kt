/*
 * Tests the mine tab of MainActivity for user 10001, as opened by openMine, which each test runs
 * first. The first test reads the tab's card out of the AppRun screen dump. It then clicks each
 * section and compares the next started intent with an expected "Class key=value" string built by
 * opened. The second test drives the share dialog's buttons and checks the toast, the clipboard,
 * the saved QR file and the media-scan broadcast.
 */
package lq.yz.yuyinfang.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import lq.yz.yuyinfang.AppRun
import lq.yz.yuyinfang.AppTest
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.main.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class MineTest : AppTest() {

    /** J37: the mine tab shows the user's card, and each section opens its screen for that user. */
    @Test
    fun mineTabShowsTheUserCardAndEachSectionOpensItsScreen() {
        val main = openMine()
        // The screen dump puts each fragment's texts on one line, joined by " | "; the line tagged
        // <MineFrg> holds the card.
        val card = AppRun.screen(main).lines().first { it.contains("<MineFrg>") }
        assertTrue(card, card.contains("小鹿 | ID: 888888 | 5 | 喜欢唱歌的小鹿 | 粉丝 | 2 | 关注 | 1 | 充值 | 我的钱包 | 5000"))

        // The text after the first space and before '=' names the extra to read. For
        // "MineWalletAct" there is no space, so substringAfter gives "" and only the class name is
        // expected.
        val sections = listOf(
            R.id.ll_mine to "LookUserInfoAct key_user_id=10001",
            R.id.ll_mine_fans to "FansAndFollowAct pageIndex=0",
            R.id.ll_mine_guanzhu to "FansAndFollowAct pageIndex=1",
            R.id.rl_hyzx to "MyLevelAct uid=10001",
            R.id.btn_recharge to "MineWalletAct",
            R.id.rl_wdfj to "ChatRoomAct roomid=800001",
            R.id.section_contact_us to "P2PMessageActivity account=netease_20002",
            R.id.section_personal_settings to "SettingAct"
        )
        for ((row, screen) in sections) {
            AppRun.click(main, row)
            // nextStartedActivity removes the intent it returns, so each pass sees only the start
            // caused by its own click.
            assertEquals(screen, opened(shadowOf(main).nextStartedActivity, screen.substringAfter(' ', "").substringBefore('=')))
        }
    }

    /** J46: the share dialog tips that WeChat is missing, copies the invite link and saves the QR image. */
    @Test
    fun shareDialogTipsWeChatMissingCopiesTheLinkAndSavesTheQrImage() {
        val main = openMine()
        share(main, R.id.btn_share_to_wx)
        assertEquals("微信客户端没有安装", ShadowToast.getTextOfLatestToast())

        share(main, R.id.btn_copy_link)
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast())
        val clip = main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        // The invite code is the 888888 shown as the card's ID.
        assertEquals(backend.url() + "files/invite.html?code=888888", clip)

        share(main, R.id.btn_save_img)
        // Everything after the toast's prefix is the saved path, and that file must not be empty.
        val path = ShadowToast.getTextOfLatestToast().removePrefix("二维码已保存至:")
        assertTrue(path, File(path).length() > 0)
        val scan = shadowOf(main.application).broadcastIntents.last()
        // Action and path are paired so that one assertion checks the media-scan broadcast for
        // that same file.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE to path, scan.action to scan.data!!.path)
    }

    private fun openMine(): MainActivity {
        loginAs("10001")
        val main = launch()
        AppRun.click(main, R.id.view_tab_mine)
        // Waits until the card shows the ID, so the tests do not read the tab before the profile
        // has loaded.
        assertTrue(AppRun.idleUntil { AppRun.screen(main).contains("ID: 888888") })
        return main
    }

    /** A started screen as "Class key=value". */
    private fun opened(intent: Intent?, key: String) =
        listOfNotNull(intent?.component?.className?.substringAfterLast('.'), intent?.extras?.get(key)?.let { "$key=$it" })
            .joinToString(" ")

    /** Opens the mine tab's share dialog and taps [button] on it. */
    private fun share(main: MainActivity, button: Int) {
        AppRun.click(main, R.id.section_share)
        // The share dialog is a child of MineFrg, so it is found in that fragment's
        // childFragmentManager and not in the activity's.
        val mine = main.supportFragmentManager.fragments.first { it is MineFrg }
        assertTrue(AppRun.idleUntil { mine.childFragmentManager.fragments.any { it.javaClass.simpleName == "ShareDialogFrg" } })
        // single() fails if more than one dialog fragment is open, which would mean an earlier
        // dialog was left showing.
        val dialog = mine.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.dialog!!.findViewById<android.view.View>(button).performClick()
        AppRun.idle()
    }
}
