/*
 * Shows one child fragment at a time inside a container and picks it by key from a SparseArray
 * that the subclass supplies. setupBefore swaps each entry for any fragment the child
 * FragmentManager already holds under the tag "class name plus key". It also restores currIndex
 * from the value that onSaveInstanceState stored, so a recreated screen reuses its fragments
 * instead of adding copies. replaceFrg then shows the chosen fragment, adding it under that same
 * tag on first use, and hides every other added fragment in one commit.
 */
package lq.yz.yuyinfang.baselib.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.SparseArray
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * 包含子Fragment的Obs Fragment
 */
@SuppressLint("CommitTransaction")
abstract class BaseFrgContainFrg<B : ViewDataBinding, VM : BaseViewModel> : BaseObsFrg<B, VM>() {

    protected var mFrgs = SparseArray<Fragment>()
    /**
     * Key of the shown fragment; -1 means no key has been chosen yet.
     */
    var currIndex = -1

    abstract val frgs: SparseArray<Fragment>
    abstract fun getContainerId():Int
    override fun setupBefore(savedInstanceState: Bundle?) {
        super.setupBefore(savedInstanceState)
        mFrgs = frgs
        if (savedInstanceState != null) {
            var i = 0
            val size = mFrgs.size()
            while (i < size) {
                val key = mFrgs.keyAt(i)
                val frg = mFrgs.valueAt(i)
                childFragmentManager.findFragmentByTag(frg.javaClass.name + key)?.let {
                    mFrgs.put(key, it)
                }
                i++
            }
            currIndex = savedInstanceState.getInt(K_CURRENT_INDEX, -1)
        }
    }

    /**
     * 保存当前选中的位置
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(K_CURRENT_INDEX, currIndex)
        super.onSaveInstanceState(outState)
    }

    /**
     * 显示navId对应的子Fragment并隐藏其余的，重复点击当前项时通知该Fragment
     */
    protected fun replaceFrg(navId: Int) {
        // Choosing the key that is already shown only notifies a TFragment and changes nothing
        // else.
        if (currIndex == navId && navId >= 0) {
            val frg = mFrgs.get(currIndex)
            if (frg is BaseFrgAct.TFragment) {
                frg.onNavigatorClick()
            }
            return
        }
        // A negative navId keeps currIndex. If currIndex is still -1, get returns null and the
        // first entry is used, so keys 0, 1, 2 give shownKey 0.
        if (navId >= 0) {
            currIndex = navId
        }
        val transaction = childFragmentManager.beginTransaction()
        if (mFrgs.size() == 0) return
        val frg = mFrgs.get(currIndex) ?: mFrgs.valueAt(0)
        val shownKey = mFrgs.keyAt(mFrgs.indexOfValue(frg))
        if (frg.isAdded) {
            transaction.show(frg)
        } else {
            transaction.add(getContainerId() , frg, frg.javaClass.name + shownKey)
        }
        var i = 0
        val size = mFrgs.size()
        while (i < size) {
            val key = mFrgs.keyAt(i)
            if (key != shownKey) {
                val otherFrg = mFrgs.valueAt(i)
                if (otherFrg.isAdded) {
                    transaction.hide(otherFrg)
                }
            }
            i++
        }
        transaction.commit()
    }


    companion object {
        const val K_CURRENT_INDEX = "currentIndex"
    }
}
