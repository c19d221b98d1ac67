/*
 * Writes per-session text logs to external storage on one background thread. start trims the log
 * folder down to 50 files, then creates a ChatLogger whose file name joins the sanitized nick, the
 * uid, the session start time and the channel. log always mirrors the line to logD and, while a
 * session is open, also appends it with a timestamp. end drops the logger, so lines logged before
 * start or after end reach only logD.
 */
package lq.yz.yuyinfang.baselib.utils

import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * 房间日志
 */
object ChatLogUtil {
    private const val MAX_CACHE_COUNT = 50
    private var chatLogger: ChatLogger? = null
    /**
     * Started when the object initializes and shared by every ChatLogger, so writes from all
     * sessions run one at a time.
     */
    private val logThread = HandlerThread("ChatLogUtil").apply { start() }
    var BASE_CACHE_FOLDER_PATH =
        Environment.getExternalStorageDirectory().absolutePath + File.separator + "meiyuan" + File.separator + "log" + File.separator

    fun start(
        nick: String,
        uid: String,
        channel: String
    ) {
        try {
            val nickFilter = filenameFilter(nick) ?: ""
            // Trimming runs before the new logger exists, and its file is only created on the
            // first write, so the new session never counts toward the limit.
            cleanCacheFolder(BASE_CACHE_FOLDER_PATH, MAX_CACHE_COUNT)
            chatLogger = ChatLogger(nickFilter, uid, channel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun log(content: String) {
        try {
            logD("ChatLogUtil", content)
            chatLogger?.log(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun end() {
        chatLogger = null
    }

    private fun cleanCacheFolder(path: String, cacheCount: Int) {
        val folder = File(path)
        if (!folder.exists() || !folder.isDirectory) return
        val files = folder.listFiles()
        // Example: 53 files with a limit of 50 gives 3, so the 3 least recently modified are
        // deleted; 50 or fewer files deletes nothing.
        var deleteCount = files.size - cacheCount
        if (deleteCount <= 0) return
        // Delete the oldest files first until only cacheCount remain
        files.indices.sortedBy { files[it].lastModified() }.filter { files[it].exists() }
            .forEach {
                if (deleteCount > 0) {
                    files[it].delete()
                    deleteCount--
                }
            }
    }


    class ChatLogger(private val nick: String, private val uid: String, private val channel: String) {
        private var startTime: String

        var handler: Handler = Handler(logThread.looper)

        init {
            // Fixed when the logger is built, so every line of one session lands in the same file.
            startTime = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())
        }

        fun log(content: String) {
            // Writes run on a background looper in post order, so lines keep their order; the folder
            // and file are created on the first write.
            handler.post {
              try {
                File(BASE_CACHE_FOLDER_PATH).mkdirs()
                val file =
                    File(BASE_CACHE_FOLDER_PATH + nick + "_" + uid + "_" + startTime + "_" + channel + ".txt")
                if (!file.exists()) file.createNewFile()
                file.appendText(
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.CHINA
                    ).format(Date()) + ":" + content + "\r\n"
                )
              } catch (e: Exception) {
                e.printStackTrace()
              }
            }
        }
    }

    /**
     * Matches backslash, slash, colon, star, question mark, double quote, angle brackets and pipe;
     * for example "a/b:c" becomes "a~b~c".
     */
    private val FilePattern = Pattern.compile("[\\\\/:*?\"<>|]")

    private fun filenameFilter(str: String?): String? {
        return str?.let {
            FilePattern.matcher(it).replaceAll("~")
        }
    }
}
