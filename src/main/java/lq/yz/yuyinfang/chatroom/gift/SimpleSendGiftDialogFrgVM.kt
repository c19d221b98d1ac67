/*
 * Backs a gift-sending dialog: it sends gifts to one or many receivers through the gift repository
 * and refreshes the wallet afterwards. sendGift turns isSendEnable off while a request is pending
 * and turns it back on in every outcome. On success it records the receivers, calls the callback
 * and writes the new balance into the shared WalletObs. On failure it either shows feedback
 * itself, when handleSelf is set and an Activity is given, or passes the error to the callback.
 * The other methods load shop and bag gift lists, user info and follow state into caller lambdas.
 */
package lq.yz.yuyinfang.chatroom.gift

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.GiftList
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfo
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.repository.impl.Receiver
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.mine.wallet.MineWalletAct
import lq.yz.yuyinfang.mine.wallet.obs.WalletObs
import lq.yz.yuyinfang.mine.widgets.toString2
import lq.yz.yuyinfang.utils.gift.GiftHelper

class SimpleSendGiftDialogFrgVM(app: Application) : BaseViewModel(app) {

    val balance = MutableLiveData("0")                    //总金币余额
    /**
     * Turned off at the start of sendGift and back on in both onSuccess and every onError branch,
     * so a second tap cannot fire a duplicate request.
     */
    val isSendEnable = MutableLiveData(true)              //发送按钮是否可用
    /**
     * Written by onTitleClick with the clicked view's id, so observers compare it against layout
     * ids; the initial 0 matches no tab.
     */
    val titleSelectedId = MutableLiveData(0)                   //顶部标签选中id

    val giftPageVisibility = MutableLiveData(View.INVISIBLE)             //商城面板
    val bagPageVisibility = MutableLiveData(View.INVISIBLE)             //背包面板
    val indicator = MutableLiveData(0)               //切换面板 商城或是背包


    /**
     * Builds the receiver key from roomId, then channel, then a fixed placeholder. For example,
     * roomId "" and channel "c1" give "c1". Only the receiver gets this key; sendGift still gets
     * the raw roomId and channel.
     */
    fun sendGiftToOne(
        roomId: String?,
        channel: String?,
        gid: String,
        uid: String, quantity: String,
        price: String,
        mSendGiftCallback: SimpleSendGiftDialogFrg.SendGiftCallback?, handleSelf: Boolean, act: Activity?,
        consumeType: String = "purchase"
    ) {
        // key: roomId if present, else channel, else a placeholder
        val mK = roomId?.takeIf { !it.isNullOrBlank() }?.let {
            return@let roomId
        } ?: run {
            channel?.takeIf { !it.isNullOrBlank() }?.let {
                return@let channel
            } ?: run {
                "无效 key"
            }
        }
        // A one-element list lets a single gift use the same list-based sendGift path as group
        // sends.
        val receiver = mutableListOf(
            GiftHelper.buildGiftReceiver(
                roomId = mK,
                gid = gid,
                uid = uid,
                quantity = quantity
            )
        )
        sendGift(
            roomId = roomId,
            channel = channel,
            gid = gid,
            receiver = receiver,
            quantity = quantity,
            price = price,
            mSendGiftCallback = mSendGiftCallback,
            handleSelf = handleSelf,
            act = act,
            consumeType = consumeType
        )
    }

    /**
     * Passes channel as null, so the success-side key is roomId. A blank roomId gives the
     * placeholder key there.
     */
    fun sendGiftToMany(
        roomId: String,
        gid: String,
        ids: List<String>,
        quantity: String,
        price: String,
        callback: SimpleSendGiftDialogFrg.SendGiftCallback?,
        handleSelf: Boolean,
        act: Activity?,
        consumeType: String = "purchase"
    ) {
        // Builds one receiver per id in ids, each with the same gid and quantity.
        sendGift(
            roomId,
            null,
            gid,
            GiftHelper.buildGiftReceivers(
                roomId = roomId,
                gid = gid,
                uid = ids.toTypedArray(),
                quantity = quantity
            ),
            quantity = quantity,
            price = price,
            handleSelf = handleSelf,
            mSendGiftCallback = callback,
            act = act,
            consumeType = consumeType
        )
    }

