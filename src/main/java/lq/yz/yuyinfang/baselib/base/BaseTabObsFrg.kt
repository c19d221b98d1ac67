/*
 * A data-bound tab fragment whose isOnShow flag is set by onShow, cleared by onHide and reported
 * through isShow.
 */
package lq.yz.yuyinfang.baselib.base

import androidx.databinding.ViewDataBinding

/**
 *
 * 框架模板Tab Fragment
 * 包含观察数据绑定, 融入到[BaseFrgAct]tab机制的触发事件
 */
abstract class BaseTabObsFrg<B : ViewDataBinding, VM : BaseViewModel>: BaseObsFrg<B, VM>(), BaseFrgAct.TFragment {
    /**
     * 标记当前fragment在框架中是显示状态
     */
    protected var isOnShow = false

    override fun onShow() {
        isOnShow = true
    }

    override fun onHide() {
        isOnShow = false
    }

    override fun isShow(): Boolean {
        return isOnShow
    }
}
