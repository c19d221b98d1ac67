/*
 * Lets the user crop an image picked elsewhere and returns the result to the caller. start
 * launches it for a result with a uri and a focus style. loadParas turns the uri into a file path,
 * and setupView decodes a downsampled, rotation-corrected bitmap into the crop view. Tapping the
 * release button asks the view to save the crop into a cache folder, and the save callbacks either
 * return the file's absolute path under "path" with RESULT_OK or just finish.
 */
package lq.yz.yuyinfang.account.edituserinfo.crop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import com.netease.nim.uikit.common.util.media.BitmapUtil
import java.io.File
import kotlinx.android.synthetic.main.activity_crop_image.*
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseAct
import lq.yz.yuyinfang.utils.ImageUtil

class CropImageActivity : BaseAct(), CropImageView.OnBitmapSaveCompleteListener {

    companion object {
        private const val EXTRA_URI = "uri"
        private const val EXTRA_TYPE = "type"

        fun start(context: Context, uri: String, type: CropImageView.Style, requestCode: Int) {
            val intent = Intent(context, CropImageActivity::class.java)
            intent.putExtra(EXTRA_URI, uri)
            intent.putExtra(EXTRA_TYPE, type.toString())
            // The screen opens only from a BaseAct, because a result is expected; with any other
            // context nothing happens.
            if (context is BaseAct) {
                context.startActivityForResult(intent, requestCode)
            }
        }
    }

    private var eventType = "avatar"
    private var isSaveRectangle = true // 是否保存为标准的矩形
    private var outPutX = 800 //裁剪保存宽度
    private var outPutY = 800 //裁剪保存高度
    private var mPath = ""
    private var mType = ""

    override fun loadParas() {
        super.loadParas()
        // If the uri cannot be resolved, the path stays empty and the later decodes read nothing.
        mPath = ImageUtil.get().getPathFromUrl(Uri.parse(intent.getStringExtra(EXTRA_URI))) ?: ""
        mType = intent.getStringExtra(EXTRA_TYPE)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_crop_image
    }

    override fun setup() {
        setupToolbar()
        setupView()
    }

    private fun setupToolbar() {
        iv_toolbar_back.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        btn_release.setOnClickListener {
            val cacheFolder = getCropCacheFolder(this@CropImageActivity)
            crop_image.saveBitmapToFile(cacheFolder, outPutX, outPutX, isSaveRectangle)
        }
    }

    private fun setupView() {
        crop_image.setOnBitmapSaveCompleteListener(this)
        // The style name comes from the enum's toString() stored by start, and valueOf throws if
        // it is not a Style name.
        crop_image.setFocusStyle(CropImageView.Style.valueOf(mType))
        // 自动旋转图片
        val opts = BitmapFactory.Options()
        // This first pass only reads the image size into opts and allocates no bitmap.
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeFile(mPath, opts)
        val net_width = resources.displayMetrics.widthPixels
        val net_height = resources.displayMetrics.heightPixels
        // The sample size is computed from the size just read and the screen size, so the real
        // decode below loads a smaller bitmap.
        opts.inSampleSize =
                BitmapUtil.calculateInSampleSize(opts, net_width, net_height)
        opts.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeFile(mPath, opts)
        // 按图片角度进行纠正
        crop_image.setImageBitmap(crop_image.rotate(bitmap, ImageUtil.get().getBitmapDegree(mPath)))
    }

    /**
     * A null file finishes without setting a result, so the caller gets RESULT_CANCELED.
     */
    override fun onBitmapSaveSuccess(file: File?) {
        if (file != null) {
            val intent = Intent()
            intent.putExtra("path", file.absolutePath)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    /**
     * No result is set here either, so the caller sees RESULT_CANCELED.
     */
    override fun onBitmapSaveError(file: File?) {
        finish()
    }

    private fun getCropCacheFolder(context: Context): File {
        return File(context.cacheDir.toString() + "/cropTemp/")
    }
}
