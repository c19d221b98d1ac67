/*
 * Base activity that fixes the creation order for subclasses: onCreate runs initWindow, loadParas,
 * setContentView, setupBefore and then setup, so parameters are read before the layout is set.
 * While resumed, the activity listens on the default EventBus for a sticky call-invite event. The
 * event and its gating flag live in the companion object and are shared by every subclass, so
 * whichever activity resumes with both set opens the call router screen.
 */
package lq.yz.yuyinfang.baselib.base

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import lq.yz.yuyinfang.baselib.BaseApp

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 所有简单的 activity 要继承的类
 */

abstract class BaseAct : AppCompatActivity() {

    override fun onResume() {
        super.onResume()
        // Registering also hands any earlier sticky invite event to openCallRouter, so event can
        // already be set when the check below runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Navigation uses the application context, which is why the new-task flag is needed.
        if (isShowCallRouterAct && event != null) {
            ARouter.getInstance()
                    .build("/lq/yz/yuyinfang/call/router/CallRouterAct")
                    .withParcelable("sender", event!!.sender)
                    .withParcelable("receiver", event!!.receiver)
                    .withBoolean("need_check", false)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(BaseApp.context)
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused, the activity receives no events; sticky ones reach it on the next resume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    protected abstract fun getLayoutId(): Int

    protected open fun setContentView() {
        // A layout id of 0 skips inflation, leaving the subclass to set its own content.
        if (getLayoutId() != 0) setContentView(getLayoutId())
    }

    protected abstract fun setup()

    protected open fun setupBefore(savedInstanceState: Bundle?) {}

    protected open fun loadParas() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        loadParas()
        setContentView()
        setupBefore(savedInstanceState)
        setup()
    }

    /**
     * 如果有透明状态栏需求的请重写此方法，这不是个好的实现方式
     */
    protected open fun initWindow() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    companion object {
        var isShowCallRouterAct = false // 控制是否显示 邀请人员界面
        var event: HandleInviteOpenCallRouterEvent? = null //邀请人员的邀请对象
    }

    /**
     * 保存跳转到通话界面的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun openCallRouter(pEvent: HandleInviteOpenCallRouterEvent) {
        event = pEvent
    }

}
