/*
 * Compresses a picture file into a JPEG in the app cache, and resolves content and document URIs
 * to file paths. A shared instance from get is given a file with load, and asFlowable then runs
 * thirdCompress when subscribed. thirdCompress reads the image's bounds and EXIF rotation, then
 * picks a downscale divisor and a target size in KB from the short and long sides. compress
 * decodes at a sample size and rotates, and saveImage lowers the JPEG quality until the result
 * fits or the quality floor is reached. The instance is a singleton, so the file and name set
 * through load and setFilename are shared by every caller.
 */
package lq.yz.yuyinfang.utils

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log

import io.reactivex.Flowable

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import lq.yz.yuyinfang.YuYinFangApplication
import lq.yz.yuyinfang.baselib.utils.logV

/**
 * mCacheDir is fixed when the singleton is built, and is null if getPhotoCacheDir could not create
 * the folder.
 */
class ImageUtil private constructor(private val mCacheDir: File?) {
    /**
     * When set, every later compression writes to the same name in the cache folder and replaces
     * the earlier output. When empty, the current time in milliseconds names each file.
     */
    private var filename: String? = null
    private var mFile: File? = null

    fun load(file: File): ImageUtil {
        mFile = file
        return this
    }

    @Deprecated("")
    fun setFilename(filename: String): ImageUtil {
        this.filename = filename
        return this
    }

    fun asFlowable(): Flowable<File?> {
        // load must run first, because mFile!! throws otherwise. The file is captured now, but
        // thirdCompress runs only on subscription, on the subscribing thread. In RxJava 2, a null
        // result from map reaches the subscriber as a NullPointerException error.
        return Flowable.just(mFile!!).map { file -> thirdCompress(file) }
    }

