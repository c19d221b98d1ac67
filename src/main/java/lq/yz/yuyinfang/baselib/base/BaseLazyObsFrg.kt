package lq.yz.yuyinfang.baselib.base

import androidx.databinding.ViewDataBinding

/**
 * Obs Fragment 懒加载：第一次可见（resume 且未隐藏）时才调用 [fetchData]
 */
abstract class BaseLazyObsFrg<B : ViewDataBinding, VM : BaseViewModel> : BaseObsFrg<B, VM>() {

    /**
     * Set once fetchData has run; a new view of the same instance does not fetch again.
     */
    private var isDataFetched = false

    abstract fun fetchData()

    override fun onResume() {
        super.onResume()
        tryFetchData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) tryFetchData()
    }

    private fun tryFetchData() {
        if (!isDataFetched && isResumed && !isHidden) {
            isDataFetched = true
            fetchData()
        }
    }
}