    /**
     * The shared send path for both public senders. The callback and feedback run only when the
     * repository call completes.
     */
    private fun sendGift(
        roomId: String?,
        channel: String?,
        gid: String,
        receiver: List<Receiver>,
        quantity: String,
        price: String,
        mSendGiftCallback: SimpleSendGiftDialogFrg.SendGiftCallback?,
        handleSelf: Boolean,
        act: Activity?,
        consumeType: String
    ) {
        // Turned off before the request starts so the button stays inactive until a response
        // arrives.
        isSendEnable.value = false
        RepositoryFactory.giftRepo.sendGift(
            roomId, channel, gid,
            receiver, quantity, consumeType
        )
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    // Repeats the key rule from sendGiftToOne, so the receivers are saved under
                    // the same key they were built with.
                    val mK = roomId?.takeIf { !it.isNullOrBlank() }?.let {
                        return@let roomId
                    } ?: run {
                        channel?.takeIf { !it.isNullOrBlank() }?.let {
                            return@let channel
                        } ?: run {
                            "无效 key"
                        }
                    }
                    GiftHelper.saveGiftReceiver(
                        roomId = mK,
                        gid = gid,
                        receivers = receiver
                    )
                    // The callback is told of success whether or not handleSelf is set; only the
                    // toast depends on it.
                    if (mSendGiftCallback != null)
                        mSendGiftCallback.success()
                    isSendEnable.value = true
                    if (handleSelf)
                        "赠送成功~".showToast()
                    // Spending changes the balance, so the wallet is fetched again after each
                    // successful send.
                    updateUserAsset()
                }

