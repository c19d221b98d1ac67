/*
 * Fetches recharge QR data for mPid and mChannel through the view model, renders it into
 * iv_qr_code with Glide, and only then enables saving the content area as an image. Data flows
 * from getPayjsData into chargeData and then loadQRImage. The shared ImageRequestListener reports
 * the outcome by switching the view model's loading and refresh flags. errorType is shared by the
 * failure paths and the refresh button, and it decides whether a retry refetches the data or only
 * reloads the image.
 */
package lq.yz.yuyinfang.mine.wallet.qrcodedialog

import android.graphics.BitmapFactory
import android.graphics.Color
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsDialogFrg
import lq.yz.yuyinfang.baselib.model.PingPPResult
import lq.yz.yuyinfang.baselib.utils.ImageUtil
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.databinding.RechargeQrCodeDiaFrgBinding

class RechargeQRCodeDiaFrg :
    BaseObsDialogFrg<RechargeQrCodeDiaFrgBinding, RechargeQRCodeDiaFrgVM>() {

    /**
     * Holds the last successful response, so an image-only retry (errorType 2) can reuse it
     * without another network call. It stays null until the first fetch succeeds, and until then
     * loadQRImage does nothing.
     */
    private var chargeData : PingPPResult? = null
    private var mPid = ""
    private var mChannel = ""

    // 1: fetching the QR data failed, 2: loading the QR image failed
    var errorType = 1

    /**
     * One listener instance serves both the URL load and the Base64 bitmap load, so either path
     * ends in the same flag and save-button updates.
     */
    private val requestListener = ImageRequestListener()

    companion object {
        private const val INTENT_CHANNEL = "channel"
        private const val INTENT_PID = "pid"

        // Passes pid and channel through the arguments bundle so that loadParas can read them
        // back, including after the fragment is recreated.
        fun getInstance(pid: String, channel: String): RechargeQRCodeDiaFrg {
            return RechargeQRCodeDiaFrg().apply {
                val args = Bundle().apply {
                    putString(INTENT_PID, pid)
                    putString(INTENT_CHANNEL, channel)
                }
                arguments = args
            }
        }
    }

    override fun loadParas() {
        super.loadParas()

        // A missing argument becomes an empty string, which setup treats as invalid.
        mPid = arguments?.getString(INTENT_PID).orEmpty()
        mChannel = arguments?.getString(INTENT_CHANNEL).orEmpty()
    }

    override fun setup() {
        // If either value is empty, no request can be built, so the dialog closes before any
        // listener is wired or any fetch is started.
        if (mPid.isEmpty() || mChannel.isEmpty()) {
            showToast("网络异常，请重试")
            dismiss()
            return
        }

        // Tapping the outer root closes the dialog.
        requireView().findViewById<ConstraintLayout>(R.id.clayout_root).setOnClickListener {
            dismiss()
        }

        // Swallows clicks on the content so they do not dismiss the dialog
        requireView().findViewById<ConstraintLayout>(R.id.flayout_root).setOnClickListener {

        }

        // Starts the first fetch. The loading state is already visible because the view model's
        // isShowLoading starts as true.
        getPayjsData()

        val view = requireView().findViewById<View>(R.id.network_error)
        // Retry hides the error view and shows loading before re-running whichever step failed
        // last.
        view.findViewById<ImageView>(R.id.refresh_button).setOnClickListener {
            viewModel.isShowRefresh.value = false
            viewModel.isShowLoading.value = true

            // errorType starts at 1, so until an image failure occurs, a retry refetches the data.
            if (errorType == 1) {
                getPayjsData()
            } else if (errorType == 2) {
                loadQRImage()
            }
        }
    }

    /**
     * 获取二维码数据
     */
    private fun getPayjsData() {
        viewModel.getQRData(
            mPid,
            mChannel,
            {
                // Stored before loading so that a later image retry can reuse it.
                chargeData = it

                loadQRImage()
            },
            {
                // The view model itself switches loading off and refresh on, so this callback only
                // records the retry target.
                errorType = 1
            }
        )
    }

    private fun loadQRImage() {
        chargeData?.let {
            // When type is "url", recharge is loaded by Glide directly. Any other type is treated
            // as an inline Base64 image.
            if (it.type == "url") {
                Glide.with(this)
                    .load(it.recharge)
                    .placeholder(R.drawable.ic_default_avatar)
                    .listener(requestListener)
                    .into(requireView().findViewById<ImageView>(R.id.iv_qr_code))
            } else {
                try {
                    // Takes the segment after the first comma, as in a data URL of the form
                    // prefix,payload. Input without a comma throws an index error, and invalid
                    // Base64 also throws; both end up in the catch below.
                    val imgByte: ByteArray = Base64.decode(
                        it.recharge.split(",")
                            .toTypedArray()[1], Base64.DEFAULT
                    )
                    val bitmap =
                        BitmapFactory.decodeByteArray(imgByte, 0, imgByte.size)

                    Glide.with(this)
                        .load(bitmap)
                        .placeholder(R.drawable.ic_default_avatar)
                        .listener(requestListener)
                        .into(requireView().findViewById<ImageView>(R.id.iv_qr_code))
                } catch (e: Exception) {
                    // Decoding failed before Glide was involved, so the listener never fires and
                    // the error state is set here instead. errorType 2 makes a retry decode the
                    // same chargeData again.
                    viewModel.isShowRefresh.value = true
                    viewModel.isShowLoading.value = false
                    errorType = 2
                }
            }
        }
    }

    override fun getHeight() = -1

    override fun getLayoutId() = R.layout.recharge_qr_code_dia_frg

    override fun getVariableId() = BR.rechargeQRCodeDiaFrgVM

    override fun getWidth() = -1

    override fun getClazz() = RechargeQRCodeDiaFrgVM::class.java

    /**
     * Glide callbacks that turn the load result into view model flags and the save button's state.
     */
    private inner class ImageRequestListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            viewModel.isShowLoading.value = false
            viewModel.isShowRefresh.value = true
            // Marks the image step as failed, so refresh reloads the image without refetching the
            // data.
            errorType = 2

            // Clearing the click listener stops the save button from capturing a view that holds
            // no QR code.
            requireView().findViewById<QMUIRoundButton>(R.id.qmui_round_button_save_image)
                .setOnClickListener(null)

            // Returning false lets Glide continue its normal failure handling on the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // Turning both flags off reveals the loaded QR code.
            viewModel.isShowRefresh.value = false
            viewModel.isShowLoading.value = false

            (requireView().findViewById<QMUIRoundButton>(R.id.qmui_round_button_save_image).background as QMUIRoundButtonDrawable)
                .setBgData(ColorStateList.valueOf(Color.parseColor("#2CDC98")))

            // The save action is attached only here, after an image is in place. It captures the
            // whole content container, not just the QR image view.
            requireView().findViewById<QMUIRoundButton>(R.id.qmui_round_button_save_image)
                .setOnClickListener {
                    val viewGroup = requireView().findViewById<ConstraintLayout>(R.id.flayout_root)
                    ImageUtil.saveImageFromView(viewGroup)
                }

            // Returning false lets Glide set the drawable on the target itself.
            return false
        }
    }
}
