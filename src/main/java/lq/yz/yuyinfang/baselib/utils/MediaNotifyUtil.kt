/*
 * Broadcasts a media scanner request for a file URI of the given path through the application
 * context, so gallery apps can index it.
 */
package lq.yz.yuyinfang.baselib.utils

import android.content.Intent
import android.net.Uri
import lq.yz.yuyinfang.baselib.BaseApp
import java.io.File

object MediaNotifyUtil {

    /**
     * 告知组件有新媒体文件
     */
    fun notifyMediaStore(filePath: String) {
        val uri = Uri.fromFile(File(filePath))
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
        BaseApp.context.sendBroadcast(intent)
    }
}
