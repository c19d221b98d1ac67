/*
 * Screen shown after a crash that reads the crash handler's config from its launching intent and
 * closes the whole application; without a config it stays open and sets no layout.
 */
package lq.yz.yuyinfang.baselib.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import cat.ereza.customactivityoncrash.CustomActivityOnCrash

/**
 * @Description: 崩溃后显示的界面，直接关闭应用
 */

class BaseErrorAct : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = CustomActivityOnCrash.getConfigFromIntent(intent)
        if (config != null) {
            CustomActivityOnCrash.closeApplication(this, config)
        }
    }
}
