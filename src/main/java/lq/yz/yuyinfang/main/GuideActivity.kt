/*
 * Saves the installed version code under "appcode" in the "guideItem" preferences, then opens
 * MainActivity and finishes itself, so Back does not return here.
 */
package lq.yz.yuyinfang.main

import android.content.Context
import android.content.Intent

import androidx.core.content.pm.PackageInfoCompat

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseAct

/**
 * 引导页：首次启动及升级后进入。记下当前版本号（SplashAct 读取的 "guideItem" / "appcode"），
 * 下次启动便直接进入主页。
 */
class GuideActivity : BaseAct() {

    override fun getLayoutId() = R.layout.splash_act

    override fun setup() {
        // PackageInfoCompat reads the version code as a long on every API level; apply() saves
        // without blocking the start of the next screen.
        val info = packageManager.getPackageInfo(packageName, 0)
        getSharedPreferences("guideItem", Context.MODE_PRIVATE).edit()
            .putLong("appcode", PackageInfoCompat.getLongVersionCode(info))
            .apply()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