                override fun onError(rxError: RxError) {
                    // Feedback is shown here only when handleSelf is set and there is an Activity
                    // to host a dialog. Otherwise, even with handleSelf true and act null, the
                    // error goes to the callback.
                    if (handleSelf && act != null) {
                        // Error code 4030001 gets a recharge dialog instead of the plain error
                        // toast.
                        if (rxError.code == 4030001) {
                            val view = LayoutInflater.from(act)
                                .inflate(R.layout.recharge_dialog, null)
                            val dialog = AlertDialog.Builder(act)
                                .setView(view)
                                .setCancelable(true)
                                .create()
                            dialog.show()
                            // The window is read after show(); `!!` throws if the dialog has no
                            // window.
                            val window = dialog.window!!
                            window.setGravity(Gravity.CENTER)
                            val params = window.attributes
                            // The attributes are edited on a copy and written back at the end of
                            // this block, so the wrap-content size takes effect.
                            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            // Removes the window's default background, leaving only what the
                            // inflated layout draws.
                            dialog.window!!.setBackgroundDrawable(null)
                            window.attributes = params
                            view.findViewById<View>(R.id.iv_cancel)
                                .setOnClickListener { dialog.dismiss() }
                            view.findViewById<View>(R.id.tv_tuichu)
                                .setOnClickListener { dialog.dismiss() }
                            view.findViewById<View>(R.id.tv_recharge_dialog)
                                .setOnClickListener {
                                    // Opens the wallet screen first, then closes the dialog.
                                    MineWalletAct.start(act)
                                    dialog.dismiss()
                                }
                        } else {
                            rxError.message.showToast()
                        }
                        isSendEnable.value = true
                    } else {
                        if (mSendGiftCallback != null)
                            mSendGiftCallback.failed(rxError)
                        isSendEnable.value = true
                    }
                }
            })
    }


    /**
     * Holds the most recently shown message dialog, so a new one can replace it and destroy can
     * close it.
     */
    private var dialog: QMUIDialog? = null

    /**
     * Shows a message dialog with a title and a submit button, plus a cancel button only when
     * cancelTxt is given. Each button closes the dialog before running its lambda.
     */
    private fun buildMsgDialog(
        act: Activity?,
        title: String? = "提示",
        submitTxt: String? = "确认",
        cancelTxt: String? = null,
        mes: String?,
        submit: () -> Unit = {},
        cancel: () -> Unit = {}
    ) {
        // Closes any dialog still open, so only one is shown at a time.
        dialog?.dismiss()
        QMUIDialog.MessageDialogBuilder(act)
            .setTitle(title)
            .setMessage(mes)
            .apply {
                if (cancelTxt != null)
                    addAction(cancelTxt) { dialog, _ ->
                        dialog.dismiss()
                        cancel()
                    }
                // The submit action uses the negative action property; its click closes the dialog
                // and then runs submit.
                addAction(
                    0,
                    submitTxt,
                    QMUIDialogAction.ACTION_PROP_NEGATIVE
                ) { dialog, _ ->
                    dialog.dismiss()
                    submit()
                }
                // show() returns the dialog it displays; keeping it lets the next call and destroy
                // dismiss it.
                dialog = show()
            }
    }

    /**
     * Closes an open message dialog when the view model is destroyed, so it does not stay on
     * screen.
     */
    override fun destroy() {
        super.destroy()
        dialog?.dismiss()
    }

    /**
     * Passes the shop gift list or error straight through to the caller's lambdas, with no
     * caching.
     */
    fun getGiftList(success: (GiftList) -> Unit, failed: (RxError) -> Unit) {
        RepositoryFactory.giftRepo.getGiftList()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<GiftList>() {
                override fun onSuccess(t: GiftList) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    failed(rxError)
                }
            })
    }

    /**
     * Same pattern as getGiftList, but for the bag's gifts.
     */
    fun getGiftListOfBag(success: (GiftList) -> Unit, failed: (RxError) -> Unit) {
        RepositoryFactory.giftRepo.getGiftListOfBag()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<GiftList>() {
                override fun onSuccess(t: GiftList) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    failed(rxError)
                }
            })
    }

    /**
     * 根据 userId 获取用户信息
     */
    fun getUserInfo(uid: String, success: (UserInfoExt) -> Unit, error: (msg: String) -> Unit) {
        // Errors reach the caller only as the message string, not the full RxError.
        RepositoryFactory.userInfoRepo.getOtherUserInfo(uid, "user_level")
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserInfoExt>() {
                override fun onSuccess(t: UserInfoExt) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                }
            })
    }

    /**
     * 关注 / 取关
     */
    fun followOrUnFollow(targetUid: String, success: (v: String) -> Unit) {
        RepositoryFactory.userInfoRepo.followOrUnFollow(targetUid)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Map<String, String>>() {
                override fun onSuccess(t: Map<String, String>) {
                    // The "type" entry of the response goes to the caller; if it is absent, an
                    // empty string is passed.
                    success(t["type"] ?: "")
                }

                // Errors are shown as a toast; success is never called in that case.
                override fun onError(rxError: RxError) {
                    rxError.message.showToast()
                }
            })
    }

    /**
     * Writes balance and income into the WalletObs singleton, so every observer of it updates.
     * This view model's own balance field is not touched here.
     */
    fun updateUserAsset() {
        RepositoryFactory.walletRepo.getUserAsset()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserInfo.UserAsset>() {
                override fun onSuccess(t: UserInfo.UserAsset) {
                    WalletObs.instance.mBalanceObs.value = t.balance.toString2()
                    WalletObs.instance.mIncomeObs.value = t.income.toString2()
                }

                override fun onError(rxError: RxError) {
                    rxError.message.showToast()
                }

            })
    }

    /**
     * Bound as a click handler; the clicked view's id becomes the selected tab.
     */
    fun onTitleClick(v: View) {
        titleSelectedId.value = v.id
    }
}
