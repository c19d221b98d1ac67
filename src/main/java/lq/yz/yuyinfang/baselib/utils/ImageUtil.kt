/*
 * Turns Base64 image data or an on-screen view into a bitmap and writes it as a compressed file
 * under CacheDict.CACHE_SHARE_IMG_PATH. saveBase64Img and saveImageFromView both end in saveImage,
 * which shrinks the encoded bytes toward a size limit, recycles the bitmap and writes the file.
 * saveImageFromView also checks storage permission first and then asks the media scanner to index
 * the result. scaleBitmap is separate and redraws a bitmap at a fixed size.
 */
package lq.yz.yuyinfang.baselib.utils

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.util.Base64
import android.view.View
import com.qmuiteam.qmui.util.QMUIDrawableHelper
import lq.yz.yuyinfang.baselib.callback.PermissionUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtil {

    /**
     * Returns the saved file's absolute path, or null when decoding or writing fails; every call
     * writes the same file name, so a later image replaces the earlier one.
     */
    fun saveBase64Img(b64: String): String? {
        // 解析 Base64 图片数据
        val bitmap = getBitmapFromBase64(b64)
        var imgPath: String? = null
        if (bitmap != null) {
            logV("ImageUtil", "getImgSuccess")
            val filename = CacheDict.CACHE_SHARE_IMG_PATH + "shareImg.png"
            // 将图片保存在本地
            val newFile = saveImage(filename, bitmap, 1024)
            if (newFile == null) {
                logE("ImageUtil", "save failed")
            } else {
                imgPath = newFile.absolutePath
                logV("ImageUtil", "file:${newFile.absolutePath}")
            }
        }
        return imgPath
    }

    /**
     * Decodes only the part after the first comma, as in a data URI; input with no comma makes
     * index 1 throw, and the catch turns that, like undecodable bytes, into a null result.
     */
    private fun getBitmapFromBase64(b64: String?): Bitmap? {
        var bitmap: Bitmap? = null
        if (b64 != null) {
            try {
                val bytes: ByteArray = Base64.decode(b64.split(",")[1], Base64.DEFAULT)
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } catch (e: Exception) {
                logE("ImageUtil", "decode img failed: $e")
            }
        }
        return bitmap
    }

    /**
     * The bitmap matches the view's size; a view with zero width or height makes createBitmap
     * throw, and null is returned.
     */
    private fun createBitmapOnWhite(v: View): Bitmap? {
        return try {
            val bitmap = Bitmap.createBitmap(
                v.width,
                v.height,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(bitmap)
            c.drawColor(Color.WHITE)
            /** 如果不设置canvas画布为白色，则生成透明  */v.draw(c)
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    fun saveImageFromView(v: View) {
        val bitmap = QMUIDrawableHelper.createBitmapFromView(v)
        if (bitmap == null) {
            showToast("保存图片失败，请手动截屏保存。")
            return
        }
        // The capture is checked before permission, so a failed capture is reported even when
        // permission is also missing.
        if (!PermissionUtil.hasPermissions(v.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showToast("没有存储权限，无法保存图片。")
            return
        }
        // The millisecond timestamp gives each save its own file name.
        val filename = CacheDict.CACHE_SHARE_IMG_PATH + "示例图片_${System.currentTimeMillis()}.png"
        val file = saveImage(filename, bitmap, 1024)
        if (file == null) {
            showToast("图片保存失败，请手动截屏。")
        } else {
            MediaNotifyUtil.notifyMediaStore(file.absolutePath)
            showToast("图片已保存在${file.absolutePath}")
        }
    }

    /**
     * 将bitmap保存在本地
     *
     * @return 文件
     */
    private fun saveImage(filename: String, bitmap: Bitmap?, size: Long): File? {
        // The directory is everything before the last slash and is created when absent.
        val filePath = filename.substring(0, filename.lastIndexOf("/"))
        val baseFile = File(filePath)
        if (!baseFile.exists()) {
            if (!baseFile.mkdirs()) {
                baseFile.delete()
                logE("ImageUtil", "file exists")
            }
        }
        val baos = ByteArrayOutputStream()
        var options = 100
        // Quality starts at 100 and drops by 6 while the output exceeds size kilobytes; integer
        // division means up to 1024*1025-1 bytes still counts as 1024. The steps run 100, 94, ...,
        // 10, 4 and stop at 4 after at most 16 recompressions.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        while (baos.toByteArray().size / 1024 > size && options > 6) {
            baos.reset()
            options -= 6
            bitmap?.compress(Bitmap.CompressFormat.JPEG, options, baos)
        }
        // The bitmap is recycled here, so callers must not draw or reuse it after this call.
        bitmap?.recycle()
        // An IOException while writing returns null; otherwise a File for the written path is
        // returned.
        try {
            FileOutputStream(filename).use { iStream ->
                iStream.write(baos.toByteArray())
                iStream.flush()
            }
            baos.close()
        } catch (e: IOException) {
            logE("ImageUtil", "save failed: $e")
            return null
        }
        return File(filename)
    }

    /**
     * 将bitmap缩放到指定宽和高
     *
     * @return 缩放后的bitmap
     */
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // A value of -1 for either dimension returns the input bitmap untouched.
        if (width == -1 || height == -1) {
            return bitmap
        }
        try {
            val outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(outBitmap)
            val paint = Paint()
            val filter =
                PaintFlagsDrawFilter(
                    0,
                    Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
                )
            paint.let {
                it.isFilterBitmap = true
                it.isAntiAlias = true
            }
            canvas.drawFilter = filter
            // A null source rect takes the whole bitmap, so it is stretched to width by height
            // without keeping its aspect ratio.
            canvas.drawBitmap(
                bitmap,
                null,
                Rect(0, 0, width, height),
                paint
            )
            canvas.save()
            canvas.restore()
            return outBitmap
        } catch (e: Exception) {
            // If creating or drawing throws an Exception, the unscaled input is returned.
            return bitmap
        }
    }
}
