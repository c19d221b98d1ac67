/*
 * A tab fragment that records the show and hide calls from the tab mechanism in isOnShow.
 */
package lq.yz.yuyinfang.baselib.base

abstract class BaseTabFrg: BaseFrg(), BaseFrgAct.TFragment {

    var isOnShow = false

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
