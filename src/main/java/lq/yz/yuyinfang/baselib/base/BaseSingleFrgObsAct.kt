/*
 * Runs the same single-fragment flow for data-bound activities: setupBefore stores the fragment in
 * frg, reusing the one found by getFrgTag after recreation, and setup adds it to the container if
 * it is not yet added.
 */
package lq.yz.yuyinfang.baselib.base

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * 适用一个有数据绑定的Activity只显示一个Fragment场景
 * 基本上只是把onCreate方法下的模版代码抽取出来，到了特殊的情况下，使用[BaseObsAct]
 *
 * @see BaseObsAct
 */
abstract class BaseSingleFrgObsAct<B : ViewDataBinding, VM : BaseViewModel>: BaseObsAct<B, VM>() {
    protected var frg: Fragment? = null

    override fun setupBefore(savedInstanceState: Bundle?) {
        super.setupBefore(savedInstanceState)
        // getFragment is called only when no fragment with the tag exists, so a restored instance
        // keeps its state.
        frg = if (savedInstanceState == null)
            getFragment()
        else
            ((supportFragmentManager.findFragmentByTag(getFrgTag()) ?: getFragment()) as Fragment)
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
        // frg stays null until setupBefore runs, and in that case setup does nothing.
        frg?.let {
            if(!it.isAdded){
                with(supportFragmentManager.beginTransaction()) {
                    add(getContainerId(), it, getFrgTag())
                    commit()
                }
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
    protected abstract fun getFrgTag(): String

    /**
     * 启动的Fragment
     */
    protected abstract fun getFragment(): Fragment
}
