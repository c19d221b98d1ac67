/*
 * Keeps at most one floating overlay window that shows the current chat room over other screens
 * while the app is in the foreground. startChat stores a type and model, and onDestroy starts a
 * 400 ms polling stream only if both are set. Each tick on the main thread adds or removes the
 * overlay, depending on whether Chat is still chatting, the app is in the foreground and overlay
 * permission is granted. onCreate, endChat and the popup's close or stale click all stop the
 * polling and take the window down.
 */
package lq.yz.yuyinfang.utils.chat.widget

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import lq.yz.yuyinfang.YuYinFangApplication
import lq.yz.yuyinfang.baselib.BaseApp
import lq.yz.yuyinfang.baselib.utils.FloatWindowUtil
import lq.yz.yuyinfang.baselib.utils.logI
import lq.yz.yuyinfang.baselib.utils.logV
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.chatroom.ChatRoomAct
import lq.yz.yuyinfang.utils.chat.Chat

/**
 * Single instance, created lazily through the holder object and reached via the companion's
 * instance property.
 */
class ChatPopupManager private constructor() {

    private object ChatPopupHolder {
        val instance = ChatPopupManager()
    }

    companion object {
        const val TAG = "ChatPopupManager"
        val instance: ChatPopupManager
            get() = ChatPopupHolder.instance
    }

    /**
     * Resolved once from the application context; the nullable cast makes every add and remove
     * call a no-op if the service is missing.
     */
    private val mWindowManager: WindowManager? by lazy {
        BaseApp.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
    }

    /**
     * Non-null exactly while an overlay is attached; createFloatWindow and removeFloatWindow use
     * it as their guard.
     */
    private var chatPopupView: AbsChatPopupView? = null
    private var chatPopupModel: ChatPopupModel? = null
    private var dispose: Disposable? = null
    /**
     * -1 means no chat has been started; onDestroy checks it before polling.
     */
    private var type: Int = -1

    /**
     * Only records state; nothing is shown until onDestroy starts the polling.
     */
    fun startChat(type: Int, model: ChatPopupModel) {
        this.type = type
        this.chatPopupModel = model
    }

    fun endChat() {
        type = -1
        chatPopupModel = null
        stopThread()
    }

    /**
     * Stops first so that repeated calls never leave two interval subscriptions running.
     */
    fun onDestroy() {
        if (!chatPopupModel?.img.isNullOrBlank() && type != -1) {
            stopThread()
            startThread()
        }
    }

    fun onCreate() {
        stopThread()
        logV(TAG, "stop thread")
    }

    /**
     * Always builds the room layout, whatever the stored type; the listener handles close and tap.
     */
    private fun buildChatView(): AbsChatPopupView {
        val view = ChatPopupRoomView(BaseApp.context)
        view.chatPopupListener = object : ChatPopupRoomView.ChatPopupRoomListener {

            override fun onClose() {
                Chat.leaveChat()
                stopThread()
            }

            override fun onClick() {
                // The room reopens only when both ids are non-blank; otherwise the chat is treated
                // as over and is left.
                if (Chat.isChatting()
                    && !Chat.viewModel.roomId.isNullOrBlank()
                    && !Chat.viewModel.nimRoomId.isNullOrBlank()
                ) {
                    // The checks above already guarantee non-blank ids, so the empty fallback only
                    // satisfies the non-null type.
                    val roomid = Chat.viewModel.roomId ?: ""
                    val nimRoomId = Chat.viewModel.nimRoomId ?: ""
                    val intent = Intent(
                        YuYinFangApplication.context.applicationContext,
                        ChatRoomAct::class.java
                    )
                    intent.putExtra("roomid", roomid)
                    intent.putExtra("nimroomid", nimRoomId)
                    // NEW_TASK is required because the activity is started from the application
                    // context, not from an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    YuYinFangApplication.context.applicationContext.startActivity(intent)
                } else {
                    Chat.leaveChat()
                    stopThread()
                    showToast("已经离开聊天室")
                }
            }
        }
        return view
    }

    /**
     * The first tick fires at once (0 delay), then every 400 ms; ticks are dropped if the main
     * thread falls behind.
     */
    private fun startThread() {
        dispose?.dispose()
        logV(TAG, "start thread")
        dispose = Flowable.interval(0, 400, TimeUnit.MILLISECONDS)
            .onBackpressureDrop()
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(object : Consumer<Long> {
                override fun accept(l: Long?) {
                    // Each tick reconciles the window with the current state; because create and
                    // remove return early when already in that state, repeating them is harmless.
                    if (Chat.isChatting()) {
                        if (FloatWindowUtil.isAppOnForeground() && FloatWindowUtil.checkPermission(
                                YuYinFangApplication.context.applicationContext
                            )
                        ) {
                            // showFloatWindow
                            createFloatWindow()
                        } else {
                            // hideFloatWindow
                            removeFloatWindow()
                        }
                    } else {
                        removeFloatWindow()
                    }
                }
            }).subscribe()
    }

    /**
     * Disposes and clears the subscription only if it is still live, but always removes the
     * window.
     */
    private fun stopThread() {
        dispose?.let {
            if (!dispose!!.isDisposed) {
                dispose?.dispose()
                dispose = null
            }
        }
        removeFloatWindow()
    }

    /**
     * The early return makes repeated tick calls no-ops while a window is attached.
     */
    private fun createFloatWindow() {
        if (chatPopupView != null) return
        logI(TAG, "createFloatWindow")
        val params = WindowManager.LayoutParams()
        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays; older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        params.format = PixelFormat.RGBA_8888
        params.gravity = Gravity.TOP
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Not focusable, so keys go to the app underneath; not touch-modal, so touches outside the
        // popup pass through.
        params.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        val xy = FloatWindowUtil.getXY()
        params.y = xy.y         //设置在窗口中的位置
        params.x = xy.x
        chatPopupView?.let {
            mWindowManager?.removeView(chatPopupView)
        }
        chatPopupView = null
        chatPopupView = buildChatView()
        mWindowManager?.addView(chatPopupView, params)
        // Data comes from the model stored by startChat, so a recreated window shows that model.
        chatPopupModel?.let {
            chatPopupView?.setupData(chatPopupModel!!)
        }
    }

    /**
     * Updates only a window that is attached and does not replace the stored model, so a later
     * recreated window reverts to the startChat data.
     */
    fun setupData(model: ChatPopupModel) {
        chatPopupView?.setupData(model)
    }

    private fun removeFloatWindow() {
        if (chatPopupView == null) return
        logV(TAG, "removeFloatWindow")
        chatPopupView?.let {
            mWindowManager?.removeView(chatPopupView)
        }
        chatPopupView = null
    }
}
