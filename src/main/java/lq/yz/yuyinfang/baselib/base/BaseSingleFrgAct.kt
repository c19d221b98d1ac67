/*
 * Shows a single fragment in an activity: setupBefore chooses the fragment and setup adds it to
 * the container under frgTag. setup must follow setupBefore, because reading the lateinit
 * currentFrg earlier throws.
 */
package lq.yz.yuyinfang.baselib.base

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment

/**
 * 适用一个Activity只显示一个Fragment场景
 * 基本上只是把onCreate方法下的模版代码抽取出来，到了特殊的情况下，使用[BaseAct]
 *
 * @see BaseAct
 */
abstract class BaseSingleFrgAct : BaseAct() {

    private lateinit var currentFrg: Fragment

    override fun setupBefore(savedInstanceState: Bundle?) {
        super.setupBefore(savedInstanceState)
        // On recreation the fragment manager restores tagged fragments itself, so reusing that
        // instance avoids a second copy; frg is the fallback when none is found.
        currentFrg = if (savedInstanceState == null)
            frg
        else
            ((supportFragmentManager.findFragmentByTag(frgTag) ?: frg) as Fragment)
    }

    /**
     *
     * 框架内置初始化Fragment，使用[add]方式
     *
     *
     * @see setupBefore
     */
    @CallSuper
    override fun setup() {
        if (!currentFrg.isAdded) {
            with(supportFragmentManager.beginTransaction()) {
                add(getContainerId(), currentFrg, frgTag)
                commit()
            }
        }
    }

    /**
     * Fragment 容器控件ID
     */
    abstract fun getContainerId(): Int

    /**
     * 当前Fragment的TAG
     */
    protected abstract val frgTag: String

    /**
     * 启动的Fragment
     */
    protected abstract val frg: Fragment
}
