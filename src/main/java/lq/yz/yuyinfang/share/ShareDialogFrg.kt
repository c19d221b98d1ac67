/*
 * Shows a full-screen share sheet over a dimmed window and performs one of four actions using
 * string parameters passed in as JSON. loadParas parses the "args" argument into paramsMap, which
 * the click handlers in setup and createUMWeb then read. Each action button first dismisses the
 * sheet. It then shares a web card to WeChat chat or Moments through the Umeng share SDK, copies
 * the link to the clipboard, or saves a Base64 image to storage. Tapping btn_main closes the
 * sheet, while taps on btn_sheet_main are consumed so the sheet stays open.
 */
package lq.yz.yuyinfang.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.android.synthetic.main.share_frg.*
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseDialogFrg
import lq.yz.yuyinfang.baselib.utils.ImageUtil
import lq.yz.yuyinfang.baselib.utils.MediaNotifyUtil
import lq.yz.yuyinfang.baselib.utils.logV
import lq.yz.yuyinfang.baselib.utils.showToast

@Route(path = "/lq/yz/yuyinfang/share/sharefrg")
class ShareDialogFrg : BaseDialogFrg() {
    /**
     * 参数map
     * 分享连接 share_link
     * 分享图片 share_link_base64
     * 微信分享 wx_title
     * 微信分享说明 wx_sub_title
     * 微信分享图片 wx_thumbnail
     * 微信朋友圈文案 wx_moments_content
     */
    var paramsMap: Map<String, String>? = null

    override fun getLayoutId(): Int = R.layout.share_frg

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowColor(): Int = R.color.black45

    /**
     * Reads the "args" string argument as a JSON object of string values. If arguments or "args"
     * are missing, paramsMap stays null, so copy and save do nothing and sharing builds a card
     * from null fields.
     */
    override fun loadParas() {
        super.loadParas()
        arguments?.let {
            val json = it.getString("args")
            json?.let {
                // A TypeToken is needed because the generic Map type is erased at runtime, and
                // Gson could not otherwise know the key and value types.
                val type = object : TypeToken<Map<String, String>>() {}.type
                paramsMap = Gson().fromJson(json, type)
            }
        }
    }

    override fun setup() {
        btn_main.setOnClickListener {
            dismiss()
        }

        // 消费点击，不关闭弹窗
        btn_sheet_main.setOnClickListener {

        }

        btn_share_to_wx.setOnClickListener {
            dismiss()
            share(SHARE_MEDIA.WEIXIN)
        }
        btn_share_to_moment.setOnClickListener {
            dismiss()
            share(SHARE_MEDIA.WEIXIN_CIRCLE)
        }

        btn_copy_link.setOnClickListener {
            dismiss()
            paramsMap?.let { map ->
                map["share_link"]?.let {
                    // The clip has no label. When share_link is absent, nothing is copied and no
                    // toast appears.
                    val cmb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText(null, it))
                    showToast("复制链接成功")
                }
            }
        }

        btn_save_img.setOnClickListener {
            dismiss()
            paramsMap?.let { map ->
                map["share_link_base64"]?.let {
                    // saveBase64Img yields the saved file path, or null when saving fails. Only a
                    // real path is passed to the media store so the image can appear in the
                    // gallery.
                    val filePath = ImageUtil.saveBase64Img(it)
                    if (filePath == null) {
                        showToast("二维码已保存至:二维码保存失败")
                    } else {
                        MediaNotifyUtil.notifyMediaStore(filePath)
                        showToast(("二维码已保存至:" + filePath))
                    }
                }
            }
        }
    }

    /**
     * Shares only when the chosen client is installed on the device; otherwise a toast names the
     * platform through getString.
     */
    private fun share(shareType: SHARE_MEDIA) {
        activity?.let {
            if (UMShareAPI.get(it).isInstall(it, shareType)) {
                ShareAction(it)
                    .setPlatform(shareType)
                    .withMedia(createUMWeb(shareType))
                    .setCallback(shareListener)
                    .share()
            } else {
                showToast("${shareType.getString()}客户端没有安装")
            }
        }
    }

    private fun createUMWeb(type: SHARE_MEDIA): UMWeb {
        val shareLink = paramsMap?.get("share_link")
        // Moments takes its title from wx_moments_content and every other type from wx_title. The
        // link, description and thumbnail are the same for all types.
        val title = if (type == SHARE_MEDIA.WEIXIN_CIRCLE) {
            paramsMap?.get("wx_moments_content")
        } else {
            paramsMap?.get("wx_title")
        }
        val subTitle = paramsMap?.get("wx_sub_title")
        val imgUrl = paramsMap?.get("wx_thumbnail")
        logV("shareLink:$shareLink \n title:$title \n desc:$subTitle \n imgUrl:$imgUrl")
        return UMWeb(shareLink).apply {
            setThumb(UMImage(context, imgUrl))
            this.title = title
            description = subTitle
        }
    }

    /**
     * Success, error and cancel all dismiss the sheet; the start callback does nothing.
     */
    private val shareListener = object : UMShareListener {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        override fun onResult(platform: SHARE_MEDIA?) {
            dismiss()
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型*
         * @param t        错误原因
         */
        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
            dismiss()
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        override fun onCancel(platform: SHARE_MEDIA?) {
            dismiss()
        }
    }
}
