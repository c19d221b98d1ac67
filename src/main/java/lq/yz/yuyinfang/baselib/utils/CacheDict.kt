/*
 * Holds storage paths built from the external storage root.
 */
package lq.yz.yuyinfang.baselib.utils

import android.os.Environment
import java.io.File

object CacheDict {
    var BASE_CACHE_FOLDER_PATH =
        Environment.getExternalStorageDirectory().absolutePath + File.separator + "meiyuan"
    /**
     * Computed once from the base path at initialization, so later reassigning
     * BASE_CACHE_FOLDER_PATH leaves this unchanged.
     */
    var CACHE_VIDEO_FOLDER_PATH =
        BASE_CACHE_FOLDER_PATH + File.separator + "cache" + File.separator + "video"
    var CACHE_SHARE_IMG_PATH = Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "声浪" + File.separator
}