    private fun thirdCompress(file: File): File? {
        var thumbFilePath = mCacheDir?.absolutePath + File.separator
        thumbFilePath += if (TextUtils.isEmpty(filename)) System.currentTimeMillis() else filename
        thumbFilePath = thumbFilePath + ".jpg"
        val srcPath = file.absolutePath
        var ReSize = 2.0
        val Orientation = getImageSpinAngle(srcPath)
        val sizes = getImageSize(srcPath) //size===0 宽 size===1 高
        var width = sizes[0]
        var hight = sizes[1]
        //处理宽高为奇数的图片兼容性
        if (width % 2 == 1) {
            width += 1
        }
        if (hight % 2 == 1) {
            hight += 1
        }
        val shortSide = if (width > hight) hight else width
        val longSide = if (width > hight) width else hight
        //缩放比,由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        val scale = shortSide / longSide.toDouble()
        var thumbSrc: File?
        if (scale <= 1 && scale > 0.5625) {
            // Images in this band with a long side under 1664 keep their pixel size. Only files of
            // 150 KB or more are recompressed, to a target that grows with area and has a 60 KB
            // floor: 1200x1600 gives 150*1920000/1664² ≈ 104 KB.
            if (longSide < 1664) {
                return if (file.length() / 1024 < 150) {
                    file
                } else {
                    var size = 150 * (width * hight / Math.pow(1664.0, 2.0))
                    if (size < 60) size = 60.0
                    ReSize = size
                    compress(srcPath, thumbFilePath, width, hight, Orientation,
                            ReSize.toLong())
                }
            } else if (longSide in 1664..4989) {
                var size = (shortSide / 2 * (longSide / 2)) / Math.pow(2495.0, 2.0) * 300
                if (size < 60) size = 60.0
                // The image's own width and height fill the width and height slots. For example,
                // 3000x4000 gives 1500x2000 and
                // 1500*2000/2495²*300 ≈ 144 KB.
                thumbSrc = compress(srcPath, thumbFilePath, width / 2, hight / 2,
                        Orientation, size.toLong()
                )
            } else if (longSide in 4990..10239) {
                // Long sides from 4990 to 10239 are decoded at a quarter size. 6000x8000 becomes
                // 1500x2000, with a target of 1500*2000/2560²*300 ≈ 137 KB and a floor of 100 KB.
                var size = (shortSide / 4 * (longSide / 4)) / Math.pow(2560.0, 2.0) * 300
                if (size < 100) size = 100.0
                thumbSrc = compress(srcPath, thumbFilePath, width / 4, hight / 4,
                        Orientation,
                        size.toLong()
                )
            } else {
                // Above that range, the divisor is the long side over 1280 in integer division.
                // 9000x12000 gives 12000/1280 = 9, so the image becomes 1000x1333 with a target of
                // about 61 KB, which is raised to the 100 KB floor.
                var multiple = longSide / 1280
                if (multiple == 0) multiple += 1
                var size = (shortSide / multiple * (longSide / multiple)) / Math.pow(2560.0, 2.0) * 300
                if (size < 100) size = 100.0
                thumbSrc = compress(srcPath, thumbFilePath, width / multiple, hight / multiple,
                        Orientation,
                        size.toLong()
                )
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            // A 1080x1920 image has a scale of exactly 0.5625, so it lands in this band. Because
            // its long side is not under 1280, it is compressed with multiple 1920/1280 = 1 and a
            // target of 1080*1920/3686400*400 = 225 KB.
            if (longSide < 1280 && file.length() / 1024 < 200) {
                return file
            }
            var multiple = longSide / 1280
            if (multiple == 0) multiple += 1
            var size = (shortSide / multiple * (longSide / multiple)) / 3686400.0 * 400
            if (size < 100) size = 100.0
            thumbSrc = compress(srcPath, thumbFilePath, width / multiple, hight / multiple,
                    Orientation,
                    size.toLong())
        } else {
            // For scale at or under 0.5, the long side is divided by 1280/scale and rounded up.
            // 1000x3000 gives 3000/3840, which rounds up to 1, and a target of
            // 500*3000000/(3840*1280) ≈ 305 KB.
            var multiple = Math.ceil(longSide / (1280.0 / scale)).toInt()
            var size = 500 * ((shortSide / multiple * (longSide / multiple)) / (1280 / scale * 1280.0))
            if (size < 100) size = 100.0
            thumbSrc = compress(srcPath, thumbFilePath, width / multiple, hight / multiple,
                    Orientation,
                    size.toLong())
        }
        // This is null when saveImage could not create the target directory or write the file.
        return thumbSrc
    }

    /**
     * 获得照片的尺寸`(width,height)`
     */
    fun getImageSize(imagePath: String): IntArray {
        val size = IntArray(2) // 0= width 1= height
        val options = BitmapFactory.Options()
        // Only the header is read, so no pixels are allocated. A file that cannot be decoded
        // leaves both entries at -1.
        options.inJustDecodeBounds = true
        options.inSampleSize = 1
        BitmapFactory.decodeFile(imagePath, options)
        size[0] = options.outWidth
        size[1] = options.outHeight
        return size
    }

    //压缩图片到指定大小
    private fun compress(imagePath: String, width: Int, height: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        val w = options.outHeight
        val h = options.outWidth
        var scaleValue = 1
        if (!(w <= height && h <= width)) {
            val sx = w / 2
            val sy = h / 2
            while ((sx / scaleValue) > height && sy / scaleValue > width) {
                scaleValue *= 2
            }
        }
        options.inSampleSize = scaleValue
        options.inJustDecodeBounds = false
        val be = Math.ceil((options.outHeight.toFloat() / height).toDouble()).toInt()
        val ce = Math.ceil((options.outWidth.toFloat() / width).toDouble()).toInt()
        /* be=1.666
            * 需要大于1的整数
            */if (be > 1 || ce > 1) {
            if (be > ce) {
                options.inSampleSize = be
            } else {
                options.inSampleSize = ce
            }
        }
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(imagePath, options)
    }

    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degree 旋转的角度
     */
    private fun getImageSpinAngle(path: String): Int {
        // Orientations other than the three rotations, including mirrored ones, give 0, as do
        // unreadable files. In those cases the rotation step leaves the image as decoded.
        var degree = 0
        try {
            val exifInterface = ExifInterface(path)
            val orientation = exifInterface
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                else -> {
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }

    //按指定尺寸解码、旋转后压缩保存到指定路径
    private fun compress(largeImagePath: String, thumbFilePath: String, width: Int, hight: Int,
                         angle: Int,
                         size: Long): File? {
        // width and hight are the pixel bounds for decoding, and size is the limit in KB that
        // saveImage aims for.
        val thbBitmap = compress(largeImagePath, width, hight)
        return saveImage(thumbFilePath, rotatingImage(angle, thbBitmap), size)
    }

    //保存图片到指定路径
    private fun saveImage(filePath: String, bitmap: Bitmap, maxSize: Long): File? {
        // The folder is everything before the last '/', so filePath must contain one. If mkdirs
        // fails, null is returned and nothing is written.
        val file = filePath.substring(0, filePath.lastIndexOf("/"))
        val fileFile = File(file)
        if (!fileFile.exists()) {
            if (!fileFile.mkdirs()) return null
        }
        val bos = ByteArrayOutputStream()
        // Quality starts at 100 and drops by 6 while the JPEG is over maxSize in whole KB. The
        // values tried are 100, 94 and so on down to 10 and then 4, so the saved file can still
        // exceed maxSize at quality 4.
        var options = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, bos)
        while (bos.toByteArray().size / 1024 > maxSize && options > 6) {
            bos.reset()
            // 每次都减少6
            options -= 6
            // 这里压缩options%，把压缩后的数据存放到bos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, bos)
        }
        // Only bos is needed from here, so the bitmap is recycled before the write. Callers must
        // not use the bitmap afterwards.
        bitmap.recycle()
        // Write errors are printed and null is returned, so no File is handed out when the write fails.
        try {
            val fos = FileOutputStream(filePath)
            fos.use {
                fos.write(bos.toByteArray())
                fos.flush()
            }
            bos.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return File(filePath)
    }

    companion object {
        private val TAG = "ImageUtil"

        private val DEFAULT_DISK_CACHE_DIR = "customsconsultation_disk_cache"

        val THIRD_GEAR = 3

        @Synchronized
        private fun getPhotoCacheDir(context: Context): File? {
            return getPhotoCacheDir(context, DEFAULT_DISK_CACHE_DIR)
        }

        private fun getPhotoCacheDir(context: Context, cacheName: String): File? {
            val cacheDir = context.cacheDir
            if (cacheDir != null) {
                val result = File(cacheDir, cacheName)
                // mkdirs returns false when the folder already exists, so failure means the folder
                // is missing or is not a directory.
                if (!result.mkdirs() && (!result.exists() || !result.isDirectory)) {
                    // File wasn't able to create a directory, or the result exists but not a directory
                    return null
                }
                // A directory named .nomedia is made in the cache root, not inside result. If it
                // cannot be made, the method also returns null.
                val destFile = File(cacheDir.toString() + "/.nomedia")
                if (!destFile.mkdirs() && (!destFile.exists() || !destFile.isDirectory)) {
                    return null
                }
                return result
            }
            if (Log.isLoggable(TAG, Log.ERROR)) {
                Log.e(TAG, "default disk cache dir is null")
            }
            return null
        }

        @Volatile
        private var INSTANCE: ImageUtil? = null

        /**
         * Uses double-checked locking on the volatile INSTANCE. Only the first call's context
         * picks the cache folder, and later contexts are ignored.
         */
        operator fun get(context: Context = YuYinFangApplication.context): ImageUtil {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ImageUtil(
                    getPhotoCacheDir(context)
                ).also { INSTANCE = it }
            }
        }

        /**
         * 旋转图片
         *
         * @param angle
         */
        private fun rotatingImage(angle: Int, bitmap: Bitmap): Bitmap {
            //旋转图片 动作
            val matrix = Matrix()
            // An angle of 0 gives an identity matrix. With filter set to true, rotated pixels are
            // smoothed.
            matrix.postRotate(angle.toFloat())
            val result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            return result
        }

    }

    /**
     * Media-provider document URIs are resolved through MediaStore by id, and content and document
     * schemes query their own DATA column. Other document URIs, file URIs and every other case
     * return the raw path.
     */
    fun getPathFromUrl(uri: Uri, context: Context = YuYinFangApplication.context): String? {
        logV(TAG,
                "${uri.encodedQuery} ${uri.isAbsolute} ${uri.path} ${uri.authority} ${uri.encodedAuthority} ${uri.query} $uri")
        if (hasKitKat() && DocumentsContract.isDocumentUri(context, uri)) {
            // DocumentProvider
            if (isMediaDocument(uri)) {
                // MediaProvider
                val docId = DocumentsContract.getDocumentId(uri)
                // A document id such as image:42 splits into the type and the row id. Only the
                // image type sets a content URI; for other types, getDataColumn's query throws
                // inside its try and the result is null.
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val type = split[0]

                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }

                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if (ContentResolver.SCHEME_CONTENT.equals(uri.scheme!!, ignoreCase = true)) {
            // MediaStore (and general)
            return getDataColumn(context, uri, null, null)
        } else if ("document".equals(uri.scheme!!, ignoreCase = true)) {
            return getDataColumn(context, uri, null, null)
        } else if (ContentResolver.SCHEME_FILE.equals(uri.scheme!!, ignoreCase = true)) {
            // File
            return uri.path
        }
        return uri.path
    }

    private fun hasKitKat(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
    }

    private fun isMediaDocument(uri: Uri?): Boolean {
        return uri != null && "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Returns 0 when the query gives no cursor, the SIZE column is missing or the cursor is empty.
     * Each of these cases throws inside the inner try, and the exception is swallowed.
     */
    fun getFileSizeFromUri(context: Context, uri: Uri): Long {
        var fileSize: Long = 0
        var cursor: Cursor? = null

        try {
            try {
                cursor = context.contentResolver.query(uri, null,
                        null, null, null)
                val sizeIndex = cursor!!.getColumnIndex(OpenableColumns.SIZE)
                cursor!!.moveToFirst()
                fileSize = cursor!!.getLong(sizeIndex)
            } catch (t: Throwable) {
            }

        } finally {
            cursor?.close()
        }
        return fileSize
    }

    private fun getDataColumn(context: Context, uri: Uri?, selection: String?,
                              selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)
        // Returns the first row's DATA value, or null for an empty or null cursor. If the query
        // throws, the URI's own path is returned instead.
        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs,
                    null)
            if (cursor != null && cursor!!.moveToFirst()) {
                val column_index = cursor!!.getColumnIndexOrThrow(column)
                return cursor!!.getString(column_index)
            }
        } catch (t: Throwable) {
            logV(TAG, "${uri?.encodedPath} ${uri?.path} ${uri?.isAbsolute} ${uri?.encodedQuery}")
            return uri?.path
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    fun getBitmapDegree(path: String): Int {
        // Public counterpart of getImageSpinAngle with the same mapping. Only 90, 180 and 270 are
        // reported; every other orientation and any read error give 0.
        var degree = 0
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            val exifInterface = ExifInterface(path)
            // 获取图片的旋转信息
            val orientation = exifInterface
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                else -> {
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return degree
    }
}
