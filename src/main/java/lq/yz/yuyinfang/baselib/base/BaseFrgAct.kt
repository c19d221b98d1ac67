/*
 * Tab host that maps nav view ids to fragments and shows one at a time in a container, hiding the
 * others instead of removing them. getFrgs supplies the map, setupBefore swaps in restored
 * fragments and the saved tab, setup wires the clicks and shows the first tab, and replaceFrg
 * performs every switch and records it in currIndex. Fragments implementing TFragment get show,
 * hide and re-tap callbacks.
 */
package lq.yz.yuyinfang.baselib.base

import android.os.Bundle
import android.util.SparseArray
import android.view.View

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import lq.yz.yuyinfang.baselib.utils.logV

/**
 * @see BaseObsAct
 */
abstract class BaseFrgAct<B : ViewDataBinding, VM : BaseViewModel> : BaseObsAct<B, VM>() {

    /*
      Tab标签和对应 Fragment 集合
     */
    protected lateinit var navFrgs: SparseArray<Fragment>

    /**
     * Key of the tab now shown, or -1 before the first switch; replaceFrg ignores a request for
     * this key.
     */
    protected var currIndex = -1

    override fun setupBefore(savedInstanceState: Bundle?) {
        super.setupBefore(savedInstanceState)

        navFrgs = getFrgs()
        if (savedInstanceState != null) {
            for (i in 0 until navFrgs.size()) {
                val key = navFrgs.keyAt(i)
                val frg = navFrgs.valueAt(i)
                // Tags are class name plus key, the form replaceFrg adds them with, so restored
                // fragments are reused, not added twice.
                supportFragmentManager.findFragmentByTag(frg.javaClass.name + key)
                        ?.let {
                            navFrgs.put(key, it)
                        }
            }
            currIndex = savedInstanceState.getInt(K_CURRENT_INDEX, -1)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(K_CURRENT_INDEX, currIndex)
        super.onSaveInstanceState(outState)
    }

    @CallSuper
    override fun setup() {
        setupNavView()
        when {
            // The restored index is cleared first, or replaceFrg would skip it as already shown; a
            // saved 2 sets currIndex to -1, then shows tab 2.
            currIndex != -1 -> replaceFrg(currIndex.also { currIndex = -1 })
            getHomeFrgId() == -1 -> replaceFrg(navFrgs.keyAt(0))
            else -> replaceFrg(getHomeFrgId())
        }
    }

    protected fun replaceFrg(navId: Int) {
        // navId must be a key in navFrgs, and every key must be a view id in this layout, since
        // these lookups are used without null checks.
        val to = navFrgs[navId]

        if (currIndex != navId) {
            val transaction = supportFragmentManager.beginTransaction()

            for (i in 0 until navFrgs.size()) {
                if (navFrgs.keyAt(i) != navId) {
                    val from = navFrgs.valueAt(i)
                    if (from.isAdded) {
                        transaction.hide(from)
                        if (from is TFragment) {
                            from.onHide()
                        }
                        // Each tab key doubles as its nav view's id; that view's selected state
                        // tracks which tab is shown.
                        val findViewById = findViewById<View>(navFrgs.keyAt(i))
                        findViewById.isSelected = false
                    }
                }
            }
            if (to.isAdded) {
                transaction.show(to)
            } else {
                transaction.add(getContainerId(), to, to.javaClass.name + navId)
                logV("tag : ${to.javaClass.name} javaClass")
                transaction.show(to)
            }
            if (to is TFragment) {
                // onShow runs before the commit, so the fragment may not yet be added when it is
                // called.
                to.onShow()
            }
            val findViewById = findViewById<View>(navId)
            findViewById.isSelected = true

            transaction.commitAllowingStateLoss()

            currIndex = navId
        }
    }

    /**
     * Drops every tab's fragment, and with them their view models; the tab shown gets a new one at
     * once, the others when next shown.
     */
    protected fun resetFrgs() {
        supportFragmentManager.beginTransaction().apply {
            for (i in 0 until navFrgs.size()) if (navFrgs.valueAt(i).isAdded) remove(navFrgs.valueAt(i))
        }.commitNowAllowingStateLoss()
        navFrgs = getFrgs()
        val shown = currIndex
        // Clearing currIndex lets replaceFrg pass its guard and show the same tab again.
        currIndex = -1
        replaceFrg(shown)
    }

    private fun setupNavView() {
        for (i in 0 until navFrgs.size()) {
            val findViewById = findViewById<View>(navFrgs.keyAt(i))
            findViewById.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Tapping the tab already shown does not switch; it reports a re-tap through
                    // onNavigatorClick.
                    if (currIndex == view.id) {
                        val fragment = navFrgs[view.id]
                        if (fragment is TFragment) {
                            fragment.onNavigatorClick()
                        }
                    } else {
                        handlerReplaceFrt(view)
                    }
                }
            })
        }
    }

    /**
     * Subclasses can override this to intercept a tab change; by default it switches at once.
     */
    protected open fun handlerReplaceFrt(v: View) {
        replaceFrg(v.id)
    }

    /**
     * 返回放置 fragment 的容器 id
     */
    abstract fun getContainerId(): Int

    /**
     * 返回 TabId 和 Fragment
     */
    abstract fun getFrgs(): SparseArray<Fragment>

    /**
     * the home fragment id.
     *
     * @return the home fragment id for first launch.
     */
    protected open fun getHomeFrgId() = -1

    companion object {
        private const val K_CURRENT_INDEX = "currentIndex"
    }

    /**
     * 增加一个 fragment 被显示的回调
     */
    interface TFragment {
        /**
         * fragment that host in activity shows.
         */
        fun onShow()

        /**
         * fragment that host in activity hides.
         */
        fun onHide()

        fun isShow(): Boolean

        fun onNavigatorClick()
    }
}
